package ir.aldefen.telranix.android.redesign.helper

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import ir.aldefen.telranix.android.domain.exercise.favoriteexercise.usecase.GetFavoriteExerciseByStatus
import ir.aldefen.telranix.android.domain.exercise.favoriteexercise.usecase.SyncEditedFavoriteExercise
import ir.aldefen.telranix.android.domain.exercise.favoriteexercise.usecase.SyncNewFavoriteExercise
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.usecase.GetExerciseLogByStatus
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.usecase.SyncEditedExerciseLog
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.usecase.SyncNewExerciseLog
import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.usecase.GetQuickExerciseLogByStatus
import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.usecase.SyncEditedQuickExerciseLog
import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.usecase.SyncNewQuickExerciseLog
import ir.aldefen.telranix.android.domain.faq.usecase.GetFaqQuestionByStatus
import ir.aldefen.telranix.android.domain.faq.usecase.GetFaqUserAnswerListByStatus
import ir.aldefen.telranix.android.domain.faq.usecase.ReactToFaqQuestion
import ir.aldefen.telranix.android.domain.faq.usecase.ReactToFaqUserAnswerRemote
import ir.aldefen.telranix.android.domain.faq.usecase.UpdateFaqQuestion
import ir.aldefen.telranix.android.domain.faq.usecase.UpdateFaqUserAnswer
import ir.aldefen.telranix.android.domain.food.favoritefood.usecase.GetFavoriteFoodByStatus
import ir.aldefen.telranix.android.domain.food.favoritefood.usecase.SyncEditFavoriteFood
import ir.aldefen.telranix.android.domain.food.favoritefood.usecase.SyncNewFavoriteFood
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
import ir.aldefen.telranix.android.domain.tracking.usecase.DeleteTrackingLogs
import ir.aldefen.telranix.android.domain.tracking.usecase.GetTrackingLogList
import ir.aldefen.telranix.android.domain.tracking.usecase.SyncTrackingLogs
import ir.aldefen.telranix.android.domain.user.profile.usecase.GetUserProfile
import ir.aldefen.telranix.android.domain.user.profile.usecase.GetUserProfileSyncState
import ir.aldefen.telranix.android.domain.user.profile.usecase.SendProfileToServer
import ir.aldefen.telranix.android.domain.water.waterlog.usecase.GetWaterLogByStatus
import ir.aldefen.telranix.android.domain.water.waterlog.usecase.SyncWaterLog
import ir.aldefen.telranix.android.domain.weight.weightlog.usecase.GetWeightLogsByStatus
import ir.aldefen.telranix.android.domain.weight.weightlog.usecase.SyncWeightLog

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Being abstract, this class is never constructed on its own; all state and behaviour sit on the
 * companion object and are reached through the class name.
 */
abstract class SyncDataToServerHelper {
    /**
     * The companion implements KoinComponent so that each inject() delegate resolves from the
     * global Koin container. Each delegate is lazy: a use case is looked up on its first read, not
     * when the companion is initialised, so a missing Koin definition surfaces only when that
     * field is first used.
     */
    companion object : KoinComponent {

        private val getFavoriteFoodByStatus: GetFavoriteFoodByStatus by inject()

        private val syncNewFavoriteFood: SyncNewFavoriteFood by inject()

        private val syncEditFavoriteFood: SyncEditFavoriteFood by inject()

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

        private val getExerciseLogByStatus: GetExerciseLogByStatus by inject()

        private val syncNewExerciseLog: SyncNewExerciseLog by inject()

        private val syncEditedExerciseLog: SyncEditedExerciseLog by inject()

        private val getFavoriteExerciseByStatus: GetFavoriteExerciseByStatus by inject()

        private val syncNewFavoriteExercise: SyncNewFavoriteExercise by inject()

        private val syncEditedFavoriteExercise: SyncEditedFavoriteExercise by inject()

        private val getChangedPersonalFood: GetChangedPersonalFoods by inject()

        private val syncToServerPersonalFood: SyncToServerPersonalFood by inject()

        private val updatePersonalFoodStatus: UpdatePersonalFoodStatus by inject()

        private val getWaterLogByStatus: GetWaterLogByStatus by inject()

        private val syncWaterLog: SyncWaterLog by inject()

        private val getStepLogByStatus: GetStepLogByStatus by inject()

        private val syncStepLog: SyncStepLog by inject()

        private val getWeightLogByStatus: GetWeightLogsByStatus by inject()

        private val syncWeightLog: SyncWeightLog by inject()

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

        private val getFaqUserAnswerListByStatus: GetFaqUserAnswerListByStatus by inject()

        private val getFaqQuestionByStatus: GetFaqQuestionByStatus by inject()

        private val updateFaqQuestion: UpdateFaqQuestion by inject()

        private val updateFaqUserAnswer: UpdateFaqUserAnswer by inject()

        private val reactToFaqQuestion: ReactToFaqQuestion by inject()

        private val reactToFaqUserAnswer: ReactToFaqUserAnswerRemote by inject()

        private val createShoppingListsUseCase: CreateShoppingListsUseCase by inject()

        private val getDeletedShoppingLisUseCase: GetDeletedShoppingLisUseCase by inject()

        private val syncDeleteShoppingListUseCase: SyncDeleteShoppingListUseCase by inject()

        private val dropShoppingListUseCase: DropShoppingListUseCase by inject()

        private val getShoppingListByStatusUseCase: GetShoppingListByStatusUseCase by inject()

        private val syncEditShoppingListUseCase: SyncEditShoppingListUseCase by inject()

        private val syncNewShoppingListUseCase: SyncNewShoppingListUseCase by inject()

        private val updateShoppingListStatusUseCase: UpdateShoppingListStatusUseCase by inject()

        // The lookup runs in a coroutine; the value returned is whatever it has set by then.
        private fun getAdIdCoroutines(context: Context): String? {
            // The lambda below writes this local, so it is shared with the coroutine rather than
            // copied. It starts null and stays null unless the coroutine assigns it.
            var adId: String? = null
            // No dispatcher is passed, so the block runs on Dispatchers.Default, off the caller's
            // thread. That matters because getAdvertisingIdInfo blocks and may not be called on
            // the main thread. The coroutine belongs to GlobalScope, so it is not cancelled with
            // any caller and keeps a reference to context until it finishes. An exception from the
            // lookup is not caught in this function.
            GlobalScope.launch {
                // Inside apply, isLimitAdTrackingEnabled and id refer to the returned Info object.
                AdvertisingIdClient.getAdvertisingIdInfo(context).apply {
                    isLimitAdTrackingEnabled.let {
                        // The id is stored only when the user has not limited ad tracking. When
                        // tracking is limited, adId keeps its null value.
                        if (!it) adId = id.toString()
                    }
                }
            }
            return adId
        }
    }
}
