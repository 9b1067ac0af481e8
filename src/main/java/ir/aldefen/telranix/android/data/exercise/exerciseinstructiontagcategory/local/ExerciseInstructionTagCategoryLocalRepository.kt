/*
 * Local store for tag categories backed by the Room DAO, converting entities to and from domain
 * models. Each call moves to the injected dispatcher, IO by default, because the DAO methods are
 * plain blocking functions. Each call also wraps its work in a try, so any exception is logged and
 * turned into null. Callers therefore see null both for missing data and for an error.
 */
package ir.aldefen.telranix.android.data.exercise.exerciseinstructiontagcategory.local

import ir.aldefen.telranix.android.data.advice.local.ExceptionLogger
import ir.aldefen.telranix.android.data.exercise.exerciseinstructiontagcategory.local.model.ExerciseInstructionTagCategoryLocalMapper
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontagcategory.model.ExerciseInstructionTagCategory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExerciseInstructionTagCategoryLocalRepository(
    private val exerciseInstructionTagCategoryDao: ExerciseInstructionTagCategoryDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : IExerciseInstructionTagCategoryLocalRepository {

    override suspend fun getAllExerciseInstructionTagCategoryList(): List<ExerciseInstructionTagCategory>? =
        withContext(dispatcher) {
            try {
                with(exerciseInstructionTagCategoryDao) {
                    // A null list from the DAO stays null; otherwise each entity is mapped to a
                    // domain category.
                    getAllExerciseInstructionTagListCategory().let { list ->
                        list?.map {
                            ExerciseInstructionTagCategoryLocalMapper.mapToDomain(it)
                        }
                    }
                }
            } catch (exp: Exception) {
                ExceptionLogger.logError(
                    exp, "EXERCISE INS TAG CAT",
                    "getAllExerciseInstructionTagListCategory failed"
                )
                null
            }
        }

    override suspend fun getExerciseInstructionTagCategoryByType(type: String): ExerciseInstructionTagCategory? =
        withContext(dispatcher) {
            try {
                with(exerciseInstructionTagCategoryDao) {
                    // A missing row yields null without calling the mapper.
                    getExerciseInstructionTagCategoryByType(type)?.let {
                        ExerciseInstructionTagCategoryLocalMapper.mapToDomain(it)
                    }
                }

            } catch (exp: Exception) {
                ExceptionLogger.logError(
                    exp,
                    "EXERCISE INS TAG CAT",
                    "getExerciseInstructionTagCategoryListByType failed"
                )
                null
            }
        }

    override suspend fun upsertExerciseInstructionTagCategories(list: List<ExerciseInstructionTagCategory>): Unit? =
        withContext(dispatcher) {
            try {
                with(exerciseInstructionTagCategoryDao) {
                    val entities =
                        list.map { ExerciseInstructionTagCategoryLocalMapper.mapFromDomain(it) }
                            .toMutableList()

                    // Entities are built before deleting, so a mapping failure leaves stored rows
                    // untouched. Clearing and then inserting makes the table hold exactly the
                    // given list, and an empty list leaves it empty.
                    deleteAll()
                    insert(entities)
                    // Unit marks success, while the catch branch returns null for failure.
                    Unit
                }
            } catch (exp: Exception) {
                ExceptionLogger.logError(
                    exp,
                    "EXERCISE INS TAG CAT",
                    "upsertExerciseInstructionTagCategories failed"
                )
                null
            }
        }
}
