/*
 * Runs water goal operations against the Room DAO, mapping between domain and entity models, and
 * catches every exception inside each method. Write methods only log a failure, so callers never
 * learn of it. Read methods report both outcomes through the listener before they return. Goals
 * that come from the server, or that have been uploaded, are stored with status SYNC.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.AppController
import android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.domain.model.WaterGoal
import android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.domain.model.WaterGoalState
import android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.util.WaterGoalSharePrefManager
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import android.util.Log

class WaterGoalLocalRepository(private val waterGoalDao: WaterGoalDao) : IWaterGoalLocalRepository {

    /**
     * Created on first use, which in this class happens only in deleteAllWaterGoals.
     */
    private val waterGoalPreference: WaterGoalSharePrefManager by lazy {
        WaterGoalSharePrefManager(AppController.mContext)
    }

    override fun createWaterGoal(waterGoal: WaterGoal) {

        try {
            waterGoalDao.createWaterGoal(WaterGoalLocalMapper.mapFromDomain(waterGoal))

        } catch (e: Exception) {
            Log.i("GOAL", "error creating water goal")
            e.message
        }

    }

    override fun cancelWaterGoal(id: String) {

        try {
            waterGoalDao.cancelWaterGoal(id)
        } catch (e: Exception) {
            Log.i("GOAL", "error canceling water goal")
            e.message
        }

    }

    /**
     * Any exception from the query or from the mapping lands in the catch and gives the same error
     * message as a canceled goal.
     */
    override fun getLastActiveGoalWater(listener: RequestListener<WaterGoal?>) {
        try {
            val waterGoal = WaterGoalLocalMapper.mapToDomain(waterGoalDao.getLastActiveGoalWater())
            when(waterGoal.state){
                WaterGoalState.CANCELED -> listener.onError("no active goal water")
                else -> listener.onSuccess(waterGoal)
            }
        } catch (e: Exception) {
            listener.onError("no active goal water")
            Log.i("GOAL", "no active goal water")
            e.message
        }
    }

    override fun deleteAllWaterGoals() {
        try {
            // The table is emptied before the preferences are cleared, so if the delete throws,
            // the preferences are left as they were.
            waterGoalDao.deleteAllWaterGoals()
            waterGoalPreference.clearWaterGoalPreference()
        } catch (e: Exception) {
            Log.i("GOAL", "error deleting all water goals")
            e.message
        }
    }

    override fun upsertWaterGoalFromServer(waterGoal: WaterGoal) {
        try {
            val waterGoalEntity = WaterGoalLocalMapper.mapFromDomain(waterGoal)
            // Set to SYNC so that syncToServer, which reads only NEW and EDIT goals, does not
            // upload this goal again.
            waterGoalEntity.status = ObjectStatus.SYNC
            waterGoalDao.createWaterGoal(waterGoalEntity)
        } catch (e: Exception) {
            Log.i("GOAL", "error upserting water goal")
            e.message
        }
    }

    override fun getWaterGoalByStatus(listener: RequestListener<List<WaterGoal>?>, status: ObjectStatus) {
        try {
            // An empty table yields an empty list through onSuccess, not an error.
            val waterGoalList = waterGoalDao.getWaterGoalsByStatus(status).map { WaterGoalLocalMapper.mapToDomain(it) }
            listener.onSuccess(waterGoalList)
        } catch (e: Exception) {
            Log.i("GOAL", "error getting water goals with status $status")
            listener.onError("error getting water goals with status $status")
            e.message
        }
    }

    override fun updateWaterGoalStatus(waterGoal: WaterGoal) {
        try {
            // Overwrites the whole row from the goal and sets status SYNC, so the goal drops out
            // of the next sync reads.
            waterGoalDao.updateWaterGoalStatus(WaterGoalLocalMapper.mapFromDomain(waterGoal).apply {
                status = ObjectStatus.SYNC
            })
        } catch (e: Exception) {
            Log.i("GOAL", "error updating water goal status")
            e.message
        }
    }

    override fun editWaterGoal(objectId: String) {
        try {
            waterGoalDao.editWaterGoal(objectId)
        } catch (e: Exception) {
            Log.i("GOAL", "error editing water goal")
            e.message
        }
    }
}
