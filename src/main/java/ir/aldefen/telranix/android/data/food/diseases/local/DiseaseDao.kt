/*
 * Room data-access interface for the disease table, which adds a full-table read to the insert
 * inherited from BaseDaoCoroutines.
 */
package ir.aldefen.telranix.android.data.food.diseases.local

import androidx.room.Dao
import androidx.room.Query
import ir.aldefen.telranix.android.data.base.BaseDaoCoroutines
import ir.aldefen.telranix.android.data.food.diseases.local.model.DiseaseEntity

@Dao
interface DiseaseDao : BaseDaoCoroutines<DiseaseEntity> {

    /**
     * This is not a suspend function, so it must run off the main thread; DiseasesLocalRepository
     * does this on its dispatcher.
     */
    @Query("SELECT * FROM disease")
    fun getDiseases(): List<DiseaseEntity>?

}
