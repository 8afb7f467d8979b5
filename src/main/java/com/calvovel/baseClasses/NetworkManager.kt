/*
 * Wraps Retrofit's asynchronous enqueue for one view model and turns each outcome into at most one
 * LiveData update. Values are set directly because setValue needs the main thread, which is where
 * Retrofit delivers enqueue callbacks on Android.
 */
package com.calvovel.baseClasses

import com.calvovel.model.ResponseData
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Sends a request and hands its answer to the view model: a body, tagged with the request's key,
 * goes to apiResponse (the screen checks its status); an HTTP error goes to apiError with the
 * server's message (such as the session-expired text), and so does a failed connection.
 */
class NetworkManager(private val viewModel: BaseViewModel) {

    fun <T> requestData(call: Call<ResponseData<T>>, key: String) {
        call.enqueue(object : Callback<ResponseData<T>> {
            override fun onResponse(call: Call<ResponseData<T>>, response: Response<ResponseData<T>>) {
                val body = response.body()
                if (body == null) {
                    // The error body is read once and parsed as a ResponseData. If it is missing
                    // or is not valid JSON, the HTTP reason phrase is used instead.
                    val error = try {
                        Gson().fromJson(response.errorBody()?.string(), ResponseData::class.java)?.message
                    } catch (e: Exception) {
                        null
                    }
                    viewModel.apiError.value = error ?: response.message()
                } else {
                    // The key lets observers of the single shared apiResponse tell which request
                    // answered.
                    body.key = key
                    viewModel.apiResponse.value = body
                }
            }

            override fun onFailure(call: Call<ResponseData<T>>, t: Throwable) {
                // A cancelled call reports nothing. A throwable without a message reports its
                // toString instead.
                if (!call.isCanceled) viewModel.apiError.value = t.message ?: t.toString()
            }
        })
    }
}
