/*
 * Pulls personal foods, quick exercise logs and quick food logs from the server in a fixed order
 * and saves them locally. sync returns a cold chain: the personal food Observable is flatMapped
 * into the quick exercise one, which is flatMapped into the quick food one, so nothing runs until
 * the caller subscribes. The first two stages emit one empty string and complete whether their
 * step succeeds or fails, and that emission is what starts the next stage; none of the callbacks
 * calls onError. The quick food stage only completes, so the Observable returned by sync emits no
 * items and just completes. The lazily built useCaseHandler is shared by the personal food fetch
 * and both saves, and each quick log stage reads and advances its own updatedAt in shared
 * preferences.
 */
package android.karafs.karafsapp.ir.caloriecounter.migration.syncActions

import android.karafs.karafsapp.ir.caloriecounter.AppController
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.local.AuthLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.domain.model.QuickExerciseLog
import android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.domain.usecase.SaveMigratedQuickExerciseLog
import android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.persistence.IQuickExerciseLogRepository
import android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.persistence.remote.IQuickExerciseLogApi
import android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.persistence.remote.QuickExerciseLogRemoteMapper
import android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.persistence.remote.model.QuickExerciseLogDetailResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.persistence.remote.model.QuickExerciseLogResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.exercise.util.ExerciseSharePrefManager
import android.karafs.karafsapp.ir.caloriecounter.food.personalFood.domain.useCase.SyncFromServerPersonalFood
import android.karafs.karafsapp.ir.caloriecounter.food.personalFood.persistence.IPersonalFoodRepository
import android.karafs.karafsapp.ir.caloriecounter.food.quickLog.domain.model.QuickFoodLog
import android.karafs.karafsapp.ir.caloriecounter.food.quickLog.domain.usecase.SaveMigratedQuickFoodLog
import android.karafs.karafsapp.ir.caloriecounter.food.quickLog.persistence.IQuickFoodLogRepository
import android.karafs.karafsapp.ir.caloriecounter.food.quickLog.persistence.remote.IQuickFoodLogApi
import android.karafs.karafsapp.ir.caloriecounter.food.quickLog.persistence.remote.QuickFoodLogRemoteMapper
import android.karafs.karafsapp.ir.caloriecounter.food.quickLog.persistence.remote.model.QuickFoodLogDetailResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.food.quickLog.persistence.remote.model.QuickFoodLogResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.food.util.FoodSharePrefManager
import android.karafs.karafsapp.ir.caloriecounter.service.ApiClient
import android.karafs.karafsapp.ir.caloriecounter.service.ApiResponse
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCaseHandler
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCaseThreadPoolScheduler
import android.util.Log
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * T only types the sync argument, which is ignored; the two constructor repositories are used only
 * by the quick exercise and quick food save use cases.
 */
class MigrationsSync<T>(
    val quickExerciseLogRepository: IQuickExerciseLogRepository,
    val quickFoodLogRepository: IQuickFoodLogRepository

) : ISyncAfterMigration<T>, KoinComponent {

    /********************************** V A L   A R E A ****************************************/

    internal val useCaseHandler: UseCaseHandler by lazy {
        // Built on first use and then reused, so the personal food fetch and both saves go through
        // one handler and scheduler.
        UseCaseHandler(UseCaseThreadPoolScheduler())
    }
    
    /********************************** F U N C T I O N   A R E A ******************************/
    private val personalFoodRepository: IPersonalFoodRepository by inject()


    /**
     * Runs SyncFromServerPersonalFood with an empty request value; success and error both emit and
     * complete, so a failed personal food fetch does not stop the exercise and food syncs.
     */
    private fun syncPersonalFoodFromServer()= Observable.create(object : ObservableOnSubscribe<String> {
        override fun subscribe(emitter: ObservableEmitter<String>) {
            useCaseHandler.execute(SyncFromServerPersonalFood(personalFoodRepository),
                object : UseCase.RequestValue {},
                object:UseCase.UseCaseCallback<UseCase.ResponseValue>{
                    override fun onSuccess(response: UseCase.ResponseValue) {
                        emitter.onNext("")
                        emitter.onComplete()
                        Log.i("FOOD","Personal Food fetched successfully!")
                    }

                    // The error message is dropped and only a log line is written; the chain goes
                    // on exactly as it does after a success.
                    override fun onError(message: String) {
                        emitter.onNext("")
                        emitter.onComplete()
                        Log.i("FOOD","Personal Food fetched failed!")

                    }
                })
        }

    }).flatMap (object : Function<String, ObservableSource<out String>>{
        // The empty string carries no data; it only triggers the quick exercise stage.
        override fun apply(value: String): ObservableSource<out String> {
            return syncQuickExerciseFromServer()
        }

    })

    private fun syncQuickExerciseFromServer() = Observable.create(object : ObservableOnSubscribe<String> {
        override fun subscribe(emitter: ObservableEmitter<String>) {
            // A new API proxy is created from the shared Retrofit instance each time this stage is
            // subscribed.
            ApiClient.retrofitInstance.create(IQuickExerciseLogApi::class.java).run {
                // The token is read at subscription time, and a null token is passed to the
                // request unchanged.
                val tokenCompleteSync: String? = AuthLocalRepository().getTokenCompleteSync()
                // The stored exercise updatedAt is sent with the request, so a value written after
                // an earlier successful save becomes this request's parameter.
                val updatedAt: Long? =
                    ExerciseSharePrefManager(AppController.mContext).getQuickExerciseLogUpdatedAt()
                // enqueue is asynchronous, so subscribe returns at once and the emitter is driven
                // later from Retrofit's callback.
                this.getAllExerciseLog(tokenCompleteSync,updatedAt).enqueue(object :
                    Callback<ApiResponse<QuickExerciseLogResponseDataModel>?> {
                    override fun onResponse(
                        call: Call<ApiResponse<QuickExerciseLogResponseDataModel>?>,
                        response: Response<ApiResponse<QuickExerciseLogResponseDataModel>?>
                    ) {
                        if (response.isSuccessful) {
                            // A successful response moves the stored exercise updatedAt once its
                            // logs are saved, or at once when the list is empty. A missing
                            // updatedAt in the body keeps the previous value.
                            val result = response.body()?.result
                            // A null body or result, or a null or empty list, takes the else
                            // branch; there updatedAt is written only when result itself is
                            // present.
                            if (!(response.body()?.result?.quickAddExercises.isNullOrEmpty())) {
                                val dataRemoteModel: MutableList<QuickExerciseLogDetailResponseDataModel> = (response.body()?.result?.quickAddExercises
                                    ?: arrayListOf())
                                // Every mapped log is tagged with ObjectStatus.SYNC before it is
                                // saved.
                                val entityList: List<QuickExerciseLog> =
                                    QuickExerciseLogRemoteMapper.mapToDomainList(
                                        dataRemoteModel,
                                        ObjectStatus.SYNC
                                    )
                                useCaseHandler.execute(
                                    SaveMigratedQuickExerciseLog(quickExerciseLogRepository),
                                    SaveMigratedQuickExerciseLog.RequestValues(entityList),
                                    object :
                                        UseCase.UseCaseCallback<SaveMigratedQuickExerciseLog.ResponseValues> {
                                        override fun onSuccess(response: SaveMigratedQuickExerciseLog.ResponseValues) {
                                            result?.updatedAt?.let {
                                                ExerciseSharePrefManager(
                                                    AppController.mContext
                                                ).setQuickExerciseLogUpdateAt(it)
                                            }
                                        }

                                        // A failed save is ignored and the stored updatedAt keeps
                                        // its old value, so the next sync sends that same value
                                        // again.
                                        override fun onError(message: String) {
                                        }

                                    })
                            } else {
                                result?.updatedAt?.let {
                                    ExerciseSharePrefManager(
                                        AppController.mContext
                                    ).setQuickExerciseLogUpdateAt(it)
                                }
                            }
                            // This runs as soon as the save is handed to useCaseHandler, not when
                            // the save finishes, so the quick food request can start while
                            // exercise logs are still being written. The save result does not
                            // affect this emission.
                            emitter.onNext("")
                            emitter.onComplete()
                        } else {
                            // A non-2xx reply leaves updatedAt untouched but still emits, so the
                            // quick food stage runs anyway.
                            emitter.onNext("")
                            emitter.onComplete()

                        }
                    }

                    override fun onFailure(
                        call: Call<ApiResponse<QuickExerciseLogResponseDataModel>?>,
                        t: Throwable
                    ) {
                        // A request that fails outright also emits and completes, so the quick
                        // food sync still runs.
                        emitter.onNext("")
                        emitter.onComplete()

                    }

                })
            }
        }

    }).flatMap(object:Function<String, ObservableSource<out String>>{
        // The value is ignored; this starts the quick food stage, the last one in the chain.
        override fun apply(value: String): ObservableSource<out String> {
          return syncQuickFoodFromServer()
        }

    })

    /**
     * Follows the same request, map and save steps as the exercise stage, using the food API and
     * FoodSharePrefManager; unlike that stage it never calls onNext, only onComplete.
     */
    private fun syncQuickFoodFromServer() = Observable.create(object : ObservableOnSubscribe<String> {
        override fun subscribe(emitter: ObservableEmitter<String>) {
            ApiClient.retrofitInstance.create(IQuickFoodLogApi::class.java).run {
                // As in the exercise stage, a null token is sent as it is.
                val tokenCompleteSync: String? = AuthLocalRepository().getTokenCompleteSync()
                val updatedAt: Long? =
                    FoodSharePrefManager(AppController.mContext).getQuickFoodLogUpdatedAt()
            // Sends the stored food updatedAt; as with exercise, the request runs asynchronously
            // and only the callback ends this stage.
            this.getAllFoodLog(tokenCompleteSync,updatedAt).enqueue(object :
                    Callback<ApiResponse<QuickFoodLogResponseDataModel>?> {
                    override fun onResponse(
                        call: Call<ApiResponse<QuickFoodLogResponseDataModel>?>,
                        response: Response<ApiResponse<QuickFoodLogResponseDataModel>?>
                    ) {
                        if (response.isSuccessful) {
                            //DATA SYNC SUCCESSFUL

                            if (!(response.body()?.result?.quickAddFoods.isNullOrEmpty())) {
                                // Here the stored food updatedAt moves only after the quick foods
                                // in the response are saved. An empty list or a missing updatedAt
                                // keeps the previous value.
                                val result = response.body()?.result

                                val dataRemoteModel: List<QuickFoodLogDetailResponseDataModel> = (response.body()?.result?.quickAddFoods
                                    ?: arrayListOf())
                                val entityList: List<QuickFoodLog> =
                                    QuickFoodLogRemoteMapper.mapToDomainList(
                                        dataRemoteModel,
                                        ObjectStatus.SYNC
                                    )
                                useCaseHandler.execute(
                                    SaveMigratedQuickFoodLog(quickFoodLogRepository),
                                    SaveMigratedQuickFoodLog.RequestValues(entityList),
                                    object :
                                        UseCase.UseCaseCallback<SaveMigratedQuickFoodLog.ResponseValues> {
                                        override fun onSuccess(response: SaveMigratedQuickFoodLog.ResponseValues) {
                                            result?.updatedAt?.let {
                                                FoodSharePrefManager(
                                                    AppController.mContext
                                                ).setQuickFoodLogUpdateAt(it)
                                            }
                                        }

                                        // The error message is discarded, nothing is retried, and
                                        // the stage still completes normally.
                                        override fun onError(message: String) {
                                        }

                                    })
                            }
                            // Completion comes right after the save is handed to useCaseHandler,
                            // without waiting for its callback, and with no item emitted.
                            emitter.onComplete()
                        } else {
                            // A non-2xx food reply completes the chain with the stored food
                            // updatedAt untouched.
                            emitter.onComplete()
                        }
                    }

                    override fun onFailure(
                        call: Call<ApiResponse<QuickFoodLogResponseDataModel>?>,
                        t: Throwable
                    ) {
                        // A failed food request also just completes, so subscribers to sync cannot
                        // tell it from success.
                        emitter.onComplete()
                    }

                })
            }
        }

    })




    // Runs the personal food, quick exercise and quick food syncs one after another.
    override fun sync(value: T): Observable<String> {
       // The value is not used; each call builds a fresh cold chain, and the work starts only when
       // the returned Observable is subscribed.
       return syncPersonalFoodFromServer()
    }

}
