/*
 * Holds the cooking screen's observable state; the fragment observes bookmarkChanged and forwards
 * each value up the navigation stack.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe.cooking

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel

class RecipeCookingViewModel: BaseViewModel() {

    private var showShadow: MediatorLiveData<Boolean> = MediatorLiveData()
    var bookmarkChanged = MutableLiveData<Boolean>()
        /**
         * The private setter keeps the LiveData instance fixed, while its value can still be set.
         */
        private set
}
