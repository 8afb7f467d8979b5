/*
 * Declares every server call as a Retrofit method: the annotation gives the verb and path, the
 * parameters become form fields or query parameters, and the return type says how the call runs. A
 * Call result must be run by the caller with enqueue or execute. A Single result runs when it is
 * subscribed and needs an RxJava call adapter on the Retrofit instance. Each body is wrapped in
 * ResponseData, whose type argument picks the class the converter fills from data. Numbers and
 * booleans go as text, such as 40.5 or true, and a null String field is left out of the form.
 */
package com.calvovel.retrofit

import com.calvovel.firebase.FirebaseTeamModel
import com.calvovel.model.BlockedUserModel
import com.calvovel.model.CalvovelModel
import com.calvovel.model.CheackTeam
import com.calvovel.model.ContactList
import com.calvovel.model.DeleteAccountModel
import com.calvovel.model.Dummy
import com.calvovel.model.FindUsList
import com.calvovel.model.ForceUpdateModel
import com.calvovel.model.LikeModel
import com.calvovel.model.NotificationList
import com.calvovel.model.NotificationUnread
import com.calvovel.model.Profile
import com.calvovel.model.ReferFriend
import com.calvovel.model.ResponseData
import com.calvovel.model.SafelyInfo
import com.calvovel.model.SearchUserList
import com.calvovel.model.Subscription
import com.calvovel.model.SubscriptionInfo
import com.calvovel.model.TeamDetails
import com.calvovel.model.TeamList
import com.calvovel.model.TeamMateLikeModel
import com.calvovel.model.TeamPageDetails
import com.calvovel.model.TeamRequestList
import com.calvovel.model.UserModel
import com.calvovel.model.UserProfileModel
import com.calvovel.model.VideoSession
import com.google.gson.JsonObject
import io.reactivex.Single
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The app's REST API. Each path is the tag the view model hands to networkManager, without its
 * leading slash, so it resolves against RetrofitClient.baseUrl. Form fields carry the argument
 * names; list arguments repeat their field.
 */
interface ApiInterface {

    // ---- user: LoginVM

    @FormUrlEncoded
    @POST("api/user/login")
    fun loginService(@Field("deviceToken") deviceToken: String,
                     @Field("deviceType") deviceType: String,
                     @Field("email") email: String,
                     @Field("facebookId") facebookId: String,
                     @Field("password") password: String): Call<ResponseData<UserModel>>

    /**
     * Sends the country code and the number as separate fields and gets a UserModel back.
     */
    @FormUrlEncoded
    @POST("api/user/verifyPhoneNumber")
    fun mobileVerification(@Field("phoneCountryCode") phoneCountryCode: String,
                           @Field("phoneNumber") phoneNumber: String): Call<ResponseData<UserModel>>

    /**
     * Takes only the email; the Dummy type means the caller reads nothing from data.
     */
    @FormUrlEncoded
    @POST("api/user/forgotPassword")
    fun forgotPasswordService(@Field("email") email: String): Call<ResponseData<Dummy>>

    /**
     * Sends email, otp and the new password in one form, and only the ResponseData envelope is
     * read.
     */
    @FormUrlEncoded
    @POST("api/user/resetPassword")
    fun resetPasswordService(@Field("email") email: String,
                             @Field("otp") otp: String,
                             @Field("password") password: String): Call<ResponseData<Dummy>>

    /**
     * A plain GET with no parameters; ForceUpdateModel carries the server's answer.
     */
    @GET("api/user/checkForUpdate")
    fun checkForUpdate(): Call<ResponseData<ForceUpdateModel>>

    /**
     * Posts the device token alone, and nothing is read from data.
     */
    @FormUrlEncoded
    @POST("api/user/deviceTokenRefresh")
    fun deviceTokenRefresh(@Field("deviceToken") deviceToken: String): Call<ResponseData<Dummy>>

    /**
     * The new password is the first argument and the old one the second, and both are Strings, so
     * swapped arguments would still compile.
     */
    @FormUrlEncoded
    @POST("api/user/changePassword")
    fun changePwd(@Field("newPwd") newPwd: String,
                  @Field("oldPwd") oldPwd: String): Call<ResponseData<UserModel>>

    /**
     * Every field is a non-null String, so unused ones such as facebookId or referredBy must be
     * passed as empty text, which still goes out as an empty field like facebookId=.
     */
    @FormUrlEncoded
    @POST("api/user/signUp")
    fun signUpService(@Field("deviceToken") deviceToken: String,
                      @Field("deviceType") deviceType: String,
                      @Field("email") email: String,
                      @Field("facebookId") facebookId: String,
                      @Field("firstname") firstname: String,
                      @Field("lastname") lastname: String,
                      @Field("password") password: String,
                      @Field("phoneCountryCode") phoneCountryCode: String,
                      @Field("phoneNumber") phoneNumber: String,
                      @Field("profileImage") profileImage: String,
                      @Field("referredBy") referredBy: String,
                      @Field("findUs") findUs: String): Call<ResponseData<UserModel>>

    /**
     * Coordinates go as decimal text, and the reply stays a raw JsonObject that the caller reads
     * by key.
     */
    @FormUrlEncoded
    @POST("api/user/checkAppAvailability")
    fun checkAppAvailability(@Field("latitude") latitude: Double,
                             @Field("longitude") longitude: Double): Call<ResponseData<JsonObject>>

    /**
     * Sends the same coordinates as checkAppAvailability together with the contact and address
     * fields, and also returns a raw JsonObject.
     */
    @FormUrlEncoded
    @POST("api/user/AddWaitUser")
    fun addUserWaitList(@Field("latitude") latitude: Double,
                        @Field("longitude") longitude: Double,
                        @Field("email") email: String,
                        @Field("birthdate") birthdate: String,
                        @Field("city") city: String,
                        @Field("country") country: String,
                        @Field("firstName") firstName: String,
                        @Field("lastName") lastName: String,
                        @Field("state") state: String,
                        @Field("phoneCountryCode") phoneCountryCode: String,
                        @Field("phoneNumber") phoneNumber: String,
                        @Field("findUs") findUs: String): Call<ResponseData<JsonObject>>

    /**
     * A Single call, so nothing is sent until something subscribes.
     */
    @GET("api/user/getFindUsList")
    fun getFindUsList(): Single<ResponseData<FindUsList>>

    // ---- profile: ProfileVM

    @FormUrlEncoded
    @POST("api/user/createUserProfile")
    fun createProfile(@Field("address") address: String,
                      @Field("birthDate") birthDate: String,
                      @Field("catchBuzz") catchBuzz: String,
                      @Field("children") children: String,
                      @Field("feed") feed: String,
                      @Field("gender") gender: String,
                      @Field("grader") grader: String,
                      @Field("political") political: String,
                      @Field("religion") religion: String,
                      @Field("sign") sign: String,
                      @Field("smoker") smoker: String,
                      @Field("smokerPot") smokerPot: String,
                      @Field("work") work: String,
                      @Field("height") height: String,
                      @Field("pet") pet: String,
                      @Field("fullAddress") fullAddress: String,
                      @Field("latitude") latitude: String,
                      @Field("longitude") longitude: String,
                      @Field("university") university: String,
                      @Field("safelyStatus") safelyStatus: Boolean,
                      @Field("safelyExpiryDateStr") safelyExpiryDateStr: String?): Call<ResponseData<Profile>>

    /**
     * The suggestion search for UniversityFragment; its reply reaches that fragment's apiResponse
     * under this path with a leading slash, and the list's name fields become the suggestions.
     */
    @FormUrlEncoded
    @POST("api/user/getUniversityList")
    fun searchUniversity(@Field("searchString") searchString: String): Call<ResponseData<NotificationList>>

    /**
     * A GET without parameters that returns the user's own profile model.
     */
    @GET("api/user/viewUserProfile")
    fun viewUserProfile(): Call<ResponseData<UserProfileModel>>

    @POST("api/user/deleteAccount")
    fun deleteAccount(): Call<ResponseData<DeleteAccountModel>>

    /**
     * Posts a single image field, and the reply data is ignored.
     */
    @FormUrlEncoded
    @POST("api/user/editProfileImage")
    fun editProfileImage(@Field("image") image: String): Call<ResponseData<Dummy>>

    /**
     * Sends the whole profile at once, so every field must be filled, with empty text for
     * unanswered ones; the two visibility flags go as true or false.
     */
    @FormUrlEncoded
    @POST("api/user/editProfile")
    fun editProfile(@Field("address") address: String,
                    @Field("fullAddress") fullAddress: String,
                    @Field("latitude") latitude: String,
                    @Field("longitude") longitude: String,
                    @Field("universityName") universityName: String,
                    @Field("birthDate") birthDate: String,
                    @Field("catchBuzz") catchBuzz: String,
                    @Field("children") children: String,
                    @Field("feed") feed: String,
                    @Field("gender") gender: String,
                    @Field("genderVisible") genderVisible: Boolean,
                    @Field("grader") grader: String,
                    @Field("political") political: String,
                    @Field("religion") religion: String,
                    @Field("sign") sign: String,
                    @Field("smoker") smoker: String,
                    @Field("smokerPot") smokerPot: String,
                    @Field("work") work: String,
                    @Field("email") email: String,
                    @Field("firstName") firstName: String,
                    @Field("lastName") lastName: String,
                    @Field("profileImage") profileImage: String,
                    @Field("height") height: String,
                    @Field("pet") pet: String,
                    @Field("sexualOrientationVisible") sexualOrientationVisible: Boolean,
                    @Field("sexualOrientation") sexualOrientation: String): Call<ResponseData<UserProfileModel>>

    /**
     * Returns a SafelyInfo and runs when subscribed.
     */
    @GET("api/user/testSafely")
    fun testSafely(): Single<ResponseData<SafelyInfo>>

    /**
     * No fields and so no form encoding; data is typed Any, so callers can count only on the
     * envelope.
     */
    @POST("api/user/deactivateSafely")
    fun deactivateSafely(): Single<ResponseData<Any>>

    /**
     * Mirrors deactivateSafely on its own path, with the same bodyless POST and untyped data.
     */
    @POST("api/user/activateSafely")
    fun activateSafely(): Single<ResponseData<Any>>

    /**
     * A GET with no parameters that runs when subscribed.
     */
    @GET("api/user/checkTeamProfile")
    fun checkTeamProfile(): Single<ResponseData<CheackTeam>>

    /**
     * Each map entry becomes one form field, so the caller picks which answers to send; an empty
     * map still sends the request, with an empty body.
     */
    @FormUrlEncoded
    @POST("api/user/createRequiredProfile")
    fun createRequiredProfile(@FieldMap reques: Map<String, String>): Single<ResponseData<Any>>

    /**
     * The profile steps call this with a one-entry map, and HeightFragment's height of 5'6" goes
     * out URL-encoded as height=5%276%22.
     */
    @FormUrlEncoded
    @POST("api/user/updateProfileDetails")
    fun updateProfileDetails(@FieldMap reques: Map<String, String>): Single<ResponseData<Any>>

    // ---- teams: CreateTeamVM

    @FormUrlEncoded
    @POST("api/team/editTeamPage")
    fun editTeamPage(@Field("about") about: String,
                     @Field("dream") dream: String,
                     @Field("endAge") endAge: Int,
                     @Field("gayMen") gayMen: Boolean,
                     @Field("image") image: String,
                     @Field("latitude1") latitude1: Double,
                     @Field("latitude2") latitude2: Double,
                     @Field("longitude1") longitude1: Double,
                     @Field("longitude2") longitude2: Double,
                     @Field("genderFluid") genderFluid: Boolean,
                     @Field("mile1") mile1: String,
                     @Field("mile2") mile2: String,
                     @Field("nonBinary") nonBinary: Boolean,
                     @Field("other") other: Boolean,
                     @Field("peepsLookingForFriends") peepsLookingForFriends: Boolean,
                     @Field("lesbianWomen") lesbianWomen: Boolean,
                     @Field("straightMen") straightMen: Boolean,
                     @Field("straightWomen") straightWomen: Boolean,
                     @Field("transMen") transMen: Boolean,
                     @Field("transWomen") transWomen: Boolean,
                     @Field("straightManAndBisexualMan") straightManAndBisexualMan: Boolean,
                     @Field("straightManAndBisexualWoman") straightManAndBisexualWoman: Boolean,
                     @Field("straightManAndGayMan") straightManAndGayMan: Boolean,
                     @Field("straightManAndLesbianWoman") straightManAndLesbianWoman: Boolean,
                     @Field("straightManAndNonBinary") straightManAndNonBinary: Boolean,
                     @Field("straightManAndStraightWoman") straightManAndStraightWoman: Boolean,
                     @Field("straightWomanAndBisexualWoman") straightWomanAndBisexualWoman: Boolean,
                     @Field("straightWomanAndGayMan") straightWomanAndGayMan: Boolean,
                     @Field("straightWomanAndLesbianWoman") straightWomanAndLesbianWoman: Boolean,
                     @Field("straightWomanAndNonBinary") straightWomanAndNonBinary: Boolean,
                     @Field("startAge") startAge: Int,
                     @Field("teamId") teamId: Int,
                     @Field("value1") value1: String,
                     @Field("value2") value2: String,
                     @Field("deletedImages") deletedImages: List<String>): Call<ResponseData<FirebaseTeamModel>>

    /**
     * Sets only the gender preference flags of one team, each sent as true or false; the reply is
     * the same team model that editTeamPage returns.
     */
    @FormUrlEncoded
    @POST("api/team/editTeamGenderPreference")
    fun editTeamGenderPage(@Field("teamId") teamId: Int,
                           @Field("gayMen") gayMen: Boolean,
                           @Field("genderFluid") genderFluid: Boolean,
                           @Field("lesbianWomen") lesbianWomen: Boolean,
                           @Field("nonBinary") nonBinary: Boolean,
                           @Field("other") other: Boolean,
                           @Field("peepsLookingForFriends") peepsLookingForFriends: Boolean,
                           @Field("straightManAndBisexualMan") straightManAndBisexualMan: Boolean,
                           @Field("straightManAndBisexualWoman") straightManAndBisexualWoman: Boolean,
                           @Field("straightManAndGayMan") straightManAndGayMan: Boolean,
                           @Field("straightManAndLesbianWoman") straightManAndLesbianWoman: Boolean,
                           @Field("straightManAndNonBinary") straightManAndNonBinary: Boolean,
                           @Field("straightManAndStraightWoman") straightManAndStraightWoman: Boolean,
                           @Field("straightMen") straightMen: Boolean,
                           @Field("straightWomanAndBisexualWoman") straightWomanAndBisexualWoman: Boolean,
                           @Field("straightWomanAndGayMan") straightWomanAndGayMan: Boolean,
                           @Field("straightWomanAndLesbianWoman") straightWomanAndLesbianWoman: Boolean,
                           @Field("straightWomanAndNonBinary") straightWomanAndNonBinary: Boolean,
                           @Field("straightWomen") straightWomen: Boolean,
                           @Field("transMen") transMen: Boolean,
                           @Field("transWomen") transWomen: Boolean): Call<ResponseData<FirebaseTeamModel>>

    /**
     * Sends the email, the phone number and the invitation link, and the reply is a ReferFriend.
     */
    @FormUrlEncoded
    @POST("api/team/createTeam")
    fun createTeamService(@Field("email") email: String,
                          @Field("phoneNumber") phoneNumber: String,
                          @Field("invitationLink") invitationLink: String): Call<ResponseData<ReferFriend>>

    /**
     * teamId goes as a String here but as an Int in viewTeamPage, and both end up as the same
     * decimal text in the form.
     */
    @FormUrlEncoded
    @POST("api/team/viewTeamDetail")
    fun viewTeamDetail(@Field("teamId") teamId: String): Call<ResponseData<TeamDetails>>

    /**
     * All the numbers travel in one String field, so the caller joins them into that text itself.
     */
    @FormUrlEncoded
    @POST("api/team/createMultipleTeam")
    fun createmultipleTeam(@Field("phoneNumberList") phoneNumberList: String,
                           @Field("invitationLink") invitationLink: String): Call<ResponseData<ReferFriend>>

    /**
     * teamId goes as an Int, and this returns the page details rather than the team details.
     */
    @FormUrlEncoded
    @POST("api/team/viewTeamPage")
    fun viewTeamPage(@Field("teamId") teamId: Int): Call<ResponseData<TeamPageDetails>>

    /**
     * Returns a DeleteAccountModel, the same type that deleteAccount and blockUser use.
     */
    @FormUrlEncoded
    @POST("api/team/deleteTeam")
    fun deleteTeam(@Field("teamId") teamId: Int): Call<ResponseData<DeleteAccountModel>>

    /**
     * All the phone numbers go in one String field, as in createmultipleTeam.
     */
    @FormUrlEncoded
    @POST("api/team/filterContact")
    fun filterContacts(@Field("phoneNumbers") phoneNumbers: String): Call<ResponseData<ContactList>>

    /**
     * count becomes a query parameter, for example api/team/listTeamRequest?count=10.
     */
    @GET("api/team/listTeamRequest")
    fun listTeamRequest(@Query("count") count: Int): Call<ResponseData<TeamRequestList>>

    /**
     * teamId goes as a String, and nothing is read from data.
     */
    @FormUrlEncoded
    @POST("api/team/remindRequest")
    fun remindRequest(@Field("teamId") teamId: String): Call<ResponseData<Dummy>>

    /**
     * deletedImages repeats once per entry, and an empty list sends no deletedImages field at all.
     */
    @FormUrlEncoded
    @POST("api/team/editTeamDetail")
    fun editTeamDetails(@Field("about") about: String,
                        @Field("dream") dream: String,
                        @Field("image") image: String,
                        @Field("teamId") teamId: Int,
                        @Field("deletedImages") deletedImages: List<String>): Call<ResponseData<FirebaseTeamModel>>

    /**
     * A GET without parameters that returns the TeamList.
     */
    @GET("api/team/listTeam")
    fun listTeam(): Call<ResponseData<TeamList>>

    /**
     * teamId goes as a String, as in rejectTeamRequest, and data is ignored.
     */
    @FormUrlEncoded
    @POST("api/team/acceptRequest")
    fun acceptTeamRequest(@Field("teamId") teamId: String): Call<ResponseData<Dummy>>

    /**
     * Same form as acceptTeamRequest, on its own path.
     */
    @FormUrlEncoded
    @POST("api/team/rejectRequest")
    fun rejectTeamRequest(@Field("teamId") teamId: String): Call<ResponseData<Dummy>>

    /**
     * Sends one phone number and reads a ReferFriend, the type the team creation calls also
     * return.
     */
    @FormUrlEncoded
    @POST("api/team/referFriend")
    fun referFriend(@Field("phoneNumber") phoneNumber: String): Call<ResponseData<ReferFriend>>

    // ---- matching: CalvovelVM

    @FormUrlEncoded
    @POST("api/calvovel/findCalvoVel")
    fun findCalvovel(@Field("lastTeamId") lastTeamId: String,
                     @Field("teamId") teamId: Int): Call<ResponseData<CalvovelModel>>

    /**
     * A GET with no parameters from the notification group, grouped here with CalvovelVM's calls.
     */
    @GET("api/notification/checkUnreadNotification")
    fun checkUnreadNotification(): Call<ResponseData<NotificationUnread>>

    /**
     * Sends two user ids, pUserId and sUserId, as decimal text.
     */
    @FormUrlEncoded
    @POST("api/calvovel/checkForTeammateLike")
    fun isTeamMateLike(@Field("pUserId") pUserId: Int,
                       @Field("sUserId") sUserId: Int): Call<ResponseData<TeamMateLikeModel>>

    /**
     * Sends the team ids pTeamId and sTeamId; the reply is a LikeModel, while dislikeMatch reads
     * nothing back.
     */
    @FormUrlEncoded
    @POST("api/calvovel/likeMatch")
    fun likeMatch(@Field("pTeamId") pTeamId: Int,
                  @Field("sTeamId") sTeamId: Int): Call<ResponseData<LikeModel>>

    /**
     * Posts to the same path as unmatchCalvovel, but this one discards data while the other parses
     * it as a CalvovelModel.
     */
    @FormUrlEncoded
    @POST("api/calvovel/calvovelUnMatch")
    fun calvovelUnmatch(@Field("calvovelId") calvovelId: Int): Call<ResponseData<Dummy>>

    /**
     * Same two fields as likeMatch, on its own path, with data ignored.
     */
    @FormUrlEncoded
    @POST("api/calvovel/disLikeMatch")
    fun dislikeMatch(@Field("pTeamId") pTeamId: Int,
                     @Field("sTeamId") sTeamId: Int): Call<ResponseData<Dummy>>

    /**
     * The same request as calvovelUnmatch; use this one when the returned CalvovelModel is needed.
     */
    @FormUrlEncoded
    @POST("api/calvovel/calvovelUnMatch")
    fun unmatchCalvovel(@Field("calvovelId") calvovelId: Int): Call<ResponseData<CalvovelModel>>

    /**
     * Each map entry becomes a form field, and the reply gives the session id and this user's
     * token.
     */
    @FormUrlEncoded
    @POST("api/calvovel/createVideoSession")
    fun createVideoSeason(@FieldMap param: Map<String, String>): Single<ResponseData<VideoSession>>

    /**
     * Same map-to-form shape and VideoSession reply as createVideoSeason, on the join path.
     */
    @FormUrlEncoded
    @POST("api/calvovel/joinVideoChat")
    fun joinVideoChat(@FieldMap param: Map<String, String>): Single<ResponseData<VideoSession>>

    // ---- chat: ChatVM

    @FormUrlEncoded
    @POST("api/notification/sendChatNotification")
    fun sendChatNotification(@Field("calvovelId") calvovelId: Int,
                             @Field("msg") msg: String,
                             @Field("teamId") teamId: Int,
                             @Field("userId") userId: Int): Call<ResponseData<Dummy>>

    // ---- settings and cold shoulder: SettingVM

    @POST("api/user/logout")
    fun logout(): Call<ResponseData<Dummy>>

    /**
     * Sends the subject and the message as two form fields, and data is ignored.
     */
    @FormUrlEncoded
    @POST("api/user/contactSupport")
    fun contactSupport(@Field("subject") subject: String,
                       @Field("message") message: String): Call<ResponseData<Dummy>>

    /**
     * Sends the search text in one field and returns a SearchUserList, as searchUserForeReport
     * does.
     */
    @FormUrlEncoded
    @POST("api/coldShoulder/searchUser")
    fun searchUser(@Field("searchString") searchString: String): Call<ResponseData<SearchUserList>>

    /**
     * Same form and reply type as searchUser, on the report search path.
     */
    @FormUrlEncoded
    @POST("api/coldShoulder/searchUserForReport")
    fun searchUserForeReport(@Field("searchString") searchString: String): Call<ResponseData<SearchUserList>>

    /**
     * isTeam goes as true or false beside the two ids and the reason text.
     */
    @FormUrlEncoded
    @POST("api/coldShoulder/reportTeam")
    fun reportTeam(@Field("isTeam") isTeam: Boolean,
                   @Field("pId") pId: Int,
                   @Field("reason") reason: String,
                   @Field("teamId") teamId: Int): Call<ResponseData<Dummy>>

    /**
     * status is typed String, so the caller formats its text, and nothing is read back.
     */
    @FormUrlEncoded
    @POST("api/user/changeNotificationStatus")
    fun notificationStatus(@Field("status") status: String): Call<ResponseData<Dummy>>

    /**
     * Sends the email and the phone number as two fields, and data is ignored.
     */
    @FormUrlEncoded
    @POST("api/coldShoulder/avoidUser")
    fun avoidUser(@Field("email") email: String,
                  @Field("phoneNumber") phoneNumber: String): Call<ResponseData<Dummy>>

    /**
     * The field name is all lower case, notificationid, the same as the query in listNotification.
     */
    @FormUrlEncoded
    @POST("api/user/deleteNotification")
    fun deleteNotification(@Field("notificationid") notificationid: Int): Call<ResponseData<Dummy>>

    /**
     * A GET without parameters; viewAvoidUser reads the same BlockedUserModel type.
     */
    @GET("api/coldShoulder/viewBlockedUser")
    fun viewBlockedUser(): Call<ResponseData<BlockedUserModel>>

    /**
     * Sends userId as decimal text, and data is ignored.
     */
    @FormUrlEncoded
    @POST("api/coldShoulder/unBlockUser")
    fun unblockUser(@Field("userId") userId: Int): Call<ResponseData<Dummy>>

    /**
     * Same form as unblockUser, on the avoid path.
     */
    @FormUrlEncoded
    @POST("api/coldShoulder/unAvoidUser")
    fun unAvoidUser(@Field("userId") userId: Int): Call<ResponseData<Dummy>>

    /**
     * A GET without parameters, parsed the same way as viewBlockedUser.
     */
    @GET("api/coldShoulder/viewAvoidedUser")
    fun viewAvoidUser(): Call<ResponseData<BlockedUserModel>>

    /**
     * Sends the reason text and the user id, and nothing is read back.
     */
    @FormUrlEncoded
    @POST("api/coldShoulder/reportUser")
    fun reportUser(@Field("reason") reason: String,
                   @Field("userId") userId: Int): Call<ResponseData<Dummy>>

    /**
     * notificationid becomes a query parameter, so 0 requests
     * api/user/listNotification?notificationid=0.
     */
    @GET("api/user/listNotification")
    fun listNotification(@Query("notificationid") notificationid: Int): Call<ResponseData<NotificationList>>

    /**
     * Unlike unblockUser, this reads data, as a DeleteAccountModel.
     */
    @FormUrlEncoded
    @POST("api/coldShoulder/blockUser")
    fun blockUser(@Field("userId") userId: Int): Call<ResponseData<DeleteAccountModel>>

    // ---- subscription: SubscriptionVM

    @FormUrlEncoded
    @POST("api/subscription/makePurchase")
    fun makePurchase(@Field("packageName") packageName: String,
                     @Field("sku") sku: String,
                     @Field("purchaseToken") purchaseToken: String): Single<ResponseData<Subscription>>

    /**
     * A Single GET with no parameters that returns a SubscriptionInfo.
     */
    @GET("api/subscription/getPurchase")
    fun getPurchase(): Single<ResponseData<SubscriptionInfo>>
}
