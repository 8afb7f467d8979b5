package com.calvovel.viewModel

import com.calvovel.baseClasses.BaseViewModel
import com.calvovel.model.Dummy
import com.calvovel.model.CalvovelModel
import com.calvovel.model.LikeModel
import com.calvovel.model.NotificationUnread
import com.calvovel.model.ResponseData
import com.calvovel.model.TeamMateLikeModel
import com.calvovel.model.VideoSession
import com.calvovel.retrofit.RetrofitClient
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Call

/**
 * Video session methods return a Single instead of going through networkManager. Their results
 * reach only the subscriber, and they are not tracked by onCleared.
 */
class CalvovelVM : BaseViewModel() {

    /**
     * Shared by findCalvovel and unmatchCalvovel, which both return ResponseData<CalvovelModel>.
     */
    private var call: Call<ResponseData<CalvovelModel>>? = null
    /**
     * Shared by deleteMatch and dislikeMatch.
     */
    private var call2: Call<ResponseData<Dummy>>? = null
    private var call3: Call<ResponseData<LikeModel>>?=null
    private var call4: Call<ResponseData<TeamMateLikeModel>>?=null
    private var call5: Call<ResponseData<NotificationUnread>>?=null
     /** findCalvovel API
     *
     *
     *  Web Url -/api/calvovel/findCalvoVel
     * @param lastTeamId
     * @param teamId
     */
    fun findCalvovel(lastTeamId: String, teamId: Int) {
        // lastTeamId is a String while teamId is an Int, and the two are forwarded in that order.
        call = RetrofitClient.getApiInterface().findCalvovel(lastTeamId,teamId)
        call?.let {
            networkManager.requestData(it, "api/calvovel/findCalvoVel")
        }
    }
    /** checkUnreadNotification API
     *
     *
     *  Web Url -api/notification/checkUnreadNotification
     */
    fun checkNotificationUnread() {
        call5 = RetrofitClient.getApiInterface().checkUnreadNotification()
        call5?.let {
            networkManager.requestData(it, "api/notification/checkUnreadNotification")
        }
    }
    /** isTeamMateLike API
     *
     *
     *  Web Url -/api/calvovel/checkForTeammateLike
     * @param pUserId
     * @param sUserId
     */
    fun isTeamMateLike (pUserId:Int,sUserId:Int ){
        call4 = RetrofitClient.getApiInterface().isTeamMateLike(pUserId, sUserId )
        call4?.let {
            networkManager.requestData(it, "api/calvovel/checkForTeammateLike")
        }
    }
    /** likeMatch API
     *
     *
     *  Web Url -/api/calvovel/likeMatch
     * @param pTeamId
     * @param sTeamId
     */
    fun likeMatch(pTeamId: Int, sTeamId:Int) {
        call3 = RetrofitClient.getApiInterface().likeMatch(pTeamId,sTeamId)
        call3?.let {
            networkManager.requestData(it, "api/calvovel/likeMatch")
        }
    }




    /** deleteMatch API
     *
     *
     *  Web Url -/api/calvovel/calvovelUnMatch
     * @param calvovelId
     */
    fun deleteMatch(calvovelId: Int) {
        setLoading(true)
        // This uses the same path tag as unmatchCalvovel but a different interface method and
        // response type. Handlers keyed on the tag alone cannot tell the two apart.
        call2 = RetrofitClient.getApiInterface().calvovelUnmatch(calvovelId)
        call2?.let {
            networkManager.requestData(it, "api/calvovel/calvovelUnMatch")
        }
    }
    /** dislikeMatch API
     *
     *
     *  Web Url -/api/calvovel/disLikeMatch
     * @param pTeamId
     * @param sTeamId
     */
    fun dislikeMatch(pTeamId: Int,sTeamId: Int) {
        call2 = RetrofitClient.getApiInterface().dislikeMatch(pTeamId,sTeamId)
        call2?.let {
            networkManager.requestData(it, "api/calvovel/disLikeMatch")
        }
    }

    /** unmatchCalvovel API
     *
     *
     *  Web Url -/api/calvovel/calvovelUnMatch
     * @param calvovelId
     */
    fun unmatchCalvovel(calvovelId: Int) {
        setLoading(true)
        // Stored in call, the same field findCalvovel uses, which replaces any findCalvovel
        // reference still held.
        call = RetrofitClient.getApiInterface().unmatchCalvovel(calvovelId)
        call?.let {
            networkManager.requestData(it, "api/calvovel/calvovelUnMatch")
        }
    }
    /**
     * Only the first non-null call in this chain is cancelled.
     */
    override fun onCleared() {
        super.onCleared()
        if (call != null)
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

    fun createVideoSeason(param:Map<String,String>):Single<ResponseData<VideoSession>> {
    // The request runs on the io scheduler and delivers its result on the Android main thread.
    // Nothing happens until a caller subscribes.
    return RetrofitClient.getApiInterface().createVideoSeason(param).subscribeOn(Schedulers.io()).observeOn(
        AndroidSchedulers.mainThread())
   }
    fun joinVideoChat(param:Map<String,String>):Single<ResponseData<VideoSession>> {
        // Uses the same scheduling as createVideoSeason: the work runs on io and the result is
        // observed on the main thread.
        return RetrofitClient.getApiInterface().joinVideoChat(param).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread())
    }
}
