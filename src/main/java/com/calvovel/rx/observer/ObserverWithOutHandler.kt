/*
 * Only onError has a body: it logs the throwable's toString() at error level. A subscriber that
 * overrides nothing therefore drops every value and completion silently.
 */
package com.calvovel.rx.observer

import android.util.Log
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * An Observer whose callbacks do nothing but log; callers override what they need.
 */
open class ObserverWithOutHandler<T> : Observer<T> {
    override fun onSubscribe(d: Disposable) {}

    override fun onNext(t: T) {}

    override fun onError(e: Throwable) {
        Log.e("ObserverWithOutHandler", e.toString())
    }

    override fun onComplete() {}
}
