/*
 * Room data-access queries for table tbl_image, looked up by objectId or filtered by sync status.
 */
package android.karafs.karafsapp.ir.caloriecounter.image.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.base.db.GeneralDao
import android.karafs.karafsapp.ir.caloriecounter.image.persistence.local.model.ImageEntity
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface ImageDao : GeneralDao {

    @Query("select * from tbl_image where objectId =:id")
    fun getImageById(id: String): ImageEntity

    @Query("select * from tbl_image where status =:status")
    fun getImagesByStatus(status: ObjectStatus): List<ImageEntity>


    /**
     * With REPLACE, this insert also works as an upsert: a row that conflicts is replaced instead
     * of causing an error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun createImage(imageEntity: ImageEntity)

    @Query("DELETE FROM tbl_image")
    fun deleteAllImages()

    /**
     * Room's Update matches the row by the entity's primary key. If no row matches, nothing
     * changes.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateImage(imageEntity: ImageEntity)


}
