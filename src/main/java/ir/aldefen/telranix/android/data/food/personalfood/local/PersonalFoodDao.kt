/*
 * Defines the Room queries over the personal_foods table and returns PersonalFoodEntity rows that
 * the local store can map to domain objects; table and column names come from PersonalFoodEntity
 * constants.
 */
package ir.aldefen.telranix.android.data.food.personalfood.local

import androidx.room.Dao
import androidx.room.Query
import ir.aldefen.telranix.android.data.base.BaseDaoCoroutines
import ir.aldefen.telranix.android.data.food.personalfood.local.model.PersonalFoodEntity
import ir.aldefen.telranix.android.domain.common.ObjectStatus

@Dao
interface PersonalFoodDao :BaseDaoCoroutines<PersonalFoodEntity>{

    @Query("Select * from ${PersonalFoodEntity.TABLE_NAME}")
    fun getAllPersonalFood(): List<PersonalFoodEntity>

    @Query("Select * from ${PersonalFoodEntity.TABLE_NAME} where ${PersonalFoodEntity.COL_BAR_CODE} == :barcode")
    fun getPersonalFoodByBarcode(barcode: String): PersonalFoodEntity

    /**
     * Room expands ids into one bind parameter per element, so an empty list matches no rows.
     */
    @Query("Select * from ${PersonalFoodEntity.TABLE_NAME} where ${PersonalFoodEntity.COL_FOOD_LOCAL_ID} IN (:ids)")
    fun getPersonalFoodsByIds(ids: List<String>): List<PersonalFoodEntity>

    @Query("Select * from ${PersonalFoodEntity.TABLE_NAME} where ${PersonalFoodEntity.COL_FOOD_LOCAL_ID} == :id")
    fun getPersonalFoodById(id: String): PersonalFoodEntity

    @Query("DELETE from ${PersonalFoodEntity.TABLE_NAME} where ${PersonalFoodEntity.COL_FOOD_LOCAL_ID} == :id")
    fun deletePersonalFood(id: String)

    /**
     * Compares the stored status text with the literal OK, so any other status counts as changed.
     */
    @Query("Select * from ${PersonalFoodEntity.TABLE_NAME} where ${PersonalFoodEntity.COL_STATUS} != 'OK'")
    fun getChangedPersonalFood(): List<PersonalFoodEntity>

    /**
     * Unlike the query above, this one binds the status as an ObjectStatus parameter.
     */
    @Query("Select * from ${PersonalFoodEntity.TABLE_NAME} where ${PersonalFoodEntity.COL_STATUS} == :status")
    fun getAllPersonalFoodByStatus(status: ObjectStatus): List<PersonalFoodEntity>

}
