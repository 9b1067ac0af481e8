/*
 * Reads and writes exercise categories through the DAO on a dispatcher that defaults to IO,
 * converting between entities and domain objects with the mapper. Both methods catch any
 * Exception, log it and return null instead of throwing, so callers must treat null as failure.
 */
package ir.aldefen.telranix.android.data.exercise.newexercisecategory.local

import android.util.Log
import ir.aldefen.telranix.android.data.exercise.newexercisecategory.local.model.ExerciseCategoryLocalMapper
import ir.aldefen.telranix.android.domain.exercise.newexercisecategory.model.ExerciseCategory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExerciseCategoryLocalRepository(
    private val exerciseCategoryDao: ExerciseCategoryDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : IExerciseCategoryLocalRepository {

    override suspend fun getExerciseCategoryList(): List<ExerciseCategory>? = withContext(dispatcher) {
        return@withContext try {
            // Version 2 rows are preferred; version 1 is read only when this gives null or an
            // empty list, e.g. zero v2 rows and three v1 rows yields the three v1 rows, and the
            // two versions are never merged.
            var mExerciseCategoryList = exerciseCategoryDao.getExerciseCategoryList(version = 2)
            if (mExerciseCategoryList.isNullOrEmpty()) {
                mExerciseCategoryList = exerciseCategoryDao.getExerciseCategoryList(version = 1)
            }
            // Null only when the fallback query also returned null; an empty result stays an empty
            // list.
            mExerciseCategoryList?.map {
                ExerciseCategoryLocalMapper.mapToDomain(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            e.message
            Log.i("EXERCISE CATEGORY", "result getExerciseCategoryList failed")
            null
        }
    }

    override suspend fun upsertExerciseCategory(exerciseCategories: List<ExerciseCategory>): Unit? = withContext(dispatcher) {
        return@withContext try {
            val exerciseCategoryEntityList = exerciseCategories.map {
                ExerciseCategoryLocalMapper.mapFromDomain(it)
            }
            // Whether rows with an existing objectId are replaced depends on how the inherited
            // insert is declared.
            exerciseCategoryDao.insert(exerciseCategoryEntityList.toMutableList())
            // Unit signals success, while the catch branch returns null.
            Unit
        } catch (e: Exception) {
            e.printStackTrace()
            Log.i("EXERCISE CATEGORY", e.message ?: "no related message")
            null
        }
    }

}
