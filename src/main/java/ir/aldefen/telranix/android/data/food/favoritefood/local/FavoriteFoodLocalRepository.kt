/*
 * Wraps FavoriteFoodDao in suspend calls that run on the injected dispatcher and convert between
 * entities and domain FavoriteFood through FavoriteFoodLocalMapper. Each DAO call sits in a
 * try/catch that logs through ExceptionLogger. Reads return null on failure, while writes swallow
 * the error, so callers cannot tell a failed write from a successful one. Both writes that take a
 * FavoriteFood force status to SYNC before inserting.
 */
package ir.aldefen.telranix.android.data.food.favoritefood.local

import ir.aldefen.telranix.android.data.advice.local.ExceptionLogger
import ir.aldefen.telranix.android.data.food.favoritefood.local.model.FavoriteFoodEntity
import ir.aldefen.telranix.android.data.food.favoritefood.local.model.FavoriteFoodLocalMapper
import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.food.favoritefood.model.FavoriteFood
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

/**
 * Defaults to Dispatchers.IO so the blocking DAO calls leave the caller's thread; a constructor
 * argument replaces it.
 */
class FavoriteFoodLocalRepository(
    private val favoriteFoodDao: FavoriteFoodDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : IFavoriteFoodLocalRepository {
    override suspend fun getFavoriteFoods(): List<FavoriteFood>? {
        return withContext(dispatcher) {
            try {
                val favoriteFoods = favoriteFoodDao.getFavoriteFoods()
                favoriteFoods.map { FavoriteFoodLocalMapper.mapToDomain(it) }
            } catch (ex: Exception) {
                ExceptionLogger.logError(
                    ex,
                    "FAVORITE FOOD",
                    "result getFavoriteFoods failed"
                )
                // Null marks a failure, unlike a query that finds no rows, which maps to an empty
                // list.
                null
            }
        }
    }

    override suspend fun getFavoriteFoodsByStatus(status: ObjectStatus): List<FavoriteFood>? {
        return withContext(dispatcher) {
            try {
                val favoriteFoods = favoriteFoodDao.getFavoriteFoodsByStatus(status)
                favoriteFoods.map { FavoriteFoodLocalMapper.mapToDomain(it) }
            } catch (ex: Exception) {
                ExceptionLogger.logError(
                    ex,
                    "FAVORITE FOOD",
                    "result getFavoriteFoodsByStatus failed"
                )
                null
            }

        }
    }

    override suspend fun saveFavoriteFood(foodId: String, addDate: Date) {
        return withContext(dispatcher) {
            try {
                // Only foodId and addDate are set; addDate is stored as epoch milliseconds, so
                // Date(1000) becomes 1000L. Every other field keeps the entity's defaults.
                val favoriteFoodEntity =
                    FavoriteFoodEntity(foodId = foodId, addDate = addDate.time)
                favoriteFoodDao.insert(favoriteFoodEntity)
            } catch (ex: Exception) {
                ExceptionLogger.logError(
                    ex,
                    "FAVORITE FOOD",
                    "result saveFavoriteFood failed"
                )
            }

        }
    }

    override suspend fun deleteFavoriteFood(foodId: String) {
        return withContext(dispatcher) {
            try {
                favoriteFoodDao.deleteFavoriteFood(foodId)
            } catch (ex: Exception) {
                ExceptionLogger.logError(ex, "FAVORITE FOOD", "result deleteFavoriteFood failed")
            }

        }
    }

    override suspend fun updateFavoriteFoodsStatus(favoriteFoods: List<FavoriteFood>) {
        // The mapping runs before withContext and outside the try, so a mapper exception reaches
        // the caller instead of being logged.
        val mapList = favoriteFoods.map {
            val entity = FavoriteFoodLocalMapper.mapFromDomain(it)
            // Overwrites whatever status the domain object carried; two pending items passed in
            // become two SYNC rows.
            entity.status = ObjectStatus.SYNC
            entity
        }.toMutableList()
        return withContext(dispatcher) {
            try {
                // One batch insert covers the whole list, so an exception is logged once for the
                // batch.
                favoriteFoodDao.insert(mapList)
            } catch (ex: Exception) {
                ExceptionLogger.logError(
                    ex,
                    "FAVORITE FOOD",
                    "result updateFavoriteFoodsStatus failed"
                )
            }
        }
    }

    override suspend fun upsertFavoriteFoodFromServer(favoriteFood: FavoriteFood) {
        return withContext(dispatcher) {
            try {
                // Mapping sits inside the try here, so mapper failures are logged rather than
                // thrown, unlike in updateFavoriteFoodsStatus.
                val entity = FavoriteFoodLocalMapper.mapFromDomain(favoriteFood)
                entity.status = ObjectStatus.SYNC
                favoriteFoodDao.insert(entity)
            } catch (ex: Exception) {
                ExceptionLogger.logError(
                    ex,
                    "FAVORITE FOOD",
                    "result update_insertFavoriteFood failed"
                )
            }
        }

    }
}
