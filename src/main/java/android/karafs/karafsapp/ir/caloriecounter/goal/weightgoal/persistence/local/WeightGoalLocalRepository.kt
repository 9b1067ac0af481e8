/*
 * Implements the local weight goal store on top of WeightGoalDao. Rows are mapped through
 * WeightGoalLocalMapper before they reach a listener, and domain goals are mapped back before
 * writes. Each DAO call runs synchronously on the calling thread, and any exception is caught and
 * logged under the GOAL tag. After a failure most reads call onError, while writes only log.
 * Deleting all goals also clears the weight goal preferences.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.AppController
import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.doamin.model.WeightGoal
import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.util.WeightGoalSharePrefManager
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import android.util.Log

import java.util.Date

class WeightGoalLocalRepository(private val weightGoalDao: WeightGoalDao) : IWeightGoalLocalRepository {

    /**
     * Created lazily on first use, so AppController.mContext only has to be ready by the first
     * deleteAllWeightGoals call.
     */
    private val weightGoalPreference: WeightGoalSharePrefManager by lazy { WeightGoalSharePrefManager(AppController.mContext) }

    override fun getAllWeightGoals(listener: RequestListener<List<WeightGoal>?>) {
        try {
            val result = weightGoalDao.getAllWeightGoals()
            val data = result.map {
                WeightGoalLocalMapper.mapToDomain(it)
            }

            listener.onSuccess(data)
        } catch (e: Exception) {
            // On failure the listener is never called, so a caller waiting on it gets no result.
            val message = e.message
            Log.e("GOAL", "result get all goals is null")
        }

    }

    override fun getChangeWeightGoalFirst(listener: RequestListener<WeightGoal?>) {
        try {
            // With the default arguments this returns the newest CHANGE goal whose parent is the
            // empty string.
            val result = weightGoalDao.getFirstChangeWeightGoal()
            listener.onSuccess(WeightGoalLocalMapper.mapToDomain(result))
        } catch (e: Exception) {
            val message = e.message
            listener.onError("result getChangeGoalWeightByRefId is null")
            Log.e("GOAL", "result getChangeGoalWeightByRefId is null")
        }
    }

    override fun getGoalWeightByRefId(listener: RequestListener<WeightGoal?>, refId: String) {
        try {
            val data = weightGoalDao.getWeightGoalByReferenceId(refId)
            listener.onSuccess(WeightGoalLocalMapper.mapToDomain(data))
        } catch (e: Exception) {
            val message = e.message
            listener.onError("result getGoalWeightByRefId is null")
            Log.e("GOAL", "result getGoalWeightByRefId is null")
        }
    }

    override fun getGoalWeightByLast(listener: RequestListener<WeightGoal?>) {
        try {
            // Reads the newest goal with no end date, the same row getActiveGoal reads, but
            // reports a failure through onError.
            val data = weightGoalDao.getLastWeightGoal()
            listener.onSuccess(WeightGoalLocalMapper.mapToDomain(data))
        } catch (e: Exception) {
            val message = e.message
            listener.onError("result get last GoalWeight is null")
            Log.e("GOAL", "result get last GoalWeight is null")
        }
    }

    override fun createWeightGoal(weightGoal: WeightGoal) {
        try {
            // The insert uses REPLACE, so creating a goal with an existing objectId overwrites
            // that row.
            weightGoalDao.createWeightGoal(WeightGoalLocalMapper.mapFromDomain(weightGoal))
        } catch (e: Exception) {
            val message = e.message
            Log.e("GOAL", "error creating weight goal")
        }
    }

    override fun editWeightGoal(weightGoal: WeightGoal) {
        try {
            // Only isDeleted, endDate, parent and referenceId are written, while type, startDate
            // and startWeight keep their stored values. isDeleted is stored as 1 or 0, and a null
            // endDate leaves the goal open.
            weightGoalDao.editWeightGoal(weightGoal.objectId, if (weightGoal.isDeleted) 1 else 0, weightGoal.endDate?.time, weightGoal.parent, weightGoal.referenceId)
        } catch (e: Exception) {
            val message = e.message
            Log.i("GOAL", "error editing weightLog")
        }
    }

    override fun cancelWeightGoal(id: String) {
        try {
            // The query matches on endDate, not on id: every open row is closed at the current
            // time in epoch milliseconds.
            weightGoalDao.cancelWeightGoal(Date().time)
        } catch (e: Exception) {
            val message = e.message
            Log.i("GOAL", "error canceling weight goal")
        }
    }

    override fun getActiveGoal(listener: NewRequestListener<WeightGoal?>) {
         val entity = try {
             // This is the same query as getGoalWeightByLast. On failure, the error is logged
             // and the listener gets null.
             WeightGoalLocalMapper.mapToDomain(weightGoalDao.getLastWeightGoal())
        } catch (e: Exception) {
            val message = e.message
            Log.e("GOAL", "result get active goal is null")
            null
        }
        // Called even after a failure, so a listener must treat null as either no active goal or a
        // failed read.
        listener.onSuccess(entity)
    }

    override fun deleteAllWeightGoals() {
        try {
            weightGoalDao.deleteAllWeightGoals()
            // Runs only if the table delete succeeded; an exception there skips the preference
            // reset.
            weightGoalPreference.clearWeightGoalPreference()
        } catch (e: java.lang.Exception) {
            val message = e.message
            Log.e("GOAL", "error deleting all weight goals")
        }
    }

    override fun upsertWeightGoalFromServer(goalWeight: WeightGoal) {
        try {
            val localGoal = WeightGoalLocalMapper.mapFromDomain(goalWeight)
            // Marked SYNC because the data came from the server. With REPLACE the stored row is
            // overwritten in full.
            localGoal.status = ObjectStatus.SYNC
            weightGoalDao.createWeightGoal(localGoal)
        } catch (e: java.lang.Exception) {
            val message = e.message
            Log.e("GOAL", "error upserting weight goal")
        }
    }

    override fun updateWeightGoalStatus(weightGoal: WeightGoal) {
        try {
            val localGoal = WeightGoalLocalMapper.mapFromDomain(weightGoal)
            // @Update matches by primary key, so this rewrites every column of the existing row
            // and sets its status to SYNC. A goal with no stored row changes nothing.
            localGoal.status = ObjectStatus.SYNC
            weightGoalDao.updateWeightGoalStatus(localGoal)
        } catch (e: java.lang.Exception) {
            val message = e.message
            Log.e("GOAL", "error setting weight goal status to SYNC")
        }
    }

    override fun getWeightGoalByStatus(listener: RequestListener<List<WeightGoal>>, status: ObjectStatus) {
        try {
            val weightLogs = weightGoalDao.getWeightGoalsByStatus(status).map { weightGoal ->
                WeightGoalLocalMapper.mapToDomain(weightGoal)
            }
            // When nothing matches, an empty list goes to onSuccess rather than an error.
            listener.onSuccess(weightLogs)
        } catch (e: java.lang.Exception) {
            val message = e.message
            listener.onError("error getting weight goals with status $status")
            Log.e("GOAL", "error getting weight goals with status $status")
        }
    }

}
