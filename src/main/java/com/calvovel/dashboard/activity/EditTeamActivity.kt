/*
 * Lets the user edit an existing team page: it reads the team id and name from the launching
 * intent, seeds a default TeamPageDetails, asks CreateTeamVM for the stored page, and shows it in
 * details and preferences fragments hosted in R.id.frame. Replies arrive through apiResponse,
 * keyed by endpoint path, and callEditTeamPageApi sends the cached details back only after the
 * view reply has set pageViewed. Switching tabs saves without closing, while the done and back
 * buttons save and finish with RESULT_OK. Successful edits post team-list events and mirror the
 * team to Firebase, and activity and permission results are forwarded to the hosted fragments.
 */
package com.calvovel.dashboard.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.calvovel.R
import com.calvovel.baseClasses.BaseActivity
import com.calvovel.dashboard.fragment.EditDetailsFragment
import com.calvovel.dashboard.fragment.EditPreferencesFragment
import com.calvovel.databinding.ActivityEditTeamBinding
import com.calvovel.firebase.FirebaseTeamModel
import com.calvovel.firebase.FirebaseUtils
import com.calvovel.helpers.LockEvent
import com.calvovel.model.ResponseData
import com.calvovel.model.TeamPageDetails
import com.calvovel.utils.Utils
import com.calvovel.viewModel.CreateTeamVM
import org.greenrobot.eventbus.EventBus

@Suppress("DEPRECATION")
class EditTeamActivity : BaseActivity(), View.OnClickListener {

    /**
     * Intent extra keys read by initVariable; for isPageCreated only the presence of a string
     * extra is checked, and its value is never read.
     */
    companion object {
        var TEAMID="teamId"
        var TEAMNAME="teamName"
        var isPageCreated="isPageCreated"
    }

    private var mBinding:ActivityEditTeamBinding?= null
    private var teamPageDetails:TeamPageDetails?=null
    // Until viewTeamPage answers, teamPageDetails holds only defaults, which must not be saved.
    private var pageViewed=false

    /**
     * The first access, the viewTeamPage call in initVariable, registers this view model as the
     * base one and then calls setObserve; setBaseViewModel must run before the cast on the last
     * line reads it back through getBaseViewModel.
     */
    private val createTeamVM:CreateTeamVM by lazy {
        setBaseViewModel(ViewModelProviders.of(this).get(CreateTeamVM::class.java))
        setObserve()
        getBaseViewModel() as CreateTeamVM
    }

    /**
     * Stays empty when the launching intent lacks the isPageCreated or teamId extra, and
     * callEditTeamPageApi then does nothing, not even finish.
     */
    var teamId=""
    private var teamName=""
    private val handler= Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView(R.layout.activity_edit_team)
    }

    override fun initVariable() {
        mBinding=getBinding() as ActivityEditTeamBinding?
        mBinding?.listener=this
        // Both isPageCreated and teamId must be present as string extras; otherwise nothing is
        // loaded and teamPageDetails stays null.
        if (intent!=null && intent.getStringExtra(isPageCreated)!=null && intent.getStringExtra(TEAMID)!=null){
            teamId=intent.getStringExtra(TEAMID)!!
            teamName=intent.getStringExtra(TEAMNAME)!!
            mBinding?.teamToolbarTitle?.text=teamName
            // Skipped for an empty or non-numeric team id, which takes the toast-and-back branch
            // below.
            teamPageDetails= teamId.toIntOrNull()?.let { TeamPageDetails.getObject(it) }
            if (teamId.toIntOrNull()!=null)
                createTeamVM.viewTeamPage(teamId.toInt())
            else {
                toast(getString(R.string.something_went_wrong))
                super.onBackPressed()
            }
        }
    }

    override fun loadData() {

    }

    /**
     * Sends every field of the cached teamPageDetails to editTeamPage, filling gaps with defaults:
     * ages 0 to 100, distances "1", coordinates 0.0, empty strings and false flags. With killAct
     * true, the default used by done and back, the screen finishes with RESULT_OK right after the
     * request is issued, without waiting for its reply.
     */
    private fun callEditTeamPageApi(killAct:Boolean=true){
        var stage=teamPageDetails?.teamPreference?.startAge?:0
        if(teamId.isNotEmpty()){
            // Finishing does not depend on this check, so tapping back before the viewTeamPage
            // reply arrives closes the screen with RESULT_OK but sends no edit.
            if (pageViewed) createTeamVM.editTeamPage(
                    teamPageDetails?.teamDetail?.about?:"",
                    teamPageDetails?.teamDetail?.dream?:"",
                    teamPageDetails?.teamPreference?.endAge?:100,
                    teamPageDetails?.teamPreference?.gayMen?:false,
                    teamPageDetails?.teamDetail?.image?:"",
                    teamPageDetails?.teamPreference?.latitude1?:0.0,
                    teamPageDetails?.teamPreference?.latitude2?:0.0,
                    teamPageDetails?.teamPreference?.longitude1?:0.0,
                    teamPageDetails?.teamPreference?.longitude2?:0.0,
                    teamPageDetails?.teamPreference?.genderFluid?:false,
                    teamPageDetails?.teamPreference?.mile1?:"1",
                    teamPageDetails?.teamPreference?.mile2?:"1",
                    teamPageDetails?.teamPreference?.nonBinary?:false,
                    teamPageDetails?.teamPreference?.other?:false,
                    teamPageDetails?.teamPreference?.peepsLookingForFriends?:false,
                    teamPageDetails?.teamPreference?.lesbianWomen?:false,
                    teamPageDetails?.teamPreference?.straightMen?:false,
                    teamPageDetails?.teamPreference?.straightWomen?:false,
                    teamPageDetails?.teamPreference?.transMen?:false,
                    teamPageDetails?.teamPreference?.transWomen?:false,

                    teamPageDetails?.teamPreference?.straightManAndBisexualMan?:false,
                    teamPageDetails?.teamPreference?.straightManAndBisexualWoman?:false,
                    teamPageDetails?.teamPreference?.straightManAndGayMan?:false,
                    teamPageDetails?.teamPreference?.straightManAndLesbianWoman?:false,
                    teamPageDetails?.teamPreference?.straightManAndNonBinary?:false,
                    teamPageDetails?.teamPreference?.straightManAndStraightWoman?:false,

                    teamPageDetails?.teamPreference?.straightWomanAndBisexualWoman?:false,
                    teamPageDetails?.teamPreference?.straightWomanAndGayMan?:false,
                    teamPageDetails?.teamPreference?.straightWomanAndLesbianWoman?:false,
                    teamPageDetails?.teamPreference?.straightWomanAndNonBinary?:false,

                    stage,
                    teamId.toInt(),
                    teamPageDetails?.teamPreference?.value1?:"",
                    teamPageDetails?.teamPreference?.value2?:"",
                    teamPageDetails?.teamDetail?.deletedImages?: listOf()
            )
            if (killAct) {
                setResult(Activity.RESULT_OK, Intent())
                finish()
            }
        }
    }


    override fun onClick(v: View?) {

        when(v?.id){

            // Both buttons save and then close the screen.
            R.id.team_done, R.id.edit_team_back ->{
                callEditTeamPageApi()
            }

            // Styles and selects the preferences tab, clears the details tab, shows the
            // preferences fragment, then saves the current details while staying on screen.
            R.id.preferencs_tv ->{

                mBinding?.preferencsTv?.background=getDrawable(R.drawable.circular_skyblue_drawable)
                mBinding?.detailsTv?.isSelected=false
                mBinding?.preferencsTv?.isSelected=true
                mBinding?.detailsTv?.background=null
                Log.e("EditTeam","changeFragment preference")
                // Until viewTeamPage answers, the preferences fragment shows the defaults and the
                // save below sends nothing.
                teamPageDetails?.run {

                    Log.e("TEAM_PREFERERNCE",teamPreference.toString())
                    EditPreferencesFragment.newInstance(this)?.let { changeFragment(R.id.frame, it) };
                }

                callEditTeamPageApi(false)
            }

            R.id.details_tv ->{
                mBinding?.detailsTv?.background=getDrawable(R.drawable.circular_skyblue_drawable)
                mBinding?.preferencsTv?.isSelected=false
                mBinding?.detailsTv?.isSelected=true
                mBinding?.preferencsTv?.background=null
                Log.e("EditTeam","changeFragment details from click")
                // The !! relies on teamPageDetails having been set in initVariable, which happens
                // only for a numeric team id.
                changeFragment(R.id.frame, teamPageDetails?.let { EditDetailsFragment.newInstance(it) }!!);
                callEditTeamPageApi(false)
            }
        }
    }

    /**
     * Dispatches on the endpoint key of each reply; the view key has no leading slash while both
     * edit keys do, so each string must match the key the view model sends exactly.
     */
    override fun apiResponse(response: ResponseData<*>) {
        super.apiResponse(response)
        if(response.key.equals("api/team/viewTeamPage")){
            // Set before the status check, so after a failed view, later saves send whatever
            // teamPageDetails holds, which is the defaults from initVariable.
            pageViewed=true
            if(response.status==1) {
                val details = response.data as TeamPageDetails

                // Details replace the cached copy only when both parts are present; otherwise the
                // previous copy, the defaults set in initVariable, is kept.
                when {
                    ((details.teamDetail != null) && (details.teamPreference != null)) -> teamPageDetails = details
                }

                // Selects the details tab and shows its fragment as the first page; unlike the tab
                // click, no background drawable is set here.
                mBinding?.detailsTv?.isSelected = true

                changeFragment(R.id.frame, teamPageDetails?.let { EditDetailsFragment.newInstance(it) }!!)

            } else {
                messageWarning(response.message.toString())
            }
        }
        else if (response.key.equals("/api/team/editTeamPage")){

            // A failed edit reply is ignored here with no message; a success refreshes the team
            // lists and updates Firebase from the returned FirebaseTeamModel.
            response.status?.let {
                if (response.status==1){
                    updateEventBus()
                    makeTeamEntryToFirebase(response.data as FirebaseTeamModel)
                }
            }

        }
        else if (response.key.equals("/api/team/editTeamDetail")){
            // Unlike editTeamPage, this reply shows its message on success as well as on failure.
            if (response.status==1){
                updateEventBus()
                messageWarning(response.message.toString())
                makeTeamEntryToFirebase(response.data as FirebaseTeamModel)
            } else {
                messageWarning(response.message.toString())
            }
        }
    }

    /**
     * Posts two LockEvents on the default EventBus, tagged listTeamMessage and then
     * listTeamCalvovel, to whichever subscribers are registered.
     */
    private fun updateEventBus(){
        EventBus.getDefault().post( LockEvent("listTeamMessage"))
        EventBus.getDefault().post(LockEvent("listTeamCalvovel"))
    }


     /**
      * Combines the server's FirebaseTeamModel with the cached details: the image is the one
      * Utils.getFirstImage picks from teamDetail.image, left null when there is no image, and the
      * record is stored under the cached teamDetail.teamId rather than any id in the reply.
      */
     private fun makeTeamEntryToFirebase(teamModel: FirebaseTeamModel) {
         Log.e("TeamEntry", "" + teamPageDetails?.teamDetail?.teamId + "\n" + teamPageDetails?.teamDetail?.image + "\n" + teamModel.pUserId + "\n" + teamModel.sUserId)
         teamModel.teamImage=teamPageDetails?.teamDetail?.image?.let { Utils.getFirstImage(it) }
         FirebaseUtils.addTeam(teamPageDetails?.teamDetail?.teamId.toString(),teamModel)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("EditTeamActivity","onActivityResult")
        // Results for request code 203 are passed to every attached fragment, but only with a
        // non-null data Intent and RESULT_OK; all others get just the base handling.
        if (data!=null){
            if (requestCode== 203 && resultCode== Activity.RESULT_OK){
                if (supportFragmentManager!=null && supportFragmentManager.fragments.size>0){
                    supportFragmentManager.fragments?.forEach {
                        it.onActivityResult(requestCode, resultCode, data);
                    }

                }
            }

        }
    }

     /**
      * Lets the base class handle the error first, then shows its text as a warning.
      */
     override fun apiError(error: String) {
        super.apiError(error)

        messageWarning(error)

    }





    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        Log.e("EditTeam","onRequestPermission"+requestCode)
        // For request code 2, results are forwarded only when the first permission was granted; a
        // denial is dropped without any message.
        if (requestCode==2) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //permission granted
                Log.e("EditTeamActivity","permission granted")
                if (supportFragmentManager!=null && supportFragmentManager.fragments.size>0){
                    supportFragmentManager.fragments?.forEach {
                        it.onRequestPermissionsResult(requestCode, permissions, grantResults);
                    }

                }
            }
        }else if (requestCode== EditDetailsFragment.MY_PERMISSIONS_CAMERA){
            // The camera code is tested after 2, so this branch is reached only if its value
            // differs from 2, and its results are forwarded whether permission was granted or
            // denied.
            if (supportFragmentManager!=null && supportFragmentManager.fragments.size>0){
                supportFragmentManager.fragments?.forEach {
                    it.onRequestPermissionsResult(requestCode, permissions, grantResults);
                }

            }

        }

    }

}
