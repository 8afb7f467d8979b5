/*
 * Manages the user profile: creating and editing it, viewing it, changing the image, deleting the
 * account, searching universities and toggling the Safely feature. The Call-based methods follow
 * one pattern: set loading, store a Retrofit Call in a field typed by its response, and pass it to
 * networkManager with an endpoint path. The Safely methods subscribe to RxJava Singles themselves,
 * clear loading in both outcomes, and publish results through the safelyInfoData and
 * sucessResponce LiveData fields. The remaining Single-returning methods leave subscription to the
 * caller, so their results reach only that caller.
 */
package com.calvovel.viewModel

import androidx.lifecycle.MutableLiveData

import com.calvovel.baseClasses.BaseViewModel
import com.calvovel.model.CheackTeam
import com.calvovel.model.DeleteAccountModel
import com.calvovel.model.Dummy
import com.calvovel.model.NotificationList
import com.calvovel.model.Profile
import com.calvovel.model.ResponseData
import com.calvovel.model.SafelyInfo
import com.calvovel.model.UserProfileModel
import com.calvovel.retrofit.RetrofitClient

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import retrofit2.Call

class ProfileVM : BaseViewModel() {
    /**
     * Filled only by a successful testSafely, with the response's data part.
     */
    var safelyInfoData = MutableLiveData<SafelyInfo>()
    /**
     * Receives the whole response from both activateSafely and deactivateSafely, so this field
     * alone does not show which action produced the value.
     */
    var sucessResponce = MutableLiveData<ResponseData<Any>>()
    private var call: Call<ResponseData<Profile>>? = null
    /**
     * Shared by viewUserProfile and editProfile; whichever runs later replaces the held reference.
     */
    private var call2: Call<ResponseData<UserProfileModel>>? = null
    private var call3: Call<ResponseData<Dummy>>? = null
    private var call4: Call<ResponseData<DeleteAccountModel>>? = null
    /**
     * Holds the university search request started by callUniversityApi.
     */
    private var call5: Call<ResponseData<NotificationList>>? = null

    /**
     * safelyStatus defaults to false and safelyExpiryDateStr to null, so callers that do not use
     * Safely can leave both out.
     */
    fun callCreateProfile(address: String,
                              fullAddress: String,
                              latitude: String,
                              longitude: String,
                              birthDate: String,
                              catchBuzz: String,
                              children: String,
                              feed: String,
                              gender: String,
                              grader: String,
                              political: String,
                              religion: String,
                              sign: String,
                              smoker: String,
                              smokerPot: String,
                              work: String,
                              height: String,
                              pet: String,
                              university: String,
                          safelyStatus : Boolean = false,
                          safelyExpiryDateStr : String? = null
                              ) {
        setLoading(true)
            // The order differs from the parameter list: fullAddress, latitude and longitude are
            // passed after pet, and university after them, to fit createProfile's positional
            // order.
            call = RetrofitClient.getApiInterface().createProfile(address,
                    birthDate,
                    catchBuzz,
                    children,
                    feed,
                    gender,
                    grader,
                    political,
                    religion,
                    sign,
                    smoker,
                    smokerPot,
                    work,
                    height,
                    pet,
                    fullAddress,
                    latitude,
                    longitude,
                    university, safelyStatus, safelyExpiryDateStr)
            if (call != null) networkManager.requestData(call!!, "/api/user/createUserProfile")

    }
    /**
     * Unlike the other request methods, this one does not set loading, and each search replaces
     * the previous call5 reference.
     */
    fun callUniversityApi(searchString: String) {
        call5 = RetrofitClient.getApiInterface().searchUniversity(searchString)
        if (call5 != null) networkManager.requestData(call5!!, "/api/user/getUniversityList")
    }

    fun viewUserProfile() {
        setLoading(true)
       call2 = RetrofitClient.getApiInterface().viewUserProfile()
        if (call2 != null) networkManager.requestData(call2!!, "/api/user/viewUserProfile")

    }

    /**
     * call4 is not cancelled in onCleared, so a delete request keeps running after this ViewModel
     * is cleared.
     */
    fun deleteUserAccount() {
        setLoading(true)
        call4 = RetrofitClient.getApiInterface().deleteAccount()
        if (call4 != null) networkManager.requestData(call4!!, "/api/user/deleteAccount")
    }

    fun editProfileImage(image: String) {
        setLoading(true)
        call3 = RetrofitClient.getApiInterface().editProfileImage(image)
        if (call3 != null) networkManager.requestData(call3!!, "/api/user/editProfileImage")


    }

    /**
     * genderVisible and sexualOrientationVisible are the only Boolean arguments; every other
     * argument is a String passed in declaration order.
     */
    fun editProfile(address: String,fullAddress: String, latitude: String, longitude: String, universityName: String,
                        birthDate: String, catchBuzz: String, children: String, feed: String,
                        gender: String, genderVisible: Boolean,
                        grader: String, political: String, religion: String, sign: String,
                        smoker: String, smokerPot: String, work: String, email: String,
                        firstName: String, lastName: String, profileImage: String, height: String,
                        pet: String, sexualOrientationVisible: Boolean, sexualOrientation: String
    ) {
        setLoading(true)
            call2 = RetrofitClient.getApiInterface()
                    .editProfile(address,fullAddress,latitude,longitude,universityName,birthDate
                            ,catchBuzz,children,feed,gender,genderVisible,grader,political,
                            religion,sign,smoker,smokerPot,work,email,firstName,lastName,profileImage,
                            height,pet,sexualOrientationVisible,sexualOrientation)
            if (call2 != null) networkManager.requestData(call2!!, "/api/user/editProfile")
    }


    /**
     * Cancels call, call2 and call3 where set; call4 and call5 are left running. The inner null
     * checks repeat the outer ones.
     */
    override fun onCleared() {
        super.onCleared()
        if (call != null) {
            if (call != null) call!!.cancel()
        }
        if (call2 != null) {
            if (call2 != null) call2!!.cancel()
        }
        if (call3 != null) {
            if (call3 != null) call3!!.cancel()
        }
    }

    /**
     * The Disposable from onSubscribe is not kept, so onCleared cannot stop this request, nor the
     * activate and deactivate requests below.
     */
    fun testSafely(){
        setLoading(true)
        RetrofitClient.getApiInterface().testSafely().subscribeOn(
                Schedulers.io()
        ).observeOn(
                AndroidSchedulers.mainThread()
        ).subscribe(object : SingleObserver<ResponseData<SafelyInfo> >{
            override fun onSuccess(t: ResponseData<SafelyInfo>) {
                setLoading(false)
                // postValue makes the update safe from any thread, even though observeOn already
                // delivers this callback on the main thread.
                safelyInfoData.postValue(t.data)
            }

            // Errors only clear loading; nothing is posted, so observers of safelyInfoData see no
            // change on failure.
            override fun onError(e: Throwable) {
                setLoading(false)
            }

            override fun onSubscribe(d: Disposable) {

            }
        })
    }
    /**
     * Same shape as testSafely, but the full response goes to sucessResponce instead of just its
     * data.
     */
    fun deactivateSafely(){
        setLoading(true)
        RetrofitClient.getApiInterface().deactivateSafely().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : SingleObserver<ResponseData<Any>>{
                override fun onSuccess(t: ResponseData<Any>) {
                    setLoading(false)
                    sucessResponce.postValue(t)
                }

                override fun onError(e: Throwable) {
                    setLoading(false)
                }

                override fun onSubscribe(d: Disposable) {

                }
            })
    }
    /**
     * Mirrors deactivateSafely and posts to the same sucessResponce field.
     */
    fun activateSafely(){
        setLoading(true)
         RetrofitClient.getApiInterface().activateSafely().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : SingleObserver<ResponseData<Any>>{
                    override fun onSuccess(t: ResponseData<Any>) {
                        setLoading(false)
                        sucessResponce.postValue(t)
                    }

                    override fun onError(e: Throwable) {
                        setLoading(false)
                    }

                    override fun onSubscribe(d: Disposable) {

                    }
                })
    }

    /**
     * Returns the Single without subscribing or touching loading; the caller subscribes and gets
     * the result on the main thread.
     */
    fun checkTeamProfile(): Single<ResponseData<CheackTeam>> {
        return RetrofitClient.getApiInterface().checkTeamProfile().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The map of form fields is passed through unchanged, and the request starts only when the
     * returned Single is subscribed.
     */
    fun createRequiredProfile(reques:Map<String, String> ): Single<ResponseData<Any>> {
        return RetrofitClient.getApiInterface().createRequiredProfile(reques).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Built the same way as createRequiredProfile, but sent to updateProfileDetails.
     */
    fun updateProfileDetails(reques:Map<String, String> ): Single<ResponseData<Any>> {
        return RetrofitClient.getApiInterface().updateProfileDetails(reques).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
