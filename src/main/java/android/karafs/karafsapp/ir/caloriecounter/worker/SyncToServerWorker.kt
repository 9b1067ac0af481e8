/*
 * Pushes data held on the device up to the server as a single WorkManager job. doWork calls one
 * sync method per data kind in a fixed sequence, and each call gets a listener that only writes an
 * info log, so no call's outcome affects the calls after it or the value returned. Most
 * repositories are fields injected lazily through Koin. The step-goal, image, favorite-food and
 * profile repositories are instead assembled inside doWork, each from a local part and a newly
 * built remote part. The job reports success to WorkManager once every sync call has been made.
 */
package android.karafs.karafsapp.ir.caloriecounter.worker

import android.content.Context
import android.karafs.karafsapp.ir.caloriecounter.exercise.favoriteexercise.persistence.IFavoriteExerciseRepository
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciselog.persistence.IExerciseLogRepository
import android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.persistence.IQuickExerciseLogRepository
import android.karafs.karafsapp.ir.caloriecounter.faq.persistance.IFaqRepository
import android.karafs.karafsapp.ir.caloriecounter.food.favoritefood.persistence.FavoriteFoodRepository
import android.karafs.karafsapp.ir.caloriecounter.food.favoritefood.persistence.local.IFavoriteFoodLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.food.favoritefood.persistence.remote.FavoriteFoodRemoteRepository
import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.persistence.IFoodLogRepository
import android.karafs.karafsapp.ir.caloriecounter.food.personalFood.persistence.IPersonalFoodRepository
import android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.persistence.IPersonalFoodLogRepository
import android.karafs.karafsapp.ir.caloriecounter.food.quickLog.persistence.IQuickFoodLogRepository
import android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.persistence.IChangeWeightGoalRepository
import android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.persistence.StepGoalRepository
import android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.persistence.local.IStepGoalLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.persistence.remote.StepGoalRemoteRepository
import android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.persistence.IWaterGoalRepository
import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.persistence.IWeightGoalRepository
import android.karafs.karafsapp.ir.caloriecounter.image.persistence.ImageRepository
import android.karafs.karafsapp.ir.caloriecounter.image.persistence.local.IImageLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.image.persistence.remote.ImageRemoteRepository
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.step.steplog.domain.IStepLogRepository
import android.karafs.karafsapp.ir.caloriecounter.tracking.ITrackingRepository
import android.karafs.karafsapp.ir.caloriecounter.user.profile.persistence.ProfileRepository
import android.karafs.karafsapp.ir.caloriecounter.user.profile.persistence.local.ProfileLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.user.profile.persistence.remote.ProfileRemoteRepository
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.persistence.IUserLogRepository
import android.karafs.karafsapp.ir.caloriecounter.water.waterlog.persistence.IWaterLogRepository
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.persistence.IWeightLogRepository
import android.util.Log

import androidx.work.Worker
import androidx.work.WorkerParameters

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * WorkManager builds this worker from the context and parameters it passes in. Implementing
 * KoinComponent is what lets the fields below use inject without the worker being handed its
 * dependencies.
 */
class SyncToServerWorker(val context: Context, param: WorkerParameters) : Worker(context, param),
    KoinComponent {

    /**
     * Every field uses by inject, which resolves the instance lazily on first access. Koin lookups
     * therefore happen inside doWork, on the worker's thread, and a missing Koin definition fails
     * there rather than when the worker is constructed.
     */
    private val userLogRepository by inject<IUserLogRepository>()
    private val waterLogRepository by inject<IWaterLogRepository>()
    private val stepLogRepository by inject<IStepLogRepository>()
    private val weightLogRepository by inject<IWeightLogRepository>()
    private val changeWeightGoalRepository by inject<IChangeWeightGoalRepository>()
    private val imageLocalRepository by inject<IImageLocalRepository>()
    private val favoriteFoodLocalRepository by inject<IFavoriteFoodLocalRepository>()
    private val foodLogRepository by inject<IFoodLogRepository>()
    private val quickFoodLogRepository by inject<IQuickFoodLogRepository>()
    private val weightGoalRepository by inject<IWeightGoalRepository>()
    private val stepGoalLocalRepository by inject<IStepGoalLocalRepository>()
    private val waterGoalRepository by inject<IWaterGoalRepository>()
    private val favoriteExerciseRepository by inject<IFavoriteExerciseRepository>()
    private val quickExerciseLogRepository by inject<IQuickExerciseLogRepository>()
    private val exerciseLogRepository by inject<IExerciseLogRepository>()
    private val personalFoodRepository by inject<IPersonalFoodRepository>()
    private val personalFoodLogRepository by inject<IPersonalFoodLogRepository>()
    private val trackingRepository by inject<ITrackingRepository>()
    private val faqRepository by inject<IFaqRepository>()

    /**
     * Because this is a plain Worker, the method runs synchronously on WorkManager's background
     * executor. Each syncToServer call receives its own anonymous listener, and none of those
     * listeners writes to any shared state.
     */
    override fun doWork(): Result {

        // Quick exercise logs go first and quick food logs second. Changing the sequence only
        // changes which request starts first, since no listener blocks the next call or reports
        // back to doWork.
        quickExerciseLogRepository.syncToServer(object : RequestListener<Void> {
            override fun onSuccess(data: Void?) {
                Log.i("QUICK EXERCISE LOG", "quick exercise logs sent successfully")
            }

            override fun onError(message: String) {
                Log.i("QUICK EXERCISE LOG", "quick exercise logs send failed")
            }
        })

        // The listener only logs, so a failed quick food log sync still lets the remaining syncs
        // run and does not change the job result.
        quickFoodLogRepository.syncToServer(object : RequestListener<Void> {
            override fun onSuccess(data: Void?) {
                Log.i("QUICK FOOD LOG", "quick food logs sent successfully")
            }

            override fun onError(message: String) {
                Log.i("QUICK FOOD LOG", "quick food logs send failed")
            }
        })

        // The step-goal repository is assembled on each run from the injected local store and a
        // new remote instance, rather than being resolved from Koin.
        val stepGoalRepository = StepGoalRepository(stepGoalLocalRepository,
            StepGoalRemoteRepository()
        )
        // The listener's type argument follows each repository's declared signature: here it is
        // Void?, elsewhere Void or Unit. In every case onSuccess receives Void? with no usable
        // value.
        stepGoalRepository.syncToServer(object : RequestListener<Void?> {
            override fun onSuccess(data: Void?) {
                Log.i("GOAL", "StepGoal fetched successfully!")
            }

            override fun onError(message: String) {
                Log.i("GOAL", "StepGoal fetched failed!")
            }

            })

        // The water goal sync follows the same pattern as the step goal sync, a log line on
        // success and on failure with no retry.
        waterGoalRepository.syncToServer(object : RequestListener<Void> {
            override fun onSuccess(data: Void?) {
                Log.i("GOAL", "WaterGoal fetched successfully!")
            }

            override fun onError(message: String) {
                Log.i("GOAL", "WaterGoal fetched failed!")
            }
        })

        // The change-weight-goal and weight-goal repositories come from Koin, so their remote
        // parts are whatever the Koin module provides.
        changeWeightGoalRepository.syncToServer(object : RequestListener<Void?> {
            override fun onSuccess(data: Void?) {
                Log.i("GOAL", "ChangeWeightGoal fetched successfully!")
            }

            override fun onError(message: String) {
                Log.i("GOAL", "ChangeWeightGoal fetched failed!")
            }
        })

        weightGoalRepository.syncToServer(object : RequestListener<Void?> {
            override fun onSuccess(data: Void?) {
                Log.i("PROFILE", "WeightGoal sent successfully!")
            }

            override fun onError(message: String) {
                Log.i("PROFILE", "WeightGoal sent failed!")
            }
        })

        // The profile repository is built fresh for this run from a new local instance and a new
        // remote instance, and neither comes from Koin.
        val profileRepository = ProfileRepository(
            ProfileLocalRepository(),
            ProfileRemoteRepository()
        )
        // syncProfileToServer takes no listener, so this worker gets no success or failure signal
        // for the profile.
        profileRepository.syncProfileToServer()

        // This line is logged as soon as syncProfileToServer returns, whatever the outcome of the
        // sync.
        Log.i("PROFILE", "Profile sent successfully!")


        // User logs and water logs use RequestListener<Void>, so their onSuccess data parameter is
        // nullable.
        userLogRepository.syncToServer(object : RequestListener<Void> {
            override fun onSuccess(data: Void?) {
                Log.i("USER", "UserLog sent successfully!")
            }

            override fun onError(message: String) {
                Log.i("USER", "UserLog sent failed!")
            }
        })

        waterLogRepository.syncToServer(object : RequestListener<Void> {
            override fun onSuccess(data: Void?) {
                Log.i("WATER", "WaterLog sent successfully!")
            }

            override fun onError(message: String) {
                Log.i("WATER", "WaterLog sent failed!")
            }
        })
        // The step log listener is typed on Unit, so onSuccess takes a non-null Unit instead of a
        // nullable Void.
        stepLogRepository.syncToServer(object : RequestListener<Unit> {
            override fun onSuccess(data: Unit) {
                Log.i("STEP", "StepLog sent successfully!")
            }

            override fun onError(message: String) {
                Log.i("STEP", "StepLog sent failed!")
            }
        })

        // The image repository pairs the injected local store with a remote instance created for
        // this run only.
        val imageRemoteRepository =
            ImageRemoteRepository()
        val imageRepository = ImageRepository(
            imageLocalRepository,
            imageRemoteRepository
        )
        // Image sync follows the same log-only listener pattern as the other syncs.
        imageRepository.syncToServer(object : RequestListener<Void> {
            override fun onSuccess(data: Void?) {
                Log.i("IMAGE", "Image sent successfully!")

            }

            override fun onError(message: String) {
                Log.i("IMAGE", "Image sent failed!")
            }
        })

        // Weight logs are synced after images. Nothing in this method links the two calls.
        weightLogRepository.syncToServer(object : RequestListener<Void> {
            override fun onSuccess(data: Void?) {
                Log.i("WEIGHT", "WeightLog sent successfully!")
            }

            override fun onError(message: String) {
                Log.i("WEIGHT", "WeightLog sent failed!")
            }
        })

        // The favorite exercise repository uses its own method name, syncFavoriteExerciseToServer,
        // while taking the same listener type as the others.
        favoriteExerciseRepository.syncFavoriteExerciseToServer(object : RequestListener<Void> {
            override fun onSuccess(data: Void?) {
                Log.i("FAVORITE EXERCISE", "FavoriteExercise sent successfully!")
            }

            override fun onError(message: String) {
                Log.i("FAVORITE EXERCISE", "FavoriteExercise sent failed!")
            }

        })

        // Exercise logs are sent after favorite exercises, but the second call does not wait for
        // the first to report back.
        exerciseLogRepository.syncToServer(object : RequestListener<Void> {
            override fun onSuccess(data: Void?) {
                Log.i("EXERCISE LOG", "ExerciseLog sent successfully!")
            }

            override fun onError(message: String) {
                Log.i("EXERCISE LOG", "ExerciseLog sent failed!")
            }

        })

        // The favorite-food remote repository is created per run and paired with the injected
        // local store.
        val favoriteFoodRemoteRepository = FavoriteFoodRemoteRepository()
        // The argument order differs here: this constructor takes the remote repository first and
        // the local one second, unlike the step-goal, image and profile repositories above.
        // Swapping the arguments would break the wiring.
        val favoriteFoodRepository = FavoriteFoodRepository(
            favoriteFoodRemoteRepository,
            favoriteFoodLocalRepository
        )
        // Favorite foods are synced before food logs, although the food log call is made without
        // waiting for this one's callback.
        favoriteFoodRepository.syncFavoriteFoodToServer(object : RequestListener<Void> {
            override fun onSuccess(data: Void?) {
                Log.i("FOOD", "FavoriteFood sent successfully!")
            }

            override fun onError(message: String) {
                Log.i("FOOD", "FavoriteFood sent failed!")
            }
        })

        foodLogRepository.syncToServer(object : RequestListener<Void> {
            override fun onSuccess(data: Void?) {
                Log.i("FOOD", "FoodLog sent successfully!")
            }

            override fun onError(message: String) {
                Log.i("FOOD", "FoodLog sent failed!")
            }
        })

        // The personal food repository exposes sendToServer rather than syncToServer, and its
        // listener is Unit-typed.
        personalFoodRepository.sendToServer(object : RequestListener<Unit> {
            override fun onSuccess(response: Unit) {
                Log.i("PERSONAL FOOD", "PersonalFood sent successfully!")
            }

            override fun onError(message: String) {
                Log.i("PERSONAL FOOD", "PersonalFood sent failed!")
            }
        })

        // Personal food logs come after personal foods in call order. Whether the server needs
        // that order is not enforced here.
        personalFoodLogRepository.syncToServer(object : RequestListener<Unit> {
            override fun onSuccess(response: Unit) {
                Log.i("PERSONAL FOOD LOG", "PersonalFoodLog sent successfully!")
            }

            override fun onError(message: String) {
                Log.i("PERSONAL FOOD LOG", "PersonalFoodLog sent failed!")
            }
        })

        // The tracking repository takes a NewRequestListener instead of a RequestListener. Its
        // callbacks follow the same shape and also only log.
        trackingRepository.syncTrackingEventToServer(object : NewRequestListener<Unit> {
            override fun onSuccess(response: Unit) {
                Log.i("TRACKING EVENT", "Tracking goal registration sent successfully")
            }

            override fun onError(message: String) {
                Log.i("TRACKING EVENT", "Tracking goal registration sending failed!")
            }
        })

        // The FAQ sync takes no listener, so it produces no log line here.
        faqRepository.syncToServer()

        // Success is returned unconditionally once every call has been made. Because onError only
        // logs, WorkManager is never asked to retry this job because of a failed request.
        return Result.success()
    }

}
