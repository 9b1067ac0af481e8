/*
 * Turns server water goal records into domain WaterGoal objects by converting millisecond numbers
 * to Date and state text to the WaterGoalState enum.
 */
package ir.aldefen.telranix.android.data.goal.watergoal.remote.model

import android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.domain.model.WaterGoal

import android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.domain.model.WaterGoalState

import java.util.ArrayList
import java.util.Date

class WaterGoalRemoteMapper {
    companion object {
        /**
         * WaterGoalState.valueOf throws IllegalArgumentException when state matches no constant
         * name exactly; a null endDate stays null.
         */
        fun mapToDomain(model: WaterGoalDetailResponseModel): WaterGoal {
            return WaterGoal(
                objectId = model.objectId,
                isDeleted = model.isDeleted,
                startDate = Date(model.startDate),
                endDate = model.endDate?.let { Date(it) },
                amount = model.amount,
                state = WaterGoalState.valueOf(model.state),
                parent = model.parent)
        }

        /**
         * A null list yields an empty list rather than null, and input order is kept.
         */
        fun mapToDomainList(list: List<WaterGoalDetailResponseModel>?): List<WaterGoal> {
            val records: MutableList<WaterGoal> = ArrayList()
            list?.forEach {
                records.add(mapToDomain(it))
            }
            return records
        }
    }
}
