// Stand-in for the Firebase Kotlin extensions: the receiver of extension properties such as Firebase.auth.
package com.google.firebase.ktx

object Firebase
