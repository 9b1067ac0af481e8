/*
 * Stores Long values under fixed update-time keys in one preferences store, which is opened once
 * when the object is built. Each getter and setter pair shares one key. A getter returns 0 until
 * its setter has run, and again after clearExercisePreference, which removes every key at once.
 * Setters write through the androidx edit block, which applies the change: the new value can be
 * read right away, and the disk write happens in the background.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.util

import android.content.Context
import android.karafs.karafsapp.ir.caloriecounter.utils.SharePrefManager
import androidx.core.content.edit

class ExerciseSharePrefManager(val context: Context) {
    private val exerciseSharedPref = "exercise_shared_pref_new"
    private val exerciseLogUpdatedAtKey = "exerciselog_update_at"
    private val exerciseUpdatedAtKey = "exercise_update_at"
    private val exerciseCategoryUpdatedAtKey = "exercise_category_update_at"
    private val exerciseUnitUpdatedAtKey = "exercise_unit_update_at"
    private val exerciseFactUpdatedAtKey = "exercise_fact_update_at"
    private val favoriteExerciseUpdatedAtKey = "favorite_exercise_update_at"
    private val quickExerciseLogUpdatedAtKey = "quick_exercise_log_update_at"
    private val exerciseInstructionUpdatedAtKey = "exercise_instruction_update_at"
    private val exerciseInstructionCategoryUpdatedAtKey = "exercise_instruction_category_update_at"
    /**
     * Returned for any key that was never written or was removed by a clear, so 0 reads as "no
     * value stored yet".
     */
    private var defaultValue = 0L


    /**
     * The store from SharePrefManager.getEncryptedSharePref is opened once per instance, and every
     * method reads and writes through it.
     */
    private val sharedPref = SharePrefManager.getEncryptedSharePref(exerciseSharedPref, context, false)



    fun clearExercisePreference() {
        // Removes all keys in this store, not only the ones named here, and applies
        // asynchronously. Afterwards each getter returns defaultValue.
        sharedPref.edit().clear().apply()
    }

    fun getExerciseCategoryUpdatedAt() =
        sharedPref.getLong(exerciseCategoryUpdatedAtKey, defaultValue)

    fun setExerciseCategoryUpdatedAt(updateAt: Long) {
        // edit with no commit argument calls apply, so the new value is visible to
        // getExerciseCategoryUpdatedAt right away.
        sharedPref.edit {
            putLong(exerciseCategoryUpdatedAtKey, updateAt)
        }
    }

    fun getExerciseFactUpdatedAt() = sharedPref.getLong(exerciseFactUpdatedAtKey, defaultValue)

    fun setExerciseFactUpdatedAt(updateAt: Long) {
        sharedPref.edit {
            putLong(exerciseFactUpdatedAtKey, updateAt)
        }
    }

    fun getExerciseInstructionCategoryUpdatedAt() =
        sharedPref.getLong(exerciseInstructionCategoryUpdatedAtKey, defaultValue)

    /**
     * Writes the same key that getExerciseInstructionCategoryUpdatedAt reads, despite the
     * different method name.
     */
    fun setExerciseInstructionCategoryLogUpdateAt(updateAt: Long) {
        sharedPref.edit {
            putLong(exerciseInstructionCategoryUpdatedAtKey, updateAt)
        }
    }

    fun getExerciseInstructionUpdatedAt() =
        sharedPref.getLong(exerciseInstructionUpdatedAtKey, defaultValue)

    fun setExerciseInstructionUpdateAt(updateAt: Long) {
        sharedPref.edit {
            putLong(exerciseInstructionUpdatedAtKey, updateAt)
        }
    }

    fun getExerciseLogUpdatedAt() = sharedPref.getLong(exerciseLogUpdatedAtKey, defaultValue)

    /**
     * The parameter is nullable, but a null argument throws NullPointerException inside the edit
     * block, so nothing is applied.
     */
    fun setExerciseLogUpdateAt(updateAt: Long?) {
        sharedPref.edit {
            putLong(exerciseLogUpdatedAtKey, updateAt!!)
        }
    }

    fun getExerciseUnitUpdatedAt() = sharedPref.getLong(exerciseUnitUpdatedAtKey, defaultValue)

    fun setExerciseUnitUpdatedAt(updateAt: Long) {
        sharedPref.edit {
            putLong(exerciseUnitUpdatedAtKey, updateAt)
        }
    }

    fun getExerciseUpdatedAt() = sharedPref.getLong(exerciseUpdatedAtKey, defaultValue)

    fun setExerciseUpdatedAt(updatedAt:Long){
        sharedPref.edit {
            putLong(exerciseUpdatedAtKey,updatedAt)
        }
    }

    fun getFavoriteExerciseUpdatedAt() =
        sharedPref.getLong(favoriteExerciseUpdatedAtKey, defaultValue)

    /**
     * As with setExerciseLogUpdateAt, a null argument throws before the value is applied.
     */
    fun setFavoriteExerciseUpdateAt(updateAt: Long?) {
        sharedPref.edit {
            putLong(favoriteExerciseUpdatedAtKey, updateAt!!)
        }
    }

    fun getQuickExerciseLogUpdatedAt() = sharedPref.getLong(quickExerciseLogUpdatedAtKey,defaultValue)

    fun setQuickExerciseLogUpdateAt(updateAt: Long) {
        sharedPref.edit {
            putLong(quickExerciseLogUpdatedAtKey,updateAt)
        }
    }


}
