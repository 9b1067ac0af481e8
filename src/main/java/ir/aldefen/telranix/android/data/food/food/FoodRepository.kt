/*
 * Implements IFoodRepository by passing each call straight to one of two sources, with no logic of
 * its own. Reads, counts, barcode lookup, query search and inserts go to the local repository.
 * Fetching foods changed since updatedAt and paged text search go to the remote repository. This
 * class keeps nothing and merges nothing, so getV2Foods results are not stored here; a caller
 * hands them to insertV2Foods to keep them locally.
 */
package ir.aldefen.telranix.android.data.food.food

import ir.aldefen.telranix.android.data.food.food.local.IFoodLocalRepository
import ir.aldefen.telranix.android.data.food.food.remote.IFoodV2RemoteRepository
import ir.aldefen.telranix.android.domain.PagingModel
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.food.food.IFoodRepository
import ir.aldefen.telranix.android.domain.food.food.model.Food
import ir.aldefen.telranix.android.domain.food.food.model.MinimalFoodModel
import ir.aldefen.telranix.android.domain.food.food.model.v2.FoodDetailV2Domain
import ir.aldefen.telranix.android.domain.food.food.model.v2.FoodWithFactsAndUnitRatioDomainV1

class FoodRepository(
    private val mFoodLocalRepository: IFoodLocalRepository,
    private val mFoodV2RemoteRepository: IFoodV2RemoteRepository,
) : IFoodRepository {
    override suspend fun getAllV2Foods(): List<Food>? =
        mFoodLocalRepository.getAllV2Foods()

    override suspend fun getFoodV2ById(id: String): FoodWithFactsAndUnitRatioDomainV1? =
        mFoodLocalRepository.getFoodV2ById(id)

    override suspend fun getV2FoodCount(): Int? = mFoodLocalRepository.getV2FoodCount()

    override suspend fun getV2FoodIdByBarcode(barcode: String): String? =
        mFoodLocalRepository.getV2FoodIdByBarcode(barcode)

    /**
     * The last-updated value comes back as a String, while getV2Foods takes a Long, so the caller
     * converts between them.
     */
    override suspend fun getV2FoodLastUpdatedAt(): String? =
        mFoodLocalRepository.getV2FoodLastUpdatedAt()

    override suspend fun getV2FoodListByFoodIds(ids: List<String>): List<Food>? =
        mFoodLocalRepository.getV2FoodListByFoodIds(ids)

    override suspend fun getV2FoodListByQuery(query: String): List<Food>? =
        mFoodLocalRepository.getV2FoodListByQuery(query)

    override suspend fun getV2FoodWithFactsAndUnitRatiosByIds(ids: List<String>): List<FoodWithFactsAndUnitRatioDomainV1>? =
        mFoodLocalRepository.getV2FoodWithFactsAndUnitRatiosByIds(ids)

    /**
     * Failures come back inside BaseResult with a String error, while the local methods signal
     * absence with null.
     */
    override suspend fun getV2Foods(updatedAt: Long): BaseResult<List<FoodDetailV2Domain>, String> =
        mFoodV2RemoteRepository.getV2Foods(updatedAt)

    override suspend fun insertV2Foods(foods: List<FoodDetailV2Domain>) =
        mFoodLocalRepository.insertV2Foods(foods)

    /**
     * page is forwarded unchanged, so the remote repository decides its numbering base.
     */
    override suspend fun searchFoodRemote(
        text: String,
        page: Int,
    ): PagingModel<List<MinimalFoodModel>> = mFoodV2RemoteRepository.searchFoodRemote(text, page)

}
