package ir.aldefen.telranix.android.redesign.features.dashboard.viewmodel

import ir.aldefen.telranix.android.domain.diet.model.DietMealAndFoodsModel
import ir.aldefen.telranix.android.domain.diet.model.DietMealStatus
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseChangeMealStatusLocal

private suspend fun DashboardViewModel2.runUpdateDietMealStatus(
    dietMealAndFoodsModel: DietMealAndFoodsModel,
    status: DietMealStatus
) {
    val previousStatus = dietMealAndFoodsModel.dietMealModelView.status
    dietMealAndFoodsModel.dietMealModelView.status = status

    // This is recomputed on every call, even when the status does not change.
    dietMealAndFoodsModel.dietMealModelView.showChangePackage =
        dietIsStarted() && dietDayIsToday() && !dietMealAndFoodsModel.dietMealModelView.isCheatDay && status == DietMealStatus.PENDING

    // The day status is refreshed before the early return, so it stays current for repeated
    // statuses.
    updateDayMealStatus(dietMealAndFoodsModel)

    // An unchanged status writes nothing locally or remotely.
    if (status == previousStatus) return

    useCaseChangeMealStatusLocal.executeUseCase(
        UseCaseChangeMealStatusLocal.RequestValues(
            dietMealAndFoodsModel.dietMealModelView.id,
            status.value
        )
    )

    updateDietMealStatusRemote(
        dietMealAndFoodsModel.dietMealModelView.meal.value,
        status.value,
        activeDietDashboardModel.value?.dietSelectedDay ?: 1
    )
}
