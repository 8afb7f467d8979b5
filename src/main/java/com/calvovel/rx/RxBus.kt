/*
 * Shares one PublishSubject through a process-wide singleton. post() pushes a tag/value pair, and
 * scribeWithBusTag() keeps pairs with a matching tag and hands on each value's toString().
 */
package com.calvovel.rx

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

const val UPDATE_TEAMID = "updateTeamIdBus"

/**
 * An event bus on RxJava: values posted under a tag reach the subscribers of that tag.
 */
class RxBus private constructor() {
    /**
     * A PublishSubject keeps no history, so subscribers see only posts made after they subscribe.
     */
    private val bus = PublishSubject.create<Pair<String, Any>>()

    fun post(value: Any, tag: String) {
        bus.onNext(Pair(tag, value))
    }

    fun scribeWithBusTag(tag: String): Observable<String> {
        return bus.filter { it.first == tag }.map { it.second.toString() }
    }

    companion object {
        private val instance = RxBus()

        @JvmStatic
        fun getInstance(): RxBus = instance
    }
}
