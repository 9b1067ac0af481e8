package ir.aldefen.telranix.android.redesign.features.glp1

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import ir.aldefen.telranix.android.domain.glp1.Glp1CourseStatus
import ir.aldefen.telranix.android.domain.glp1.Glp1Mode
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.FragmentGlp1TreatmentCompanionBinding
import ir.aldefen.telranix.android.redesign.features.base.BaseDualOptionsBottomSheetFragment
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.features.home.viewmodel.MainActionViewModel
import ir.aldefen.telranix.android.redesign.util.toast
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.util.concurrent.TimeUnit

class Glp1TreatmentCompanionFragment : TelranixFragment() {

    private val model: Glp1TreatmentViewModel by viewModel()
    private val mainActionViewModel: MainActionViewModel by sharedViewModel()
    private val treatmentAccessViewModel: Glp1TreatmentAccessViewModel by sharedViewModel()
    private var binding: FragmentGlp1TreatmentCompanionBinding? = null
    private var pendingOpenLog = false
    private var paywallLaunched = false
    private var accessChecked = false
    private var weightPromptShown = false

    private val historyAdapter = Glp1TreatmentRecordAdapter { id, _ -> showRecordActions(id) }
    /**
     * Archive rows ignore clicks. Only history rows open the record actions.
     */
    private val archiveAdapter = Glp1TreatmentRecordAdapter { _, _ -> }
    private val format by lazy { Glp1RecordFormat(requireContext()) }

    override fun onCreateView(      inflater: LayoutInflater,      container: ViewGroup?,      savedInstanceState: Bundle?,  ): View {
    binding = FragmentGlp1TreatmentCompanionBinding.inflate(inflater, container, false)
    // The binding was just assigned, so it is non-null here.
    return binding!!.root
    }

    override fun onDestroyView() {
        // Pending updates are cancelled before the binding is dropped. renderTrialBanner would
        // otherwise return early each minute while still rescheduling.
        trialBannerHandler.removeCallbacks(updateTrialBanner)
        binding?.skeleton?.root?.stopShimmer()
        // The adapters are fields and outlive the view. Detaching them lets the RecyclerViews be
        // released.
        binding?.history?.adapter = null
        binding?.archive?.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        trialBannerHandler.removeCallbacks(updateTrialBanner)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        renderTrialBanner()
        // Removing first keeps at most one pending update, even if onResume runs without a
        // matching onPause.
        trialBannerHandler.removeCallbacks(updateTrialBanner)
        trialBannerHandler.postDelayed(updateTrialBanner, TRIAL_BANNER_UPDATE_PERIOD_MILLIS)
        // Re-sync the access state whenever the screen comes back, once an access state exists;
        // before that, the load started in onViewCreated covers it.
          val needsAccess = treatmentAccessViewModel.state.value?.access != null
          // When the access state is still null, the ensureLoaded started in onViewCreated covers
          // it.
          if (needsAccess) treatmentAccessViewModel.refresh()
      }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_PENDING_OPEN_LOG, pendingOpenLog)
    }

    override fun onViewCreated(      view: View,      savedInstanceState: Bundle?,  ) {
    val binding = binding ?: return
        binding.setViewModel(model)
        binding.setLifecycleOwner(viewLifecycleOwner)
        mainActionViewModel.bottomNavigationLiveData.value = MainActionViewModel.BottomNavigationStatus.HIDE
        // Saved state wins over the arguments, so an open-log request that was already used is not
        // replayed after recreation. getBoolean never returns null, so the arguments are read only
        // when there is no saved bundle.
        pendingOpenLog =
            savedInstanceState?.getBoolean(KEY_PENDING_OPEN_LOG)
                ?: arguments?.getBoolean(KEY_OPEN_LOG)
                ?: false
        // Load the treatment access state; it drives the trial banner and the paywall.
        treatmentAccessViewModel.ensureLoaded()

        binding.back.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

        binding.history.layoutManager = LinearLayoutManager(requireContext())
        binding.history.adapter = historyAdapter
        binding.archive.layoutManager = LinearLayoutManager(requireContext())
        binding.archive.adapter = archiveAdapter
        binding.historyMore.setOnClickListener { showOnce(DIALOG_HISTORY) { Glp1HistoryDialog() } }
        binding.archiveMore.setOnClickListener {
            showOnce(DIALOG_ARCHIVES) { Glp1PreviousPeriodsSheet() }
        }
        binding.error.setOnClickListener { model.load() }
        binding.skeleton.root.startShimmer()
        binding.menu.setOnClickListener { showOnce(DIALOG_MANAGEMENT) { Glp1ManagementSheet() } }
        binding.log.setOnClickListener {
            // For a paused course the same button resumes it instead of opening the log sheet.
            if (model.state.value
                    ?.current
                    ?.status ==
                Glp1CourseStatus.PAUSED
            ) {
                model.resume()
            } else {
                openLogSheet()
            }
        }
        binding.addWeightLog.setOnClickListener { Glp1WeightLogSheet.showForChart(childFragmentManager) }
        binding.weightChart.setOnPointSelected { point ->
                binding.chartInfo.isVisible = point != null
                if (point != null) {
                        binding.chartInfo.text = chartInfo(point)
                    }
            }
        childFragmentManager.setFragmentResultListener(
            "glp1-weight-log-saved",
            viewLifecycleOwner,
        ) { _, _ -> model.load() }
        childFragmentManager.setFragmentResultListener(
            "glp1-log-injection-result",
            viewLifecycleOwner,
        ) { _, result ->
            model.recordDose(
                date = result.getLong("date"),
                dose = result.getString("dose") ?: "",
                site =
                    result.getString(
                        "site",
                    ),
                siteUnknown = result.getBoolean("siteUnknown"),
            )
        }
        childFragmentManager.setFragmentResultListener(
            "glp1-dose-actions-result",
            viewLifecycleOwner,
        ) { _, result ->
            val id = result.getString("recordId") ?: return@setFragmentResultListener
            // Results for a record that is no longer in the state are ignored. This covers a
            // record deleted while the actions sheet was open.
            if (model.record(id) == null) return@setFragmentResultListener
            when (result.getString("action")) {
                "edit" ->
                    showOnce(DIALOG_EDIT) { Glp1EditHistoryBottomSheet.newInstance(id) }
                "delete" -> {
                    val oral = model.state.value?.medication?.mode == Glp1Mode.DAILY_ORAL
                    BaseDualOptionsBottomSheetFragment
                        .newInstance(
                            primaryText = if (oral) R.string.glp1_delete_oral_action else R.string.glp1_delete_action,
                            secondaryText = R.string.close,
                            title =
                                getString(
                                    if (oral) {
                                        R.string.glp1_delete_oral_confirm
                                    } else {
                                        R.string.glp1_delete_injection_confirm
                                    },
                                ),
                            bottomSheetTitle = if (oral) R.string.glp1_delete_oral_title else R.string.glp1_delete_injection_title,
                            bottomSheetIcon = R.drawable.ic_delete,
                            onPrimary = { model.deleteRecord(id) },
                        ).show(childFragmentManager, "dialog_tag")
                }
            }
        }
        model.state.observe(viewLifecycleOwner, ::render)
        treatmentAccessViewModel.state.observe(viewLifecycleOwner) { s ->
            if (s.access?.hasTreatmentAccess == false) openGlp1Paywall()
            // accessChecked only goes from false to true. Later refreshes with loading set do not
            // bring the skeleton back.
            if (!s.loading) accessChecked = true
            renderSkeleton()
            renderTrialBanner()
        }
        binding.trialSubscribe.setOnClickListener {
            startActivity(glp1ShopIntent(requireContext()))
        }
    }

    // Leaves this screen once the course has ended; when there is nothing to navigate up to,
    // the activity is finished instead.
private fun leave() {
        // runCatching covers a fragment with no NavController. A null controller or a failed
        // navigateUp both lead to finishing the activity.
        val navigated = runCatching { findNavController() }.getOrNull()?.navigateUp() ?: false
        if (!navigated) requireActivity().finish()
    }

    // Opens the paywall once. When this screen could not navigate up, the activity is finished
    // so the paywall remains on its own.
    private fun openGlp1Paywall() {
        // The access observer fires on every emission. This flag keeps the paywall from starting
        // more than once per fragment instance.
        if (paywallLaunched) return
        paywallLaunched = true
          val act = requireActivity()
          // findNavController throws when the fragment has no NavController, which runCatching
          // turns into false. If going up fails, the activity is finished so only the paywall
          // remains.
          val wasFragment = runCatching { findNavController().navigateUp() }.getOrDefault(false)
          act.startActivity(glp1PaywallIntent(act))
          if (!wasFragment) act.finish()
      }

    private fun openLogSheet() {
        model.clearDoseFeedback()
        val state =
            model.state.value?.takeIf { it.medication != null } ?: return
        Glp1LogInjectionSheet
            .newInstance(
                state.medication!!,
                state.recordedDoseDates(),
                true,
                state.logSummary(),
            ).show(childFragmentManager, DIALOG_LOG)
    }

    private fun chartInfo(point: Glp1WeightChart.Selection): String =
            buildList {
                    // The weight is rounded to one decimal with HALF_UP, then trailing zeros are
                    // stripped: 72.35 shows 72.4, and 80.04 becomes 80.0 and shows 80. A zero
                    // result is replaced by a plain scale-0 zero so it prints as 0. toPlainString
                    // is needed because 80 stripped becomes 8E+1.
                    add("${point.weightKilograms.toBigDecimal().setScale(1, RoundingMode.HALF_UP)
                                .let { if (it.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else it.stripTrailingZeros() }
                                .toPlainString()
                                .persianDigits()} ${getString(R.string.glp1_weight_unit)}")
                    add(format.date(point.day))
                    point.dose?.let { add(getString(R.string.glp1_dose, label(it).persianDigits())) }
                }.joinToString(" • ")

    private fun render(ui: Glp1TreatmentUiState) {
    val binding = binding ?: return
    renderSkeleton()
    // The open-log request is used up on the first loaded render that has a medication. It is
    // cleared even when the course is not ACTIVE, so it never fires later. The sheet is opened on
    // a post, after this render returns.
    if (pendingOpenLog && !ui.loading && ui.medication != null) {
    pendingOpenLog = false; if (ui.current?.status == Glp1CourseStatus.ACTIVE) binding.root.post(::openLogSheet)
    }
    (
        childFragmentManager
        .findFragmentByTag(DIALOG_LOG) as? Glp1LogInjectionSheet
    )
    ?.showSubmissionState(ui)
    val current = ui.current

    // Rendering stops here because the screen is being left. No further views or dialogs are
    // touched.
    if (ui.courseEnded) {
    leave()
    return
    }

    // Surface an action failure once, then reset so it isn't shown again on the next render.
    if (ui.actionFailed) {
    // The failure is cleared before the toast, so a render triggered by the clear does not show it
    // twice.
    model.clearActionFailed(); requireContext().toast(getString(R.string.glp1_error))
    }

    // The weight prompt opens once per fragment instance. The flag is not saved, so a recreated
    // fragment can prompt again.
    if (ui.doseSaved && !weightPromptShown) {
    weightPromptShown = true
    val savedDoseDay = ui.savedDoseDay
    binding.root.post { Glp1WeightLogSheet.show(childFragmentManager, savedDoseDay) }
    }

        val oral = current?.mode == Glp1Mode.DAILY_ORAL
        val paused = current?.status == Glp1CourseStatus.PAUSED
        binding.log.setText(if (paused) R.string.glp1_resume else R.string.glp1_medication_save)
        // The log button resumes a paused course, or logs a dose for an active course with a
        // medication; it is disabled while loading. `isActivated` mirrors the enabled state.
        binding.log.isEnabled =
                !ui.loading &&
                        (
                                paused ||
                                        (
                                                ui.medication != null &&
                                                        current?.status ==
                                                        Glp1CourseStatus.ACTIVE
                                        )
                        )
        // isActivated follows isEnabled, so the button's styling tracks the enabled state.
        binding.log.isActivated = binding.log.isEnabled
        binding.menu.isEnabled = !ui.loading && current != null
        val showMedication = current != null
        binding.companionCard.root.isVisible = showMedication
        binding.doseTiles?.isVisible = showMedication
        binding.journeySummaryCard.isVisible = showMedication
        binding.companionCard.apply {
                medication.text = current?.medicationName.orEmpty()
                mode.setText(
                    when (current?.mode) {
                            Glp1Mode.DAILY_ORAL -> R.string.glp1_oral
                            Glp1Mode.DAILY_INJECTION -> R.string.glp1_daily
                            else -> R.string.glp1_weekly
                        },
                )
                active.setText(
                    if (paused) {
                            R.string.glp1_management_pause_action
                        } else {
                            R.string.glp1_active
                        },
                )
                active.setBackgroundResource(
                    if (paused) {
                            R.drawable.background_glp1_badge_paused
                        } else {
                            R.drawable.background_glp1_badge
                        },
                )
                active.setTextColor(
                    ContextCompat.getColor(
                            requireContext(),
                            if (paused) R.color.text_primary else R.color.text_on,
                        ),
                )
                // The timing and advice rows are hidden while the course is paused.
                listOf(timingDivider, timingBox, adviceDivider, adviceRow).forEach { it.isVisible = !paused }

                nextLabel.setText(
                    if (oral) {
                            R.string.glp1_next_oral
                        } else {
                            R.string.glp1_target_next_label
                        },
                )
                lastLabel.setText(
                    if (oral) {
                            R.string.glp1_last_oral
                        } else {
                            R.string.glp1_last_injection
                        },
                )
                val next = current?.timingDays
                this.next.text =
                    when {
                            next == null -> getString(R.string.glp1_unknown)
                            next == 0 -> getString(R.string.glp1_today)
                            // A negative timingDays means overdue by that many days. It is shown
                            // as a positive number.
                            next < 0 -> getString(R.string.glp1_overdue, -next)
                            else -> getString(R.string.glp1_target_days_remaining, next)
                        }.persianDigits()
                last.text =
                    if (current?.administeredToday == true) {
                            getString(R.string.glp1_today)
                        } else {
                            format.date(
                                ui.history.maxByOrNull { it.day.orEmpty() }
                                    ?.day,
                            )
                        }
                advice.text = current?.tip.orEmpty()
            }
        binding.dose.text = format.dose(current?.currentDose)
        binding.doseStep.text =
            current
                ?.currentDoseStep
                ?.toInt()
                ?.let {
                        // The dose step is 1-based into the string array. A step outside the array
                        // falls back to its number in Persian digits.
                        resources.getStringArray(R.array.glp1_dose_steps)
                            .getOrNull(it - 1)
                            ?: it.toString().persianDigits()
                    } ?: getString(R.string.glp1_unknown)
        binding.countLabel.setText(
            if (oral) {
                R.string.glp1_administration_count_oral
            } else {
                R.string.glp1_administration_count
            },
        )
        binding.count.text = format.count(current?.administrationCount, oral)
        binding.totalDose.text = format.dose(current?.totalDose)
        binding.week.text =
            current
                ?.treatmentWeek
                ?.toInt()
                ?.let { getString(R.string.glp1_target_week_number, it).persianDigits() } ?: getString(R.string.glp1_unknown)
        binding.weightChart.render(ui.chart, current?.mode)
        // The add-weight action and its divider show only when the chart has no weights yet.
        val addWeightLogVisible = ui.chart?.weights?.isEmpty() == true
        binding.addWeightLog.isVisible = addWeightLogVisible
        binding.addWeightLogDivider.isVisible = addWeightLogVisible

        // Only the first three records are listed. "More" appears when either the loaded list or
        // the reported total exceeds three.
        historyAdapter.submitList(format.historyRows(ui.history.take(3), oral))
        archiveAdapter.submitList(format.archiveRows(ui.archives.take(3)))
        binding.historyEmpty.isVisible = !ui.loading && ui.history.isEmpty()
        binding.archiveEmpty.isVisible = !ui.loading && ui.archives.isEmpty()
        // historyTotal can exceed the loaded list, so the larger of the two is used.
        binding.historyMore.isVisible = maxOf(ui.history.size, ui.historyTotal) > 3
        binding.historyMore.isEnabled = !ui.loading
        binding.archiveMore.isVisible = ui.archives.size > 3
    }

    private fun renderSkeleton() {
    val binding = binding ?: return
    val ui = model.state.value ?: return
    // && binds tighter than ||. The skeleton shows until the access state has loaded once, or
    // while loading with no course yet.
    val showSkeleton = !accessChecked || ui.loading && ui.current == null
    binding.skeleton.root.visibility = if (showSkeleton) View.VISIBLE else View.GONE
    if (showSkeleton) binding.skeleton.root.startShimmer() else binding.skeleton.root.stopShimmer()
    }

    /**
     * The handler runs on the main looper. The runnable reschedules itself every
     * TRIAL_BANNER_UPDATE_PERIOD_MILLIS (one minute) until it is removed in onPause or
     * onDestroyView.
     */
    private val trialBannerHandler = Handler(Looper.getMainLooper())
    private val updateTrialBanner =
        object : Runnable {
                override fun run() {
                    renderTrialBanner()
                    trialBannerHandler.postDelayed(this, TRIAL_BANNER_UPDATE_PERIOD_MILLIS)
                }
            }

    // Shows a trial countdown banner while the user has access with a trial end date still ahead;
    // hidden otherwise.
private fun renderTrialBanner() {
    val binding = binding ?: return
    // The banner view is nullable in the binding. Without it nothing is rendered.
    val trialBanner = binding.trialBanner ?: return
    val trailEndsAt = treatmentAccessViewModel.state.value?.access?.trialEndsAt
    val active = treatmentAccessViewModel.state.value?.access?.hasTreatmentAccess == true && trailEndsAt != null
    if (!active || trailEndsAt == null) {
    trialBanner.isVisible = false
    return
    }
            // A trial end at or before now hides the banner, the same as no trial.
            val remainingMillis = trailEndsAt.time - System.currentTimeMillis()
            if (remainingMillis <= 0) {
                    trialBanner.isVisible = false
                    return
                }
            val text =
                if (remainingMillis < TimeUnit.DAYS.toMillis(1)) {
                        // Under one day, hours are rounded up and capped at 23. For example, 1 ms
                        // left shows 1 hour, and 23 h 30 min would round to 24 but shows 23.
                        val hours =
                            ((remainingMillis + TimeUnit.HOURS.toMillis(1) - 1) / TimeUnit.HOURS.toMillis(1))
                                .coerceAtMost(23)
                        getString(
                                R.string.glp1_trial_countdown_hours,
                                hours.toString().persianDigits(),
                            )
                    } else {
                        // Hours are rounded up before being split into days and hours. For
                        // example, 26 h 10 min left gives totalHours 27, which shows as 1 day and
                        // 3 hours. So the banner never reads 0 hours while time remains.
                        val totalHours = (remainingMillis + TimeUnit.HOURS.toMillis(1) - 1) / TimeUnit.HOURS.toMillis(1)
                        val days = totalHours / 24
                        val hours = totalHours % 24
                        getString(
                            R.string.glp1_trial_countdown,
                            days.toString().persianDigits(),
                            hours.toString().persianDigits(),
                        )
                    }
            this.binding?.trialCountdown?.text = text
            trialBanner.isVisible = true
        }

    private fun showOnce(      tag: String,      create: () -> DialogFragment,  ) {
    // The tag check stops repeated taps from stacking duplicate dialogs while one is already
    // attached.
    if (childFragmentManager.findFragmentByTag(tag) == null) create().show(childFragmentManager, tag)
    }

    private fun showRecordActions(id: String) {
    showOnce(DIALOG_ACTIONS) { Glp1DoseActionsBottomSheet.newInstance(id) }
    }

    companion object {
    private const val DIALOG_LOG = "glp1-log-injection"
    private const val DIALOG_ACTIONS = "glp1-dose-actions"
    private const val DIALOG_EDIT = "glp1-edit-history"
    private const val KEY_OPEN_LOG = "open_log"
    private const val KEY_PENDING_OPEN_LOG = "pending_open_log"
    private const val TRIAL_BANNER_UPDATE_PERIOD_MILLIS = 60_000L
    private const val DIALOG_HISTORY = "glp1-history"
    private const val DIALOG_ARCHIVES = "glp1-previous-periods"
    private const val DIALOG_MANAGEMENT = "glp1-management"
    }
}
