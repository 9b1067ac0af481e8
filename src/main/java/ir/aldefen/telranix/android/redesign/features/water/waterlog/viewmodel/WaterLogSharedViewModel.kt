/*
 * Holds one integer SingleLiveEvent, named for snackbar requests, that any observer of this
 * ViewModel can share.
 */
package ir.aldefen.telranix.android.redesign.features.water.waterlog.viewmodel

import androidx.lifecycle.ViewModel
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent

class WaterLogSharedViewModel : ViewModel() {
    val showSnackbarLiveData = SingleLiveEvent<Int>()
}
