/*
 * Sends the account and onboarding requests: sign-in, sign-up, phone verification, password reset
 * and change, update check, device-token refresh, region availability and wait-list signup. Each
 * call method turns loading on, builds a Retrofit Call from RetrofitClient's API interface and
 * stores it in the field matching its response type. It then hands the Call and an endpoint path
 * to the base class's networkManager. No result is returned to the caller, so responses are
 * handled through networkManager and BaseViewModel. getFindUsList instead returns an RxJava Single
 * that the caller must subscribe to.
 */
package com.calvovel.viewModel

import com.calvovel.baseClasses.BaseViewModel
import com.calvovel.model.Dummy
import com.calvovel.model.FindUsList
import com.calvovel.model.ForceUpdateModel
import com.calvovel.model.ResponseData
import com.calvovel.model.UserModel
import com.calvovel.retrofit.RetrofitClient
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonObject

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.Call

class LoginVM : BaseViewModel() {
    /**
     * Shared by sign-in, phone verification, password change and sign-up; each new request
     * overwrites the reference, so only the latest of these can be cancelled in onCleared.
     */
    private var call: Call<ResponseData<UserModel>>? = null
    /**
     * Shared by forgot-password, reset-password and device-token refresh; the last one started is
     * the one held.
     */
    private var call2: Call<ResponseData<Dummy>>?=null
    private var call3: Call<ResponseData<ForceUpdateModel>>? = null
    /**
     * call4 and call5 both carry raw JsonObject payloads; call4 is for the availability check and
     * call5 for the wait-list signup.
     */
    private var call4: Call<ResponseData<JsonObject>>? = null
    private var call5: Call<ResponseData<JsonObject>>? = null

    fun callSignIn(deviceToken: String,
                       deviceType: String,
                       email: String,
                       facebookId: String,
                       password: String) {
        // Loading is switched on here and nothing in this class switches it off, so turning it off
        // depends on how networkManager handles the response.
        setLoading(true)
            call = RetrofitClient.getApiInterface().loginService(deviceToken,
                    deviceType,
                    email,
                    facebookId,
                    password)
            // The null check is only a guard before the !!; the endpoint path goes to
            // networkManager together with the Call.
            if (call != null) networkManager.requestData(call!!, "/api/user/login")


    }

    fun callMobileAuthenticationApi(phoneNumber: String, phoneCountryCode:String) {
        setLoading(true)
            call = RetrofitClient.getApiInterface().mobileVerification(phoneCountryCode,phoneNumber)
            if (call != null) networkManager.requestData(call!!, "/api/user/verifyPhoneNumber")

    }


    fun callForgotPasswordApi(email: String) {
        setLoading(true)
            call2 = RetrofitClient.getApiInterface().forgotPasswordService(email)
        if (call2 != null) networkManager.requestData(call2!!, "/api/user/forgotPassword")

    }

    fun callResetPasswordApi(email: String, otp: String, password: String) {
        setLoading(true)
            call2 = RetrofitClient.getApiInterface().resetPasswordService(email, otp, password)
            if (call2 != null) networkManager.requestData(call2!!, "/api/user/resetPassword")

    }

    fun callCheckForUpdate() {
        setLoading(true)
            call3 = RetrofitClient.getApiInterface().checkForUpdate()
            if (call3 != null) networkManager.requestData(call3!!, "/api/user/checkForUpdate")

    }

    fun callDeviceTokenRefresh(deviceToken: String) {
        setLoading(true)
        call2 = RetrofitClient.getApiInterface().deviceTokenRefresh(deviceToken)
        if (call2 != null) networkManager.requestData(call2!!, "/api/user/deviceTokenRefresh")
    }



    fun callChangePwd(newPwd: String, oldPwd: String) {
        setLoading(true)
            call = RetrofitClient.getApiInterface().changePwd(newPwd, oldPwd)
            if (call != null) networkManager.requestData(call!!, "/api/user/changePassword")

    }



    /**
     * Every argument is a String, including referredBy and findUs, and they are passed to
     * signUpService in the same order they are declared.
     */
    fun callSignUp(deviceToken: String, deviceType: String, email: String, facebookId: String,
                   firstname: String, lastname: String, password: String, phoneCountryCode: String,
                   phoneNumber: String, profileImage: String, referredBy: String,findUs:String) {
        setLoading(true)
            call = RetrofitClient.getApiInterface().signUpService(deviceToken,
                    deviceType,
                    email,
                    facebookId,
                    firstname,
                    lastname,
                    password,
                    phoneCountryCode,
                    phoneNumber,
                    profileImage,
                    referredBy,findUs)
            if (call != null) networkManager.requestData(call!!, "/api/user/signUp")

    }

    fun checkAppAvailability(latLng: LatLng) {
        setLoading(true)
        // The LatLng is split into separate latitude and longitude doubles for the request.
        call4 = RetrofitClient.getApiInterface().checkAppAvailability(latLng.latitude,latLng.longitude)
        if (call4 != null) networkManager.requestData(call4!!, "/api/user/checkAppAvailability")
    }

    fun addUserToWaitList(
        latLng: LatLng, email: String,
        birthdate: String, city: String,
        country: String, firstName: String,
        lastName: String, state: String,
        phoneCountryCode: String, phoneNumber: String,findUs:String
    ){
        setLoading(true)
         call5 = RetrofitClient.getApiInterface().addUserWaitList(
                latLng.latitude,
                 latLng.longitude,
                 email,
                 birthdate,
                 city,
                 country,
                 firstName,
                 lastName,
                 state,
                 phoneCountryCode,
                 phoneNumber,findUs)
        if (call5 != null) networkManager.requestData(call5!!, "/api/user/AddWaitUser")
    }

    /**
     * Cancels call if it is set; call2 is cancelled only when call is null, and call3, call4 and
     * call5 are not cancelled here.
     */
    override fun onCleared() {
        super.onCleared()
        if(call!=null){
            if (call != null) call!!.cancel()
        }else {
            if (call2 != null) {
                if (call2 != null) call2!!.cancel()
            }
        }
    }

    /**
     * Returns a cold Single, so no request is made until the caller subscribes. Work runs on the
     * io scheduler and results arrive on the Android main thread, and loading is not touched.
     */
    fun getFindUsList(): Single<ResponseData<FindUsList>> {
        return RetrofitClient.getApiInterface().getFindUsList().subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread())
    }
}
