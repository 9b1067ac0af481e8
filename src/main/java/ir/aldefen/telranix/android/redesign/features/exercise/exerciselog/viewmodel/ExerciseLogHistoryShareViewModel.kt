/*
 * Holds the dependencies and state for a shareable exercise history view. It takes seven use cases
 * covering exercise logs, quick logs, exercise ratios, exercises, weight logs and advice. Its
 * fields are cached log lists, two String-keyed lookup maps, chart outputs and a date range. Every
 * holder is private except showSnackbarForBottomSheetLiveData, the only one outside code can
 * observe.
 */
package ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.viewmodel

import androidx.lifecycle.MutableLiveData
import ir.aldefen.telranix.android.domain.advice.model.Advice
import ir.aldefen.telranix.android.domain.advice.usecase.GetAdvicesByType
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
import ir.aldefen.telranix.android.domain.weight.weightlog.usecase.GetAllWeightLogs
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.features.base.util.RowDataModel
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import ir.aldefen.telranix.android.redesign.widget.graph.BaseGraphComponent
import java.util.Date

class ExerciseLogHistoryShareViewModel(
    private val getQuickExerciseLogsByDate: GetQuickExerciseLogsByDate,
    private val getExerciseLogByDate: GetExerciseLogByDate,
    private val getExerciseRatioListByIdsUseCase: GetExerciseRatioListByIdsUseCase,
    private val getExerciseRatiosByExerciseIdsUseCase: GetExerciseRatiosByExerciseIdsUseCase,
    private val getExerciseListByIds: GetExerciseListByIds,
    private val getAllWeightLogs: GetAllWeightLogs,
    private val getAdvicesByType: GetAdvicesByType
) : BaseViewModel() {

    private val dayCalorieData = SingleLiveEvent<Int>()
    private val dataIsReady = SingleLiveEvent<Boolean>()
    private val mMaximumCalorie = SingleLiveEvent<Float>()
    /**
     * A plain MutableLiveData replays its latest list to any new observer. Its element type is
     * Any, so rows of mixed types fit in one list.
     */
    private val mExerciseHistoryList = MutableLiveData<List<Any>>()
    /**
     * These log lists start empty rather than null, so reading them before any load yields no
     * entries.
     */
    private var mExerciseLogList: List<ExerciseLog> = ArrayList()
    private var mQuickExerciseLogList: List<QuickExerciseLog> = ArrayList()
    private var mWeightLogList: List<WeightLog> = emptyList()
    /**
     * Both maps start as empty LinkedHashMaps, which iterate in insertion order. The declared type
     * is read-only Map, so updating one means assigning a whole new map.
     */
    private var mExerciseMap: Map<String, Exercise> = LinkedHashMap()
    private var mExerciseRatioMap: Map<String, ExerciseRatio> = LinkedHashMap()
    private val advice = SingleLiveEvent<Advice>()
    private val showSnackbarLiveData = SingleLiveEvent<Int>()

    val showSnackbarForBottomSheetLiveData = SingleLiveEvent<Int>()

    /**
     * Pairs a Number total with a String, so integer and float totals can share one holder.
     */
    private val chartTotalAmountHolder = SingleLiveEvent<Pair<Number, String>>()
    private val chartHistoryItems = SingleLiveEvent<List<RowDataModel>>()
    private val chartList = SingleLiveEvent<List<BaseGraphComponent.ChartDataWrapper>>()
    /**
     * All three dates start at about the creation time, so the range spans roughly zero time until
     * they are reassigned.
     */
    private var mStartDate = Date()
    private var mEndDate = Date()
    private var mCurrentDate = Date()
}
