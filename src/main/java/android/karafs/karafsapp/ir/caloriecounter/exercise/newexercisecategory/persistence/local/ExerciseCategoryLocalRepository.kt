/*
 * Reads and writes categories through the DAO on the calling thread, mapping each item with
 * ExerciseCategoryLocalMapper. Reads report their result through the listener, while writes report
 * nothing to the caller and only log failures.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisecategory.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisecategory.domain.model.ExerciseCategory
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisecategory.persistence.local.model.ExerciseCategoryEntity
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.util.Log

class ExerciseCategoryLocalRepository(private val exerciseCategoryDao: ExerciseCategoryDao)
    : IExerciseCategoryLocalRepository {

    //---------------------------------------- Queries ---------------------------------------------

    override fun getExerciseCategoryList(listener: RequestListener<List<ExerciseCategory>>) {
        // Any exception from the query or the mapping goes to onError with a fixed message, and
        // the exception text is not passed on.
        try {
            val query = exerciseCategoryDao.getExerciseCategoryList()
            // An empty table yields onSuccess with an empty list, not an error.
            listener.onSuccess(query.map {
                ExerciseCategoryLocalMapper.mapToDomain(it)
            })
        } catch (ex: Exception) {
            ex.message
            listener.onError("result getExerciseCategoryList failed")
        }
    }

    //-------------------------------------- Insert Data -------------------------------------------

    override fun upsertExerciseCategory(exerciseCategories: List<ExerciseCategory>?) {
        // Null input is ignored without any log, while an empty list still reaches the DAO.
        if (exerciseCategories != null) {
            try {
                // The whole list is mapped first and then written in one DAO call, so a mapping
                // exception means nothing is written.
                val items = ArrayList<ExerciseCategoryEntity>()
                exerciseCategories.forEach {
                    items.add(ExerciseCategoryLocalMapper.mapFromDomain(it))
                }
                exerciseCategoryDao.upsertExerciseCategory(items)
            } catch (ex: Exception) {
                val errorMessage = ex.message
                Log.i("EXERCISE CATEGORY", errorMessage ?: "no related message")
            }
        }
    }
}
