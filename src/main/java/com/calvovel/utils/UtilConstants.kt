/*
 * Shared constants for the app: request codes, status codes, message texts, key strings, date
 * patterns, and view-type and status numbers. It also holds one helper that builds a list of three
 * string entries.
 */
package com.calvovel.utils

/**
 * Returns a new mutable list on every call, so a caller can change it without affecting other
 * callers.
 */
fun fbUserParametres(): ArrayList<String> {
    var list = arrayListOf<String>()
    list.add("user_photos")
    list.add("email")
    list.add("public_profile")
    return list
}
/**
 * Width and height keep a 2:1 ratio, 640 by 320.
 */
const val PLACE_IMG_WIDTH = 640
const val PLACE_IMG_HEIGHT = 320
/**
 * Request codes 200 and 100 differ from each other and from REQUEST_CHECK_SETTINGS, which is 545.
 */
const val AUTOCOMPLETE_REQUEST_CODE = 200
const val NETWORK_ERROR = "Oops, the internet is not working. Please check the connection and try again."
const val RC_LOCATION_PERMISSION = 100
const  val DEFAULT_ZOOM = 15f
const val DEVICE_TYPE_HEADER = "Android"
const val DEVICE_TYPE = "android"
/**
 * Negative, so it cannot collide with positive view-type values such as VIEW_TYPE_ITEM.
 */
const val VIEW_TYPE_LOADING = -1
const val PAGE_START = 1
const val VIEW_TYPE_ITEM = 4
const val SPACE = "  "
const val SERVER_ERROR = "Server Error !"
const val SOMETHING_WENT_WRONG = "Something went wrong"
const  val TOWN = "town"
const val WORK = "work"
const val SUCCESS = 200
const val FAILURE = 500
const val NOT_VERIFIED = 406
const val ACCOUNT_NOT_VERIFIED = "Your account is not verified, please verify it"
const val FORCE_UPDATE = "Force Update"
const val DEFAULT_VALUE = ""
const val LATTITUDE = "latitude"
const val LONGITUDE = "longitude"
const val AND_ME = " & Me"
const val DELETE_TEAM = "deleteteam"
const val CALVOVEL_TEAM_UPDATE = "updateTeamId"
const val RELOAD_CALVOVEL = "reloadForuplay"
const val IMAGE_RECEIVER = 6
const val IMAGE_SENDER = 5
/**
 * CHAT_RECEIVER equals VIEW_TYPE_ITEM (4); a view-type check that uses both sets cannot tell them
 * apart.
 */
const val CHAT_RECEIVER = 4
const val CHAT_SENDER = 3
/**
 * DATE shares the value 6 with IMAGE_RECEIVER, so one view-type switch cannot tell them apart.
 */
const val DATE = 6
const val CHAT_DATE = 7
const val CHAT_PRIVATE_INITIAL_TAG = 1
const val CHAT_GROUP_INITIAL_TAG = 2
/**
 * NOTIFICATION_REQUEST and NOTIFICATION_RESPONSE are 1 and 2, the same numbers as TEAM_REQUEST and
 * TEAM_UPDATE, so a bare number does not tell the two sets apart.
 */
const val NOTIFICATION_REQUEST = 1
const val NOTIFICATION_RESPONSE = 2
const val CALL_CLOSING_TIME = 45000L
const val CALL_STATUS_ADDED = 1
const val CALL_STATUS_CONNECTED = 2
const val CALL_STATUS_DISCONNECTED = 3
const val CALL_STATUS_NOT_ANSWERED = 4
const val CALL_STATUS_REJECTED = 5
const val CALL_STATUS_BUSY = 6
const val REPEATED_TIMER_TIME = 75000L
const val FULL_ADDRESS = "fullAddress"
const val ADDRESS = "address"
const val NEIGHBOURHOOD = "neighbourhood"
const val LIST_TEAM = "listTeam"
const val LIST_TEAM_MESSAGE = "listTeamMessage"
const val LIST_TEAM_CALVOVEL = "listTeamCalvovel"
const val LIST_TEAM_TEAM = "listTeamTeam"
const val EMAIL = "email"
const val FB_ID = "fb_id"
const val NAME = "name"
const val SIGN = "sign"
const val CATCH_BUZZ = "catchBuzz"
const val USER_ID = "userId"
const val WEB_VIEW_URL = "http://admin.datingapp.example/staticPage/"
const val GOOGLE_URL = "https://www.google.com"
const val PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=com.calvovel"
const val SESSION_EXPIRE_MSG = "Session Expire Please Login Again !"
const val ZIP_CODE = "zipcode"
/**
 * Equals 150 × 1024 × 1024, that is, 150 MiB as a byte count.
 */
const val HUNDRED_AND_FIFTY_MB_FILE_SIZE = 157286400
/**
 * Same strings as LATTITUDE and LONGITUDE, so either pair names the same key.
 */
const val KEY_LATITUDE = "latitude"
const val KEY_LONGITUDE = "longitude"
const val KEY_LOCATION = "location"
const val KEY_ACCESS_TOKEN = "access-token"
const val POSITION = "position"
const val KEY_IMAGE_MAP = "imageMap"
const val FACEBOOK = "FACEBOOK"
const val GOOGLE = "GOOGLE"
const val ORIENTATION = "orientation"
const val GENDER_VISIBLE = "genderVisible"
const val SEXUAL_VISIBLE = "sexualOrientationVisible"
const val BIRTHDATE = "birthDate"
const val GENDER = "gender"
const val SEXUAL = "sexualOrientation"
const val HEIGHT = "height"
const val RELIGION = "religion"
const val POLITICAL = "political"
const val SMOKER = "smoker"
const val SMOKE_POT = "smokerPot"
const val CHILDREN = "children"
const val PET = "pet"
const val VERSION = "version"
const val UNIVERSITY_NAME = "universityName"
const val COMMA = ","
const val DEFAULT = ""
/**
 * Date-format patterns: h gives the hour from 1 to 12, and a gives the AM/PM marker.
 */
const val DD_MMM_YYYY = "dd MMM yyyy"
const val HH_MM_A  = "h:mm a"
const val MMM_DD_HH_MM_A = "MMM d, h:mm a"
const val TEAM_REQUEST = 1
const val TEAM_UPDATE = 2
const val TEAM_DELETE = 3
const val CHAT = "chat"
const val PROFILE = "profile"
const val FEED = "feed"
const val REQUEST = "request"
const val TEAM = "team"
const  val GRADER = "grader"
const val SHOWCASE = "Showcase"
const val STATUS_EXPAND = 10
const val STATUS_COLLAPS = 20
/**
 * Same string as CALVOVEL_TEAM_UPDATE.
 */
const val UPDATE_TEAM_ID = "updateTeamId"
const val CALVOVEL_UNMATCH = 4
const val CALVOVEL_MATCH = 5
const val SHOWCASE_COMPLETION = "showcaseCompletion"
const val REQUEST_UPDATE = "request update"
const  val BLOCKED = 1
const val AVOIDED = 2
const val TEAM_API = "teamApi"
const val IS_TEAM_FRAGMENT = "isTeamFragment"
const val COUPLE = "Couple"
const val SINGLE = "Single"
const val YES = "Yes"
const val NO = "No"
const val SHOWCASE_FOR_TEAM = "teamShowcaseShowcase"
const val SAFELY = "safely"
const val GROUP = "Group"
const val GROUP_CHAT_DOT = "groupChatDot"
const val TEAM_CHAT_DOT = "teamChatDot"
const val FILE_SEPRATER = "/"
