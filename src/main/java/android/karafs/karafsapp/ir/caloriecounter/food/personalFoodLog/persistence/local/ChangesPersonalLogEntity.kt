/*
 * Stores a list of food logs as synced, as the local repository implements it.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.domain.model.PersonalFoodLogModel

interface ChangesPersonalLogEntity
{
    fun changeStatusOfPersonalFoodList(list:List<PersonalFoodLogModel>)
}
