/*
 * Write operations on local food log storage: add one log, delete one, delete all, and update a
 * list in bulk.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.domain.model.PersonalFoodLogModel

interface AddPersonalLogEntity
{
    fun AddLog(log: PersonalFoodLogModel)
    fun delete(personalFoodLogModel: PersonalFoodLogModel)

    fun deleteAllPersonalFoodLogs()
    fun upsertAll(response: List<PersonalFoodLogModel>)

}
