/*
 * Room DAO for the image table. It adds lookups by objectId and by status to the insert and update
 * methods inherited from BaseDaoCoroutines, which ImageLocalRepository calls.
 */
package ir.aldefen.telranix.android.data.image.local

import androidx.room.Dao
import androidx.room.Query
import ir.aldefen.telranix.android.data.base.BaseDaoCoroutines
import ir.aldefen.telranix.android.data.image.local.model.ImageEntity
import ir.aldefen.telranix.android.domain.common.ObjectStatus

@Dao
interface ImageDao: BaseDaoCoroutines<ImageEntity> {


    @Query("SELECT * FROM image WHERE objectId =:id")
    fun getImageById(id: String):ImageEntity

    @Query("SELECT * FROM image WHERE status =:status")
    fun getImagesByStatus(status: ObjectStatus):List<ImageEntity>

}
