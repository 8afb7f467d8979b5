/*
 * Only onError has a body, logging the throwable's toString() at error level. onSubscribe and
 * onSuccess ignore their arguments, so the Disposable is not kept.
 */
package com.calvovel.rx.observer

import android.util.Log
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * A SingleObserver whose callbacks do nothing but log; callers override what they need.
 */
open class SingleWithOutHandler<T> : SingleObserver<T> {
    override fun onSubscribe(d: Disposable) {}

    override fun onSuccess(t: T) {}

    override fun onError(e: Throwable) {
        Log.e("SingleWithOutHandler", e.toString())
    }
}
