/*
 * Routes favorite-food operations to one of two stores. Reads, saves, deletes and status updates
 * go to the local repository. syncNewFavoriteFood and syncEditFavoriteFood send a single record to
 * the server and return its BaseResult. The class never links the two paths, so to sync, a caller
 * reads pending rows by status, posts or puts each one, and then hands the results to
 * syncFavoriteFoods so they are stored locally as SYNC.
 */
package ir.aldefen.telranix.android.data.food.favoritefood

import ir.aldefen.telranix.android.data.food.favoritefood.local.IFavoriteFoodLocalRepository
import ir.aldefen.telranix.android.data.food.favoritefood.remote.IFavoriteFoodRemoteRepository
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.food.favoritefood.IFavoriteFoodRepository
import ir.aldefen.telranix.android.domain.food.favoritefood.model.FavoriteFood
import java.util.Date

class FavoriteFoodRepository constructor(
    private val mFavoriteFoodRemoteRepository: IFavoriteFoodRemoteRepository,
    private val mFavoriteFoodLocalRepository: IFavoriteFoodLocalRepository
) : IFavoriteFoodRepository {

    override suspend fun getFavoriteFoods(): List<FavoriteFood>? {
        return mFavoriteFoodLocalRepository.getFavoriteFoods()
    }

    override suspend fun getFavoriteFoodByStatus(status: ObjectStatus): List<FavoriteFood>? {
        return mFavoriteFoodLocalRepository.getFavoriteFoodsByStatus(status)
    }

    override suspend fun saveFavoriteFood(foodId: String, addDate: Date) {
        mFavoriteFoodLocalRepository.saveFavoriteFood(foodId, addDate)
    }

    override suspend fun deleteFavoriteFood(foodId: String) {
        mFavoriteFoodLocalRepository.deleteFavoriteFood(foodId)
    }

    /**
     * A success here changes nothing locally; the row keeps its old status until syncFavoriteFoods
     * runs.
     */
    override suspend fun syncNewFavoriteFood(food: FavoriteFood): BaseResult<Unit, String> {
        return mFavoriteFoodRemoteRepository.postFavoriteFood(food)
    }

    override suspend fun syncEditFavoriteFood(food: FavoriteFood): BaseResult<Unit, String> {
        return mFavoriteFoodRemoteRepository.putFavoriteFood(food)
    }

    /**
     * Makes no network call; it only rewrites the given items locally with their status forced to
     * SYNC.
     */
    override suspend fun syncFavoriteFoods(list: List<FavoriteFood>) {
        mFavoriteFoodLocalRepository.updateFavoriteFoodsStatus(list)
    }

    /**
     * The server's copy is written locally already marked SYNC, so it is not picked up again as
     * pending.
     */
    override suspend fun upsertFavoriteFoodFromServer(favoriteFood: FavoriteFood) {
        mFavoriteFoodLocalRepository.upsertFavoriteFoodFromServer(favoriteFood)
    }


}
