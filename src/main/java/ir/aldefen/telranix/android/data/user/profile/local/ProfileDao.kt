/*
 * Room DAO for user_profile that reads the newest row and updates a row's status by rowid, on top
 * of the shared base DAO.
 */
package ir.aldefen.telranix.android.data.user.profile.local

import androidx.room.Dao
import androidx.room.Query
import ir.aldefen.telranix.android.data.base.BaseDaoCoroutines
import ir.aldefen.telranix.android.data.user.profile.local.model.ProfileEntity
import ir.aldefen.telranix.android.domain.common.ObjectStatus

@Dao
interface ProfileDao : BaseDaoCoroutines<ProfileEntity> {

    /**
     * Returns null when the table is empty.
     */
    @Query("SELECT * FROM user_profile ORDER BY rowid DESC LIMIT 1")
    fun getLastUserProfile(): ProfileEntity?

    @Query("UPDATE user_profile  SET status=:status where rowid=:id")
    fun updateUserProfileStatus(id: Int, status: ObjectStatus)

}
