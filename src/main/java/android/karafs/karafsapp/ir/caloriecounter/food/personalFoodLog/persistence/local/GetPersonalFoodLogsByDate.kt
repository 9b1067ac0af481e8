/*
 * Local reads: logs whose creation time lies in a date range, allowing a null result, and one log
 * by id.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.domain.model.PersonalFoodLogModel
import java.util.Date

interface GetPersonalFoodLogsByDate
{
    fun getByDate(start:Date,end:Date):List<PersonalFoodLogModel>?
    fun getById(id:String):PersonalFoodLogModel
}
