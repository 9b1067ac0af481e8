package ir.aldefen.telranix.android.redesign.helper

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.food.shoppinglist.usecase.CreateShoppingListsUseCase
import ir.aldefen.telranix.android.domain.food.shoppinglist.usecase.DropShoppingListUseCase
import ir.aldefen.telranix.android.domain.food.shoppinglist.usecase.GetDeletedShoppingLisUseCase
import ir.aldefen.telranix.android.domain.food.shoppinglist.usecase.GetShoppingListByStatusUseCase
import ir.aldefen.telranix.android.domain.food.shoppinglist.usecase.SyncDeleteShoppingListUseCase
import ir.aldefen.telranix.android.domain.food.shoppinglist.usecase.SyncEditShoppingListUseCase
import ir.aldefen.telranix.android.domain.food.shoppinglist.usecase.SyncNewShoppingListUseCase
import ir.aldefen.telranix.android.domain.food.shoppinglist.usecase.UpdateShoppingListStatusUseCase
import ir.aldefen.telranix.android.domain.step.steplog.usecase.GetStepLogByStatus
import ir.aldefen.telranix.android.domain.step.steplog.usecase.SyncStepLog
import ir.aldefen.telranix.android.domain.step.steplog.usecase.UpdateStepLog
import org.koin.core.component.KoinComponent

// The suspend routines below push locally pending shopping lists and
// step logs to the server and then update their sync status.
// Members used here, declared in other parts of the class:
//   private val createShoppingListsUseCase: CreateShoppingListsUseCase
//   private val dropShoppingListUseCase: DropShoppingListUseCase
//   private val getDeletedShoppingLisUseCase: GetDeletedShoppingLisUseCase
//   private val getShoppingListByStatusUseCase: GetShoppingListByStatusUseCase
//   private val getStepLogByStatus: GetStepLogByStatus
//   private val syncDeleteShoppingListUseCase: SyncDeleteShoppingListUseCase
//   private val syncEditShoppingListUseCase: SyncEditShoppingListUseCase
//   private val syncNewShoppingListUseCase: SyncNewShoppingListUseCase
//   private val syncStepLog: SyncStepLog
//   private val updateShoppingListStatusUseCase: UpdateShoppingListStatusUseCase
//   private val updateStepLog: UpdateStepLog
abstract class SyncDataToServerHelper {
    companion object : KoinComponent {
        /**
         * Runs three passes in a fixed order: deletes, then NEW lists, then EDIT lists. Each pass
         * sends its whole batch in one call.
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
                // If the delete sync fails, every deleted list keeps its status and is sent again
                // on the next run.
                if (syncDeleteResult is BaseResult.Success) {
                    //for discard

                    val forDiscard = deleteShoppingListsResult.filterNot { it.isUserHistory }
                    if (!forDiscard.isNullOrEmpty()) {
                        dropShoppingListUseCase.executeUseCase(DropShoppingListUseCase.RequestValues(
                            forDiscard))
                    }
                    // Deleted lists that are user history stay in storage and are only marked
                    // SYNC, so the delete is not sent again.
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
                if (syncNewResult is BaseResult.Success) {
                    val localDataWithServerId = syncNewResult.data
                    if (localDataWithServerId != null) {
                        // The pending lists are dropped and then re-created from the server's
                        // response, so the local copies pick up the server-assigned ids. The drop
                        // must come first so the old local rows are removed before the new ones
                        // are inserted. If the response holds no data, nothing changes here and
                        // the lists stay NEW until the next run.
                        dropShoppingListUseCase.executeUseCase(DropShoppingListUseCase.RequestValues(
                            newShoppingListsResult))
                        // The returned items are marked SYNC before they are inserted, so the next
                        // run will not send them again as new.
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
         * A null result from either query skips that pass.
         */
        private suspend fun syncStepLog() {
            val newStepLogResult =
                getStepLogByStatus.executeUseCase(GetStepLogByStatus.RequestValues(ObjectStatus.NEW))
            // Step logs are sent one at a time, so one failure does not block the others. NEW logs
            // flagged as deleted are never sent and keep their status.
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
            // Unlike the NEW pass, EDIT logs are sent even when they are flagged as deleted.
            editStepLogResult?.forEach { stepLog ->
                val syncEditStatusResult =
                    syncStepLog.executeUseCase(SyncStepLog.RequestValues(stepLog))
                if (syncEditStatusResult is BaseResult.Success) {
                    updateStepLog.executeUseCase(UpdateStepLog.RequestValues(stepLog))
                }
            }
        }
    }
}
