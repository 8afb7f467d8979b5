/*
 * When a report fragment finishes with its tag, sends that tag as a team report through the
 * activity's settingVM. The report is for the model that ChatActivity keeps in dummyRecentModel.
 */
package com.calvovel.dashboard.activity

import android.util.Log
import com.calvovel.interfaces.FragmentCallback

open class ReportTeamCallback(
    private val activity: ChatActivity
) :
    FragmentCallback {

    override fun onFragtaskComplete(tag: String) {

        // Read from ChatActivity's companion when the callback fires, not when this object is
        // built.
        val dText = ChatActivity.dummyRecentModel

        // An empty tag, or no stored recent model in ChatActivity, sends no report.
        if (tag.isNotEmpty() && dText != null) {
            Log.e(
                "ChatActivity",
                "report team calvovelId${dText.calvovelId} secondary teamid${dText.getsTeamId()}"
            )
            // isTeam is always false from here; the tag is sent as the report text.
            activity.settingVM.callReportTeam(
                isTeam = false,
                pId = dText.calvovelId,
                reason = tag,
                teamId = dText.getsTeamId()
            )
        }
    }


}
