package com.calvovel.helpers

/**
 * An EventBus event that names what changed.
 */
class LockEvent(var type: String)
