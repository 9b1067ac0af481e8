/*
 * Sets the error-visibility event to showError and returns the view model's errorMessage live
 * data, so a caller raises the flag and gets the message in one call.
 */
package app.messages

import androidx.lifecycle.MutableLiveData
import ir.aldefen.telranix.android.redesign.features.account.loadData.LoadDataViewModel
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent

fun setFlagAndGetErrorMessage(
    showError: Boolean,
    isErrorVisible: SingleLiveEvent<Boolean>,
    viewModel: LoadDataViewModel,
): MutableLiveData<String> {
    isErrorVisible.value = showError
    return viewModel.errorMessage
}
