/*
 * Names eleven notification kinds in declared order, which also fixes each constant's ordinal.
 */
package com.calvovel.model

enum class NotificationType {
    requestTeam, deleteTeam, calvovelUnmatch, editTeam, chat, broadcast, acceptTeam, calvovelMatch,videoChat,missCall,teamLikeYou
}
