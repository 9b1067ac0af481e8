/*
 * Keeps the favorite-food list in the local store and pushes local changes to the server. Plain
 * reads, saves and deletes pass straight to the local repository. Syncing reads NEW rows and sends
 * each one with postFavoriteFood, then reads EDIT rows and sends each one with putFavoriteFood.
 * Each call the server accepts is written back locally as SYNC, so that row is not picked up again
 * on the next sync.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.favoritefood.persistence

import android.karafs.karafsapp.ir.caloriecounter.food.favoritefood.domain.model.FavoriteFood
import android.karafs.karafsapp.ir.caloriecounter.food.favoritefood.persistence.local.IFavoriteFoodLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.food.favoritefood.persistence.remote.IFavoriteFoodRemoteRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import android.util.Log
import java.util.Date

/**
 * Takes the remote and local repositories from outside, and only the sync path uses the remote
 * one.
 */
class FavoriteFoodRepository(private val mFavoriteFoodRemoteRepository: IFavoriteFoodRemoteRepository,
                             private val mFavoriteFoodLocalRepository: IFavoriteFoodLocalRepository
)
    : IFavoriteFoodRepository {

    override fun getFavoriteFoods(listener: RequestListener<List<FavoriteFood>>) {
        mFavoriteFoodLocalRepository.getFavoriteFoods(listener)
    }

    override fun saveFavoriteFood(foodId: String, addDate : Date) {
        mFavoriteFoodLocalRepository.saveFavoriteFood(foodId, addDate)
    }

    override fun clearFavoriteFoods() {
        mFavoriteFoodLocalRepository.deleteAllFavoriteFoods()
    }

    override fun deleteFavoriteFood(foodId: String) {
        mFavoriteFoodLocalRepository.deleteFavoriteFood(foodId)
    }

    /**
     * Makes two separate status queries, NEW first and then EDIT, and each one feeds its own
     * remote call per row.
     */
    override fun syncFavoriteFoodToServer(listener: RequestListener<Void>) {
        mFavoriteFoodLocalRepository.getFavoriteFoodsByStatus(object : RequestListener<List<FavoriteFood>>{
            override fun onSuccess(response: List<FavoriteFood>?) {
                response?.let {
                    // An empty NEW list only logs and sends nothing, and a null list does nothing
                    // at all.
                    if (it.isNotEmpty()) {

                        it.forEach { food ->
                            mFavoriteFoodRemoteRepository.postFavoriteFood(object : RequestListener<FavoriteFood> {
                                override fun onSuccess(response: FavoriteFood?) {
                                    // Re-saves the local copy captured in the loop rather than the
                                    // server's response, and the upsert marks it SYNC.
                                    mFavoriteFoodLocalRepository.upsertFavoriteFoodFromServer(food)
                                }

                                // A failed post is only logged, so the row stays NEW and is sent
                                // again by a later sync.
                                override fun onError(message: String?) {
                                    Log.i("FOOD", message ?: "no message")
                                }
                            }, food)
                        }
                    } else {
                        Log.i("FOOD", "FavoriteFoodList is null")
                    }
                }
            }
            // A failed local read is passed to the caller's listener, but the EDIT query below
            // still runs.
            override fun onError(message: String?) {
                listener.onError(message)
            }

        }, ObjectStatus.NEW)

        mFavoriteFoodLocalRepository.getFavoriteFoodsByStatus(object : RequestListener<List<FavoriteFood>>{
            override fun onSuccess(response: List<FavoriteFood>?) {
                response?.let {
                    it.forEach { food ->
                        mFavoriteFoodRemoteRepository.putFavoriteFood(object : RequestListener<FavoriteFood> {
                            override fun onSuccess(response: FavoriteFood?) {
                                mFavoriteFoodLocalRepository.upsertFavoriteFoodFromServer(food)
                            }

                            override fun onError(message: String?) {
                                Log.i("FOOD", message ?: "no message")
                            }
                        }, food)
                    }
                    // Success is reported once every EDIT row has been handed to putFavoriteFood,
                    // without waiting for those calls to report back.
                    listener.onSuccess(null)
                }
            }

            override fun onError(message: String?) {
                listener.onError(message)
            }
        }, ObjectStatus.EDIT)
    }

    /**
     * Writes each server row locally as SYNC, replacing any local row that conflicts with it.
     */
    override fun syncFavoriteFoodWithSyncData(list: List<FavoriteFood>) {
        list.forEach {
            mFavoriteFoodLocalRepository.upsertFavoriteFoodFromServer(it)
        }
    }

}
