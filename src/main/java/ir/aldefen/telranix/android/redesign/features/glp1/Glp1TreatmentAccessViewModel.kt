package ir.aldefen.telranix.android.redesign.features.glp1

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ir.aldefen.telranix.android.domain.common.baseusecase.UseCaseResult
import ir.aldefen.telranix.android.domain.glp1.IsGlp1Enabled
import ir.aldefen.telranix.android.domain.glp1.usecase.GetGlp1TreatmentAccess
import kotlinx.coroutines.launch

/**
 * Loads the GLP-1 treatment access and exposes it through [state].
 */
class Glp1TreatmentAccessViewModel(
    private val getTreatmentAccess: GetGlp1TreatmentAccess,
    private val isGlp1Enabled: IsGlp1Enabled,
) : ViewModel() {

    val state = MutableLiveData(Glp1TreatmentAccessUiState())

    private var lastRequestAt = 0L

    /** Loads when no access is known yet or the last request is over a minute old. */
    fun ensureLoaded() {
        val current = state.value
        // lastRequestAt starts at 0, so the first check always counts as stale.
        val stale = System.currentTimeMillis() - lastRequestAt > STALE_AFTER_MS
        // A running load is never restarted, even when stale.
        if (current?.loading == true) return
        if (current?.access == null || stale) refresh()
    }

    /**
     * Reloads the access unless a load is already running; resets the state
     * when GLP-1 is disabled.
     */
    fun refresh() {
        if (state.value?.loading == true) return
        // When disabled, any earlier access or error is cleared and no request is made.
        if (!isGlp1Enabled()) {
            state.value = Glp1TreatmentAccessUiState()
            return
        }
        // Stamped when the request starts, so staleness counts from the start of the load, even if
        // it later fails.
        lastRequestAt = System.currentTimeMillis()
        state.value = Glp1TreatmentAccessUiState(loading = true)
        viewModelScope.launch {
            val result = getTreatmentAccess.run(GetGlp1TreatmentAccess.RequestValue())
            state.value = when (result) {
                is UseCaseResult.Success -> Glp1TreatmentAccessUiState(access = result.data)
                is UseCaseResult.Failed, UseCaseResult.Unauthenticated -> Glp1TreatmentAccessUiState(error = true)
            }
        }
    }

    private companion object {
        const val STALE_AFTER_MS = 60_000L
    }
}
