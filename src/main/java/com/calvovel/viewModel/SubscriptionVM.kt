/*
 * Sends subscription requests as RxJava Singles, running them on the io scheduler and delivering
 * results on the Android main thread. makePurchase reports through the loading flag and the
 * navigater LiveData. getPurchase returns a new LiveData on each call, which is filled once the
 * response arrives.
 */
package com.calvovel.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calvovel.baseClasses.BaseViewModel
import com.calvovel.model.ResponseData
import com.calvovel.model.Subscription
import com.calvovel.model.SubscriptionInfo
import com.calvovel.retrofit.RetrofitClient
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class SubscriptionVM : BaseViewModel() {

     /**
      * Receives an empty string after a successful purchase; the value serves only as a signal to
      * observers.
      */
     val navigater = MutableLiveData<String>()

    fun makePurchase(packageName: String, sku: String, purchaseToken: String){
        setLoading(true);
        RetrofitClient.getApiInterface().makePurchase(packageName, sku, purchaseToken).subscribeOn(
            Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()).subscribe(object : SingleObserver<ResponseData<Subscription>> {
            override fun onSuccess(t: ResponseData<Subscription>) {
                setLoading(false);
                navigater.postValue("")
            }

            // An error only clears the loading flag. Nothing is posted to navigater, so observers
            // see no change.
            override fun onError(e: Throwable) {
                setLoading(false);

            }

            override fun onSubscribe(d: Disposable) {
            }
        })
    }

    fun getPurchase(): LiveData<ResponseData<SubscriptionInfo>>{
         val data = MutableLiveData<ResponseData<SubscriptionInfo>>()
        RetrofitClient.getApiInterface().getPurchase().subscribeOn(
            Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()).subscribe(object : SingleObserver<ResponseData<SubscriptionInfo>> {
            override fun onSuccess(t: ResponseData<SubscriptionInfo>) {
                data.postValue(t);
            }

            // On error nothing is posted, so the returned LiveData never gets a value.
            override fun onError(e: Throwable) {
            }

            override fun onSubscribe(d: Disposable) {
            }

        })

        // Returned before the request finishes; observers get the value later through postValue.
        return data;
    }
}
