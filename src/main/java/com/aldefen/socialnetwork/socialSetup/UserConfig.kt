/*
 * Holds mutable, nullable user profile fields; every field defaults to null except isPremium,
 * which defaults to false.
 */
package com.aldefen.socialnetwork.socialSetup

data class UserConfig(
    var userName: String? = null,
    var phoneNumber: String? = null,
    var birthday: String? = null,
    var userId: String? = null,
    var gender: Int? = null,
    var weight: Float? = null,
    var height: Float? = null,
    var guestAppUserId: String? = null,
    var notificationId: String? = null,
    var isPremium: Boolean = false
)
