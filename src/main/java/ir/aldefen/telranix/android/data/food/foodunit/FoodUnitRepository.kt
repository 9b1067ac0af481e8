/*
 * Routes food unit calls from the domain interface to two sources: storage, reads and the
 * last-update lookup go to the local repository, and fetching changes since a timestamp goes to
 * the remote repository. No caching or merging happens here, and each method returns its source's
 * result unchanged.
 */
package ir.aldefen.telranix.android.data.food.foodunit

import ir.aldefen.telranix.android.data.food.foodunit.local.IFoodUnitLocalRepository
import ir.aldefen.telranix.android.data.food.foodunit.remote.IFoodUnitV2RemoteRepository
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.food.foodUnit.IFoodUnitRepository
import ir.aldefen.telranix.android.domain.food.foodUnit.model.FoodUnit
import ir.aldefen.telranix.android.domain.food.foodUnit.model.FoodUnitV2

/**
 * Food unit repository which implements domain layer [IFoodUnitRepository]
 * as a bridge between domain layer and data layer
 * [IFoodUnitLocalRepository]
 *
 */
class FoodUnitRepository(
    private val mFoodUnitLocalRepository: IFoodUnitLocalRepository,
    private val mIFoodUnitV2RemoteRepository: IFoodUnitV2RemoteRepository
) : IFoodUnitRepository {
    override suspend fun createFoodUnitListV2(foodUnitList: MutableList<FoodUnitV2>): Boolean? {
        return mFoodUnitLocalRepository.createFoodUnitListV2(foodUnitList)
    }

    /**
     * Returns the remote result as is; the local last-update value is a String while this takes a
     * Long, so converting between them is left to the caller.
     */
    override suspend fun getFoodUnitV2ListFromRemote(updateAt: Long): BaseResult<List<FoodUnitV2>, String> {
        return mIFoodUnitV2RemoteRepository.getV2FoodUnits(updateAt)
    }

    override suspend fun getV2FoodUnitByIds(foodUnitIds: List<String>): MutableList<FoodUnit>? {
        // Copies the ids into a mutable list because the local contract requires a MutableList.
        return mFoodUnitLocalRepository.getV2FoodUnitByIds(foodUnitIds.toMutableList())
    }

    override suspend fun getV2FoodUnitCount(): Int? {
        return mFoodUnitLocalRepository.getV2FoodUnitCount()
    }

    override suspend fun getV2FoodUnitLastUpdateAt(): String? {
        return mFoodUnitLocalRepository.getV2FoodUnitLastUpdateAt()
    }

    /**
     * Reads the whole V2 table through the local repository, already mapped to the older FoodUnit
     * model.
     */
    override suspend fun getVFoodUnitList(): MutableList<FoodUnit>? {
        return mFoodUnitLocalRepository.getV2FoodUnitList()
    }
}
