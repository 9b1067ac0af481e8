/*
 * Exposes the locally changed food logs; the implementation here returns null when the read fails.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.domain.model.PersonalFoodLogModel

interface AllPersonalFoodLogEntity{
    fun getChangedLogs():List<PersonalFoodLogModel>?
}
