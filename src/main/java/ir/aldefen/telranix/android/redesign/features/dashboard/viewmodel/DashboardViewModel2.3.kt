package ir.aldefen.telranix.android.redesign.features.dashboard.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ir.aldefen.telranix.android.domain.diet.model.DietDomain
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGetDietCheatDaysLocal
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseSaveDietDataInLocal
import ir.aldefen.telranix.android.domain.user.campaign.model.CampaignModel
import ir.aldefen.telranix.android.domain.user.campaign.usecase.GetCurrentCampaignList
import ir.aldefen.telranix.android.domain.weight.weightlog.usecase.GetLastWeightLog
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.features.dashboard.model.CheatDay
import ir.aldefen.telranix.android.redesign.features.dashboard.model.DashboardCalorieAndFactsModel
import ir.aldefen.telranix.android.redesign.features.dashboard.model.DashboardDietTypeModel
import ir.aldefen.telranix.android.redesign.features.dashboard.util.DashboardDataGenerator
import ir.aldefen.telranix.android.redesign.helper.DateHelper
import ir.aldefen.telranix.android.redesign.helper.DietHelper
import ir.aldefen.telranix.android.redesign.util.notifyData
import java.util.Date
import kotlinx.coroutines.launch

class DashboardViewModel2(
    private val getLastWeightLog: GetLastWeightLog,
    private val useCaseSaveDietDataInLocal: UseCaseSaveDietDataInLocal,
    private val useCaseGetDietCheatDaysLocal: UseCaseGetDietCheatDaysLocal,
    private val getCurrentCampaignList: GetCurrentCampaignList
) : BaseViewModel() {

    companion object

    private fun generateDietLocally() {
        viewModelScope.launch(coroutineExceptionHandler) {
            // Without a loaded weight log, 75 is used as the weight for the generated diet.
            val lastLogWeight = lastWeightLog.value?.weightAmount ?: 75f
            val localDiet = DietHelper.generateLocalDiet(lastLogWeight, profile.value)

            useCaseSaveDietDataInLocal.executeUseCase(
                    UseCaseSaveDietDataInLocal.RequestValues(mutableListOf(localDiet))
            )

            // The active diet is reloaded only after the save, so it picks up the diet just
            // stored.
            getActiveDiet()
        }

    }

    private fun getCurrentCampaignList() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val response = getCurrentCampaignList.executeUseCase(GetCurrentCampaignList.RequestValue())
            if (response != null) {

                val campaignList: MutableList<CampaignModel> = mutableListOf()
                for (i in response) {
                    // This is midnight today, not the current instant.
                    val currentTime = DateHelper.getStartOfDayDateTime(Date())
                    val campaignStartTime = Date(i.startDate)
                    val campaignExpirationTime = Date(i.expirationDate)

                    // If campaign start date is today then it should be after the start of today.
                    val campaignStartTimeIsToday =
                            if (DateHelper.getMonthOfYear(currentTime) == DateHelper.getMonthOfYear(campaignStartTime)) {
                                DateHelper.getDayOfMonth(currentTime) == DateHelper.getDayOfMonth(
                                        campaignStartTime
                                )
                            } else {
                                false
                            }
                    // 1- Start date of campaign is before current date.
                    // 2- Expiration time is after current time.
                    val campaignIsAvailable = if (campaignStartTimeIsToday) {
                        // On the campaign's start day, the start must fall after midnight today,
                        // while expiry is always checked against the actual current time rather
                        // than start of day.
                        campaignStartTime.after(currentTime) && campaignExpirationTime.after(Date())
                    } else {
                        currentTime.after(campaignStartTime) && campaignExpirationTime.after(Date())
                    }
                    if (campaignIsAvailable) {
                        campaignList.add(i)
                    }
                }
                getCurrentCampaignListResponse.value =
                        campaignList.map { DashboardDataGenerator.getCampaignData(it) }.toMutableList()
            } else {
                // A null response publishes null rather than an empty list.
                getCurrentCampaignListResponse.value = null
            }
        }

    }

    private fun getDietCheatDays() {
        val dietEntityUI = activeDiet.value

        if (dietEntityUI != null) {
            // A non-personal diet without fasting has no cheat days, so the lookup is skipped and
            // every cheat flag is cleared.
            val condition = (!dietEntityUI.type.isPersonal() && dietEntityUI.fasting == null)
            if (condition) {
                dashboardDietTypeModel.value?.showCheatDayView = false
                dashboardDietTypeModel.value?.currentDayIsCheat = false
                dashboardCalorieAndFactsModel.value?.currentDayIsCheat = false
            } else {
                viewModelScope.launch(coroutineExceptionHandler) {

                    dashboardDietTypeModel.value?.showCheatDayView = true
                    dashboardDietTypeModel.value?.dietSelectedDay = dietSelectedDay

                    val response = useCaseGetDietCheatDaysLocal.executeUseCase(
                            UseCaseGetDietCheatDaysLocal.RequestValues(dietEntityUI.id)
                    )

                    // This overrides the earlier true, so the cheat day view stays visible only
                    // while dietDayToStart is zero or less.
                    dashboardDietTypeModel.value?.showCheatDayView = dietDayToStart <= 0

                    // Cheat days come back as day-number strings, so the current day is compared
                    // as text, defaulting to day 1 when unknown.
                    dashboardDietTypeModel.value?.currentDayIsCheat = response?.find {
                        it == (dashboardDietTypeModel.value?.dietCurrentDay ?: 1).toString()
                    } != null
                    dashboardCalorieAndFactsModel.value?.apply {
                        currentDayIsCheat = dashboardDietTypeModel.value?.currentDayIsCheat ?: false
                    }
                    // Initialize two slots for cheat days
                    dashboardDietTypeModel.value?.selectedCheatDays?.set(0,
                            CheatDay(day = 0, selected = false, availableToSelect = true))
                    dashboardDietTypeModel.value?.selectedCheatDays?.set(1,
                            CheatDay(day = 0, selected = false, availableToSelect = true))
                    // Add selected days to the list.
                    response?.forEachIndexed { index, s ->
                        dashboardDietTypeModel.value?.selectedCheatDays?.set(index,
                                CheatDay(day = s.toInt(), selected = true, availableToSelect = true))
                    }

                    // First day selection.
                    if (!dashboardDietTypeModel.value?.selectedCheatDays.isNullOrEmpty()
                            && dashboardDietTypeModel.value?.selectedCheatDays?.get(0)?.selected == false) {
                        // The second slot cannot be chosen until the first one is.
                        dashboardDietTypeModel.value?.selectedCheatDays?.get(1)?.availableToSelect = false
                        dashboardDietTypeModel.value?.selectedCheatDays?.get(1)?.errorMessage = R.string.not_select_first_day_of_cheat
                    }

                    // When the diet day is today and only the first slot is chosen, the second is
                    // locked with its own message.
                    if (dietDayIsToday()) {
                        if (!dashboardDietTypeModel.value?.selectedCheatDays.isNullOrEmpty()
                                && dashboardDietTypeModel.value?.selectedCheatDays?.get(0)?.selected == true
                                && dashboardDietTypeModel.value?.selectedCheatDays?.get(1)?.selected == false) {
                            dashboardDietTypeModel.value?.selectedCheatDays?.get(1)?.availableToSelect = false
                            dashboardDietTypeModel.value?.selectedCheatDays?.get(1)?.errorMessage = R.string.first_day_of_cheat_is_selected
                        }
                    }

                    // The models are changed in place, so observers only see the changes after
                    // this re-emit.
                    dashboardDietTypeModel.notifyData()
                    dashboardCalorieAndFactsModel.notifyData()

                }

            }

            // This runs before the launched lookup finishes, so it publishes only the synchronous
            // changes; the coroutine notifies again once the lookup is done.
            dashboardDietTypeModel.notifyData()
            dashboardCalorieAndFactsModel.notifyData()
        }
    }

    private val activeDiet = MutableLiveData<DietDomain>()

    val dashboardCalorieAndFactsModel = MutableLiveData<DashboardCalorieAndFactsModel>()
    val dashboardDietTypeModel = MutableLiveData<DashboardDietTypeModel>()
}
