/*
 * Callback-based contract for loading personal food log entries as an ArrayList, with results or
 * errors delivered through a RequestListener.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.domain.model.PersonalFoodLogModel
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

interface GetAllSyncedPersonalFoodLog {
    fun getAll(callBack: RequestListener<ArrayList<PersonalFoodLogModel>>)
}
