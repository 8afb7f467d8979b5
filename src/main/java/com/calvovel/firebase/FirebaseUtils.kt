package com.calvovel.firebase

import android.util.Log
import android.util.Pair
import com.google.android.gms.tasks.Task
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.google.firebase.database.ServerValue
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Single access point for the Realtime Database paths used by the app. Query methods return
 * unattached queries or references, so callers add listeners themselves.
 */
object FirebaseUtils {

    private const val NODE_TIMESTAMP = "timestamp"

    /**
     * Lazy, so the database instance is only fetched on first use, after Firebase has been
     * initialised.
     */
    private val reference: DatabaseReference by lazy {
        FirebaseDatabase.getInstance().reference
    }

    private val fireBaseInstance: DatabaseReference
        get() = reference

    /**
     * Compares calendar days only: both values are formatted as day/month/year and parsed back,
     * which drops the time of day. A null argument is treated as the current moment.
     */
    fun isEqual(date1: Long?, date2: Long?): Boolean {
        val date = getDate(date1, "dd/MM/yyyy")
        val t1 = date
        val date3 = getDate(date2, "dd/MM/yyyy")
        return t1 != null && date3 != null && t1.compareTo(date3) == 0
    }

    /**
     * Formatting then parsing with the same pattern yields midnight of that day in the default
     * time zone. Null milliseconds fall back to now.
     */
    private fun getDate(milliSeconds: Long?, dateFormat: String): Date? {
        // Locale.ENGLISH keeps the digits and pattern stable whatever the device locale.
        val formatter = SimpleDateFormat(dateFormat, Locale.ENGLISH)
        val calendar = Calendar.getInstance()
        if (milliSeconds != null) {
            calendar.timeInMillis = milliSeconds
        }
        val date: String = formatter.format(calendar.time)
        try {
            return formatter.parse(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return null
    }

    fun getCalvovelIdsFromTeamId(id: String): Query {
        return fireBaseInstance.child("FPCalvovel").child(id)
    }

    fun getCalvovelIdFromRecentChats(teamId: String): Query {
        // Ordered by the timestamp child so recent chats come back oldest first.
        return fireBaseInstance.child("FPRecentChat").child(teamId).orderByChild(NODE_TIMESTAMP)
    }

    fun checkIfRecentChatExist(): Query {
        return fireBaseInstance.child("FPRecentChat")
    }

    /**
     * *********************************Nodes Management *********************************
     */
    fun addUser(userId: String, user: FirebaseUserModel) {
        // updateChildren keeps the node's other children, such as TeamRequestCount.
        fireBaseInstance.child("FPUser").child(userId).updateChildren(mapOf("firstName" to user.firstName, "profileImage" to user.profileImage))
    }

    fun addCalvovel(calvovelId: String, calvovelModel: FirebaseCalvovelModel) {
        fireBaseInstance.child("FPCalvovel").child(calvovelId).setValue(calvovelModel)
    }


    fun removeUserEntry(userId: String) {
        fireBaseInstance.child("FPUser").child(userId).removeValue()
    }

    fun removeCalvovelEntry(calvovelId: String) {
        Log.e("BlockUserFrag", "removeForuplayENtrie$calvovelId")
        fireBaseInstance.child("FPCalvovel").child(calvovelId).removeValue()

    }

    fun removeRecentChatEntry(calvovelId: String, teamId: String) {

        fireBaseInstance.child("FPRecentChat").child(teamId).child(calvovelId).removeValue()
    }

    fun removeRecentChatEntryFromTeamId(teamId: String) {

        Log.e("BlockUserFrag", "recentChats$teamId")
        fireBaseInstance.child("FPRecentChat").child(teamId).removeValue()
    }

    fun removeTeamEntry(teamId: String) {
        Log.e("FirebaseUtils", "removeTeamENtreies$teamId")
        fireBaseInstance.child("FPTeam").child(teamId).removeValue()
    }

    fun addTeam(teamId: String, team: FirebaseTeamModel) {
        // updateChildren keeps the per-user new-match counters stored beside these fields.
        fireBaseInstance.child("FPTeam").child(teamId).updateChildren(mapOf("pUserId" to team.getpUserId(), "sUserId" to team.getsUserId(), "teamImage" to team.teamImage))
    }

    fun getUserInfoFromUserId(userId: String): Query {
        return fireBaseInstance.child("FPUser").child(userId)
    }


    fun setUserObserver(userId: String): Query {
        return fireBaseInstance.child("FPUser").child(userId)
    }

    fun setTeamUpdateRequestObserver(userId: String): Query {
        return fireBaseInstance.child("FPUser").child(userId).child("TeamRequestCount")
    }

    fun setTeamUpdateNewMatchObserver(userId: String, teamId: String): Query {
        return fireBaseInstance.child("FPTeam").child(teamId).child(userId)
    }

    fun clearTeamUpdateNewMatchObserver(userId: String, teamId: String) {
         // Writing null deletes the node, which resets the counter that observers watch.
         fireBaseInstance.child("FPTeam").child(teamId).child(userId).setValue(null)
    }
    fun clearMessageCountObserver(userId: String, teamId: String, calvovelId: Int) {
         // Same path as the team counter below except for the final key, CalvovelChatCount.
         fireBaseInstance.child("FPRecentChat").child(teamId).child(calvovelId.toString()).child(userId).child("CalvovelChatCount").setValue(null)
    }
    fun clearTeamMessageCountObserver(userId: String, teamId: String, calvovelId: Int) {
         fireBaseInstance.child("FPRecentChat").child(teamId).child(calvovelId.toString()).child(userId).child("TeamChatCount").setValue(null)
    }
    /*Team chat count*/
    fun tamMessageCountObserver(userId: String, teamId: String, calvovelId: Int): Query {
        return fireBaseInstance.child("FPRecentChat").child(teamId).child(calvovelId.toString()).child(userId).child("TeamChatCount")
    }

    fun setMessageUpdateObserver(teamId: String): Query {
        return fireBaseInstance.child("FPRecentChat").child(teamId)
    }


    fun clearTeamUpdateRequestCount(userId: String) {
         fireBaseInstance.child("FPUser").child(userId).child("TeamRequestCount").setValue(null)
    }

    fun getTeamInfoFromTeamId(teamId: String): Query {
        return fireBaseInstance.child("FPTeam").child(teamId)
    }


    /*
     ******************************Nodes Query************************************************************************
     */


    fun updateRecentChat(teamId: String, calvovelId: String, model: FirebaseChatModel) {
        // updateChildren keeps the per-user unread counters stored beside the last message.
        fireBaseInstance.child("FPRecentChat").child(teamId).child(calvovelId).updateChildren(model.toMap())
    }

    fun getRecentChat(id1: String): Query {
        return fireBaseInstance.child("FPRecentChat").child(id1)
    }

    fun getGroupChat(calvovelId: String): Query {
        // Messages are ordered by timestamp; pushed keys alone are not relied on for ordering.
        return fireBaseInstance.child("FPChat").child(calvovelId).child("FPGroup").orderByChild(NODE_TIMESTAMP)
    }

    fun getTeamChat(calvovelId: String, teamId: String): Query {
        return fireBaseInstance.child("FPChat").child(calvovelId).child(teamId).orderByChild(NODE_TIMESTAMP)
    }

    /**
     * calvovelId must not be null; the !! throws otherwise. Starting at timestamp + 1 skips the
     * last message already loaded, e.g. 1000 resumes from 1001, so only newer messages arrive.
     */
    fun groupChatObserver(calvovelId: String?, timestamp: Long): Query {
        return fireBaseInstance.child("FPChat").child(calvovelId!!).child("FPGroup").orderByChild(NODE_TIMESTAMP)
                .startAt((timestamp + 1).toDouble())
    }

    fun teamChatObserver(calvovelId: String?, teamId: String, timestamp: Long): Query {
        return fireBaseInstance.child("FPChat").child(calvovelId!!).child(teamId).orderByChild(NODE_TIMESTAMP)
                .startAt((timestamp + 1).toDouble())
    }


    fun addRecentChats(teamId: String, calvovelId: String, recentChatModel: FirebaseChatModel) {
        fireBaseInstance.child("FPRecentChat").child(teamId).child(calvovelId).setValue(recentChatModel.toMap())
    }


    fun sendTextMessageToGroup(calvovelId: String, chatModel: FirebaseChatModel, userList: List<Pair<Int, Int>>) {
        // push() generates a unique, time-ordered key per message, so concurrent senders never
        // overwrite each other.
        fireBaseInstance.child("FPChat").child(calvovelId).child("FPGroup").push().setValue(chatModel.toMap())


    }


    //Team Chat

    fun sendTextMessageToTeam(calvovelId: String, teamId: String, chatModel: FirebaseChatModel, id: Pair<Int, Int>) {

        fireBaseInstance.child("FPChat").child(calvovelId).child(teamId).push().setValue(chatModel.toMap())


    }


    fun getUserQuery(): Query {
        return fireBaseInstance.child("FPUser")
    }

    fun getUserModel(uid: String): Query {
        return fireBaseInstance.child("FPUser").child(uid)
    }

    fun updateServerTime() {
        // The server fills in its own clock here; reading it back through setServerTimeListener
        // lets clients compare against server time instead of device time.
        fireBaseInstance.child("DEBUG/SYS_TIME").setValue(ServerValue.TIMESTAMP)
    }

    fun setServerTimeListener(): DatabaseReference {
        return fireBaseInstance.child("DEBUG/SYS_TIME")
    }


    fun getCallStatusNode(forplayId: String,
                          sessionId: String,
                          userId: String): DatabaseReference {

        return fireBaseInstance.child("FPCalvovel").child(forplayId).child("videoChat").child(sessionId).child(userId).child("callStatus")
    }

    /**
     * userId is unused; the reference stops at the session node so the caller can update several
     * children together.
     */
    fun getCallStatusNodeForUpdate(forplayId: String, sessionId: String, userId: String = ""): DatabaseReference {
        return fireBaseInstance.child("FPCalvovel").child(forplayId).child("videoChat").child(sessionId)
    }


    fun updateLastSeenTime(forplayId: String, sessionId: String): Task<Void> {
        // Records the server time of the latest activity for this call session.
        return fireBaseInstance.child("FPCalvovel").child(forplayId).child("videoChat").child(sessionId).child("lastseen").setValue(ServerValue.TIMESTAMP)
    }

    fun getOnGoingCallUpdate(forplayId: String):DatabaseReference{
        return fireBaseInstance.child("FPCalvovel").child(forplayId).child("videoChat")
    }

}
