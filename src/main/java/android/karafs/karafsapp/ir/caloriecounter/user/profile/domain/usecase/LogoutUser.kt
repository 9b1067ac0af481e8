/*
 * Logs the user out by deleting the stored profile and auth data, then clearing every kind of
 * locally kept record: food, exercise, user, weight and water logs, images, favorites, quick logs,
 * goals and personal foods. The profile and auth repositories are built inline on each run, while
 * the sixteen other stores come in through the constructor. Success is reported to the callback
 * after the profile and auth data are gone but before the sixteen clears run, so an exception in
 * any clear reaches the caller only after it was already told of success.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.profile.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.AuthRepository
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.local.AuthLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.exercise.favoriteexercise.persistence.IFavoriteExerciseRepository
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciselog.persistence.IExerciseLogRepository
import android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.persistence.IQuickExerciseLogRepository
import android.karafs.karafsapp.ir.caloriecounter.food.favoritefood.persistence.IFavoriteFoodRepository
import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.persistence.IFoodLogRepository
import android.karafs.karafsapp.ir.caloriecounter.food.personalFood.persistence.IPersonalFoodRepository
import android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.persistence.IPersonalFoodLogRepository
import android.karafs.karafsapp.ir.caloriecounter.food.quickLog.persistence.IQuickFoodLogRepository
import android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.persistence.IChangeWeightGoalRepository
import android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.persistence.IStepGoalRepository
import android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.persistence.IWaterGoalRepository
import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.persistence.IWeightGoalRepository
import android.karafs.karafsapp.ir.caloriecounter.image.persistence.IImageRepository
import android.karafs.karafsapp.ir.caloriecounter.user.profile.persistence.ProfileRepository
import android.karafs.karafsapp.ir.caloriecounter.user.profile.persistence.local.ProfileLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.user.profile.persistence.remote.ProfileRemoteRepository
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.persistence.IUserLogRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase
import android.karafs.karafsapp.ir.caloriecounter.water.waterlog.persistence.IWaterLogRepository
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.persistence.IWeightLogRepository

/**
 * Holds one repository per locally stored data kind, and each is used only for its clear call
 * during logout.
 */
class LogoutUser(private val mFoodLogRepository: IFoodLogRepository,
                 private val mExerciseLogRepository: IExerciseLogRepository,
                 private val mUserLogRepository: IUserLogRepository,
                 private val mWeightLogRepository: IWeightLogRepository,
                 private val mWaterLogRepository: IWaterLogRepository,
                 private val mImageLocalRepository: IImageRepository,
                 private val mFavoriteFoodRepository: IFavoriteFoodRepository,
                 private val mFavoriteExerciseRepository: IFavoriteExerciseRepository,
                 private val mQuickExerciseLogRepository: IQuickExerciseLogRepository,
                 private val mQuickFoodLogRepository: IQuickFoodLogRepository,
                 private val mWeightGoalRepository: IWeightGoalRepository,
                 private val mChangeWeightGoalRepository: IChangeWeightGoalRepository,
                 private val mStepGoalRepository: IStepGoalRepository,
                 private val mWaterGoalRepository: IWaterGoalRepository,
                 private val mPersonalFoodLogRepository: IPersonalFoodLogRepository,
                 private val mPersonalFoodRepository: IPersonalFoodRepository)
    : UseCase<LogoutUser.RequestValues, LogoutUser.ResponseValues>() {

    /**
     * Calls every deletion in sequence without checking any result, and the request carries no
     * data.
     */
    override fun executeUseCase(requestValues: RequestValues) {
        // A fresh ProfileRepository with new local and remote sources is built here instead of
        // being injected, and only its local removeProfile is used.
        ProfileRepository(ProfileLocalRepository(), ProfileRemoteRepository()).removeProfile()
        AuthRepository(AuthLocalRepository()).clearAuthData()
        // Sent before the remaining clears, so listeners see logout completed while log, goal and
        // food data still exist until the calls below return.
        useCaseCallback.onSuccess(ResponseValues())

        // No clear below depends on another having run first. A new stored data kind is wiped at
        // logout only if its repository is added as a constructor parameter and its clear call is
        // added here.
        mFoodLogRepository.clearFoodLogs()
        mExerciseLogRepository.clearExerciseLogs()
        mUserLogRepository.clearUserLogs()
        mWeightLogRepository.clearWeightLogs()
        mWaterLogRepository.clearWaterLogs()
        mImageLocalRepository.clearImages()
        mFavoriteFoodRepository.clearFavoriteFoods()
        mFavoriteExerciseRepository.clearFavoriteExercises()
        mQuickExerciseLogRepository.clearQuickExerciseLogs()
        mQuickFoodLogRepository.clearQuickFoodLogs()
        mWeightGoalRepository.clearWeightGoals()
        mChangeWeightGoalRepository.clearChangeWeightGoals()
        mStepGoalRepository.clearStepGoals()
        mWaterGoalRepository.clearWaterGoals()
        mPersonalFoodLogRepository.clearPersonalFoodLogs()
        mPersonalFoodRepository.clearPersonalFoods()

    }

    /**
     * Logout needs no input, so both value classes are empty markers required by UseCase's type
     * parameters.
     */
    class RequestValues : UseCase.RequestValue

    class ResponseValues : UseCase.ResponseValue

}
