package ir.aldefen.telranix.android.redesign.helper

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.ObjectStatus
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
import ir.aldefen.telranix.android.domain.image.usecase.GetImagesByStatus
import ir.aldefen.telranix.android.domain.image.usecase.SyncImageToServer
import ir.aldefen.telranix.android.domain.image.usecase.UpdateImage
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class SyncDataToServerHelper {

    /**
     * Each `by inject` resolves its use case from Koin on first access, not when the companion is
     * created.
     */
    companion object : KoinComponent {

        // region ---> private interactor
        private val getFoodLogByStatus by inject<GetFoodLogByStatus>()
        private val syncNewFoodLog by inject<SyncNewFoodLog>()
        private val syncEditFoodLog by inject<SyncEditFoodLog>()
        private val syncImageToServer by inject<SyncImageToServer>()
        private val updateImage by inject<UpdateImage>()
        private val getImagesByStatus by inject<GetImagesByStatus>()
        private val updateFoodLogStatus by inject<UpdateFoodLogStatus>()
        private val updatePersonalFoodStatus by inject<UpdatePersonalFoodStatus>()
        private val updatePersonalFoodLogs by inject<UpdatePersonalFoodLogs>()
        private val getChangedPersonalFood by inject<GetChangedPersonalFoods>()
        private val getChangedPersonalFoodLogs by inject<GetChangedPersonalFoodLogs>()
        private val syncToServerPersonalFood by inject<SyncToServerPersonalFood>()
        private val syncToServerPersonalFoodLog by inject<SyncToServerPersonalFoodLog>()
        // endregion

        // region ---> private methods
        private suspend fun syncFoodLog() {

            // A null result skips this pass entirely.
            getFoodLogByStatus.executeUseCase(GetFoodLogByStatus.RequestValues(ObjectStatus.NEW))
                ?.forEach {


                    // Deleted NEW logs are never sent and their status is not updated here, so the
                    // same query returns them again on every pass.
                    if (!it.isDeleted()) {
                        val result = syncNewFoodLog.executeUseCase(
                            SyncNewFoodLog.RequestValues(it)
                        )

                        // The local status is updated only after the server accepts the log. On
                        // failure it is left as fetched, so the next run retries it.
                        if (result is BaseResult.Success) {

                            updateFoodLogStatus.executeUseCase(UpdateFoodLogStatus.RequestValues(it))

                        }


                    }

                }


            // Unlike the NEW pass, EDIT logs are sent without an isDeleted check.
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

        private suspend fun syncImage() {

            getImagesByStatus.executeUseCase(
                GetImagesByStatus.RequestValues(
                    ObjectStatus.NEW
                )
            )?.forEach {


                // Same rule as food logs: deleted NEW images are skipped, and an image is updated
                // locally only after a successful upload.
                if (!it.isDeleted()) {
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

        private suspend fun syncPersonalFood() {

            // A null or empty list sends no request.
            getChangedPersonalFood.executeUseCase(GetChangedPersonalFoods.RequestValues())

                ?.takeIf { it.isNotEmpty() }?.let {

                    // All changed personal foods go in one request, so the result is
                    // all-or-nothing. On success every item is updated one by one; on failure none
                    // are.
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

        private suspend fun syncPersonalFoodLog() {

            getChangedPersonalFoodLogs.executeUseCase(GetChangedPersonalFoodLogs.RequestValues())
                ?.takeIf { it.isNotEmpty() }?.let {

                    // This sends a single batch, and on success the whole list is updated in one
                    // call rather than per item.
                    if (syncToServerPersonalFoodLog.executeUseCase(SyncToServerPersonalFoodLog.RequestValues(it)) is BaseResult.Success) {

                        updatePersonalFoodLogs.executeUseCase(UpdatePersonalFoodLogs.RequestValues(it))

                    }

                }

        }
        // endregion
    }

}
