package com.calvovel.dashboard.fragment

import com.google.firebase.database.ValueEventListener

/**
 * Keeps calvovelId for subclasses; Firebase callbacks are left to the subclasses to implement.
 */
abstract class ValueEventListenerClass(private var calvovelId: Int) :
    ValueEventListener
