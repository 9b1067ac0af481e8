/*
 * Loads the onboarding tips once, when the view model is created, and publishes them through tips.
 * It also keeps a loading flag and the current pager position in LiveData that only this class
 * reads. A completion flag is stored in SharedPreferences so it survives restarts. The loading
 * coroutine runs in viewModelScope with the inherited coroutineExceptionHandler, so it is
 * cancelled when the view model is cleared.
 */
package ir.aldefen.telranix.android.redesign.features.food.ai.onboarding

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ir.aldefen.telranix.android.domain.food.ai.onboarding.model.TipModel
import ir.aldefen.telranix.android.domain.food.ai.onboarding.usecase.GetAiOnboardingTips
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import kotlinx.coroutines.launch

class AiOnboardingViewModel(
    private val getAiOnboardingTips: GetAiOnboardingTips,
    private val sharedPreferences: SharedPreferences
) : BaseViewModel() {

    private val _tips = MutableLiveData<List<TipModel>>()
    val tips: LiveData<List<TipModel>> = _tips

    private val _isLoading = MutableLiveData<Boolean>(false)
    private val isLoading: LiveData<Boolean> = _isLoading

    private val _currentPage = MutableLiveData<Int>(0)
    private val currentPage: LiveData<Int> = _currentPage

    init {
        // Runs from init, so callers never trigger loading themselves and each instance fetches
        // only once.
        loadTips()
    }

    private fun loadTips() {
        viewModelScope.launch(coroutineExceptionHandler) {
            _isLoading.value = true
            val response = getAiOnboardingTips.executeUseCase(
                GetAiOnboardingTips.RequestValues()
            )
            // A null response leaves tips unchanged, so observers get no new value; on the first
            // load that means no emission at all.
            if (response != null) {
                _tips.value = response
            }
            _isLoading.value = false
        }
    }

    fun setCurrentPage(position: Int) {
        _currentPage.value = position
    }

    /**
     * Positions are zero-based, so with totalPages 3 only position 2 returns true; with totalPages
     * 0 only -1 would match.
     */
    fun isLastPage(currentPosition: Int, totalPages: Int): Boolean {
        return currentPosition == totalPages - 1
    }

    fun isOnboardingCompleted(): Boolean {
        return sharedPreferences.getBoolean(ONBOARDING_COMPLETED_KEY, false)
    }

    fun markOnboardingCompleted() {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following isOnboardingCompleted call already sees true.
        sharedPreferences.edit().putBoolean(ONBOARDING_COMPLETED_KEY, true).apply()
    }

    companion object {
        private const val ONBOARDING_COMPLETED_KEY = "onboarding_completed"
    }
}
