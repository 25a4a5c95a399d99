/* Stand-in for Firebase (not served here): the app and its analytics, kept in memory. */
package com.google.firebase.ktx

/** Entry point of the Firebase Kotlin extensions. */
object Firebase
