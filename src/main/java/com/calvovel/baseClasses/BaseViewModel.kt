/*
 * The model's NetworkManager writes each request outcome into these LiveData fields. The screen's
 * setObserve watches them, and the loading flag drives the progress dialog.
 */
package com.calvovel.baseClasses

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calvovel.model.ResponseData

/**
 * Holds the loading flag and the last API answer or error for the screen that observes it.
 */
open class BaseViewModel : ViewModel() {
    val loading = MutableLiveData<Boolean>()
    val apiResponse = MutableLiveData<ResponseData<*>>()
    val apiError = MutableLiveData<String>()
    val networkManager = NetworkManager(this)

    fun setLoading(isLoading: Boolean) {
        loading.value = isLoading
    }
}
