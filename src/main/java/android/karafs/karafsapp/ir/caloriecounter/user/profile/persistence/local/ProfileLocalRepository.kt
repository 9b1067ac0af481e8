package android.karafs.karafsapp.ir.caloriecounter.user.profile.persistence.local

import android.content.SharedPreferences
import android.karafs.karafsapp.ir.caloriecounter.AppController
import android.karafs.karafsapp.ir.caloriecounter.user.profile.domain.model.UserProfile
import android.karafs.karafsapp.ir.caloriecounter.user.profile.domain.model.UserProfileData
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import android.karafs.karafsapp.ir.caloriecounter.utils.SharePrefManager
import com.google.gson.Gson

class ProfileLocalRepository : IProfileLocalRepository {

    private val profileSharedPref = "profile_shared_pref_new"

    private val profile = "profile"
    private val profileData = "profileData"
    private val profileSyncState = "profile_syn_state"

    /**
     * Opened on first use, so AppController.mContext must already be set when any method first
     * runs.
     */
    private val sharedPref: SharedPreferences by lazy {
        SharePrefManager.getEncryptedSharePref(profileSharedPref, AppController.mContext, false)
    }

    override fun saveProfileData(userProfileData: UserProfileData) {
        sharedPref.edit().putString(profileData, Gson().toJson(userProfileData)).apply()
    }

    /**
     * If nothing is stored, "{}" is parsed, so a non-null object comes back with no field taken
     * from storage.
     */
    override fun getProfileData(): UserProfileData {
        val profile = sharedPref.getString(profileData,
                "{}")
        return Gson().fromJson(profile, UserProfileData::class.java)
    }

    /**
     * A missing key reads as SYNC, so after removeProfile the profile counts as synced. An unknown
     * stored name makes valueOf throw.
     */
    override fun getProfileSyncState(): ObjectStatus? {
        val profile = sharedPref.getString(profileSyncState, ObjectStatus.SYNC.name)
        var fastingStatus: ObjectStatus? = null
        if (profile != null)
            fastingStatus = ObjectStatus.valueOf(profile)

        return fastingStatus
    }

    /**
     * Clears the whole preference file: profile, profile data and sync state together.
     */
    override fun removeProfile() {
        sharedPref.edit().clear().apply()
    }

    /**
     * The SYNC path changes the stored sync state only when the pending edit equals the synced
     * copy. Any other state writes the profile and then the state, as two separate edits.
     */
    override fun saveProfile(userProfile: UserProfile, syncState: ObjectStatus) {
        if (syncState == ObjectStatus.SYNC){
            // a synced copy must not overwrite local edits that are still pending
            if (getProfileSyncState() != ObjectStatus.EDIT )
                sharedPref.edit().putString(this.profile, Gson().toJson(userProfile)).apply()
            // the pending edit is the copy the server now has, e.g. the one just uploaded
            else if (getProfile() == userProfile)
                updateProfileSyncState(syncState)
        }else{
            sharedPref.edit().putString(this.profile, Gson().toJson(userProfile)).apply()
            updateProfileSyncState(syncState)
        }
    }

    private fun updateProfileSyncState(state: ObjectStatus){
        sharedPref.edit().putString(profileSyncState, state.name).apply()
    }

    override fun getProfile(): UserProfile {
        val prof = sharedPref.getString(this.profile,
                "{}")
        return Gson().fromJson(prof, UserProfile::class.java)
    }
}
