package ir.aldefen.telranix.android.redesign.features.glp1

import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetGlp1WeightLogBinding
import ir.aldefen.telranix.android.redesign.util.changeDigits
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.RoundedBottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/**
 * Bottom sheet that asks for the body weight: save it or skip. The day wording comes from
 * [Glp1WeightDayLabel]; loading and saving go through the Koin-provided [Glp1WeightLogViewModel].
 */
class Glp1WeightLogSheet : RoundedBottomSheetDialogFragment() {
    private var binding: BottomSheetGlp1WeightLogBinding? = null
    private val model: Glp1WeightLogViewModel by viewModel()

    // True when the sheet was opened from the chart screen; the success banner is hidden then.
    private val fromChart: Boolean by lazy { arguments?.getBoolean(ARG_FROM_CHART) == true }

    // Optional ISO date (yyyy-MM-dd) of the dose day the weight belongs to.
    private val doseDay: String? by lazy { arguments?.getString(ARG_DOSE_DAY) }

    // Set when the user took an explicit action (save / skip / close). Only then does a dismiss
    // report done.
    private var finishRequested = false

    companion object {
        // Opens the sheet after a dose; [doseDay] is the day the dose was taken on, if known.
        fun show(parent: FragmentManager, doseDay: String?) =
            show(parent, false, doseDay)

        // Opens the sheet from the chart screen.
        fun showForChart(parent: FragmentManager) = show(parent, true, null)

        private fun show(parent: FragmentManager, fromChart: Boolean, doseDay: String?) {
            // A sheet already registered under TAG blocks a second one.
            if (parent.findFragmentByTag(TAG) != null) return
            val sheet = Glp1WeightLogSheet()
            sheet.arguments = bundleOf(ARG_FROM_CHART to fromChart, ARG_DOSE_DAY to doseDay)
            sheet.show(parent, TAG)
        }

        private const val TAG = "glp1-weight-log"
        private const val ARG_FROM_CHART = "from_chart"
        private const val ARG_DOSE_DAY = "dose_day"
        private const val RESULT_DONE = "glp1-weight-log-done"

        // Fragment result sent to the parent when a weight was saved.
        private const val RESULT_WEIGHT_SAVED = "glp1-weight-log-saved"
    }

    // Report done on dismiss only after an explicit finish.
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A dismiss with no explicit finish sends nothing here; a cancel has already reported in
        // onCancel.
        if (finishRequested) reportDone()
    }

    // A cancel always reports done.
    override fun onCancel(dialog: DialogInterface) {
        reportDone()
        super.onCancel(dialog)
    }

    // Fire the completion result at most once (dismiss and cancel can overlap).
    private var completionReported = false

    // Skip / save / close: mark an explicit finish, then dismiss.
    private fun finishPrompt() {
        finishRequested = true
        dismiss()
    }

    private fun reportDone() {
        // A cancel runs onCancel and then also leads to onDismiss; this flag keeps the done result
        // to a single send.
        if (completionReported) return
        completionReported = true
        parentFragmentManager.setFragmentResult(RESULT_DONE, Bundle.EMPTY)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? =
        BottomSheetGlp1WeightLogBinding.inflate(inflater, container, false).also { binding = it }.root

    // When the dose day is not today, the question and the input hint name that day instead.
    private fun showDayCopy(b: BottomSheetGlp1WeightLogBinding) {
        // A missing or unparseable dose day keeps the default wording.
        val d = doseDay?.let { raw -> runCatching { LocalDate.parse(raw) }.getOrNull() } ?: return
        val today = LocalDate.now()
        val back = Glp1WeightDayLabel.daysBack(d, today)
        // A dose taken today keeps the default question and hint.
        if (back == 0) return
        val dayWord = Glp1WeightDayLabel.dayWord(
            back, getString(R.string.glp1_yesterday),
            resources.getStringArray(R.array.glp1_weekdays)[Glp1WeightDayLabel.weekdayIndex(d)],
            getString(R.string.glp1_weight_last_weekday),
        )
        b.question.text = getString(R.string.glp1_weight_day_question, dayWord)
        b.weightInputLayout.hint = getString(R.string.glp1_weight_day_hint, dayWord)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val b = binding ?: return
        b.lifecycleOwner = viewLifecycleOwner
        // show as a full-screen bottom sheet
        expandFullScreen(b.root)

        // The success banner is hidden when the sheet was opened from the chart.
        b.doseSuccessBanner.visibility = if (fromChart) View.GONE else View.VISIBLE

        showDayCopy(b)

        model.load(doseDay)
        b.weightInput.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        b.skip.setOnClickListener {
            finishPrompt()
        }
        b.close.setOnClickListener { finishPrompt() }
        b.save.setOnClickListener {
            val value = b.weightInput.text?.toString()?.changeDigits()?.toFloatOrNull()
            // Accepts 29.9 to 250 inclusive. Text that doesn't parse after changeDigits is null
            // and is rejected. "NaN" parses, but it falls outside the range.
            if (value == null || value !in 29.9f..250f) {
                b.weightInputLayout.error = getString(R.string.weight_range_message)
                return@setOnClickListener
            }
            b.weightInputLayout.error = null
            // Clears the message left by an earlier failed save before trying again.
            b.error.visibility = View.GONE
            model.save(value)
        }
        model.prefill.observe(viewLifecycleOwner) { prefill ->
            // Prefill without overwriting anything the user has already typed.
            if (prefill != null && b.weightInput.text.isNullOrBlank()) {
                b.weightInput.setText(weightLabel(prefill))
            }
        }
        model.previous.observe(viewLifecycleOwner) { previous ->
            b.previousWeight.visibility = if (previous != null) View.VISIBLE else View.GONE
            // Visibility is set first, so a null previous weight hides the row before the early
            // return.
            previous ?: return@observe
            b.previousWeightValue.text =
                getString(R.string.glp1_weight_previous, weightLabel(previous.weight).persianDigits())
            // A day that doesn't parse hides the date row but still shows the weight.
            val day = previous.day?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
            b.previousWeightDate.visibility = if (day != null) View.VISIBLE else View.GONE
            day?.let {
                b.previousWeightDate.text =
                    getString(R.string.glp1_weight_previous_date, relativeDay(it))
            }
        }
        model.saving.observe(viewLifecycleOwner) { saving ->
            b.save.isEnabled = !saving
            b.skip.isEnabled = !saving
        }
        model.saved.observe(viewLifecycleOwner) { saved ->
            if (saved) {
                // The saved result goes out before finishPrompt, so the parent gets it before the
                // done result that the dismiss sends.
                parentFragmentManager.setFragmentResult(RESULT_WEIGHT_SAVED, bundleOf())
                finishPrompt()
            }
        }
        model.failed.observe(viewLifecycleOwner) { failed ->
            if (failed) {
                b.error.text = getString(R.string.glp1_error)
                b.error.visibility = View.VISIBLE
            }
        }
    }

    override fun onDestroyView() {
        // The binding holds views, so it must not outlive the view; later callbacks that find null
        // do nothing.
        binding = null
        super.onDestroyView()
    }

    /**
     * One decimal, half up, trailing zeros dropped. 72.0f gives "72". 72.46f gives "72.5". 72.45f
     * widens to 72.4499998… and gives "72.4". toPlainString keeps 80.0 as "80" rather than "8E+1".
     */
    private fun weightLabel(value: Float): String =
        BigDecimal.valueOf(value.toDouble()).setScale(1, RoundingMode.HALF_UP).stripTrailingZeros()
            .toPlainString()

    // Today, yesterday, or the weekday name (the array starts on Saturday), in Persian digits.
    private fun relativeDay(date: LocalDate): String {
        val days = ChronoUnit.DAYS.between(date, LocalDate.now())
        // ISO weekdays run Monday=1 to Sunday=7, so (value + 1) % 7 moves Saturday to index 0:
        // Saturday 6 gives 0, Sunday 7 gives 1, Friday 5 gives 6.
        val label = when {
            // A date after today falls in here as well and is labelled today.
            days <= 0 -> getString(R.string.glp1_today)
            days == 1L -> getString(R.string.glp1_yesterday)
            else -> resources.getStringArray(R.array.glp1_weekdays)[(date.dayOfWeek.value + 1) % 7]
        }
        return label.persianDigits()
    }

}
