/*
 * Contract for local food storage, implemented by FoodLocalRepository. Every method is suspend and
 * returns a nullable result.
 */
package ir.aldefen.telranix.android.data.food.food.local

import ir.aldefen.telranix.android.domain.food.food.model.Food
import ir.aldefen.telranix.android.domain.food.food.model.v2.FoodDetailV2Domain
import ir.aldefen.telranix.android.domain.food.food.model.v2.FoodWithFactsAndUnitRatioDomainV1

interface IFoodLocalRepository {
    /**
     * FoodLocalRepository returns null on any caught exception, so a caller cannot tell a failure
     * from a lookup whose result is null anyway.
     */
    suspend fun getFoodV2ById(id: String): FoodWithFactsAndUnitRatioDomainV1?
    suspend fun getAllV2Foods(): List<Food>?
    suspend fun getV2FoodIdByBarcode(barcode: String): String?
    suspend fun getV2FoodLastUpdatedAt(): String?
    suspend fun getV2FoodListByFoodIds(ids: List<String>): List<Food>?
    suspend fun getV2FoodWithFactsAndUnitRatiosByIds(ids: List<String>): List<FoodWithFactsAndUnitRatioDomainV1>?
    suspend fun getV2FoodListByQuery(query: String): List<Food>?
    // Yields null when the insert failed
    suspend fun insertV2Foods(foods: List<FoodDetailV2Domain>): Unit?
    suspend fun getV2FoodCount(): Int?
}
