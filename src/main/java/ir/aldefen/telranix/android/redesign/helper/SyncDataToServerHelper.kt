/*
 * Pushes locally changed app data to the server and then updates, re-stores or deletes the local
 * copies, one data kind at a time. All state sits in a companion object whose Koin-injected use
 * cases are shared by every routine. Each private routine reads pending local records, either by
 * ObjectStatus (NEW, then EDIT) or through a dedicated "changed", "deleted" or "pending" query. It
 * calls a remote use case and touches the local record only when the result is BaseResult.Success.
 * Failed records are left as they were, so a later run selects them again. syncDataToServer runs
 * the routines in a fixed order, and syncAdTraceData separately sends advertising and attribution
 * identifiers.
 */
package ir.aldefen.telranix.android.redesign.helper

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import io.adtrace.sdk.AdTrace
import ir.aldefen.telranix.android.data.base.AppController
import ir.aldefen.telranix.android.domain.analytics.adtrace.usecase.UseCaseSendMetrixData
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.diet.model.DietDayLogDomain
import ir.aldefen.telranix.android.domain.diet.model.DietMealLogDomain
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

/**
 * The class has no members of its own; everything lives in the companion object, so callers use
 * SyncDataToServerHelper.syncDataToServer() and SyncDataToServerHelper.syncAdTraceData() without
 * creating an instance.
 */
abstract class SyncDataToServerHelper {

    // Injected use cases that sync local data to the server.
    companion object : KoinComponent {

        /**
         * Each `by inject()` delegate is lazy: Koin resolves the use case on first access, not
         * when the companion loads. A missing Koin definition therefore surfaces only when the
         * routine that uses it first runs.
         */
        private val getFavoriteFoodByStatus: GetFavoriteFoodByStatus by inject()
        private val syncNewFavoriteFood: SyncNewFavoriteFood by inject()
        private val syncEditFavoriteFood: SyncEditFavoriteFood by inject()
        private val upsertFavoriteFood: UpsertFavoriteFood by inject()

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

        /**
         * Tracking logs are read as one list and, after a successful upload, removed with a single
         * delete call rather than per item.
         */
        private val getTrackingLogList: GetTrackingLogList by inject()
        private val syncTrackingLogs: SyncTrackingLogs by inject()
        private val deleteTrackingLogs: DeleteTrackingLogs by inject()

        /**
         * Profile sync checks a separate sync-state value first, so the profile itself is read
         * only when that state says there is something to send.
         */
        private val getUserProfile: GetUserProfile by inject()
        private val getUserProfileSyncState: GetUserProfileSyncState by inject()
        private val sendProfileToServer: SendProfileToServer by inject()
        private val updateUserProfile: UpdateUserProfileStatus by inject()

        private val getFaqUserAnswerListByStatus: GetFaqUserAnswerListByStatus by inject()
        private val getFaqQuestionByStatus: GetFaqQuestionByStatus by inject()
        private val updateFaqQuestion: UpdateFaqQuestion by inject()
        private val updateFaqUserAnswer: UpdateFaqUserAnswer by inject()
        private val reactToFaqQuestion: ReactToFaqQuestion by inject()
        private val reactToFaqUserAnswer: ReactToFaqUserAnswerRemote by inject()

        private val useCaseGetDietMealLogsFromLocal: UseCaseGetDietMealLogsFromLocal by inject()
        private val useCaseChangeDietMealStatusRemote: UseCaseChangeDietMealStatusRemote by inject()
        private val useCaseDeleteDietMealLogInLocal: UseCaseDeleteDietMealLogInLocal by inject()

        private val useCaseUpdateDietDayRemote: UseCaseUpdateDietDayRemote by inject()
        private val useCaseGetDietDayLogsLocal: UseCaseGetDietDayLogsLocal by inject()
        private val useCaseDeleteDietDayLogLocal: UseCaseDeleteDietDayLogLocal by inject()

        /**
         * Used only by syncAdTraceData, which calls it through execute rather than executeUseCase
         * and does not inspect any result.
         */
        private val useCaseSendMetrixData: UseCaseSendMetrixData by inject()

        /**
         * Shopping lists are uploaded in batches per status, and the local rows are dropped,
         * recreated or re-flagged depending on each batch's outcome.
         */
        private val createShoppingListsUseCase: CreateShoppingListsUseCase by inject()
        private val getDeletedShoppingLisUseCase: GetDeletedShoppingLisUseCase by inject()
        private val syncDeleteShoppingListUseCase: SyncDeleteShoppingListUseCase by inject()
        private val dropShoppingListUseCase: DropShoppingListUseCase by inject()
        private val updateShoppingListStatusUseCase: UpdateShoppingListStatusUseCase by inject()
        private val getShoppingListByStatusUseCase: GetShoppingListByStatusUseCase by inject()
        private val syncEditShoppingListUseCase: SyncEditShoppingListUseCase by inject()
        private val syncNewShoppingListUseCase: SyncNewShoppingListUseCase by inject()

        // The lookup runs in a coroutine; the function suspends until it has finished.
        private suspend fun getAdIdCoroutines(context: Context): String? {
            // Stays null unless the lookup returns normally and the user has not limited ad
            // tracking.
            var adId: String? = null
            // The block runs on Dispatchers.Default, off the caller's thread. That matters
            // because getAdvertisingIdInfo blocks and may not be called on the main thread. An
            // exception from the lookup is caught here and leaves adId null.
            try {
                withContext(Dispatchers.Default) {
                    AdvertisingIdClient.getAdvertisingIdInfo(context).apply {
                        // When limit-ad-tracking is on, the id is never read and the function
                        // returns null, the same as on failure.
                        isLimitAdTrackingEnabled.let {
                            if (!it) adId = id.toString()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Returns null both for an opted-out user and for any exception thrown by the lookup;
            // callers cannot tell the two apart.
            return adId
        }

        /**
         * Uploads every pending local diet day log (diet id, day converted with toInt(), cheat-day
         * flag), one request per log. The local table acts as an outbox: a log leaves it only
         * after its own request succeeds, so a failed log is retried on the next run. A null
         * result from the local query means nothing is sent.
         */
        private suspend fun syncDietDayLog() {

            val dietDayLogs = useCaseGetDietDayLogsLocal.executeUseCase(
                UseCaseGetDietDayLogsLocal.RequestValues()
            )
            dietDayLogs?.forEach { dietDayLog: DietDayLogDomain ->
                val remoteResult = useCaseUpdateDietDayRemote.executeUseCase(
                    UseCaseUpdateDietDayRemote.RequestValues(
                        dietDayLog.dietId,
                        dietDayLog.day.toInt(),
                        dietDayLog.isCheatDay
                    )
                )
                // Only drop the local log once the server accepted it
                if (remoteResult is BaseResult.Success) useCaseDeleteDietDayLogLocal.executeUseCase(
                    UseCaseDeleteDietDayLogLocal.RequestValues(dietDayLog)
                )
            }
        }

        /**
         * Same outbox pattern as syncDietDayLog, but per meal: diet id, day as Int, meal and
         * status are sent for each local meal log, one request at a time.
         */
        private suspend fun syncDietMealLog() {
            val dietMealLogs = useCaseGetDietMealLogsFromLocal.executeUseCase(
                UseCaseGetDietMealLogsFromLocal.RequestValues()
            )
            dietMealLogs?.forEach { dietMealLog: DietMealLogDomain ->
                val remoteResult = useCaseChangeDietMealStatusRemote.executeUseCase(
                    UseCaseChangeDietMealStatusRemote.RequestValues(
                        dietMealLog.dietId,
                        dietMealLog.day.toInt(),
                        dietMealLog.meal,
                        dietMealLog.status
                    )
                )
                // On any non-success result the local meal log is kept, so the next sync sends it
                // again.
                if (remoteResult is BaseResult.Success) {
                    useCaseDeleteDietMealLogInLocal.executeUseCase(
                        UseCaseDeleteDietMealLogInLocal.RequestValues(
                            dietMealLog
                        )
                    )
                }
            }
        }

        /**
         * Syncs two kinds of FAQ edits in sequence: the like status of edited questions, then the
         * status of edited user answers. Each item is sent on its own, and the local row is
         * written back only after that item's request succeeds.
         */
        private suspend fun syncFaq() {
            val editedQuestions = getFaqQuestionByStatus.executeUseCase(
                GetFaqQuestionByStatus.RequestValues(
                    ObjectStatus.EDIT
                )
            )
            editedQuestions?.run {
                for (item in this) {
                    // The question's reaction is sent as its likeStatus together with the
                    // question's _id.
                    var models = reactToFaqQuestion.executeUseCase(
                        ReactToFaqQuestion.RequestValues(
                            item.likeStatus,
                            item._id
                        )
                    )
                    // Writes the same item back locally; a failed reaction leaves the question in
                    // the EDIT set for the next run.
                    if (models is BaseResult.Success) {
                        updateFaqQuestion.executeUseCase(
                            UpdateFaqQuestion.RequestValues(item)
                        )
                    }
                }
            }

            // The answers pass runs whatever happened to the questions, because the question
            // results are not collected or checked.
            val editedAnswers = getFaqUserAnswerListByStatus.executeUseCase(
                GetFaqUserAnswerListByStatus.RequestValues(ObjectStatus.EDIT)
            )
            editedAnswers?.run {
                for (item in this) {
                    var model = reactToFaqUserAnswer.executeUseCase(
                        ReactToFaqUserAnswerRemote.RequestValues(item.id, item.status)
                    )
                    if (model is BaseResult.Success) {
                        updateFaqUserAnswer.executeUseCase(
                            UpdateFaqUserAnswer.RequestValues(item)
                        )
                    }
                }
            }
        }

        /**
         * Two passes over exercise logs: first NEW logs through the "sync new" use case, then EDIT
         * logs through the "sync edited" one. In each pass an item that the server accepts is
         * written back to local storage through UpsertExerciseLog, using the same item instance
         * that was sent.
         */
        private suspend fun syncExerciseLog() {
            val newExerciseLogsItems = getExerciseLogByStatus.executeUseCase(
                GetExerciseLogByStatus.RequestValues(
                    ObjectStatus.NEW
                )
            )

            newExerciseLogsItems?.run {
                for (item in this) {
                    // A NEW log already marked deleted is never sent and is left untouched
                    // locally, so it stays in the NEW set.
                    if (!item.isDeleted) {
                        val result = syncNewExerciseLog.executeUseCase(
                            SyncNewExerciseLog.RequestValues(
                                item
                            )
                        )
                        if (result is BaseResult.Success) {
                            upsertExerciseLog.executeUseCase(
                                UpsertExerciseLog.RequestValues(
                                    item
                                )
                            )
                        }
                    }
                }
            }
            // The EDIT set is queried only after the NEW pass has finished, so it reflects any
            // local writes made by that pass.
            val editedExerciseLogsItems = getExerciseLogByStatus.executeUseCase(
                GetExerciseLogByStatus.RequestValues(
                    ObjectStatus.EDIT
                )
            )
            // EDIT logs are sent whether or not isDeleted is set; there is no filter in this pass.
            editedExerciseLogsItems?.run {
                for (item in this) {
                    val result = syncEditedExerciseLog.executeUseCase(
                        SyncEditedExerciseLog.RequestValues(
                            item
                        )
                    )
                    if (result is BaseResult.Success) {
                        upsertExerciseLog.executeUseCase(
                            UpsertExerciseLog.RequestValues(
                                item
                            )
                        )
                    }
                }
            }
        }

        /**
         * Same two-pass pattern as syncExerciseLog, applied to favorite exercises: deleted NEW
         * items are skipped, EDIT items are all sent, and each success is upserted locally with
         * the same object.
         */
        private suspend fun syncFavoriteExercise() {

            val newFavoriteExercise =
                getFavoriteExerciseByStatus.executeUseCase(GetFavoriteExerciseByStatus.RequestValues(ObjectStatus.NEW))

            newFavoriteExercise?.forEach {
                if (!it.isDeleted) {
                    val result =
                        syncNewFavoriteExercise.executeUseCase(SyncNewFavoriteExercise.RequestValues(it))
                    if (result is BaseResult.Success) {
                        upsertFavoriteExercise.executeUseCase(
                            UpsertFavoriteExercise.RequestValues(
                                it
                            )
                        )
                    }
                }
            }

            val editedFavoriteExercise =
                getFavoriteExerciseByStatus.executeUseCase(GetFavoriteExerciseByStatus.RequestValues(ObjectStatus.EDIT))

            // Every EDIT favorite exercise goes to the server, including ones marked deleted.
            editedFavoriteExercise?.forEach {
                val result =
                    syncEditedFavoriteExercise.executeUseCase(SyncEditedFavoriteExercise.RequestValues(it))
                if (result is BaseResult.Success) {
                    upsertFavoriteExercise.executeUseCase(UpsertFavoriteExercise.RequestValues(it))
                }
            }
        }

        /**
         * Same two-pass pattern for favorite foods, with separate new and edit sync use cases and
         * UpsertFavoriteFood as the local write on success.
         */
        private suspend fun syncFavoriteFood() {

            val newFavoriteFood =
                getFavoriteFoodByStatus.executeUseCase(GetFavoriteFoodByStatus.RequestValues(ObjectStatus.NEW))

            newFavoriteFood?.forEach {
                if (!it.isDeleted) {
                    val result =
                        syncNewFavoriteFood.executeUseCase(SyncNewFavoriteFood.RequestValues(it))
                    if (result is BaseResult.Success) {
                        upsertFavoriteFood.executeUseCase(UpsertFavoriteFood.RequestValues(it))
                    }
                }
            }

            val editedFavoriteFood =
                getFavoriteFoodByStatus.executeUseCase(GetFavoriteFoodByStatus.RequestValues(ObjectStatus.EDIT))

            // EDIT favorite foods are sent without checking isDeleted.
            editedFavoriteFood?.forEach {
                val result =
                    syncEditFavoriteFood.executeUseCase(SyncEditFavoriteFood.RequestValues(it))
                if (result is BaseResult.Success) {
                    upsertFavoriteFood.executeUseCase(UpsertFavoriteFood.RequestValues(it))
                }
            }
        }


        // region ---> private methods
        private suspend fun syncFoodLog() {

            // New food logs that are not marked deleted are sent one by one. Each success is
            // followed by UpdateFoodLogStatus on that log, and a failure leaves it in the NEW set.
            getFoodLogByStatus.executeUseCase(GetFoodLogByStatus.RequestValues(ObjectStatus.NEW))
                ?.forEach {


                    if (!it.isDeleted) {
                        val result = syncNewFoodLog.executeUseCase(
                            SyncNewFoodLog.RequestValues(it)
                        )

                        if (result is BaseResult.Success) {

                            updateFoodLogStatus.executeUseCase(UpdateFoodLogStatus.RequestValues(it))

                        }


                    }

                }


            // Edited food logs are sent through the edit use case and, on success, go through the
            // same UpdateFoodLogStatus call as new ones.
            getFoodLogByStatus.executeUseCase(GetFoodLogByStatus.RequestValues(ObjectStatus.EDIT))
                ?.forEach {

                    val result = syncEditFoodLog.executeUseCase(
                        SyncEditFoodLog.RequestValues(it)
                    )

                    if (result is BaseResult.Success) {

                        updateFoodLogStatus.executeUseCase(UpdateFoodLogStatus.RequestValues(it))

                    }

                }

        }

        /**
         * Only NEW images are handled; there is no EDIT pass, unlike the log routines. Deleted NEW
         * images are skipped, and each accepted upload is written back through UpdateImage.
         */
        private suspend fun syncImage() {

            getImagesByStatus.executeUseCase(
                GetImagesByStatus.RequestValues(
                    ObjectStatus.NEW
                )
            )?.forEach {


                if (!it.isDeleted) {
                    val result = syncImageToServer.executeUseCase(
                        SyncImageToServer.RequestValues(it)
                    )

                    if (result is BaseResult.Success) {

                        updateImage.executeUseCase(
                            UpdateImage.RequestValues(it)
                        )


                    }


                }

            }

        }

        /**
         * Unlike the per-item routines, the whole list of changed personal foods is sent in one
         * request. takeIf drops an empty list, so no request goes out when nothing changed.
         */
        private suspend fun syncPersonalFood() {

            getChangedPersonalFood.executeUseCase(GetChangedPersonalFoods.RequestValues())

                ?.takeIf { it.isNotEmpty() }?.let {

                    // The result is all-or-nothing: on success every food in the batch gets its
                    // own status update; on failure none do, and all are sent again next run.
                    if (syncToServerPersonalFood.executeUseCase(SyncToServerPersonalFood.RequestValues(it)) is BaseResult.Success) {

                        it.forEach {
                            updatePersonalFoodStatus.executeUseCase(
                                UpdatePersonalFoodStatus.RequestValues(
                                    it
                                )
                            )
                        }
                    }


                }

        }

        /**
         * Also a single batch upload of all changed personal food logs, skipped when the list is
         * null or empty.
         */
        private suspend fun syncPersonalFoodLog() {

            getChangedPersonalFoodLogs.executeUseCase(GetChangedPersonalFoodLogs.RequestValues())
                ?.takeIf { it.isNotEmpty() }?.let {

                    // On success the whole list is passed to one UpdatePersonalFoodLogs call,
                    // whereas personal foods are updated one call per item.
                    if (syncToServerPersonalFoodLog.executeUseCase(SyncToServerPersonalFoodLog.RequestValues(it)) is BaseResult.Success) {

                        updatePersonalFoodLogs.executeUseCase(UpdatePersonalFoodLogs.RequestValues(it))

                    }

                }

        }
        // endregion

        // Sends new (not deleted) and edited quick exercise logs to the server and
        // stores each log locally again once its sync succeeded.
        private suspend fun syncQuickExerciseLog() {
            val getQuickExerciseLogByStatusRequestValues =
                GetQuickExerciseLogByStatus.RequestValues(ObjectStatus.NEW)
            // The Error branch is empty on purpose of the flow: a failed log keeps its NEW status
            // and is retried on the next run.
            getQuickExerciseLogByStatus.executeUseCase(getQuickExerciseLogByStatusRequestValues)
                    ?.let { quickExerciseLogEntities ->
                        for (quickExerciseLogEntity in quickExerciseLogEntities) {
                            // NEW quick exercise logs marked deleted are never uploaded.
                            if (!quickExerciseLogEntity.isDeleted) {
                                val syncNewQuickFoodLogRequestValue =
                                    SyncNewQuickExerciseLog.RequestValues(quickExerciseLogEntity)
                                when (syncNewQuickExerciseLog.executeUseCase(
                                    syncNewQuickFoodLogRequestValue
                                )) {
                                    is BaseResult.Success -> {
                                        val updateQuickExerciseLogRequestValue =
                                            UpsertQuickExerciseLog.RequestValues(quickExerciseLogEntity)
                                        upsertQuickExerciseLog.executeUseCase(
                                            updateQuickExerciseLogRequestValue
                                        )
                                    }

                                    is BaseResult.Error -> {

                                    }
                                }
                            }
                        }
                    }

            val getEditedQuickExerciseLogByStatusRequestValues =
                GetQuickExerciseLogByStatus.RequestValues(ObjectStatus.EDIT)
            // The edited pass sends every EDIT quick exercise log, deleted or not, and upserts it
            // locally on success.
            getQuickExerciseLogByStatus.executeUseCase(getEditedQuickExerciseLogByStatusRequestValues)
                ?.let { quickExerciseLogEntities ->
                    for (quickExerciseLogEntity in quickExerciseLogEntities) {
                        val syncEditedQuickExerciseLogRequestValue =
                            SyncEditedQuickExerciseLog.RequestValues(quickExerciseLogEntity)
                        when (syncEditedQuickExerciseLog.executeUseCase(
                            syncEditedQuickExerciseLogRequestValue
                        )) {
                            is BaseResult.Success -> {
                                val updateQuickExerciseLogRequestValue =
                                    UpsertQuickExerciseLog.RequestValues(quickExerciseLogEntity)
                                upsertQuickExerciseLog.executeUseCase(
                                    updateQuickExerciseLogRequestValue
                                )
                            }

                            is BaseResult.Error -> {
                            }
                        }
                    }
                }
        }

        // Sends new (not deleted) and edited quick food logs to the server and
        // updates each log locally once its sync succeeded.
        private suspend fun syncQuickFoodLog() {
            val getQuickFoodLogsByStatusRequest =
                GetQuickFoodLogsByStatus.RequestValues(ObjectStatus.NEW)
            // Quick food logs follow the same two passes as quick exercise logs. On success the
            // local write goes through UpdateQuickFoodLog instead of an upsert use case.
            getQuickFoodLogsByStatus.executeUseCase(getQuickFoodLogsByStatusRequest)
                ?.let { quickLogVOS ->
                    for (quickFoodLog in quickLogVOS) {
                        // Deleted NEW quick food logs are skipped and stay in the NEW set locally.
                        if (!quickFoodLog.isDeleted) {
                            val syncNewQuickFoodLogRequestValue =
                                SyncNewQuickFoodLog.RequestValues(quickFoodLog)
                            when (syncNewQuickFoodLog.executeUseCase(
                                syncNewQuickFoodLogRequestValue
                            )) {
                                is BaseResult.Success -> {
                                    val updateQuickFoodLogRequestValue =
                                        UpdateQuickFoodLog.RequestValues(quickFoodLog)
                                    updateQuickFoodLog.executeUseCase(updateQuickFoodLogRequestValue)
                                }

                                is BaseResult.Error -> {
                                }
                            }
                        }
                    }
                }

            val getEditedQuickExerciseLogByStatusRequestValues =
                GetQuickFoodLogsByStatus.RequestValues(ObjectStatus.EDIT)
            // This pass reads quick food logs with EDIT status, despite the request variable's
            // name, and sends each through the edited sync use case.
            getQuickFoodLogsByStatus.executeUseCase(getEditedQuickExerciseLogByStatusRequestValues)
                ?.let { quickLogVOS ->
                    for (quickLogVO in quickLogVOS) {
                        val syncEditedQuickFoodLogRequestValue =
                            SyncEditedQuickFoodLog.RequestValues(quickLogVO)
                        when (syncEditedQuickFoodLog.executeUseCase(
                            syncEditedQuickFoodLogRequestValue
                        )) {
                            is BaseResult.Success -> {
                                val updateQuickFoodLogRequestValue =
                                    UpdateQuickFoodLog.RequestValues(quickLogVO)
                                updateQuickFoodLog.executeUseCase(updateQuickFoodLogRequestValue)
                            }

                            is BaseResult.Error -> {
                            }
                        }
                    }
                }

        }

        /**
         * Runs three batch phases in order: deleted lists, then NEW lists, then EDIT lists. Each
         * phase makes at most one request and is skipped when its query returns null or empty. A
         * failed phase changes nothing locally and does not stop the later phases.
         */
        private suspend fun syncShoppingListLog() {
            //delete shopping lists
            val deleteShoppingListsResult =
                getDeletedShoppingLisUseCase.executeUseCase(GetDeletedShoppingLisUseCase.RequestValues())
            if (!deleteShoppingListsResult.isNullOrEmpty()) {
                //sync delete shopping list
                val syncDeleteResult =
                    syncDeleteShoppingListUseCase.executeUseCase(SyncDeleteShoppingListUseCase.RequestValues(
                        deleteShoppingListsResult))
                // After a successful delete sync, the batch is split by isUserHistory. For
                // example, with deleted lists A (isUserHistory false) and B (true), A is dropped
                // from local storage, while B is kept and only its _id is set to SYNC.
                if (syncDeleteResult is BaseResult.Success) {
                    //for discard

                    val forDiscard = deleteShoppingListsResult.filterNot { it.isUserHistory }
                    // filterNot never returns null here, so this check only guards against an
                    // empty list.
                    if (!forDiscard.isNullOrEmpty()) {
                        dropShoppingListUseCase.executeUseCase(DropShoppingListUseCase.RequestValues(
                            forDiscard))
                    }
                    // Lists flagged isUserHistory are kept locally after a server delete; only
                    // their status moves to SYNC.
                    val deleteForSync = deleteShoppingListsResult.filter { it.isUserHistory }
                        .map { it._id }
                    if (deleteForSync.isNotEmpty()) {
                        updateShoppingListStatusUseCase.executeUseCase(
                            UpdateShoppingListStatusUseCase.RequestValues(deleteForSync,
                                ObjectStatus.SYNC))
                    }
                }
            }
            // sync shopping list with new items
            val newShoppingListsResult =
                getShoppingListByStatusUseCase.executeUseCase(GetShoppingListByStatusUseCase.RequestValues(
                    ObjectStatus.NEW))
            if (!newShoppingListsResult.isNullOrEmpty()) {
                val syncNewResult =
                    syncNewShoppingListUseCase.executeUseCase(SyncNewShoppingListUseCase.RequestValues(
                        newShoppingListsResult))
                // The server's response carries the lists with their server-side ids. If data is
                // null, the local NEW lists are left as they are and are sent again next run.
                if (syncNewResult is BaseResult.Success) {
                    val localDataWithServerId = syncNewResult.data
                    if (localDataWithServerId != null) {
                        // The local NEW rows are dropped before the returned rows are inserted, so
                        // the local table ends up holding the server's copies instead of both
                        // versions.
                        dropShoppingListUseCase.executeUseCase(DropShoppingListUseCase.RequestValues(
                            newShoppingListsResult))
                        // Each returned item is set to SYNC in place before insertion, so the
                        // recreated rows are not picked up as NEW again.
                        localDataWithServerId.onEach { item ->
                            item.status = ObjectStatus.SYNC
                        }
                        createShoppingListsUseCase.executeUseCase(
                            CreateShoppingListsUseCase.RequestValues(localDataWithServerId.toMutableList()))
                    }
                }
            }
            // sync edited shopping list for status
            val editedShoppingListsResult =
                getShoppingListByStatusUseCase.executeUseCase(GetShoppingListByStatusUseCase.RequestValues(
                    ObjectStatus.EDIT))
            if (!editedShoppingListsResult.isNullOrEmpty()) {
                val syncEditedResult =
                    syncEditShoppingListUseCase.executeUseCase(SyncEditShoppingListUseCase.RequestValues(
                        editedShoppingListsResult))
                // One successful batch call marks every edited list SYNC by _id; a failure leaves
                // all of them in EDIT.
                if (syncEditedResult is BaseResult.Success) {
                    val ids = editedShoppingListsResult.map { it._id }
                    if (ids.isNotEmpty()) {
                        updateShoppingListStatusUseCase.executeUseCase(
                            UpdateShoppingListStatusUseCase.RequestValues(ids, ObjectStatus.SYNC))
                    }
                }
            }
        }

        /**
         * Both passes use the same SyncStepLog use case; only the selected status differs. Deleted
         * NEW step logs are skipped, while all EDIT step logs are sent and updated locally on
         * success.
         */
        private suspend fun syncStepLog() {
            val newStepLogResult =
                getStepLogByStatus.executeUseCase(GetStepLogByStatus.RequestValues(ObjectStatus.NEW))
            newStepLogResult?.forEach { stepLog ->
                if (!stepLog.isDeleted) {
                    val syncNewStatusResult =
                        syncStepLog.executeUseCase(SyncStepLog.RequestValues(stepLog))
                    if (syncNewStatusResult is BaseResult.Success) {
                        updateStepLog.executeUseCase(UpdateStepLog.RequestValues(stepLog))
                    }
                }
            }
            val editStepLogResult =
                getStepLogByStatus.executeUseCase(GetStepLogByStatus.RequestValues(ObjectStatus.EDIT))
            editStepLogResult?.forEach { stepLog ->
                val syncEditStatusResult =
                    syncStepLog.executeUseCase(SyncStepLog.RequestValues(stepLog))
                if (syncEditStatusResult is BaseResult.Success) {
                    updateStepLog.executeUseCase(UpdateStepLog.RequestValues(stepLog))
                }
            }
        }

        /**
         * Sends the single user profile only when its sync state is neither null nor SYNC. On
         * success it records SYNC for that profile id; on any other result nothing changes, so the
         * profile is retried next run.
         */
        private suspend fun syncUserProfile() {
            val syncState =
                getUserProfileSyncState.executeUseCase(GetUserProfileSyncState.RequestValues())
            // A null sync state is treated like SYNC: nothing is sent.
            if (syncState == null || syncState == ObjectStatus.SYNC) {
                return
            }
            // A missing profile ends the routine without a request, even when the state says it
            // changed.
            val profile = getUserProfile.executeUseCase(GetUserProfile.RequestValues()) ?: return

            val result = sendProfileToServer.executeUseCase(SendProfileToServer.RequestValues(profile))
            when (result) {
                is BaseResult.Success -> {
                    // A null profile id is replaced with 0 for the local status update.
                    updateUserProfile.executeUseCase(
                        UpdateUserProfileStatus.RequestValues(
                            profile.id ?: 0,
                            ObjectStatus.SYNC
                        )
                    )
                }

                else -> {
                }
            }
        }

        /**
         * Uploads all pending tracking logs in one request, tagged with a fixed install source
         * string. On success every tracking log is deleted locally; on failure all are kept for
         * the next run.
         */
        private suspend fun syncTrackingLog() {
            val logs =
                getTrackingLogList.executeUseCase(GetTrackingLogList.RequestValues())
            // With no logs there is no network call.
            if (logs.isNullOrEmpty()) {
                return
            }
            val installSource = "MYKET"
            val result = syncTrackingLogs.executeUseCase(SyncTrackingLogs.RequestValues(installSource, logs))
            when (result) {
                is BaseResult.Success -> {
                    // Synced logs are removed locally
                    deleteTrackingLogs.executeUseCase(DeleteTrackingLogs.RequestValues())
                }

                else -> {
                }
            }
        }

        private suspend fun syncWaterLog() {
            val waterNewlogs =
                getWaterLogByStatus.executeUseCase(GetWaterLogByStatus.RequestValues(ObjectStatus.NEW))

            // return@forEach skips only the current deleted log; the loop continues with the next
            // one.
            waterNewlogs?.forEach {
                if (it.isDeleted) return@forEach
                // NEW and EDIT water logs go through the same SyncWaterLog use case. Each success
                // is followed by an upsert of that log, and a failure falls into the empty else
                // branch.
                when (syncWaterLog.executeUseCase(SyncWaterLog.RequestValues(it))) {
                    is BaseResult.Success -> {
                        upsertWaterLog.executeUseCase(UpsertWaterLog.RequestValues(it))
                    }

                    else -> {

                    }
                }
            }

            val waterEditlogs =
                getWaterLogByStatus.executeUseCase(GetWaterLogByStatus.RequestValues(ObjectStatus.EDIT))

            // Every EDIT water log is sent, including ones marked deleted.
            waterEditlogs?.forEach {
                when (syncWaterLog.executeUseCase(SyncWaterLog.RequestValues(it))) {
                    is BaseResult.Success -> {
                        upsertWaterLog.executeUseCase(UpsertWaterLog.RequestValues(it))
                    }

                    else -> {

                    }
                }
            }
        }

        /**
         * Same pattern as the other logs: deleted NEW weight logs are skipped, and each accepted
         * log is written back through UpdateWeightLog.
         */
        private suspend fun syncWeightLog() {
            val newWeightLogs = getWeightLogByStatus.executeUseCase(GetWeightLogsByStatus.RequestValues(ObjectStatus.NEW))

            newWeightLogs?.forEach {
                if (!it.isDeleted){
                    val baseResult = syncWeightLog.executeUseCase(SyncWeightLog.RequestValues(it))
                    if (baseResult is BaseResult.Success){
                        this.updateWeightLog.executeUseCase(UpdateWeightLog.RequestValues(it))
                    }
                }
            }

            // Edited logs are synced again whether or not they are marked as deleted
            val weightLogsForEdit = getWeightLogByStatus.executeUseCase(GetWeightLogsByStatus.RequestValues(ObjectStatus.EDIT))

            weightLogsForEdit?.forEach {
                val baseResult = syncWeightLog.executeUseCase(SyncWeightLog.RequestValues(it))
                if (baseResult is BaseResult.Success){
                    this.updateWeightLog.executeUseCase(UpdateWeightLog.RequestValues(it))
                }
            }
        }

        /**
         * Sends four values through useCaseSendMetrixData: the advertising id (or "0" when
         * unavailable), the attribution id, the tracker token and the network. For each of the
         * last three, the value stored in UserTrackerHelper wins unless it is "0", in which case
         * the AdTrace SDK's current value is used. For example, if the stored adTraceId is "0" and
         * AdTrace.getAdid() returns null, nothing is sent. Any exception is printed and swallowed,
         * so callers never see a failure.
         */
        suspend fun syncAdTraceData() {
            try {
                // Suspends while the advertising id lookup runs on Dispatchers.Default; a null
                // result is sent as "0".
                val adIdCoroutines = getAdIdCoroutines(AppController.mContext())
                // A stored value of "0" means nothing was saved, so the SDK's own value is used
                val adTraceDataAttributionAdTraceId = if (UserTrackerHelper.adTraceId != "0") UserTrackerHelper.adTraceId else AdTrace.getAdid()
                // Only the attribution id is null-checked. A null attribution object, token or
                // network raises an exception (through the property access or `!!`), which the
                // catch below absorbs, and no data is sent.
                if (adTraceDataAttributionAdTraceId != null) {
                    useCaseSendMetrixData.execute(requestValue = UseCaseSendMetrixData.RequestValues(
                        adIdCoroutines ?: "0",
                        adTraceDataAttributionAdTraceId,
                        (if (UserTrackerHelper.adTraceTrackerToken != "0") UserTrackerHelper.adTraceTrackerToken else AdTrace.getAttribution().trackerToken)!!,
                        (if (UserTrackerHelper.adTraceNetwork != "0") UserTrackerHelper.adTraceNetwork else AdTrace.getAttribution().network)!!
                    ))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Runs every sync routine sequentially, each one suspending until its requests finish, in
         * the order listed. Failed items inside a routine do not stop the others, because failures
         * arrive as non-success results. An exception thrown out of a routine, however, propagates
         * from here and skips every routine after it. syncAdTraceData is not part of this
         * sequence.
         */
        suspend fun syncDataToServer() : Boolean
        {
            syncExerciseLog()
            syncQuickExerciseLog()
            syncFavoriteExercise()
            syncFoodLog()
            syncQuickFoodLog()
            syncPersonalFoodLog()
            syncPersonalFood()
            syncFavoriteFood()
            syncWeightLog()
            syncWaterLog()
            syncStepLog()
            syncUserProfile()
            syncImage()
            syncTrackingLog()
            syncFaq()
            syncDietMealLog()
            syncDietDayLog()
            syncShoppingListLog()



            // The returned value is always true when the function completes, so it reports that
            // the pass ran, not whether any upload succeeded.
            return true

        }
    }

}
