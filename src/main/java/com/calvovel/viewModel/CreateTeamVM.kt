package com.calvovel.viewModel

import android.util.Log
import com.calvovel.baseClasses.BaseViewModel
import com.calvovel.firebase.FirebaseTeamModel
import com.calvovel.model.ContactList
import com.calvovel.model.DeleteAccountModel
import com.calvovel.model.Dummy
import com.calvovel.model.ReferFriend
import com.calvovel.model.ResponseData
import com.calvovel.model.TeamDetails
import com.calvovel.model.TeamList
import com.calvovel.model.TeamPageDetails
import com.calvovel.model.TeamRequestList
import com.calvovel.retrofit.RetrofitClient
import retrofit2.Call

/**
 * Holds one call field per response type. Methods with the same response type share a field, so
 * starting one replaces the reference to the other's earlier call.
 */
class CreateTeamVM : BaseViewModel() {

    /**
     * Shared by remindRequest, acceptTeamRequest and rejectTeamRequest, which all return
     * ResponseData<Dummy>.
     */
    private var call: Call<ResponseData<Dummy>>? = null
    private var call2: Call<ResponseData<ContactList>>? = null
    private var call3: Call<ResponseData<TeamRequestList>>? = null
    private var call4: Call<ResponseData<TeamList>>? = null
    private var call5: Call<ResponseData<TeamDetails>>? = null
    private var call6: Call<ResponseData<TeamPageDetails>>? = null
    /**
     * Shared by createTeam, createMultipleTeam and referFriend, since all three return
     * ResponseData<ReferFriend>.
     */
    private var call7: Call<ResponseData<ReferFriend>>? = null
    /**
     * Shared by editTeamPage, editTeamGenderPage and editTeamDetail, which all return
     * ResponseData<FirebaseTeamModel>.
     */
    private var call8: Call<ResponseData<FirebaseTeamModel>>? = null
    /**
     * Set only by deleteTeam.
     */
    private var call9: Call<ResponseData<DeleteAccountModel>>? = null

    /**
     * editTeamPage API
     *
     *
     * Web Url -/api/team/editTeamPage
     * @param about
     * @param dream
     * @param endAge
     * @param gayMen
     * @param image
     * @param latitude1
     * @param latitude2
     * @param longitude1
     * @param longitude2
     * @param genderFluid
     * @param mile1
     * @param mile2
     * @param nonBinary
     * @param other
     * @param peepsLookingForFriends
     * @param lesbianWomen
     * @param straightMen
     * @param straightWomen
     * @param transMen
     * @param transWomen
     * @param straightManAndBisexualMan
     * @param straightManAndBisexualWoman
     * @param straightManAndGayMan
     * @param straightManAndLesbianWoman
     * @param straightManAndNonBinary
     * @param straightManAndStraightWoman
     * @param straightWomanAndBisexualWoman
     * @param straightWomanAndGayMan
     * @param straightWomanAndLesbianWoman
     * @param straightWomanAndNonBinary
     * @param startAge
     * @param teamId
     * @param value1
     * @param value2
     * @param deletedImages
     */
    fun editTeamPage(
        about : String ,
        dream: String,
        endAge: Int,
        gayMen: Boolean,
        image: String,
        latitude1: Double,
        latitude2: Double,
        longitude1: Double,
        longitude2: Double,
        genderFluid: Boolean,
        mile1:String,
        mile2: String,
        nonBinary: Boolean,
        other: Boolean,
        peepsLookingForFriends: Boolean,
        lesbianWomen: Boolean,
        straightMen: Boolean,
        straightWomen: Boolean,
        transMen: Boolean,
        transWomen: Boolean,
        straightManAndBisexualMan: Boolean,
        straightManAndBisexualWoman: Boolean,
        straightManAndGayMan: Boolean,
        straightManAndLesbianWoman: Boolean,
        straightManAndNonBinary: Boolean,
        straightManAndStraightWoman: Boolean,
        straightWomanAndBisexualWoman: Boolean,
        straightWomanAndGayMan: Boolean,
        straightWomanAndLesbianWoman: Boolean,
        straightWomanAndNonBinary: Boolean,
        startAge: Int,
        teamId:Int,
        value1:String,
        value2:String,
        deletedImages: List<String>){
        // Logs each deleted image path before the request is built. With an empty list the range
        // 0..-1 is empty and nothing is logged.
        for (i in 0..deletedImages.size-1)
            Log.e("CreateTeamVM","deletedImages"+deletedImages[i])

        // Arguments are passed positionally, so their order must match the editTeamPage
        // declaration in the API interface exactly. Several parameters share a type, so a swap
        // would still compile.
        call8 = RetrofitClient.getApiInterface().editTeamPage(about,dream,endAge,gayMen,image,latitude1,
            latitude2,longitude1,longitude2,genderFluid,mile1,mile2,nonBinary,other,peepsLookingForFriends,
            lesbianWomen,straightMen,straightWomen,transMen,transWomen,
            straightManAndBisexualMan,straightManAndBisexualWoman,straightManAndGayMan,straightManAndLesbianWoman,
            straightManAndNonBinary,straightManAndStraightWoman,straightWomanAndBisexualWoman,straightWomanAndGayMan,
            straightWomanAndLesbianWoman,straightWomanAndNonBinary,startAge,teamId,value1,value2,deletedImages)
        // The path tag here has a leading slash while some others do not. Response handlers keyed
        // on this string must use the same form.
        call8?.let {
            networkManager.requestData(it, "/api/team/editTeamPage")
        }
    }

    /**
     * editTeamGenderPreference API
     *
     *
     * Web Url -/api/team/editTeamGenderPreference

     * @param teamId
     * @param straightMen
     * @param straightWomen
     * @param transMen
     * @param transWomen
     * @param gayMen
     * @param genderFluid
     * @param lesbianWomen
     * @param nonBinary
     * @param other
     * @param peepsLookingForFriends
     * @param straightManAndBisexualMan
     * @param straightManAndBisexualWoman
     * @param straightManAndGayMan
     * @param straightManAndLesbianWoman
     * @param straightManAndNonBinary
     * @param straightManAndStraightWoman
     * @param straightWomanAndBisexualWoman
     * @param straightWomanAndGayMan
     * @param straightWomanAndLesbianWoman
     * @param straightWomanAndNonBinary
     */
    fun editTeamGenderPage(
         teamId:Int,
        straightMen: Boolean,
        straightWomen: Boolean,
        transMen: Boolean,
        transWomen: Boolean,
        gayMen: Boolean,
        genderFluid: Boolean,
        lesbianWomen: Boolean,
        nonBinary: Boolean,
        other: Boolean,
        peepsLookingForFriends: Boolean,
        straightManAndBisexualMan:Boolean,
        straightManAndBisexualWoman: Boolean,
        straightManAndGayMan: Boolean,
        straightManAndLesbianWoman: Boolean,
        straightManAndNonBinary: Boolean,
        straightManAndStraightWoman: Boolean,
        straightWomanAndBisexualWoman: Boolean,
        straightWomanAndGayMan: Boolean,
        straightWomanAndLesbianWoman: Boolean,
        straightWomanAndNonBinary: Boolean){

        // The arguments are passed in a different order from this method's own parameters: teamId
        // first, then the flags mostly alphabetical. They must stay aligned with the interface
        // declaration, because every flag is a Boolean and a misplaced one still compiles.
        call8 = RetrofitClient.getApiInterface().editTeamGenderPage(teamId, gayMen,genderFluid,lesbianWomen, nonBinary, other,
        peepsLookingForFriends, straightManAndBisexualMan, straightManAndBisexualWoman, straightManAndGayMan,
        straightManAndLesbianWoman, straightManAndNonBinary, straightManAndStraightWoman,
        straightMen, straightWomanAndBisexualWoman, straightWomanAndGayMan,
      straightWomanAndLesbianWoman,straightWomanAndNonBinary,straightWomen, transMen, transWomen)
        call8?.let {
            networkManager.requestData(it, "api/team/editTeamGenderPreference")
        }
    }

    /**
     * createTeamService API
     *
     *
     * Web Url -/api/team/createTeam
     * @param phoneNumber
     * @param email
     * @param invitationLink
     */
    fun createTeam(phoneNumber: String, email: String,invitationLink:String) {
        // The loading flag is raised before the request starts. Clearing it is left to whatever
        // handles the response.
        setLoading(true)
        // The argument order is email then phoneNumber, the reverse of this method's parameter
        // order.
        call7 = RetrofitClient.getApiInterface().createTeamService(email,phoneNumber,invitationLink)
        call7?.let {
            networkManager.requestData(it, "/api/team/createTeam")
        }
    }


    /**
     * viewTeamDetail API
     *
     *
     * Web Url -/api/team/viewTeamDetail
     * @param teamId
     */
    fun viewTeamDetails(teamId : String) {
        // The teamId is a String here, although viewTeamPage and deleteTeam take an Int.
        setLoading(true)
        call5 = RetrofitClient.getApiInterface().viewTeamDetail(teamId)
        call5?.let {
            networkManager.requestData(it, "api/team/viewTeamDetail")
        }
    }

    /**
     * createTeam multiple API
     *
     *
     * Web Url -/api/team/createMultipleTeam
     * @param phoneNumberList
     * @param invitationLink
     */
    fun createMultipleTeam(phoneNumberList: String,invitationLink:String) {
        setLoading(true)
        // phoneNumberList is a single String, so any joining of several numbers has to be done by
        // the caller.
        call7 = RetrofitClient.getApiInterface().createmultipleTeam(phoneNumberList,invitationLink)
        call7?.let {
            networkManager.requestData(it, "/api/team/createMultipleTeam")
        }
    }

    /**
     * viewTeamPage API
     *
     *
     * Web Url -/api/team/viewTeamPage
     * @param teamId
     */
    fun viewTeamPage(teamId : Int) {
        setLoading(true)
        call6 = RetrofitClient.getApiInterface().viewTeamPage(teamId)
        call6?.let {
            networkManager.requestData(it, "api/team/viewTeamPage")
        }
    }

    /**
     * deleteTeam API
     *
     *
     * Web Url -/api/team/deleteTeam
     * @param teamId
     */
    fun deleteTeam(teamId: Int) {
    setLoading(true)
    call9 = RetrofitClient.getApiInterface().deleteTeam(teamId)
    call9?.let {
        networkManager.requestData(it, "api/team/deleteTeam")
    }
}

    /**
     * filterContacts API
     *
     *
     * Web Url -/api/team/filterContact
     * @param phoneNumbers
     */
    fun filterContacts(phoneNumbers: String) {
        setLoading(true)
        // phoneNumbers is sent as one String, the same as in createMultipleTeam.
        call2 = RetrofitClient.getApiInterface().filterContacts(phoneNumbers)
        call2?.let {
            networkManager.requestData(it, "/api/team/filterContact")
        }
    }

    /**
     * listTeamRequest API
     *
     *
     * Web Url -/api/team/listTeamRequest
     * @param count
     */
    fun listTeamRequest(count: Int) {
        // The count is forwarded unchanged, and no loading flag is set for this request.
        call3 = RetrofitClient.getApiInterface().listTeamRequest(count)
        call3?.let {
            networkManager.requestData(it, "/api/team/listTeamRequest")
        }
    }

    /**
     * remindRequest API
     *
     *
     * Web Url -/api/team/remindRequest
     * @param teamId
     */
    fun remindRequest(teamId: String) {
        call = RetrofitClient.getApiInterface().remindRequest(teamId)
        call?.let {
            networkManager.requestData(it, "api/team/remindRequest")
        }
    }
    /**
     * editTeamDetail API
     *
     *
     * Web Url -/api/team/editTeamDetail
     * @param about
     * @param dream
     * @param image
     * @param deletedImages
     * @param teamId
     */
    fun editTeamDetail(
        about: String,
        dream: String,
        image: String,
        deletedImages: List<String>,
        teamId: Int
    ) {
        // Logs the deleted image paths; an empty list logs nothing.
        for (i in 0..deletedImages.size-1)
            Log.e("CreateTeamVM","deletedImages"+deletedImages[i])
        // teamId is passed before deletedImages here, unlike this method's parameter order.
        call8 = RetrofitClient.getApiInterface().editTeamDetails(about, dream, image, teamId, deletedImages)
        call8?.let {
            networkManager.requestData(it, "/api/team/editTeamDetail")
        }
    }

    /**
     * listTeam API
     *
     *
     * Web Url -/api/team/listTeam
     */
    fun listTeam() {
        // Takes no arguments and sets no loading flag.
        call4 = RetrofitClient.getApiInterface().listTeam()
        call4?.let {
            networkManager.requestData(it, "api/team/listTeam")
        }
    }

    /**
     * acceptTeamRequest API
     *
     *
     * Web Url -/api/team/acceptRequest
     * @param teamId
     */
    fun acceptTeamRequest(teamId : String) {
        setLoading(true)
        call = RetrofitClient.getApiInterface().acceptTeamRequest(teamId)
        call?.let {
            networkManager.requestData(it, "/api/team/acceptRequest")
        }
    }

    /**
     * rejectTeamRequest API
     *
     *
     * Web Url -/api/team/rejectRequest
     * @param teamId
     */
    fun rejectTeamRequest(teamId : String) {
        setLoading(true)
        call = RetrofitClient.getApiInterface().rejectTeamRequest(teamId)
        call?.let {
            networkManager.requestData(it, "/api/team/rejectRequest")
        }
    }

    /**
     * referFriend API
     *
     *
     * Web Url -/api/team/referFriend
     * @param phoneNumber
     */
    fun referFriend(phoneNumber: String) {
        setLoading(true)
        call7 = RetrofitClient.getApiInterface().referFriend(phoneNumber)
        call7?.let {
            networkManager.requestData(it, "/api/team/referFriend")
        }
    }


    /**
     * Runs when the ViewModel is destroyed. Only the first non-null call in this chain is
     * cancelled. call9 is not part of the chain.
     */
    override fun onCleared() {
        super.onCleared()
        if (call != null)
            call?.cancel()
        else if(call2 != null)
            call2?.cancel()
        else if (call3 != null)
            call3?.cancel()
        else if(call4 != null)
            call4?.cancel()
        else if (call5 != null)
            call5?.cancel()
        else if(call6 != null)
            call6?.cancel()
        else if (call7 != null)
            call7?.cancel()
        else if (call8 != null)
            call8?.cancel()

    }
}
