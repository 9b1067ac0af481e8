/*
 * Holds camera screen state: whether the flash is on and whether loading is shown. toggleFlash
 * flips the flag and treats an unset value as off, and setLoading assigns loading directly.
 */
package ir.aldefen.telranix.android.redesign.features.food.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel

class CameraViewModel : BaseViewModel() {
    private val _flashEnabled = MutableLiveData(false)
    val flashEnabled: LiveData<Boolean> = _flashEnabled

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading

    fun toggleFlash() {
        _flashEnabled.value = !(_flashEnabled.value ?: false)
    }

    fun setLoading(loading: Boolean) {
        _isLoading.value = loading
    }
}
