/*
 * Sends a chat notification request through the inherited network manager, tagged with its
 * endpoint path, and detaches a Firebase child listener from the ongoing-call reference for an id.
 */
package com.calvovel.viewModel

import com.calvovel.baseClasses.BaseViewModel
import com.calvovel.firebase.FirebaseUtils
import com.calvovel.model.Dummy
import com.calvovel.model.ResponseData
import com.calvovel.retrofit.RetrofitClient
import com.google.firebase.database.ChildEventListener
import retrofit2.Call

class ChatVM : BaseViewModel() {

    private var call: Call<ResponseData<Dummy>>? = null

    /**
     * sendChatNotification API
     *
     *
     * Web Url -/api/notification/sendChatNotification
     * @param calvovelId
     * @param msg
     * @param teamId
     * @param userId
     */
    fun callSendChatNotification(calvovelId: Int, msg: String,teamId: Int,userId:Int) {
        // Each call overwrites the stored reference, so only the latest request is kept.
        call = RetrofitClient.getApiInterface().sendChatNotification(calvovelId,msg,teamId,userId)
        call?.let {
            networkManager.requestData(it, "api/notification/sendChatNotification")
        }
    }

    /**
     * Firebase removes the listener only if that same instance was attached at this path.
     */
    fun removeOnGoingCallUpdate(id: String,listner: ChildEventListener){
        FirebaseUtils.getOnGoingCallUpdate(id).removeEventListener(listner)
    }



}
