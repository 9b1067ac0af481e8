/*
 * Builds one list of display rows for a date range from regular exercise logs and quick exercise
 * logs. Regular logs are resolved to exercises and then to exercise ratios through the injected
 * lookup use cases. Each of their rows gets a calorie value from the ratio's MET, the logged
 * quantity and the body weight in effect on the log's date. Quick logs are copied in with their
 * stored calorie. The lookups run in a fixed order (logs, exercises, ratios), and assembly comes
 * last.
 */
package ir.aldefen.telranix.android.domain.exercise

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.exercise.newexercise.model.Exercise
import ir.aldefen.telranix.android.domain.exercise.newexercise.usecase.GetExerciseListByIds
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.model.ExerciseLog
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.usecase.GetExerciseLogByDate
import ir.aldefen.telranix.android.domain.exercise.newexerciseratio.model.ExerciseRatio
import ir.aldefen.telranix.android.domain.exercise.newexerciseratio.usecase.GetExerciseRatioListByIdsUseCase
import ir.aldefen.telranix.android.domain.exercise.newexerciseratio.usecase.GetExerciseRatiosByExerciseIdsUseCase
import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.model.QuickExerciseLog
import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.usecase.GetQuickExerciseLogsByDate
import ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog

import java.util.Date

import kotlin.math.roundToInt

class GetAllExerciseLogsWithDataByDate(
        private val getExerciseLogByDate: GetExerciseLogByDate,
        private val getQuickExerciseLogsByDate: GetQuickExerciseLogsByDate,
        private val getExerciseRatioListByIdsUseCase: GetExerciseRatioListByIdsUseCase,
        private val getExerciseListByIds: GetExerciseListByIds,
        private val getExerciseRatiosByExerciseIdsUseCase: GetExerciseRatiosByExerciseIdsUseCase
) : RegularUseCase<GetAllExerciseLogsWithDataByDate.RequestValues, List<ExerciseLogWithDataModel>>() {

  override suspend fun executeUseCase(requestValues: RequestValues): List<ExerciseLogWithDataModel> {
    // Both date queries receive endDate first and startDate second, so a change to one call's
    // argument order should be mirrored in the other.
    val exerciseLogs = getExerciseLogByDate.executeUseCase(GetExerciseLogByDate.RequestValues(requestValues.endDate, requestValues.startDate))
    val quickLogs = getQuickExerciseLogsByDate.executeUseCase(GetQuickExerciseLogsByDate.RequestValues(requestValues.endDate, requestValues.startDate))
    // Exercises are fetched only when regular logs exist, and ratios only when exercises were
    // found, so each skipped lookup leaves an empty list.
    val relatedExercises =
        if (exerciseLogs.isNullOrEmpty()) {
          ArrayList<Exercise>()
        } else {
          fetchRelatedExercises(exerciseLogs.toMutableList())
        }
    // Ratios come only from exercises that were actually returned, so a log whose exercise is
    // missing finds no ratio and produces no row.
    val relatedExerciseRatios = if (relatedExercises.isNotEmpty()) fetchRelatedExerciseRatio(relatedExercises) else ArrayList()
    // An empty result is returned only when both log lists are null or empty; otherwise
    // getDateLogs treats either null list as contributing nothing.
    return if (exerciseLogs.isNullOrEmpty() && quickLogs.isNullOrEmpty()) ArrayList<ExerciseLogWithDataModel>()
    else getDateLogs(
            exerciseLogs?.toMutableList(),
            relatedExerciseRatios,
            relatedExercises,
            quickLogs?.toMutableList(),
            requestValues.weightLogs ?: ArrayList())
  }

  private fun calculateExerciseLogCalorie(quantity: Float, met: Float?, weight: Float): Float {
    val mets = met ?: 0f
    // For example, quantity 30, MET 5 and weight 70 give 30 × 5 × 70 × 0.0175 = 183.75, which the
    // caller rounds to 184; a null MET gives 0.
    return quantity * mets * weight * 0.0175f
  }

  private suspend fun fetchRelatedExerciseRatio(exercises: List<Exercise>): List<ExerciseRatio> {
    return getExerciseRatiosByExerciseIdsUseCase.executeUseCase(GetExerciseRatiosByExerciseIdsUseCase.RequestValues(exercises.map { it.id }.toMutableList()))?.toMutableList()
        ?: ArrayList()
  }

  private suspend fun fetchRelatedExercises(logs: List<ExerciseLog>): List<Exercise> {
    // Logs without an exerciseId reach their exercise indirectly, through the ratio named by their
    // exerciseFactId.
    val emptyExerciseIdExerciseLogs = logs.filter { it.exerciseId == null }
    val relatedExerciseRatios =
        getExerciseRatioListByIdsUseCase.executeUseCase(
            GetExerciseRatioListByIdsUseCase.RequestValues(
                emptyExerciseIdExerciseLogs.mapNotNull { it.exerciseFactId }
            )
        )
    // A null ratio result adds no ids, so only logs that have an exerciseId reach their exercise.
    val ratioExerciseIds = relatedExerciseRatios?.mapNotNull { it.exerciseId } ?: ArrayList()
    // Direct exerciseIds and ratio-derived ids are merged into a single lookup; a null result
    // becomes an empty list.
    return getExerciseListByIds.executeUseCase(
            GetExerciseListByIds.RequestValues(logs.mapNotNull { it.exerciseId }.toMutableList().apply { addAll(ratioExerciseIds) })
        )
            ?.toMutableList() ?: ArrayList()
  }

  private fun getDateLogs(
          logs: MutableList<ExerciseLog>?,
          exerciseRatios: List<ExerciseRatio>?,
          exercises: List<Exercise>?,
          quickLogs: MutableList<QuickExerciseLog>?,
          mWeightLogList: MutableList<WeightLog>
  ): List<ExerciseLogWithDataModel> {
    val dateLogs = ArrayList<ExerciseLogWithDataModel>()
    // A log with no matching ratio is skipped entirely, since the ratio supplies the MET, unit
    // title and exercise link.
    logs?.forEach { exerciseLog ->
      val exerciseRatio =
          if (exerciseLog.exerciseId == null) {
            // Fact-based logs match a ratio by its _id; other logs match by exercise id together
            // with unit id.
            exerciseRatios?.firstOrNull { it._id == exerciseLog.exerciseFactId }
          } else {
            getExerciseRatioByExerciseAndUnitId(exerciseRatios, exerciseLog.exerciseId, exerciseLog.unitId)
          }
      exerciseRatio?.let {
        dateLogs.add(
                ExerciseLogWithDataModel(
                        (exerciseLog.objectId),
                        exercises?.firstOrNull { exercise -> exercise.id == it.exerciseId }?.title ?: "بی نام",
                        (exerciseLog.relatedDate),
                        (calculateExerciseLogCalorie(exerciseLog.quantity, it.met, getLastRelatedWeightLog(exerciseLog.relatedDate, mWeightLogList)).roundToInt()),
                        (exerciseLog.quantity),
                        (it.unit.title),
                        ExerciseLogType.EXERCISE_LOG
                )
        )
      }
    }
    // Quick logs carry no quantity or unit, so they get 0 and an empty title, and they are
    // appended after all exercise rows without sorting.
    quickLogs?.forEach { quickLog ->
      dateLogs.add(
              ExerciseLogWithDataModel(
                      (quickLog.objectId),
                      (quickLog.name ?: "فعالیت سریع"),
                      (quickLog.relatedDate),
                      (quickLog.calorie.roundToInt()),
                      (0f),
                      (""),
                      ExerciseLogType.QUICK_LOG
              )
      )
    }

    return dateLogs
  }

  private fun getExerciseRatioByExerciseAndUnitId(
          exerciseRatios: List<ExerciseRatio>?,
          exerciseId: String,
          unitId: String?
  ): ExerciseRatio? {
    exerciseRatios ?: return null
    // When several ratios match, the first in list order wins; a null unitId matches only a ratio
    // whose unit id is also null.
    return exerciseRatios
            .filter { it.exerciseId == exerciseId }
            .firstOrNull { it.unit.id == unitId }
  }

  private fun getLastRelatedWeightLog(relatedDate: Date, mWeightLogList: MutableList<WeightLog>): Float {
    // Only weights strictly before the log count. With weights of 70 on day 1 and 72 on day 10, a
    // log on day 5 uses 70, a log before day 1 falls back to the earliest weight (70), and no
    // weights give 0, making the calorie 0.
    val beforeLogs = mWeightLogList.filter { it.relatedDate.before(relatedDate) }
    val maxBefore = beforeLogs.maxByOrNull { it.relatedDate }
    if (maxBefore != null) return maxBefore.weightAmount


    val minLog = mWeightLogList.minByOrNull { it.relatedDate }
    if (minLog != null) return minLog.weightAmount


    return 0f
  }


  /**
   * A null weightLogs is treated as an empty list by executeUseCase.
   */
  data class RequestValues(
          val startDate: Date,
          val endDate: Date,
          val weightLogs: MutableList<WeightLog>?
  ) : RegularUseCase.RequestValue

}
