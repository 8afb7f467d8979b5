/*
 * Holds a nullable type name together with a mutable counter.
 */
package com.calvovel.helpers

class LockEvent2(var type: String?, var counter: Int)
