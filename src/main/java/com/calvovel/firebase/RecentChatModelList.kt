package com.calvovel.firebase

/**
 * Wraps a list of recent chat models so it can be passed around as one value.
 */
data class RecentChatModelList(var list: List<FirebaseRecentChatsDummyModel>)
