/*
 * Holds a step progress bar's visibility, title string resource, icon drawable resource and
 * percent as LiveData for views to observe. Each setter writes straight to its field's value,
 * which LiveData requires on the main thread.
 */
package ir.aldefen.telranix.android.redesign.features.splash.viewmodel

import androidx.lifecycle.MutableLiveData
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel

class SplashNavigationViewModel : BaseViewModel() {

    /**
     * The bar starts hidden, with the complete_profile title, the ic_person icon and 0 percent.
     */
    val showStepBar = MutableLiveData(false)

    val stepBarTitle = MutableLiveData(R.string.complete_profile)

    val stepBarIcon = MutableLiveData(R.drawable.ic_person)

    val stepBarPercent = MutableLiveData(0f)

    fun hideStepBarView(){
        showStepBar.value = false
    }

    fun showStepBarView(){
        showStepBar.value = true
    }

    fun setStepBarIconRes(icon:Int){
        stepBarIcon.value = icon
    }

    fun setStepBarTitleText(title:Int){
        stepBarTitle.value = title
    }

    fun setStepBarPercentValue(percent:Float){
        stepBarPercent.value = percent
    }
}
