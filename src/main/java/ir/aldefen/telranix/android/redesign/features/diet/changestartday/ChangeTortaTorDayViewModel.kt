/*
 * Lets a screen choose a new start day for a diet and apply it. The change goes to the server
 * first. On success, daily-fasting diets are refetched and synced, while other diets have the
 * returned start date, end date and update time written locally. Each successful path ends by
 * posting true to onSuccessChange, and a failure or null data posts text to errorMessage instead.
 * The day list comes separately from DietHelper, with the chosen day marked.
 */
package ir.aldefen.telranix.android.redesign.features.diet.changestartday

import androidx.lifecycle.viewModelScope
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.diet.model.DietChangeStartDayResponseDomain
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseChangeTortaTorDayLocal
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseChangeTortaTorDayRemote
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGetDietsFromRemote
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.features.diet.model.TortaTorDayModel
import ir.aldefen.telranix.android.redesign.helper.DietHelper
import ir.aldefen.telranix.android.redesign.helper.SyncDataFromServerHelper
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import kotlinx.coroutines.launch

class ChangeTortaTorDayViewModel(
    private val useCaseChangeTortaTorDayRemote: UseCaseChangeTortaTorDayRemote,
    private val useCaseChangeTortaTorDayLocal: UseCaseChangeTortaTorDayLocal,
    private val useCaseGetDietsFromRemote: UseCaseGetDietsFromRemote
) : BaseViewModel() {

    private val startDayModels = SingleLiveEvent<List<TortaTorDayModel>>()
    val errorMessage: SingleLiveEvent<String> = SingleLiveEvent()
    val onSuccessChange: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * Runs only after the server accepted the change, so the local copy takes the server's dates.
     * A null result from the local use case is reported as the base insert error.
     */
    private fun changeTortaTorDayLocal(dietId: String, data: DietChangeStartDayResponseDomain) {
        viewModelScope.launch(coroutineExceptionHandler) {
            val useCaseValues =
                UseCaseChangeTortaTorDayLocal.RequestValues(
                    dietId,
                    data.startDate,
                    data.endDate,
                    data.updatedAt
                )
            useCaseChangeTortaTorDayLocal.executeUseCase(useCaseValues)?.let {
                onSuccessChange.value = true
            } ?: run {
                errorMessage.value = defaultInsertError
            }
        }
    }

    /**
     * The fetched diets go through SyncDataFromServerHelper.syncDiet before success is posted. A
     * Success carrying null data is still reported as an error.
     */
    private fun getDiets() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val useCaseValue =
                UseCaseGetDietsFromRemote.RequestValues("2010-03-25T07:35:48.193Z")
            when (val result = useCaseGetDietsFromRemote.executeUseCase(useCaseValue)) {
                is BaseResult.Error -> errorMessage.value = result.message ?: defaultError
                is BaseResult.Success -> {
                    result.data?.let {
                        SyncDataFromServerHelper.syncDiet(it)
                        onSuccessChange.value = true
                    } ?: run { errorMessage.value = defaultError }
                }
            }
        }
    }

    /**
     * startDay is sent to the server unchanged. dietIsDailyFasting only picks which follow-up runs
     * after the server succeeds.
     */
    fun changeTortaTorDayRemote(
        dietId: String, startDay: Int,
        dietIsDailyFasting: Boolean
    ) {
        viewModelScope.launch(coroutineExceptionHandler) {
            val useCaseValue = UseCaseChangeTortaTorDayRemote.RequestValues(dietId, startDay)
            when (val result = useCaseChangeTortaTorDayRemote.executeUseCase(useCaseValue)) {
                is BaseResult.Error -> errorMessage.value = result.message ?: defaultError
                is BaseResult.Success -> {
                    result.data?.let {
                        // Daily-fasting diets are reloaded from the server instead of updated locally
                        if (dietIsDailyFasting) {
                            // getDiets and changeTortaTorDayLocal each launch their own coroutine,
                            // so this coroutine ends before they do, and they post the final
                            // result.
                            getDiets()
                        } else {
                            changeTortaTorDayLocal(dietId, it)
                        }
                    } ?: run { errorMessage.value = defaultError }
                }
            }
        }
    }


    /**
     * Observers subscribe here, while the overload below fills the list.
     */
    fun getStartDayModels(): SingleLiveEvent<List<TortaTorDayModel>> = startDayModels

    fun getStartDayModels(
        selectedStartDay: Int?
    ) {
        // For example, with selectedStartDay = 3 only the model whose day is 3 gets selected =
        // true, and with null every model stays unselected.
        val data = DietHelper.generateDaysData()
        data.forEach {
            it.selected = selectedStartDay?.let { day -> day == it.day } ?: false
        }
        // Posting the list, even an unchanged one, fires the observers of the getter above.
        startDayModels.value = data
    }
}
