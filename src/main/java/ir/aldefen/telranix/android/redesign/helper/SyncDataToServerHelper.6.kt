package ir.aldefen.telranix.android.redesign.helper

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.exercise.favoriteexercise.usecase.GetFavoriteExerciseByStatus
import ir.aldefen.telranix.android.domain.exercise.favoriteexercise.usecase.SyncEditedFavoriteExercise
import ir.aldefen.telranix.android.domain.exercise.favoriteexercise.usecase.SyncNewFavoriteExercise
import ir.aldefen.telranix.android.domain.exercise.favoriteexercise.usecase.UpsertFavoriteExercise
import ir.aldefen.telranix.android.domain.food.favoritefood.usecase.GetFavoriteFoodByStatus
import ir.aldefen.telranix.android.domain.food.favoritefood.usecase.SyncEditFavoriteFood
import ir.aldefen.telranix.android.domain.food.favoritefood.usecase.SyncNewFavoriteFood
import ir.aldefen.telranix.android.domain.food.favoritefood.usecase.UpsertFavoriteFood
import org.koin.core.component.KoinComponent

// Coroutine routines that sync favorite exercises and favorite foods to the server.
// Members used here, declared elsewhere in this class:
//   private val getFavoriteExerciseByStatus: GetFavoriteExerciseByStatus
//   private val getFavoriteFoodByStatus: GetFavoriteFoodByStatus
//   private val syncEditFavoriteFood: SyncEditFavoriteFood
//   private val syncEditedFavoriteExercise: SyncEditedFavoriteExercise
//   private val syncNewFavoriteExercise: SyncNewFavoriteExercise
//   private val syncNewFavoriteFood: SyncNewFavoriteFood
//   private val upsertFavoriteExercise: UpsertFavoriteExercise
//   private val upsertFavoriteFood: UpsertFavoriteFood
abstract class SyncDataToServerHelper {
    companion object : KoinComponent {

        /**
         * Sends NEW favorite exercises first, then EDIT ones, one call at a time. A failed entry
         * does not stop the rest of the loop.
         */
        private suspend fun syncFavoriteExercise() {

            val newFavoriteExercise =
                getFavoriteExerciseByStatus.executeUseCase(GetFavoriteExerciseByStatus.RequestValues(ObjectStatus.NEW))

            // A null lookup result skips this pass entirely.
            newFavoriteExercise?.forEach {
                // New entries already flagged as deleted are never sent to the server and never
                // upserted locally.
                if (!it.isDeleted) {
                    val result =
                        syncNewFavoriteExercise.executeUseCase(SyncNewFavoriteExercise.RequestValues(it))
                    // The local upsert runs only after the server call returns Success. On any
                    // other result nothing is written locally, so the entry keeps its status and
                    // is picked up again on a later run.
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

            // Unlike the new-entry pass, edited entries are sent whatever their isDeleted flag.
            editedFavoriteExercise?.forEach {
                val result =
                    syncEditedFavoriteExercise.executeUseCase(SyncEditedFavoriteExercise.RequestValues(it))
                if (result is BaseResult.Success) {
                    upsertFavoriteExercise.executeUseCase(UpsertFavoriteExercise.RequestValues(it))
                }
            }
        }

        /**
         * Mirrors syncFavoriteExercise for favorite foods, with the same order, the same skip of
         * deleted new entries and the same success-only upsert.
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

            editedFavoriteFood?.forEach {
                val result =
                    syncEditFavoriteFood.executeUseCase(SyncEditFavoriteFood.RequestValues(it))
                if (result is BaseResult.Success) {
                    upsertFavoriteFood.executeUseCase(UpsertFavoriteFood.RequestValues(it))
                }
            }
        }

    }
}
