/*
 * Loads the package shown in the shop popup and records two user actions as tracking logs.
 * getPopupPackage calls the package use case and reports back through one of two single-shot
 * events: the chosen package, or an error signal. The two tracking methods each build a one-entry
 * map of the tracking type, serialize it as JSON and insert it with the current time. Every call
 * launches its own coroutine in viewModelScope with the base class's coroutineExceptionHandler, so
 * callers get no return value and must observe the events instead.
 */
package ir.aldefen.telranix.android.redesign.features.shop.viewmodel

import androidx.lifecycle.viewModelScope
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.shop.packages.model.ClientPackageDataModel
import ir.aldefen.telranix.android.domain.shop.packages.usecase.GetShopPopupPackages
import ir.aldefen.telranix.android.domain.tracking.model.TrackingLog
import ir.aldefen.telranix.android.domain.tracking.model.TrackingParameter
import ir.aldefen.telranix.android.domain.tracking.model.TrackingType
import ir.aldefen.telranix.android.domain.tracking.usecase.InsertTrackingLog
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.koin.registry.CommonUtils

class ShopPopupViewModel(
    private val getShopPopupPackages: GetShopPopupPackages,
    private val insertTrackingLog: InsertTrackingLog
) : BaseViewModel() {

    /**
     * Fires once with the selected package; observers must be attached before getPopupPackage
     * completes.
     */
    val getPackageResponse = SingleLiveEvent<ClientPackageDataModel>()
    /**
     * Carries no data; it fires both for a use case error and for a successful but empty or null
     * list.
     */
    val getPackageError = SingleLiveEvent<Unit>()

    fun getPopupPackage() {
        viewModelScope.launch(coroutineExceptionHandler) {
            when (
                val result = getShopPopupPackages.executeUseCase(GetShopPopupPackages.RequestValues("MYKET"))
            ) {
                is BaseResult.Success -> {
                    val packageList = result.data
                    if (!packageList.isNullOrEmpty()) {
                        // Prefers the first package flagged isDefault, otherwise takes the first;
                        // for [A, B(default), C] this yields B, and for [A, B] with no flag it
                        // yields A. first() cannot throw here because the list was checked as
                        // non-empty.
                        getPackageResponse.value = packageList.firstOrNull { it.isDefault } ?: packageList.first()
                    } else {
                        getPackageError.call()
                    }
                }

                is BaseResult.Error -> getPackageError.call()
            }
        }
    }

    fun trackBackPressed() {
        viewModelScope.launch(coroutineExceptionHandler) {
            // Values are nullable strings because JSONObject is built from this map.
            val data: MutableMap<String, String?> = mutableMapOf()
            data[TrackingParameter.Type.key] = TrackingType.AfterRegisterBackPressed.key
            insertTrackingLog.executeUseCase(
                InsertTrackingLog.RequestValues(
                    TrackingLog(
                        date = CommonUtils.currentTimeMillis(),
                        data = JSONObject(data.toMap()).toString()
                    )
                )
            )
        }
    }

    /**
     * Same flow as trackBackPressed, differing only in the tracking type key written into the log.
     */
    fun trackDismissClicked() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val data: MutableMap<String, String?> = mutableMapOf()
            data[TrackingParameter.Type.key] = TrackingType.AfterRegisterDismiss.key
            insertTrackingLog.executeUseCase(
                InsertTrackingLog.RequestValues(
                    TrackingLog(
                        date = CommonUtils.currentTimeMillis(),
                        data = JSONObject(data.toMap()).toString()
                    )
                )
            )
        }
    }
}
