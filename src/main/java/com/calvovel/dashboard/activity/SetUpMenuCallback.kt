package com.calvovel.dashboard.activity

import android.util.Log
import com.calvovel.interfaces.FragmentCallback

class SetUpMenuCallback(
    private val activity: ChatActivity
) :
    FragmentCallback {

    override fun onFragtaskComplete(tag: String) {

        val dText = ChatActivity.dummyRecentModel

        // An empty tag, or no stored recent model in ChatActivity, sends no report.
        if (tag.isNotEmpty() && dText != null) {
            Log.e(
                "ChatActivity",
                "report team calvovelId${dText.calvovelId} secondary teamid${dText.getsTeamId()}"
            )
            // isReport is always false from here; the tag is sent as the report text.
            activity.settingVM.callReportTeam(
                isReport = false,
                calvoVelId = dText.calvovelId,
                reportText = tag,
                sTeamId = dText.getsTeamId()
            )
        }
    }


}
