/*
 * Stores the source each weight, water or step goal was registered from in a private preferences
 * file, then turns those values into one tracking data map. initWith must run first, because every
 * other method uses the lateinit preferences field. The setters write values as goals are
 * registered. createDataHashMap reads all four values, keeps only the known ones and then clears
 * the file, so each stored source is reported once.
 */
package android.karafs.karafsapp.ir.caloriecounter.tracking.utils

import android.content.Context
import android.content.SharedPreferences
import android.karafs.karafsapp.ir.caloriecounter.tracking.persistence.remote.model.TrackingObjectType
import android.karafs.karafsapp.ir.caloriecounter.tracking.persistence.remote.model.TrackingParameter
import android.karafs.karafsapp.ir.caloriecounter.tracking.persistence.remote.model.TrackingSource
import android.karafs.karafsapp.ir.caloriecounter.tracking.persistence.remote.model.TrackingType

import java.util.HashMap

object TrackingSharedPreferences {

    private const val PREF_WEIGHT_GOAL_SOURCE_KEY = "weight_goal_registration_source"
    private const val PREF_WEIGHT_GOAL_ID_KEY = "weight_goal_registration_type"
    private const val PREF_WATER_GOAL_SOURCE_KEY = "water_goal_registration_source"
    /**
     * Only initWith sets this field. Any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sharedPreferences: SharedPreferences
    private const val PREF_NAME = "tracking_shared_preferences"
    private const val PREF_STEP_GOAL_SOURCE_KEY = "step_goal_registration_source"

    /**
     * Returns the stored weight goal id, which is an object type key. Both the default and the
     * null fallback are the string "unknown".
     */
    private fun getWeightGoalRegistrationType(): String =
        sharedPreferences.getString(
            PREF_WEIGHT_GOAL_ID_KEY,
            TrackingObjectType.Unknown.key
        ) ?: TrackingSource.Unknown.key

    private fun getWeightGoalRegistrationSource(): String =
        sharedPreferences.getString(
            PREF_WEIGHT_GOAL_SOURCE_KEY,
            TrackingSource.Unknown.key
        ) ?: TrackingSource.Unknown.key

    private fun getWaterGoalRegistrationSource(): String =
        sharedPreferences.getString(
            PREF_WATER_GOAL_SOURCE_KEY,
            TrackingSource.Unknown.key
        ) ?: TrackingSource.Unknown.key

    private fun getStepGoalRegistrationSource(): String =
        sharedPreferences.getString(
            PREF_STEP_GOAL_SOURCE_KEY,
            TrackingSource.Unknown.key
        ) ?: TrackingSource.Unknown.key

    /**
     * apply() updates the in-memory copy at once and writes to disk in the background.
     */
    fun clear() {
        sharedPreferences.edit().clear().apply()
    }

    /**
     * Example: if weight source "goalPage" is stored but no id, the weight pair is dropped.
     * Besides the type, only the water or step entries that are set appear.
     */
    fun createDataHashMap(): HashMap<String, String> {
        val weightGoalRegistrationSource = getWeightGoalRegistrationSource()
        val weightGoalRegistrationType = getWeightGoalRegistrationType()
        val waterGoalRegistrationSource = getWaterGoalRegistrationSource()
        val stepGoalRegistrationSource = getStepGoalRegistrationSource()
        val data = hashMapOf<String, String>()

        data[TrackingParameter.Type.key] = TrackingType.GoalRegisterSource.key
        if (
            weightGoalRegistrationSource != TrackingSource.Unknown.key &&
            weightGoalRegistrationType != TrackingObjectType.Unknown.key
        ) {
            data[TrackingParameter.WeightSource.key] = weightGoalRegistrationSource
            data[TrackingParameter.WeightGoalId.key] = weightGoalRegistrationType
        }

        if (waterGoalRegistrationSource != TrackingSource.Unknown.key) {
            data[TrackingParameter.WaterSource.key] = waterGoalRegistrationSource
        }

        if (stepGoalRegistrationSource != TrackingSource.Unknown.key) {
            data[TrackingParameter.StepSource.key] = stepGoalRegistrationSource
        }

        // Because the file is cleared after reading, a second call with no new setter calls
        // returns a map that holds only the type entry.
        clear()

        return data
    }


    /**
     * Returns the object itself so the call can be chained. Calling it again with another context
     * replaces the preferences handle.
     */
    fun initWith(context: Context): TrackingSharedPreferences {
        val sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        TrackingSharedPreferences.sharedPreferences = sharedPreferences

        return TrackingSharedPreferences
    }

    /**
     * A source of "unknown" is stored as given, but createDataHashMap leaves it out.
     */
    fun setStepGoalRegistrationSource(source: String) {
        sharedPreferences.apply {
            edit().putString(PREF_STEP_GOAL_SOURCE_KEY, source).apply()
        }
    }

    fun setWaterGoalRegistrationSource(source: String) {
        sharedPreferences.apply {
            edit().putString(PREF_WATER_GOAL_SOURCE_KEY, source).apply()
        }
    }

    /**
     * Both values are put in one editor and applied together. createDataHashMap sends neither
     * unless both differ from "unknown".
     */
    fun setWeightGoalRegistrationSourceAndId(
        source: String,
        goalId: String
    ) {
        sharedPreferences.edit().apply {
            putString(PREF_WEIGHT_GOAL_SOURCE_KEY, source)
            putString(PREF_WEIGHT_GOAL_ID_KEY, goalId)
        }.apply()
    }
}
