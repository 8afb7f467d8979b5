/*
 * Starts the settings screen's network requests. Each method builds a Retrofit Call from the
 * shared API interface, keeps it in the field for its response type, and passes it with its
 * endpoint path to networkManager from BaseViewModel. No method returns a result; responses go
 * only through networkManager. Most methods first set the loading flag, but the search,
 * team-report and notification-list requests do not. Requests that share a response type share a
 * field, so each new one replaces the stored reference that onCleared later sees.
 */
package com.calvovel.viewModel

import com.calvovel.baseClasses.BaseViewModel
import com.calvovel.model.BlockedUserModel
import com.calvovel.model.DeleteAccountModel
import com.calvovel.model.Dummy
import com.calvovel.model.NotificationList
import com.calvovel.model.NotificationStatus
import com.calvovel.model.ResponseData
import com.calvovel.model.SearchUserList
import com.calvovel.model.WebStaticContent
import com.calvovel.retrofit.RetrofitClient
import retrofit2.Call

class SettingVM: BaseViewModel() {
    /**
     * Holds the latest request with a Dummy response. Logout, support, team report, notification
     * status, avoid, delete notification, unblock, unavoid and user report all reuse it, so
     * starting one drops the reference to any earlier one.
     */
    private var call:Call<ResponseData<Dummy>>? = null
    private var call2:Call<ResponseData<WebStaticContent>>? = null
    /**
     * Shared by both search variants, so the later search replaces the earlier reference.
     */
    private var call3:Call<ResponseData<SearchUserList>>? = null
    private var call4:Call<ResponseData<NotificationList>>? = null
    private var call5:Call<ResponseData<DeleteAccountModel>>? = null
    /**
     * Shared by the blocked-user and avoided-user lists, since both return BlockedUserModel.
     */
    private var call6:Call<ResponseData<BlockedUserModel>>? = null


    fun callLogout(){
        setLoading(true)
        call = RetrofitClient.getApiInterface().logout()
        // The field is a mutable var, so Kotlin cannot smart-cast it to non-null. The elvis return
        // gives a non-null Call and skips the request if the field is null.
        networkManager.requestData(call ?: return,"/api/user/logout")
    }
    fun callContactSupport(subject: String,message: String){
        setLoading(true)
        call = RetrofitClient.getApiInterface().contactSupport(subject,message)
        networkManager.requestData(call ?: return,"api/user/contactSupport")
    }
    /**
     * Unlike most methods here, this does not set the loading flag before searching.
     */
    fun callSearchUser(searchString: String){
        call3 = RetrofitClient.getApiInterface().searchUser(searchString)
        networkManager.requestData(call3 ?: return,"api/coldShoulder/searchUser")
    }
    fun callSearchUserForReport(searchString: String){
        call3 = RetrofitClient.getApiInterface().searchUserForeReport(searchString)
        networkManager.requestData(call3 ?: return,"api/coldShoulder/searchUserForReport")
    }
    /**
     * Sets no loading flag. The four arguments go to reportTeam unchanged and in the same order,
     * and the response is typed as Dummy like the other write actions.
     */
    fun callReportTeam(isTeam:Boolean,pId:Int,reason:String,teamId:Int){
        call = RetrofitClient.getApiInterface().reportTeam(isTeam,pId,reason,teamId)
        networkManager.requestData(call ?: return,"api/coldShoulder/reportTeam")
    }

    fun callNotificationStatus(notificationStatus:NotificationStatus){
        setLoading(true)
        // The NotificationStatus is sent as its toString() text, so whatever that method returns
        // is what the server receives.
        call = RetrofitClient.getApiInterface().notificationStatus(notificationStatus.toString())
        networkManager.requestData(call ?: return,"/api/user/changeNotificationStatus")
    }

    fun callAvoidApi(email:String, phoneNumber: String){
        setLoading(true)
        call = RetrofitClient.getApiInterface().avoidUser(email, phoneNumber)
        networkManager.requestData(call ?: return,"api/coldShoulder/avoidUser")
    }

    fun callDeleteNotification(notificationid:Int){
        setLoading(true)
        call = RetrofitClient.getApiInterface().deleteNotification(notificationid)
        networkManager.requestData(call ?: return,"api/user/deleteNotification")
    }

    fun callBlockedUser(){
        setLoading(true)
        call6 = RetrofitClient.getApiInterface().viewBlockedUser()
        networkManager.requestData(call6 ?: return,"api/coldShoulder/viewBlockedUser")
    }
    fun callUnBlock(userId:Int){
        setLoading(true)
        call = RetrofitClient.getApiInterface().unblockUser(userId)
        networkManager.requestData(call ?: return,"api/coldShoulder/unBlockUser")
    }
    fun callUnAvoid(userId:Int){
        setLoading(true)
        call = RetrofitClient.getApiInterface().unAvoidUser(userId)
        networkManager.requestData(call ?: return,"api/coldShoulder/unAvoidUser")
    }
    fun callAvoidedUser(){
        setLoading(true)
        call6 = RetrofitClient.getApiInterface().viewAvoidUser()
        networkManager.requestData(call6 ?: return,"api/coldShoulder/viewAvoidedUser")
    }

    fun callReportApi(reason: String, userId: Int){
        setLoading(true)
        call = RetrofitClient.getApiInterface().reportUser(reason, userId)
        networkManager.requestData(call ?: return,"api/coldShoulder/reportUser")
    }

    /**
     * This list request takes a notification id and, like the searches, skips the loading flag.
     */
    fun callListNotification(notificationid:Int){
        call4 = RetrofitClient.getApiInterface().listNotification(notificationid)
        networkManager.requestData(call4 ?: return,"api/user/listNotification")
    }

    fun callBlockApi(userId: Int){
        setLoading(true)
        // Block responses use their own field, call5, which is typed by DeleteAccountModel rather
        // than Dummy.
        call5 = RetrofitClient.getApiInterface().blockUser(userId)
        networkManager.requestData(call5 ?: return,"/api/coldShoulder/blockUser?")
    }

    override fun onCleared() {
        super.onCleared()

        // Cancels only the first pending call found, in field order
        if ((call != null))
            call?.cancel()
        else if (call2 != null)
            call2?.cancel()
        else if (call3 != null)
            call3?.cancel()
        else if (call4 != null)
            call4?.cancel()
        else if (call5 != null)
            call5?.cancel()
    }
}
