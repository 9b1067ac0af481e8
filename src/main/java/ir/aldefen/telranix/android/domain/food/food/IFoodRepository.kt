/*
 * Declares suspend operations for v2 food data. They count foods, read a last-updated marker,
 * fetch details with a String error type, store them, and look foods up by id, barcode, local
 * query or paged remote search. Only the fetch and the remote search return non-null wrappers.
 * Every other result is nullable, so callers must handle null as well as empty lists.
 */
package ir.aldefen.telranix.android.domain.food.food

import ir.aldefen.telranix.android.domain.PagingModel
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.food.food.model.Food
import ir.aldefen.telranix.android.domain.food.food.model.MinimalFoodModel
import ir.aldefen.telranix.android.domain.food.food.model.v2.FoodDetailV2Domain
import ir.aldefen.telranix.android.domain.food.food.model.v2.FoodWithFactsAndUnitRatioDomainV1

interface IFoodRepository {
    suspend fun getV2FoodCount(): Int?


    suspend fun getV2FoodLastUpdatedAt(): String?

    suspend fun getV2Foods(updatedAt: Long): BaseResult<List<FoodDetailV2Domain>, String>


    /**
     * Returns Unit? rather than Unit, so callers can tell a null result apart from a finished
     * insert.
     */
    suspend fun insertV2Foods(foods: List<FoodDetailV2Domain>): Unit?




    suspend fun getV2FoodListByFoodIds(ids: List<String>): List<Food>?

    suspend fun getV2FoodIdByBarcode(barcode: String): String?

    suspend fun getFoodV2ById(id: String): FoodWithFactsAndUnitRatioDomainV1?

    suspend fun getV2FoodWithFactsAndUnitRatiosByIds(ids: List<String>): List<FoodWithFactsAndUnitRatioDomainV1>?

    suspend fun searchFoodRemote(text: String, page: Int): PagingModel<List<MinimalFoodModel>>
    suspend fun getAllV2Foods(): List<Food>?
    suspend fun getV2FoodListByQuery(query: String = ""): List<Food>?
}
