/*
 * Body of the profile upload: required name, optional image id.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.profile.persistence.remote.model

class ProfilePutRequestModel (var name: String,var imageId: String?)
