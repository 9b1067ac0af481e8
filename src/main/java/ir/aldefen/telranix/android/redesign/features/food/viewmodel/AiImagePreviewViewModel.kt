/*
 * Uploads a food image for processing and exposes the outcome as an upload state plus one-shot
 * events. uploadImage moves uploadState from Idle to Loading, runs the upload use case, and maps
 * the result to Success with the returned request id or to Error with a message and optional code.
 * mResponseInsert fires once on success. mError fires for a null result and for errors whose code
 * AiImageUploadError does not recognise, so errors with a known code reach observers only through
 * uploadState.
 */
package ir.aldefen.telranix.android.redesign.features.food.viewmodel

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.food.ai.usecase.UploadFoodImageProcessing
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.features.food.ai.preview.AiImageUploadError
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent

import kotlinx.coroutines.launch

class AiImagePreviewViewModel(
    private val uploadFoodImageProcessing: UploadFoodImageProcessing
) : BaseViewModel() {

    private val _uploadState = MutableLiveData<UploadState>(UploadState.Idle)
    val uploadState: LiveData<UploadState> = _uploadState
    val mResponseInsert = SingleLiveEvent<Unit>()
    val mError = SingleLiveEvent<String?>()

    fun uploadImage(imagePath: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            _uploadState.value = UploadState.Loading
            val requestValues = UploadFoodImageProcessing.RequestValues(imagePath)
            val result = uploadFoodImageProcessing.executeUseCase(requestValues)
            when (result) {
                is BaseResult.Success -> {
                    val requestId = result.data
                    _uploadState.value = UploadState.Success(requestId)
                    mResponseInsert.call()
                }
                is BaseResult.Error -> {
                    // A missing message falls back to defaultError, so an Error state always
                    // carries a non-null message.
                    val message = result.message ?: defaultError
                    val errorCode = result.errorCode
                    _uploadState.value = UploadState.Error(message, errorCode)
                    Log.d("uploadFoodImageProcessing", "uploadImage: message=${result.message}, errorCode=$errorCode")
                    // Only errors with an unknown code are emitted through mError.
                    if (!AiImageUploadError.isKnown(result.errorCode)) {
                        mError.value = message
                    }
                }
                // A null result is treated as an error with no code and is reported both as state
                // and through mError.
                null -> {
                    _uploadState.value = UploadState.Error(defaultError)
                    mError.value = defaultError
                }
            }
        }
    }

    sealed class UploadState {
        object Idle : UploadState()

        object Loading : UploadState()

        data class Success(val requestId: String?) : UploadState()

        data class Error(val message: String, val errorCode: String? = null) : UploadState()
    }
}
