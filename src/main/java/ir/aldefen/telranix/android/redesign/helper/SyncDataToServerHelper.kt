package ir.aldefen.telranix.android.redesign.helper

import ir.aldefen.telranix.android.domain.analytics.adtrace.usecase.UseCaseSendMetrixData
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseChangeDietMealStatusRemote
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseDeleteDietDayLogLocal
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseDeleteDietMealLogInLocal
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGetDietDayLogsLocal
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGetDietMealLogsFromLocal
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseUpdateDietDayRemote
import ir.aldefen.telranix.android.domain.exercise.favoriteexercise.usecase.GetFavoriteExerciseByStatus
import ir.aldefen.telranix.android.domain.exercise.favoriteexercise.usecase.SyncEditedFavoriteExercise
import ir.aldefen.telranix.android.domain.exercise.favoriteexercise.usecase.SyncNewFavoriteExercise
import ir.aldefen.telranix.android.domain.exercise.favoriteexercise.usecase.UpsertFavoriteExercise
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.usecase.GetExerciseLogByStatus
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.usecase.SyncEditedExerciseLog
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.usecase.SyncNewExerciseLog
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.usecase.UpsertExerciseLog
import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.usecase.GetQuickExerciseLogByStatus
import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.usecase.SyncEditedQuickExerciseLog
import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.usecase.SyncNewQuickExerciseLog
import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.usecase.UpsertQuickExerciseLog
import ir.aldefen.telranix.android.domain.faq.usecase.GetFaqQuestionByStatus
import ir.aldefen.telranix.android.domain.faq.usecase.GetFaqUserAnswerListByStatus
import ir.aldefen.telranix.android.domain.faq.usecase.ReactToFaqQuestion
import ir.aldefen.telranix.android.domain.faq.usecase.ReactToFaqUserAnswerRemote
import ir.aldefen.telranix.android.domain.faq.usecase.UpdateFaqQuestion
import ir.aldefen.telranix.android.domain.faq.usecase.UpdateFaqUserAnswer
import ir.aldefen.telranix.android.domain.food.favoritefood.usecase.GetFavoriteFoodByStatus
import ir.aldefen.telranix.android.domain.food.favoritefood.usecase.SyncEditFavoriteFood
import ir.aldefen.telranix.android.domain.food.favoritefood.usecase.SyncNewFavoriteFood
import ir.aldefen.telranix.android.domain.food.favoritefood.usecase.UpsertFavoriteFood
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.GetFoodLogByStatus
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.SyncEditFoodLog
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.SyncNewFoodLog
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.UpdateFoodLogStatus
import ir.aldefen.telranix.android.domain.food.personalfood.usecase.GetChangedPersonalFoods
import ir.aldefen.telranix.android.domain.food.personalfood.usecase.SyncToServerPersonalFood
import ir.aldefen.telranix.android.domain.food.personalfood.usecase.UpdatePersonalFoodStatus
import ir.aldefen.telranix.android.domain.food.personalfoodlog.usecase.GetChangedPersonalFoodLogs
import ir.aldefen.telranix.android.domain.food.personalfoodlog.usecase.SyncToServerPersonalFoodLog
import ir.aldefen.telranix.android.domain.food.personalfoodlog.usecase.UpdatePersonalFoodLogs
import ir.aldefen.telranix.android.domain.food.quicklog.usecase.GetQuickFoodLogsByStatus
import ir.aldefen.telranix.android.domain.food.quicklog.usecase.SyncEditedQuickFoodLog
import ir.aldefen.telranix.android.domain.food.quicklog.usecase.SyncNewQuickFoodLog
import ir.aldefen.telranix.android.domain.food.quicklog.usecase.UpdateQuickFoodLog
import ir.aldefen.telranix.android.domain.food.shoppinglist.usecase.CreateShoppingListsUseCase
import ir.aldefen.telranix.android.domain.food.shoppinglist.usecase.DropShoppingListUseCase
import ir.aldefen.telranix.android.domain.food.shoppinglist.usecase.GetDeletedShoppingLisUseCase
import ir.aldefen.telranix.android.domain.food.shoppinglist.usecase.GetShoppingListByStatusUseCase
import ir.aldefen.telranix.android.domain.food.shoppinglist.usecase.SyncDeleteShoppingListUseCase
import ir.aldefen.telranix.android.domain.food.shoppinglist.usecase.SyncEditShoppingListUseCase
import ir.aldefen.telranix.android.domain.food.shoppinglist.usecase.SyncNewShoppingListUseCase
import ir.aldefen.telranix.android.domain.food.shoppinglist.usecase.UpdateShoppingListStatusUseCase
import ir.aldefen.telranix.android.domain.image.usecase.GetImagesByStatus
import ir.aldefen.telranix.android.domain.image.usecase.SyncImageToServer
import ir.aldefen.telranix.android.domain.image.usecase.UpdateImage
import ir.aldefen.telranix.android.domain.step.steplog.usecase.GetStepLogByStatus
import ir.aldefen.telranix.android.domain.step.steplog.usecase.SyncStepLog
import ir.aldefen.telranix.android.domain.step.steplog.usecase.UpdateStepLog
import ir.aldefen.telranix.android.domain.tracking.usecase.DeleteTrackingLogs
import ir.aldefen.telranix.android.domain.tracking.usecase.GetTrackingLogList
import ir.aldefen.telranix.android.domain.tracking.usecase.SyncTrackingLogs
import ir.aldefen.telranix.android.domain.user.profile.usecase.GetUserProfile
import ir.aldefen.telranix.android.domain.user.profile.usecase.GetUserProfileSyncState
import ir.aldefen.telranix.android.domain.user.profile.usecase.SendProfileToServer
import ir.aldefen.telranix.android.domain.user.profile.usecase.UpdateUserProfileStatus
import ir.aldefen.telranix.android.domain.water.waterlog.usecase.GetWaterLogByStatus
import ir.aldefen.telranix.android.domain.water.waterlog.usecase.SyncWaterLog
import ir.aldefen.telranix.android.domain.water.waterlog.usecase.UpsertWaterLog
import ir.aldefen.telranix.android.domain.weight.weightlog.usecase.GetWeightLogsByStatus
import ir.aldefen.telranix.android.domain.weight.weightlog.usecase.SyncWeightLog
import ir.aldefen.telranix.android.domain.weight.weightlog.usecase.UpdateWeightLog
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The class is abstract and declares no abstract members, so it is never instantiated on its own.
 * All of its state lives in the companion object, which is one instance shared by every subclass
 * and every caller.
 */
abstract class SyncDataToServerHelper {

    // Injected use cases that sync local data to the server.
    companion object : KoinComponent {

        /**
         * Each `by inject()` is a lazy delegate. The use case is looked up in the global Koin
         * context the first time the property is read, not when the companion object is
         * initialized. Koin must therefore be started before any of these properties is first
         * read, or that read throws.
         */
        private val getFavoriteFoodByStatus: GetFavoriteFoodByStatus by inject()
        private val syncNewFavoriteFood: SyncNewFavoriteFood by inject()
        private val syncEditFavoriteFood: SyncEditFavoriteFood by inject()
        /**
         * Once resolved, an instance stays cached in its delegate for as long as the companion
         * object lives, which is the life of the process. A use case registered in Koin as a
         * factory therefore still yields only one shared instance per property here.
         */
        private val upsertFavoriteFood: UpsertFavoriteFood by inject()

        /**
         * No qualifier is passed, so each declared type needs an unqualified definition in the
         * Koin modules. A missing definition fails only when that property is first read, not at
         * app startup, so it will not surface until the code path that reads it runs.
         */
        private val getQuickFoodLogsByStatus: GetQuickFoodLogsByStatus by inject()
        private val syncEditedQuickFoodLog: SyncEditedQuickFoodLog by inject()
        private val syncNewQuickFoodLog: SyncNewQuickFoodLog by inject()
        private val updateQuickFoodLog: UpdateQuickFoodLog by inject()

        private val getChangedPersonalFoodLogs: GetChangedPersonalFoodLogs by inject()
        private val syncToServerPersonalFoodLog: SyncToServerPersonalFoodLog by inject()
        private val updatePersonalFoodLogs: UpdatePersonalFoodLogs by inject()

        private val getQuickExerciseLogByStatus: GetQuickExerciseLogByStatus by inject()
        private val syncNewQuickExerciseLog: SyncNewQuickExerciseLog by inject()
        private val syncEditedQuickExerciseLog: SyncEditedQuickExerciseLog by inject()
        private val upsertQuickExerciseLog: UpsertQuickExerciseLog by inject()

        private val getExerciseLogByStatus: GetExerciseLogByStatus by inject()
        private val syncNewExerciseLog: SyncNewExerciseLog by inject()
        private val syncEditedExerciseLog: SyncEditedExerciseLog by inject()
        private val upsertExerciseLog: UpsertExerciseLog by inject()

        private val getFavoriteExerciseByStatus: GetFavoriteExerciseByStatus by inject()
        private val syncNewFavoriteExercise: SyncNewFavoriteExercise by inject()
        private val syncEditedFavoriteExercise: SyncEditedFavoriteExercise by inject()
        private val upsertFavoriteExercise: UpsertFavoriteExercise by inject()

        /**
         * The lookup is keyed by the declared type, not the property name. This property resolves
         * GetChangedPersonalFoods even though its name is singular.
         */
        private val getChangedPersonalFood: GetChangedPersonalFoods by inject()
        private val syncToServerPersonalFood: SyncToServerPersonalFood by inject()
        private val updatePersonalFoodStatus: UpdatePersonalFoodStatus by inject()

        private val getWaterLogByStatus: GetWaterLogByStatus by inject()
        private val syncWaterLog: SyncWaterLog by inject()
        private val upsertWaterLog: UpsertWaterLog by inject()

        private val getStepLogByStatus: GetStepLogByStatus by inject()
        private val syncStepLog: SyncStepLog by inject()
        private val updateStepLog: UpdateStepLog by inject()

        private val getWeightLogByStatus: GetWeightLogsByStatus by inject()
        private val syncWeightLog: SyncWeightLog by inject()
        private val updateWeightLog: UpdateWeightLog by inject()

        private val getImagesByStatus: GetImagesByStatus by inject()
        private val syncImageToServer: SyncImageToServer by inject()
        private val updateImage: UpdateImage by inject()

        private val getFoodLogByStatus: GetFoodLogByStatus by inject()
        private val syncNewFoodLog: SyncNewFoodLog by inject()
        private val syncEditFoodLog: SyncEditFoodLog by inject()
        private val updateFoodLogStatus: UpdateFoodLogStatus by inject()

        private val getTrackingLogList: GetTrackingLogList by inject()
        private val syncTrackingLogs: SyncTrackingLogs by inject()
        private val deleteTrackingLogs: DeleteTrackingLogs by inject()

        private val getUserProfile: GetUserProfile by inject()
        private val getUserProfileSyncState: GetUserProfileSyncState by inject()
        private val sendProfileToServer: SendProfileToServer by inject()
        /**
         * This resolves UpdateUserProfileStatus. Changing the declared type changes which
         * definition Koin fetches, whatever the property is called.
         */
        private val updateUserProfile: UpdateUserProfileStatus by inject()

        private val getFaqUserAnswerListByStatus: GetFaqUserAnswerListByStatus by inject()
        private val getFaqQuestionByStatus: GetFaqQuestionByStatus by inject()
        private val updateFaqQuestion: UpdateFaqQuestion by inject()
        private val updateFaqUserAnswer: UpdateFaqUserAnswer by inject()
        private val reactToFaqQuestion: ReactToFaqQuestion by inject()
        private val reactToFaqUserAnswer: ReactToFaqUserAnswerRemote by inject()

        /**
         * The diet meal and diet day groups hold separate local-read, remote-update and
         * local-delete use cases. Each type is resolved on its own, so reading one of them never
         * forces resolution of the others in its group.
         */
        private val useCaseGetDietMealLogsFromLocal: UseCaseGetDietMealLogsFromLocal by inject()
        private val useCaseChangeDietMealStatusRemote: UseCaseChangeDietMealStatusRemote by inject()
        private val useCaseDeleteDietMealLogInLocal: UseCaseDeleteDietMealLogInLocal by inject()

        private val useCaseUpdateDietDayRemote: UseCaseUpdateDietDayRemote by inject()
        private val useCaseGetDietDayLogsLocal: UseCaseGetDietDayLogsLocal by inject()
        private val useCaseDeleteDietDayLogLocal: UseCaseDeleteDietDayLogLocal by inject()

        private val useCaseSendMetrixData: UseCaseSendMetrixData by inject()

        /**
         * The shopping-list use cases are eight separate injections, each resolved only when first
         * read. Properties that are never read never trigger a Koin lookup, so their definitions
         * can be absent without error.
         */
        private val createShoppingListsUseCase: CreateShoppingListsUseCase by inject()
        private val getDeletedShoppingLisUseCase: GetDeletedShoppingLisUseCase by inject()
        private val syncDeleteShoppingListUseCase: SyncDeleteShoppingListUseCase by inject()
        private val dropShoppingListUseCase: DropShoppingListUseCase by inject()
        private val updateShoppingListStatusUseCase: UpdateShoppingListStatusUseCase by inject()
        private val getShoppingListByStatusUseCase: GetShoppingListByStatusUseCase by inject()
        private val syncEditShoppingListUseCase: SyncEditShoppingListUseCase by inject()
        private val syncNewShoppingListUseCase: SyncNewShoppingListUseCase by inject()
    }

}
