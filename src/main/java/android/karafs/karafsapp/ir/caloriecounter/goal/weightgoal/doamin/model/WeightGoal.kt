/*
 * Weight goal record; parent holds another goal's objectId, and Calculations treats a null endDate
 * as a still-open goal.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.doamin.model

import java.util.Date

data class WeightGoal(var objectId: String , var isDeleted: Boolean , var type: WeightGoalType ,  var referenceId: String , var startDate: Date, var endDate: Date? , var startWeight:Float, var parent: String?)
