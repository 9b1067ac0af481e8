/*
 * A view model runs a step-by-step GLP-1 medication setup. It loads the medication catalog and any
 * saved draft, moves the draft between steps and saves each change. At the usage and reminder
 * steps it calls backend use cases before it advances or completes. Every state change goes
 * through operation, which sets busy, runs the work in viewModelScope and turns failures into
 * toast string resources. While busy is true, next, back and change do nothing, and change also
 * waits until loaded is true.
 */
package ir.aldefen.telranix.android.redesign.features.glp1

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ir.aldefen.telranix.android.domain.common.baseusecase.UseCaseResult
import ir.aldefen.telranix.android.domain.glp1.ActivateTreatmentCourseParams
import ir.aldefen.telranix.android.domain.glp1.Glp1CatalogMedication
import ir.aldefen.telranix.android.domain.glp1.Glp1Medication
import ir.aldefen.telranix.android.domain.glp1.Glp1SetupDraft
import ir.aldefen.telranix.android.domain.glp1.Glp1SetupRules
import ir.aldefen.telranix.android.domain.glp1.Glp1SetupStep
import ir.aldefen.telranix.android.domain.glp1.Glp1SetupUseCase
import ir.aldefen.telranix.android.domain.glp1.Glp1Usage
import ir.aldefen.telranix.android.domain.glp1.InitialDoseRecordParams
import ir.aldefen.telranix.android.domain.glp1.MedicationIntentParams
import ir.aldefen.telranix.android.domain.glp1.ReminderScheduleParams
import ir.aldefen.telranix.android.domain.glp1.usecase.ActivateGlp1Course
import ir.aldefen.telranix.android.domain.glp1.usecase.GetGlp1Medications
import ir.aldefen.telranix.android.domain.glp1.usecase.SetGlp1MedicationIntent
import ir.aldefen.telranix.android.domain.glp1.usecase.SyncGlp1Reminder
import ir.aldefen.telranix.android.domain.user.profile.usecase.GetUserProfile
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import java.time.Instant
import java.time.ZoneId
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

/**
 * owner keys the saved draft in useCase; source is sent as the intent source and as the course
 * activation source.
 */
class Glp1SetupViewModel(
    private val useCase: Glp1SetupUseCase,
    private val getMedications: GetGlp1Medications,
    private val setMedicationIntent: SetGlp1MedicationIntent,
    private val activateCourse: ActivateGlp1Course,
    private val syncReminder: SyncGlp1Reminder,
    private val getUserProfile: GetUserProfile,
    private val owner: String,
    private val source: String = "ONBOARDING"
) : ViewModel() {
    /**
     * This stays empty until a load succeeds, so medication is null until then.
     */
    var medications: List<Glp1Medication> = emptyList()
        private set
    /**
     * This becomes true only after a successful load; while it is false, change ignores calls and
     * next retries load.
     */
    private var loaded = false
    var openCompanionOnFinish = false
        private set
    val draft = MutableLiveData(Glp1SetupDraft())
    /**
     * It starts true, matching the load launched in init, so taps are ignored before the first
     * load finishes.
     */
    val busy = MutableLiveData(true)
    val toast = SingleLiveEvent<Int>()
    val finished = MutableLiveData(false)
    val userName = MutableLiveData<String?>()
    init {
        load()
        viewModelScope.launch {
            // A failing profile call or a blank name leaves userName null.
            userName.value = runCatching { getUserProfile.executeUseCase(GetUserProfile.RequestValues())?.name }
                .getOrNull()?.trim()?.takeIf { it.isNotEmpty() }
        }
    }
    /**
     * This is null when the catalog is empty or the draft has no matching medicationId.
     */
    val medication: Glp1Medication? get() = medications.find { it.id == draft.value?.medicationId }
    fun load() = operation {
        val result = getMedications.run(GetGlp1Medications.RequestValue())
        // A failed result or an empty catalog throws, so loaded stays false and the glp1_error
        // toast is shown.
        val catalog = dataOrNull(result)?.map { it.toSetupMedication() }?.takeIf { it.isNotEmpty() }
            ?: throw Glp1RequestException(R.string.glp1_error)
        medications = catalog
        // With no saved draft, a default draft is used.
        draft.value = useCase.load(owner)?.withMilligramDose() ?: Glp1SetupDraft()
        loaded = true
    }
    fun next() {
        if (busy.value == true) return
        if (!loaded) {
            load()
            return
        }
        val current = draft.value!!
        if (current.step == Glp1SetupStep.COMPLETE) {
            finish(true)
            return
        }
        // When validation fails, next returns silently without a toast.
        if (!Glp1SetupRules.valid(current.step, current, medication, System.currentTimeMillis())) return
        if (current.step == Glp1SetupStep.USAGE) {
            operation {
                ensureSuccess(
                    setMedicationIntent.run(
                        SetGlp1MedicationIntent.RequestValue(
                            MedicationIntentParams(intentFor(current.usage), source)
                        )
                    )
                )
                // NONE ends the flow right after the intent is sent: the saved draft is cleared
                // and openCompanionOnFinish stays false.
                if (current.usage != Glp1Usage.NONE) {
                    // The next step is the entry after the current one in the list computed for
                    // this draft and medication; with USAGE at index i, the step becomes steps[i +
                    // 1].
                    val steps = Glp1SetupRules.steps(current, medication)
                    changeDraft(current.copy(
                        step = steps[steps.indexOf(current.step) + 1]
                    ))
                } else {
                    useCase.clear(owner); finished.value = true
                }
            }
            return
        }
        if (current.step == Glp1SetupStep.REMINDER) {
            operation {
                val now = System.currentTimeMillis()
                // Completion is checked again with a fresh timestamp before any backend call, so
                // nothing is sent when it fails.
                if (!useCase.canComplete(current, medication, now)) {
                    throw Glp1RequestException(R.string.glp1_error)
                }
                if (current.usage != Glp1Usage.NONE) {
                    activateBackend(current)
                }
                // The draft shown afterwards is the setup returned by complete.
                useCase.complete(owner, current, medication, now)
                    .also { draft.value = it.setup }
            }
        } else {
            val steps = Glp1SetupRules.steps(current, medication)
            // change saves and publishes the new step; the busy check above means change will not
            // bail here.
            change { it.copy(step = steps[steps.indexOf(it.step) + 1]) }
        }
    }
    /**
     * Returns true when the press was handled, including while busy. Returns false only at the
     * first step, so the caller can handle it.
     */
    fun back(): Boolean {
        if (busy.value == true) return true
        val current = draft.value!!
        // Leaving the completed screen finishes without setting openCompanionOnFinish.
        if (current.step == Glp1SetupStep.COMPLETE) { finish(); return true }
        val steps = Glp1SetupRules.steps(current, medication)
        val previous = steps.indexOf(current.step) - 1
        if (previous < 0) return false
        change { it.copy(step = steps[previous]) }
        return true
    }
    /**
     * The transform runs at once on the current draft, but draft is only updated after save
     * succeeds; if save fails, the old draft stays and a toast appears.
     */
    fun change(transform: (Glp1SetupDraft) -> Glp1SetupDraft) {
        if (busy.value == true || !loaded) return
        val updated = transform(draft.value!!)
        operation {
            useCase.save(owner, updated)
            draft.value = updated
        }
    }
    /**
     * This runs inside an operation that is already active, where change would return early
     * because busy is true.
     */
    private suspend fun changeDraft(changed: Glp1SetupDraft) {
        useCase.save(owner, changed)
        draft.value = changed
    }
    private suspend fun activateBackend(current: Glp1SetupDraft) {
        val medicationId = current.medicationId ?: error("Missing medication")
        ensureSuccess(
            setMedicationIntent.run(
                SetGlp1MedicationIntent.RequestValue(
                    MedicationIntentParams(intentFor(current.usage), source)
                )
            )
        )
        // Reminder time is sent as minutes since midnight.
        val reminder = ReminderScheduleParams(
            current.reminder.enabled, current.reminder.hour * 60 + current.reminder.minute,
            Glp1SetupRules.reminderDayOfWeek(current, medication)
        )
        // An initial dose record is sent only for CURRENT usage with a last injection. Its time is
        // an ISO-8601 UTC instant and its site goes through siteName.
        val initialDose = current.takeIf {
            it.usage == Glp1Usage.CURRENT && it.lastInjection != null
        }?.let {
            InitialDoseRecordParams(
                Instant.ofEpochMilli(it.lastInjection!!).toString(), it.site?.name?.let { name -> siteName(name) }
            )
        }
        // A conflict maps to glp1_live_course_exists; any other failure, or a missing medication
        // or dose, gives the generic error toast.
        ensureSuccess(
            activateCourse.run(
                ActivateGlp1Course.RequestValue(
                    ActivateTreatmentCourseParams(
                        medicationId = medicationId,
                        currentDoseMicrograms = current.dose?.let(::milligramsToMicrograms)
                            ?: error("Missing dose"),
                        timeZone = ZoneId.systemDefault().id,
                        treatmentStartDate = current.startDate?.let {
                            // The start date becomes a local date in the device zone, such as
                            // 2024-03-05.
                            Instant.ofEpochMilli(it).atZone(ZoneId.systemDefault()).toLocalDate().toString()
                        },
                        activationSource = source,
                        initialDoseRecord = initialDose,
                        reminderSchedule = reminder
                    )
                )
            ),
            R.string.glp1_live_course_exists
        )
    }
    // A saved dose missing from the catalog is replaced by its milligram form when the catalog has that.
    private fun Glp1SetupDraft.withMilligramDose(): Glp1SetupDraft {
        // The draft is returned unchanged when its medication is missing from the catalog, it has
        // no dose, the dose is already allowed, or the converted dose is not allowed either.
        val current = medications.find { it.id == medicationId }?.doses ?: return this
        val mg = dose ?: return this
        if (mg in current) return this
        val legacy = mg.toDoubleOrNull()?.let(::doseInMilligrams)
        return if (legacy != null && legacy in current) copy(dose = legacy) else this
    }
    /**
     * The conflict resource is used only when one is passed and the result is a conflict;
     * otherwise glp1_error is used.
     */
    private fun ensureSuccess(result: UseCaseResult<*>, conflict: Int? = null) {
        if (result is UseCaseResult.Success<*>) return
        throw Glp1RequestException(
            if (result.isConflict() && conflict != null) conflict else R.string.glp1_error
        )
    }

    private fun finish(openCompanion: Boolean = false) = operation {
        // Clearing the saved draft first means the next launch starts from a default draft.
        useCase.clear(owner)
        openCompanionOnFinish = openCompanion
        finished.value = true
    }

    /**
     * A null usage throws, which operation shows as the generic error toast.
     */
    private fun intentFor(usage: Glp1Usage?): String = when (usage) {
        Glp1Usage.CURRENT -> "CURRENTLY_USING"
        Glp1Usage.PLANNED -> "PLANNING_TO_START"
        Glp1Usage.NONE -> "NOT_USING"
        null -> error("Missing GLP-1 usage")
    }

    // Runs the block while busy, showing a toast when it fails.
    private fun operation(block: suspend () -> Unit) {
        // busy is set before launch, so a second tap in the same frame is rejected.
        busy.value = true
        viewModelScope.launch {
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Glp1RequestException) {
                toast.value = e.messageRes
            } catch (e: Exception) {
                toast.value = R.string.glp1_error
            } finally {
                // busy is cleared after success, failure or cancellation alike.
                busy.value = false
            }
        }
    }

    /**
     * Draft site names are mapped to the names the backend takes; any name not listed becomes
     * RIGHT_UPPER_ARM.
     */
    private fun siteName(value: String): String = when (value) {
        "ABDOMEN_RIGHT" -> "RIGHT_ABDOMEN"
        "ABDOMEN_LEFT" -> "LEFT_ABDOMEN"
        "ARM_LEFT" -> "LEFT_UPPER_ARM"
        "THIGH_LEFT" -> "LEFT_THIGH"
        "THIGH_RIGHT" -> "RIGHT_THIGH"
        else -> "RIGHT_UPPER_ARM"
    }

    /**
     * Carries the string resource that operation shows as a toast.
     */
    class Glp1RequestException(val messageRes: Int) : Exception()

    /**
     * Doses become plain decimal text with no exponent notation, so they can be compared with the
     * draft's dose strings.
     */
    private fun Glp1CatalogMedication.toSetupMedication() = Glp1Medication(
        id = id,
        mode = mode,
        doses = allowedDoses.map { it.milligrams.toPlainString() },
        name = nameFa
    )
}
