/*
 * Builds a sync request that reports, for each kind of locally kept data, the last update time
 * stored in its preference manager, and sends it to the server with an auth token. syncClientData
 * first asks AuthRepository for a token. On success it builds the request body through
 * makeSyncDataRequestBody and passes the resulting call to the inherited executeCall together with
 * the caller's listener. On token failure the listener gets the error message instead. Every
 * preference manager is created lazily from AppController.mContext, so that context must be set
 * before the first sync builds a body.
 */
package android.karafs.karafsapp.ir.caloriecounter.syncdata.persistance.remote

import android.karafs.karafsapp.ir.caloriecounter.AppController
import android.karafs.karafsapp.ir.caloriecounter.account.auth.domain.model.AuthModel
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.AuthRepository
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.local.AuthLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.exercise.util.ExerciseSharePrefManager
import android.karafs.karafsapp.ir.caloriecounter.faq.util.FaqPreferenceManager
import android.karafs.karafsapp.ir.caloriecounter.food.util.FoodSharePrefManager
import android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.util.ChangeWeightGoalSharePrefManager
import android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.util.StepGoalSharePrefManager
import android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.util.WaterGoalSharePrefManager
import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.util.WeightGoalSharePrefManager
import android.karafs.karafsapp.ir.caloriecounter.image.util.ImageSharePrefManager
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.step.steplog.util.StepLogSharedPrefManager
import android.karafs.karafsapp.ir.caloriecounter.syncdata.persistance.remote.model.SyncDataRequestBody
import android.karafs.karafsapp.ir.caloriecounter.syncdata.persistance.remote.model.SyncDataRequestBody.UpdateTime
import android.karafs.karafsapp.ir.caloriecounter.syncdata.persistance.remote.model.SyncDataResponseModel
import android.karafs.karafsapp.ir.caloriecounter.user.util.UserSharePref
import android.karafs.karafsapp.ir.caloriecounter.utils.BaseRepository
import android.karafs.karafsapp.ir.caloriecounter.water.waterlog.util.WaterSharePrefManager
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.util.WeightSharePrefManager

/**
 * Implements ISyncDataRemoteRepository over the given SyncDataApi; request execution comes from
 * BaseRepository through executeCall.
 */
class SyncDataRemoteRepository(val api: SyncDataApi) : BaseRepository(), ISyncDataRemoteRepository {

    /**
     * Unlike the other managers, this one is obtained through the initialWith factory rather than
     * a constructor. Each lazy delegate runs once per repository instance on first access, with
     * Kotlin's default synchronized lazy mode.
     */
    private val faqPreferenceManager: FaqPreferenceManager by lazy {
        FaqPreferenceManager.initialWith(AppController.mContext)
    }

    /**
     * Supplies most timestamps in the body: personal foods and their logs, food logs, quick-add
     * food, barcodes, favorites, foods, categories, facts, recipes, recipe categories and units.
     */
    private val foodSharePrefManager: FoodSharePrefManager by lazy {
        FoodSharePrefManager(AppController.mContext)
    }

    /**
     * Supplies exercise logs, quick-add exercise, instructions and their categories, favorites,
     * exercises, categories, facts and units timestamps.
     */
    private val exercisePrefManager: ExerciseSharePrefManager by lazy {
        ExerciseSharePrefManager(AppController.mContext)
    }

    private val changeWeightGoalPrefManager: ChangeWeightGoalSharePrefManager by lazy {
        ChangeWeightGoalSharePrefManager(AppController.mContext)
    }

    private val stepGoalPrefManager: StepGoalSharePrefManager by lazy {
        StepGoalSharePrefManager(AppController.mContext)
    }

    private val stepLogPrefManager: StepLogSharedPrefManager by lazy {
        StepLogSharedPrefManager(AppController.mContext)
    }

    private val waterGoalPrefManager: WaterGoalSharePrefManager by lazy {
        WaterGoalSharePrefManager(AppController.mContext)
    }

    private val waterLogPrefManager: WaterSharePrefManager by lazy {
        WaterSharePrefManager(AppController.mContext)
    }

    private val userPrefManager: UserSharePref by lazy {
        UserSharePref(AppController.mContext)
    }

    private val imagePrefManager: ImageSharePrefManager by lazy {
        ImageSharePrefManager(AppController.mContext)
    }

    private val weightLogPrefManager: WeightSharePrefManager by lazy {
        WeightSharePrefManager(AppController.mContext)
    }

    private val weightGoalPrefManager: WeightGoalSharePrefManager by lazy {
        WeightGoalSharePrefManager(AppController.mContext)
    }

    /**
     * Reads every timestamp at the moment it is called, so each sync sends the values current at
     * that time. Each raw value is wrapped in UpdateTime, one field per data kind. Because it is
     * only called inside the token callback, values changed while the token is being fetched are
     * still picked up.
     */
    private fun makeSyncDataRequestBody(): SyncDataRequestBody {
        return SyncDataRequestBody(
            faq = UpdateTime(faqPreferenceManager.faqUpdatedAt),

            personalFoods = UpdateTime(foodSharePrefManager.getPersonalFoodUpdatedAt()),
            personalFoodLogs = UpdateTime(foodSharePrefManager.getPersonalFoodLogUpdatedAt()),
            exerciseLogs = UpdateTime(exercisePrefManager.getExerciseLogUpdatedAt()),
            quickAddExercise = UpdateTime(exercisePrefManager.getQuickExerciseLogUpdatedAt()),
            foodLogs = UpdateTime(foodSharePrefManager.getFoodLogUpdatedAt()),
            quickAddFood = UpdateTime(foodSharePrefManager.getQuickFoodLogUpdatedAt()),
            weightGoalChange = UpdateTime(changeWeightGoalPrefManager.getChangeWeightGoalUpdatedAt()),
            stepGoals = UpdateTime(stepGoalPrefManager.getStepGoalUpdatedAt()),
            stepLog = UpdateTime(stepLogPrefManager.getStepLogUpdatedAt()),
            waterGoals = UpdateTime(waterGoalPrefManager.getWaterGoalUpdatedAt()),
            waterLogs = UpdateTime(waterLogPrefManager.getWaterLogUpdatedAt()),
            userLogs = UpdateTime(userPrefManager.getUserLogUpdatedAt()),
            images = UpdateTime(imagePrefManager.getImageUpdatedAt()),
            weightLogs = UpdateTime(weightLogPrefManager.getWeightLogUpdatedAt()),
            weightGoals = UpdateTime(weightGoalPrefManager.getWeightGoalUpdatedAt()),

            foodBarcodes = UpdateTime(foodSharePrefManager.getFoodBarcodeUpdatedAt()),
            favoriteFoods = UpdateTime(foodSharePrefManager.getFavoriteFoodUpdatedAt()),
            foods = UpdateTime(foodSharePrefManager.getFoodUpdatedAt()),
            foodCategories = UpdateTime(foodSharePrefManager.getFoodCategoryUpdatedAt()),
            foodFacts = UpdateTime(foodSharePrefManager.getFoodFactUpdatedAt()),
            foodRecipes = UpdateTime(foodSharePrefManager.getFoodRecipeUpdatedAt()),
            foodRecipeCategory = UpdateTime(foodSharePrefManager.getFoodRecipeCategoryUpdatedAt()),
            foodUnits = UpdateTime(foodSharePrefManager.getFoodUnitUpdatedAt()),

            exerciseInstructions = UpdateTime(exercisePrefManager.getExerciseInstructionUpdatedAt()),
            exerciseInstructionCategories = UpdateTime(exercisePrefManager.getExerciseInstructionCategoryUpdatedAt()),
            favoriteExercises = UpdateTime(exercisePrefManager.getFavoriteExerciseUpdatedAt()),
            exercises = UpdateTime(exercisePrefManager.getExerciseUpdatedAt()),
            exerciseCategory = UpdateTime(exercisePrefManager.getExerciseCategoryUpdatedAt()),
            exerciseFacts = UpdateTime(exercisePrefManager.getExerciseFactUpdatedAt()),
            exerciseUnits = UpdateTime(exercisePrefManager.getExerciseUnitUpdatedAt())
        )
    }

    /**
     * isUserInfo is not used locally; it is forwarded unchanged as the user_info argument of the
     * API call.
     */
    override fun syncClientData(
        listener: NewRequestListener<SyncDataResponseModel>,
        isUserInfo: Boolean
    ) {
        // A fresh AuthRepository and AuthLocalRepository are built on every call; nothing about
        // the token is cached in this class.
        AuthRepository(AuthLocalRepository()).getTokenComplete(object : RequestListener<AuthModel> {
            override fun onSuccess(response: AuthModel?) {
                // If the token response is null, auth is passed as null rather than aborting. The
                // API call is only created here, after the token step succeeds.
                val call = api.getClientData(
                    auth = response?.auth,
                    user_info = isUserInfo,
                    body = makeSyncDataRequestBody()
                )
                // The call and the caller's listener are handed to the inherited executeCall; this
                // class neither enqueues nor runs the call itself.
                executeCall(call, listener)
            }

            override fun onError(message: String?) {
                // A null error message is replaced by fixed fallback text, so the listener always
                // receives a non-null string.
                listener.onError(message ?: "no message")
            }
        })
    }

}
