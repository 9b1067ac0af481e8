/*
 * Declares the Room queries over the foodV2 table that FoodLocalRepository calls, while inserts
 * come from BaseDaoCoroutines. Queries that return relation types are marked @Transaction so the
 * main row and its related rows are read together.
 */
package ir.aldefen.telranix.android.data.food.food.local

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import ir.aldefen.telranix.android.data.base.BaseDaoCoroutines
import ir.aldefen.telranix.android.data.food.food.local.model.FoodEntityV2
import ir.aldefen.telranix.android.data.food.food.local.model.FoodWithFactsAndUnitRatio
import ir.aldefen.telranix.android.data.food.food.local.model.V2FoodWithCategories

@Dao
interface FoodV2Dao : BaseDaoCoroutines<FoodEntityV2> {
    @Transaction
    @Query("SELECT * FROM foodV2 WHERE id = :id")
    fun getFoodById(id: String): FoodWithFactsAndUnitRatio

    /**
     * The query text is not escaped, so % or _ inside it act as LIKE wildcards.
     */
    @Transaction
    @Query("SELECT * FROM foodV2 WHERE name LIKE '%' || :query || '%' OR similarNames LIKE '%' || :query || '%'")
    fun getFoodsByQuery(query: String): List<V2FoodWithCategories>

    @Transaction
    @Query("SELECT * FROM foodV2")
    fun getAllFoods(): List<V2FoodWithCategories>

    /**
     * With LIMIT 1 and no ORDER BY, which of several matching rows supplies the id is not fixed.
     */
    @Query("SELECT id FROM foodV2 WHERE barCodes LIKE '%' || :query || '%' LIMIT 1")
    fun getFoodsByBarcode(query: String): String?

    @Query("SELECT updatedAt FROM foodV2 ORDER BY updatedAt DESC LIMIT 1")
    fun getFoodLastUpdatedAt(): String?

    @Transaction
    @Query("SELECT * FROM foodV2 WHERE id IN (:ids)")
    fun getFoodListByFoodIds(ids: List<String>): List<V2FoodWithCategories>

    /**
     * Uses the same filter as getFoodListByFoodIds but returns the larger
     * FoodWithFactsAndUnitRatio relation.
     */
    @Transaction
    @Query("SELECT * FROM foodV2 WHERE id IN (:ids)")
    fun getFoodWithFactsAndUnitRatiosByIds(ids: List<String>): List<FoodWithFactsAndUnitRatio>

    /**
     * Counts every row, with no filter.
     */
    @Query("SELECT COUNT(*) FROM foodV2")
    fun getFoodsCount(): Int
}
