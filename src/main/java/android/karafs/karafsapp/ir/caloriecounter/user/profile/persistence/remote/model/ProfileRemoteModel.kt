/*
 * Holds a user's profile as the server sends it, with all five fields as non-null strings.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.profile.persistence.remote.model

data class ProfileRemoteModel(var phoneNumber: String ,
                              var email: String ,
                              var name: String ,
                              var userId: String ,
                              var imageId: String )
