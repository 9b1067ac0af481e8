/*
 * Room data access for food_table, which keeps deleted foods as rows whose status is 'DELETE'
 * rather than removing them. Every read except the by-status query leaves those rows out, so a
 * soft-deleted food vanishes from lists and from id and barcode lookups.
 * getAllPersonalFoodByStatus with DELETE can still return it. Only deleteAllPersonalFoods removes
 * rows outright. The two write methods with a body each run inside one Room transaction around the
 * generated insert or update.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.personalFood.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.base.db.GeneralDao
import android.karafs.karafsapp.ir.caloriecounter.food.personalFood.persistence.local.model.PersonalFoodEntity
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface PersonalFoodDao: GeneralDao {

    // Inserts the entity, falling back to an update when the row already exists
    @Transaction
    fun upsertPersonalFood(personalFoodEntity: PersonalFoodEntity) {
        val id = insert(personalFoodEntity)
        if (id == -1L)
            updatePersonalFood(personalFoodEntity)
    }

    /**
     * Only inserts. How conflicts with existing rows are handled is set by the insert below.
     */
    @Transaction
    fun upsertPersonalFoodList(personalFoodEntities: List<PersonalFoodEntity>){
        insert(personalFoodEntities = personalFoodEntities)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(personalFoodEntity: PersonalFoodEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(personalFoodEntities: List<PersonalFoodEntity>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updatePersonalFood(personalFoodEntity: PersonalFoodEntity)

    @Transaction
    @Query("SELECT * FROM food_table WHERE status != 'DELETE' ")
    fun getAllPersonalFood(): List<PersonalFoodEntity>

    @Transaction
    @Query("SELECT * FROM food_table WHERE status = :status ")
    fun getAllPersonalFoodByStatus(status: ObjectStatus): List<PersonalFoodEntity>

    @Transaction
    @Query("SELECT * FROM food_table WHERE status = 'NEW' ")
    fun getChangedPersonalFood(): List<PersonalFoodEntity>

    @Transaction
    @Query("SELECT * FROM food_table WHERE object_id == :id AND status != 'DELETE' ")
    fun getPersonalFoodById(id: String): PersonalFoodEntity

    @Transaction
    @Query("SELECT * FROM food_table WHERE object_id in (:ids) AND status != 'DELETE' ")
    fun getPersonalFoodsByIds(ids: List<String>): List<PersonalFoodEntity>

    /**
     * Like the id lookups, this skips 'DELETE' rows.
     */
    @Transaction
    @Query("SELECT * FROM food_table WHERE barcode == :barcode AND status != 'DELETE' LIMIT 1 ")
    fun getPersonalFoodByBarcode(barcode: String) : PersonalFoodEntity

    /**
     * Soft delete: the row and its data stay and only its status changes; an id with no row
     * changes nothing.
     */
    @Transaction
    @Query("UPDATE food_table SET status = 'DELETE' WHERE object_id == :id")
    fun deletePersonalFood(id: String)

    /**
     * Removes every row regardless of status, soft-deleted ones included.
     */
    @Transaction
    @Query("DELETE FROM food_table")
    fun deleteAllPersonalFoods()
}
