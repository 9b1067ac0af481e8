/*
 * Food log storage access that reads and writes the local store and pushes pending local changes
 * to the remote store. Reads pass the local repository's results to the caller's listener
 * unchanged. Create, edit, delete and clear go straight to the local repository. The remote
 * repository is used only by syncToServer, which posts or puts local logs with ObjectStatus NEW or
 * EDIT and updates each one's local status on success, while syncFoodLogWithSyncData writes server
 * logs locally except those with a pending local edit.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodlog.persistence

import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.domain.model.FoodLog
import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.domain.model.Meal
import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.persistence.local.IFoodLogLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.persistence.remote.IFoodLogRemoteRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import android.util.Log
import java.util.Date

class FoodLogRepository(
    private val foodLogRemoteRepository: IFoodLogRemoteRepository,
    private val foodLogLocalRepository: IFoodLogLocalRepository
) : IFoodLogRepository {

    override fun getFoodLogsByMealAndDate(
        listener: RequestListener<List<FoodLog>>,
        meal: Meal,
        upperBoundDate: Date,
        lowerBoundDate: Date
    ) {
        // The wrapper forwards success and error as received, so a null list from the local store
        // reaches the caller as null.
        this.foodLogLocalRepository.getFoodLogsByMealAndDate(object : RequestListener<List<FoodLog>> {
            override fun onSuccess(response: List<FoodLog>?) {
                listener.onSuccess(response)
            }

            override fun onError(message: String?) {
                listener.onError(message)
            }
        }, meal, upperBoundDate, lowerBoundDate)
    }

    override fun createFoodLog(foodLog: FoodLog) {
        this.foodLogLocalRepository.createFoodLog(foodLog)
    }

    override fun deleteFoodLog(foodLogId: String) {
        this.foodLogLocalRepository.deleteFoodLog(foodLogId)
    }

    override fun editFoodLog(
        foodLogId: String,
        relatedDate: Long,
        foodUnitSize: Float,
        foodFactId: String
    ) {
        this.foodLogLocalRepository.editFoodLog(foodLogId, relatedDate, foodUnitSize, foodFactId)
    }

    override fun clearFoodLogs() {
        this.foodLogLocalRepository.deleteAllFoodLogs()
    }

    override fun getFoodLogsByDate(
        listener: RequestListener<List<FoodLog>>,
        endDate: Date,
        startDate: Date
    ) {
        // The dates are passed on in the same end-then-start order as received, with no swapping
        // or range check here.
        this.foodLogLocalRepository.getFoodLogsByDate(object : RequestListener<List<FoodLog>> {
            override fun onSuccess(response: List<FoodLog>?) {
                listener.onSuccess(response)
            }

            override fun onError(message: String?) {
                listener.onError(message)
            }
        }, endDate, startDate)
    }

    override fun getFoodLogsByOrderAndDate(
        listener: RequestListener<List<FoodLog>>,
        meal: Meal,
        endDate: Date,
        startDate: Date
    ) {
        this.foodLogLocalRepository.getFoodLogsByOrderAndDate(object : RequestListener<List<FoodLog>> {
            override fun onSuccess(response: List<FoodLog>?) {
                listener.onSuccess(response)
            }

            override fun onError(message: String?) {
                listener.onError(message)
            }
        }, meal, endDate, startDate)
    }

    /**
     * The NEW and EDIT queries are issued one after the other, and neither waits for the other. An
     * error from either query goes to the listener, so onError may be called twice, while
     * onSuccess is called only from the EDIT branch.
     */
    override fun syncToServer(listener: RequestListener<Void>) {
        foodLogLocalRepository.getFoodLogsByStatus(object : RequestListener<List<FoodLog>> {
            override fun onSuccess(response: List<FoodLog>?) {
                if (response != null) {
                    if (!response.isEmpty()){
                        for (foodLog in response) {
                            // Each NEW log is posted on its own, and a failed post is only logged,
                            // so this code leaves that log's local status unchanged.
                            foodLogRemoteRepository.postFoodLog(object : RequestListener<FoodLog> {
                                override fun onSuccess(response: FoodLog?) {
                                    // The local foodLog from the query, not the server response,
                                    // is passed to updateFoodLogStatus.
                                    foodLogLocalRepository.updateFoodLogStatus(foodLog)
                                }

                                override fun onError(message: String?) {
                                    Log.i("FOOD", message ?: "no message")
                                }
                            }, foodLog)
                        }
                    } else {
                        // An empty NEW list only logs, a null list does nothing, and neither case
                        // calls the listener.
                        Log.i("FOOD", "food list is null")
                    }
                }
            }

            override fun onError(message: String?) {
                listener.onError(message)
            }
        }, ObjectStatus.NEW)

        foodLogLocalRepository.getFoodLogsByStatus(object : RequestListener<List<FoodLog>> {
            override fun onSuccess(response: List<FoodLog>?) {
                if (response != null) {
                    for (foodLog in response) {
                        // EDIT logs are sent with put instead of post, with the same per-item
                        // success and failure handling as NEW logs.
                        foodLogRemoteRepository.putFoodLog(object : RequestListener<FoodLog> {
                            override fun onSuccess(response: FoodLog?) {
                                foodLogLocalRepository.updateFoodLogStatus(foodLog)
                            }

                            override fun onError(message: String?) {
                                Log.i("FOOD", message ?: "no message")
                            }
                        }, foodLog)
                    }
                    // This fires right after the put requests are issued, not after their
                    // callbacks. With an empty EDIT list it fires at once, and with a null list it
                    // never fires.
                    listener.onSuccess(null)
                }
            }

            override fun onError(message: String?) {
                listener.onError(message)
            }
        }, ObjectStatus.EDIT)
    }

    override fun syncFoodLogWithSyncData(list: List<FoodLog>) {
        foodLogLocalRepository.getFoodLogsByStatus(object : RequestListener<List<FoodLog>> {
            override fun onSuccess(response: List<FoodLog>?) {
                val removeFoodLog = ArrayList<FoodLog>()

                // Skip server logs that still have an unsynced local edit
                for (item in list) {
                    if (response != null) {
                        // Example: server ids A, B, C with a local EDIT log B give upserts of A
                        // and C, so the unsynced local edit of B is not overwritten.
                        if (response.all { it.objectId != item.objectId }) {
                            removeFoodLog.add(item)
                        }
                    } else {
                        // With no local EDIT list, every server log is upserted.
                        removeFoodLog.add(item)
                    }
                }

                for (item in removeFoodLog) {
                    foodLogLocalRepository.upsertFoodLogFromServer(item)
                }
            }

            // If the local query fails, no server log is written and nothing is reported.
            override fun onError(message: String?) {

            }
        }, ObjectStatus.EDIT)
    }
}
