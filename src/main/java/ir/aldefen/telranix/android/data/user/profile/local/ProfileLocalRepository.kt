/*
 * Stores and reads the user's profile through ProfileDao, running every DAO call on the injected
 * dispatcher, which defaults to Dispatchers.IO. Reads take the newest stored row and map it to a
 * ProfileModel through ProfileLocalMapper, while writes map a ProfileModel plus an ObjectStatus
 * back into a row. A legacy profile kept as JSON in shared preferences can be copied into the
 * database, after which those preferences are cleared. Read and status-update failures are logged
 * and turned into null or nothing, while profile writes log and rethrow.
 */
package ir.aldefen.telranix.android.data.user.profile.local

import com.google.gson.Gson

import ir.aldefen.telranix.android.data.base.AppController
import ir.aldefen.telranix.android.data.user.profile.local.model.ProfileLocalMapper
import ir.aldefen.telranix.android.data.user.util.UserSharePref
import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.user.profile.model.ProfileModel
import ir.aldefen.telranix.android.domain.user.profile.model.legacy.LegacyProfileDataModel
import ir.aldefen.telranix.android.domain.user.profile.model.legacy.LegacyProfileModel

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProfileLocalRepository(
    private val profileDao: ProfileDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : IProfileLocalRepository {

    /**
     * Created lazily, so the application context is fetched only when syncSharedPreference first
     * touches the preferences.
     */
    private val userPreferenceManager: UserSharePref by lazy { UserSharePref(AppController.mContext()) }

    override suspend fun getUserProfile(): ProfileModel? {
        return withContext(dispatcher) {
            try {
                // Gives null both when no row exists and, through the catch, when the read or
                // mapping fails, so callers cannot tell the two apart.
                profileDao.getLastUserProfile()?.let { ProfileLocalMapper.toDomain(it) }
            } catch (e: Exception) {
                e.printStackTrace()
                e.message
                return@withContext null
            }
        }
    }

    override suspend fun getUserProfileSyncState(): ObjectStatus? {
        return withContext(dispatcher) {
            try {
                // Only the status of the newest row is read, and null means either no row or a
                // failed read.
                profileDao.getLastUserProfile()?.status
            } catch (e: Exception) {
                e.printStackTrace()
                e.message
                return@withContext null
            }
        }
    }

    override suspend fun syncSharedPreference() {
        // Migrates the legacy profile stored in shared preferences into the database
        if (userPreferenceManager.hasProfilePreference()) {
            // Both JSON strings are parsed on the caller's context, before the switch to the
            // dispatcher.
            val gson = Gson()
            val profile: LegacyProfileModel? =
                gson.fromJson(
                    userPreferenceManager.getProfile(),
                    LegacyProfileModel::class.java
                )
            val profileData: LegacyProfileDataModel? =
                gson.fromJson(
                    userPreferenceManager.getProfileData(),
                    LegacyProfileDataModel::class.java
                )
            withContext(dispatcher) {
                try {
                    // If either parsed model is null, the !! throws inside the try, the catch
                    // swallows it, and the legacy preferences stay in place.
                    profileDao.insert(
                        ProfileLocalMapper.fromDomain(
                            profileData!!,
                            profile!!
                        )
                    )
                    // Runs only after the insert returns, so the legacy data is not dropped before
                    // it reaches the database.
                    userPreferenceManager.clearProfilePreference()
                } catch (e: Exception) {
                    e.printStackTrace()
                    e.message
                    return@withContext null
                }
            }
        }
    }

    override suspend fun updateProfileStatus(id: Int, status: ObjectStatus) {
        withContext(dispatcher) {
            try {
                // A failed status update is only logged, so callers see no error.
                profileDao.updateUserProfileStatus(id, status)
            } catch (e: Exception) {
                e.printStackTrace()
                e.message
                return@withContext null
            }
        }
    }

    override suspend fun updateUserProfile(profileModel: ProfileModel) {
        withContext(dispatcher) {
            try {
                // Always stores the row with SYNC status, whatever status it had before, and
                // rethrows any failure after logging it.
                profileDao.update(
                    ProfileLocalMapper.fromDomain(
                        profileModel,
                        ObjectStatus.SYNC
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                e.message
                throw e
            }
        }
    }

    override suspend fun upsertUserProfile(profileModel: ProfileModel, status: ObjectStatus) {
        withContext(dispatcher) {
            try {
                // Unlike updateUserProfile, the caller chooses the status stored with the row, and
                // any failure is rethrown after logging.
                profileDao.insert(
                    ProfileLocalMapper.fromDomain(
                        profileModel,
                        status
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                e.message
                throw e
            }
        }
    }
}
