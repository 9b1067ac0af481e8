/*
 * Backs a weight-entry screen. load turns an optional ISO date into local midnight, then fetches
 * the latest weight and a prefill value. save stores the entered weight for that date and fires a
 * one-shot success or failure event. Call load before save, or save stamps the current time.
 */
package ir.aldefen.telranix.android.redesign.features.glp1

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ir.aldefen.telranix.android.domain.glp1.Glp1Weight
import ir.aldefen.telranix.android.domain.glp1.RecordGlp1DoseWeight
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import kotlinx.coroutines.launch

/**
 * Loads the latest weight as a prefill and prior context, and commits the entered weight
 * via [RecordGlp1DoseWeight].
 */
class Glp1WeightLogViewModel(private val doseWeight: RecordGlp1DoseWeight) : ViewModel() {

    val prefill = MutableLiveData<Float?>()
    val previous = MutableLiveData<Glp1Weight?>()
    val saving = MutableLiveData(false)
    val saved = SingleLiveEvent<Boolean>()
    val failed = SingleLiveEvent<Boolean>()

    private var day: Date? = null
    private var loaded = false

    fun load(isoDay: String?) {
        // load runs only once per ViewModel, so later calls with a different date are ignored.
        if (loaded) return
        loaded = true
        // A null or unparseable string leaves day null, so lookups and save fall back to now.
        day = isoDay
            ?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
            ?.let { Date.from(it.atStartOfDay(ZoneId.systemDefault()).toInstant()) }
        viewModelScope.launch {
            // A failing lookup yields null instead of cancelling the coroutine.
            val latest = runCatching { doseWeight.latest() }.getOrNull()
            previous.value = latest
            // Prefill: the weight recorded on this date if any, else the latest known weight.
            prefill.value = runCatching { doseWeight.weightOn(day ?: Date()) }.getOrNull() ?: latest?.weight
        }
    }

    fun save(weight: Float) {
        // Ignores taps while a save is running. A thrown exception counts as false, and saving
        // resets before either event fires.
        if (saving.value == true) return
        saving.value = true
        viewModelScope.launch {
            val ok = runCatching { doseWeight.save(weight, day ?: Date()) }.getOrDefault(false)
            saving.value = false
            if (ok) saved.value = true else failed.value = true
        }
    }
}
