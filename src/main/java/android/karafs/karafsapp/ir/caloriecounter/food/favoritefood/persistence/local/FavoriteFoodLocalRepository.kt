/*
 * Wraps the DAO so that every read reports through a RequestListener and every write catches its
 * exceptions. Rows are mapped to and from the domain model with FavoriteFoodLocalMapper. Sync
 * state is kept in each row's status.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.favoritefood.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.food.favoritefood.domain.model.FavoriteFood
import android.karafs.karafsapp.ir.caloriecounter.food.favoritefood.persistence.local.model.FavoriteFoodEntity
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import android.util.Log
import java.util.Date

class FavoriteFoodLocalRepository(private val favoriteFoodDao: FavoriteFoodDao): IFavoriteFoodLocalRepository {
    /**
     * Results are delivered on the calling thread. A thrown exception becomes onError with a fixed
     * message, and the exception's own text is dropped.
     */
    override fun getFavoriteFoods(listener: RequestListener<List<FavoriteFood>>){
        try {
            listener.onSuccess(favoriteFoodDao.getFavoriteFoods().map { FavoriteFoodLocalMapper.mapToDomain(it) })
        } catch (e: Exception) {
            e.message
            listener.onError("result getFavoriteFoods failed")
        }
    }

    override fun saveFavoriteFood(foodId: String, addDate : Date){
        try {
            // Only foodId and addDate are given, so every other column takes the entity's
            // constructor defaults, and the REPLACE strategy overwrites any matching row.
            favoriteFoodDao.saveFavoriteFood(FavoriteFoodEntity(foodId, addDate = addDate.time))
        }catch (e : java.lang.Exception){
            // Write failures reach no listener and are only logged.
            e.message
            Log.e("FAVORITE FOOD","result saveFavoriteFood failed")
        }
    }

    override fun deleteAllFavoriteFoods(){
        try {
            favoriteFoodDao.deleteAllFavoriteFoods()
        }catch (e : java.lang.Exception){
            e.message
            Log.e("FAVORITE FOOD","error deleting all favorite foods")
        }
    }

    override fun deleteFavoriteFood(foodId: String){
        try {
            favoriteFoodDao.deleteFavoriteFood(foodId)
        }catch (e : java.lang.Exception){
            e.message
            Log.e("FAVORITE FOOD","result deleteFavoriteFood failed")
        }
    }

    /**
     * Forces each row to SYNC before updating it. Each row has its own try, so one failure is
     * logged and the rest are still updated.
     */
    override fun updateFavoriteFoodsStatus(favoriteFoods : List<FavoriteFood>) {
        favoriteFoods.asSequence()
            .map { val favoriteFoodEntity = FavoriteFoodLocalMapper.mapFromDomain(it)
                favoriteFoodEntity.status = ObjectStatus.SYNC
                favoriteFoodEntity }
            .forEach {
                try{
                    favoriteFoodDao.updateFavoriteFoodStatus(it)
                }catch (exception : Exception){
                    exception.message
                    Log.e("FAVORITE FOOD","result updateFavoriteFoodsStatus failed")
                }
            }
    }

    /**
     * Used after a server round trip. It inserts a new row or replaces an existing one, and in
     * both cases the row is marked SYNC.
     */
    override fun upsertFavoriteFoodFromServer(favoriteFood: FavoriteFood) {
        try{
            val favoriteFoodEntity =  FavoriteFoodLocalMapper.mapFromDomain(favoriteFood)
            favoriteFoodEntity.status = ObjectStatus.SYNC
            favoriteFoodDao.saveFavoriteFood(favoriteFoodEntity)
        }catch (exception : Exception){
            exception.message
            Log.e("FAVORITE FOOD","result update_insertFavoriteFood failed")
        }
    }

    /**
     * The sync code calls this with NEW and with EDIT to find rows that still have to be sent.
     */
    override fun getFavoriteFoodsByStatus(
        listener: RequestListener<List<FavoriteFood>>,
        status: ObjectStatus
    ) {
        try {
            listener.onSuccess(favoriteFoodDao.getFavoriteFoodsByStatus(status).map { FavoriteFoodLocalMapper.mapToDomain(it) })
        } catch (e: Exception) {
            e.message
            listener.onError("result getFavoriteFoodsByStatus failed")
        }
    }
}
