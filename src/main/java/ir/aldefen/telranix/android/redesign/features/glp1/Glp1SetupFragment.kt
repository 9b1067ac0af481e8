/*
 * Runs a multi-step GLP-1 setup wizard on top of the view model's draft. Each draft change
 * triggers a full redraw. That redraw hides every optional section, shows the pieces the current
 * step needs, and submits the option rows to the adapter. User input never edits the views
 * directly: taps call model.change with a copied draft, and the draft observer then redraws, so
 * data always flows from view to model to observer to render. Bottom sheets for the disclaimer,
 * dose help and reminder time are shown in the child fragment manager under fixed tags. When the
 * model reports finished, the arguments decide the exit.
 */
package ir.aldefen.telranix.android.redesign.features.glp1

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import ir.aldefen.telranix.android.domain.account.auth.IAuthRepository
import ir.aldefen.telranix.android.domain.glp1.Glp1Mode
import ir.aldefen.telranix.android.domain.glp1.Glp1SetupDraft
import ir.aldefen.telranix.android.domain.glp1.Glp1SetupRules
import ir.aldefen.telranix.android.domain.glp1.Glp1SetupStep
import ir.aldefen.telranix.android.domain.glp1.Glp1Site
import ir.aldefen.telranix.android.domain.glp1.Glp1Usage
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.FragmentGlp1SetupBinding
import ir.aldefen.telranix.android.redesign.features.account.loadData.util.LoadDataEnum
import ir.aldefen.telranix.android.redesign.features.base.BaseOneOptionBottomSheetFragment
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.util.JDF
import ir.aldefen.telranix.android.redesign.util.toast
import java.io.Serializable
import java.util.Calendar
import java.util.Locale
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Keeps no wizard state of its own beyond view references and the last rendered step; the draft in
 * the view model is the single source of truth for every screen element.
 */
class Glp1SetupFragment : TelranixFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; every helper returns early when it is
     * null, so observer callbacks arriving without a view do nothing.
     */
    private var binding: FragmentGlp1SetupBinding? = null
    /**
     * Created when the fragment is constructed; its result callback is empty, so the grant or
     * denial is not acted on here.
     */
    private val notificationPermission: ActivityResultLauncher<String> = glp1NotificationPermissionLauncher { }
    /**
     * The view model is keyed by user id and entry source; with no user id the literal
     * "ui-preview" is passed. auth is injected lazily, so being declared below this line does not
     * matter.
     */
    private val model: Glp1SetupViewModel by viewModel { parametersOf(auth.getUserIdSync() ?: "ui-preview", entrySource) }
    private val optionsAdapter = Glp1OptionsAdapter()
    /**
     * Holds the three picker views, so it is dropped with the view and rebuilt in onViewCreated.
     */
    private var startWheels: Glp1StartDateWheels? = null
    /**
     * Remembers the step last drawn, so render can tell entering a step from redrawing the same
     * one: wheels are re-seeded and the scroll reset only on entry.
     */
    private var renderedStep: Glp1SetupStep? = null

    private val auth: IAuthRepository by inject()

    /**
     * A missing argument means "ONBOARDING"; in this class only "PROFILE" changes behaviour.
     */
    private val entrySource get() = arguments?.getString("entrySource") ?: "ONBOARDING"
    private val fromProfile get() = entrySource == "PROFILE"
    /**
     * Both null arguments and a missing key give false.
     */
    private val opensCompanion get() = arguments?.getBoolean("openCompanionOnComplete", false) ?: false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentGlp1SetupBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // The adapter is a field that outlives the view, so it is detached and emptied before the
        // binding goes, leaving it no link to the destroyed list and no stale rows.
        binding?.glp1Options?.adapter = null
        optionsAdapter.submitItems(emptyList())
        binding = null
        startWheels = null
        // Clearing this makes the next view's first render treat its step as new, re-seeding the
        // wheels and resetting the scroll.
        renderedStep = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val screen = binding ?: return
        screen.setViewModel(model)
        screen.lifecycleOwner = viewLifecycleOwner
        // One column here; render switches to two for the chip steps.
        screen.glp1Options.layoutManager = GridLayoutManager(requireContext(), 1)
        screen.glp1Options.adapter = optionsAdapter
        // System back goes through goBack, so it first steps back inside the wizard; the callback
        // is removed with the view lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = goBack()
        })
        // The reminder sheet's hour, minute and weekday are merged into the draft. getInt returns
        // 0 for a missing key, so a bundle lacking a field sets that field to 0.
        childFragmentManager.setFragmentResultListener("glp1-setup-sheet-result", viewLifecycleOwner) { _, bundle ->
            model.change {
                it.copy(
                    reminder = it.reminder.copy(
                        hour = bundle.getInt("hour"),
                        minute = bundle.getInt("minute"),
                        weekday = bundle.getInt("weekday")
                    )
                )
            }
        }
        // The wheels call selectStartDate whenever the user settles on a date.
        startWheels = Glp1StartDateWheels(
            requireContext(),
            screen.glp1DayPicker,
            screen.glp1MonthPicker,
            screen.glp1YearPicker,
            ::selectStartDate,
        )
        // Tapping the summary commits the date currently centred on the wheels; nothing happens
        // while the start is marked unknown.
        screen.glp1StartSummary.setOnClickListener {
            val draft = model.draft.value
            if (draft != null && !draft.startUnknown) {
                startWheels?.let { selectStartDate(it.centeredDate) }
            }
        }
        screen.glp1Next.setOnClickListener {
            val draft = model.draft.value ?: return@setOnClickListener
            // Medication users must accept the disclaimer before leaving the usage step
            if (draft.step == Glp1SetupStep.USAGE && draft.usage != Glp1Usage.NONE && !draft.disclaimerAccepted) {
                showDisclaimer()
            } else {
                model.next()
            }
        }
        screen.glp1Back.setOnClickListener { goBack() }
        screen.glp1Close.setOnClickListener { goBack() }
        // toast emits string resource ids.
        model.toast.observe(viewLifecycleOwner) { requireContext().toast(getString(it)) }
        model.draft.observe(viewLifecycleOwner) { render(it!!) }
        // The name feeds the completion title, so a late name triggers a redraw of the current
        // draft.
        model.userName.observe(viewLifecycleOwner) { render(model.draft.value ?: return@observe) }
        // busy affects only buttons and the spinner, so only the controls are refreshed.
        model.busy.observe(viewLifecycleOwner) { updateControls() }
        model.finished.observe(viewLifecycleOwner) { finished ->
            if (!finished) return@observe
            // Without a NavController the fragment sits directly in an activity, which is closed
            // with RESULT_OK.
            if (findNavControllerOrNull() == null) {
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
                return@observe
            }
            // The companion opens only when the caller asked and the model agrees. Popping
            // glp1_setup_graph inclusively removes the setup, so back from the companion cannot
            // re-enter the finished wizard.
            if (opensCompanion && model.openCompanionOnFinish) {
                findNavController().navigate(
                    R.id.glp1_graph,
                    null,
                    NavOptions.Builder().setPopUpTo(R.id.glp1_setup_graph, true).build()
                )
                return@observe
            }
            // Home's callers (the target tab's card, the log center) ask for the companion; a setup they
            // open that ends without it goes back to them, as the profile's and the data loading's do.
            if (fromProfile || opensCompanion || arguments?.getBoolean("fromLoadData", false) == true) {
                findNavController().navigateUp()
                return@observe
            }
            // "registration" defaults to true, so a missing argument counts as sign-up; only an
            // explicit false gives FROM_LOGIN.
            val source = if (arguments?.getBoolean("registration", true) != false) LoadDataEnum.FROM_SIGN_UP
            else LoadDataEnum.FROM_LOGIN
            findNavController().navigate(Glp1SetupFragmentDirections.actionGlp1SetupFragmentToLoadDataFragment(source))
        }
    }

    /**
     * When back() returns true, the model consumed the step back. Otherwise the screen is left:
     * callers that return navigate up, and everything else, including a returning caller with no
     * NavController, finishes the activity.
     */
    private fun goBack() {
        if (model.back()) return
        val navController = findNavControllerOrNull()
        val returnsToCaller = fromProfile || opensCompanion || arguments?.getBoolean("fromLoadData", false) == true
        if (returnsToCaller && navController != null) navController.navigateUp()
        else requireActivity().finish()
    }

    /**
     * findNavController throws when no NavController is found; runCatching turns that into null.
     */
    private fun findNavControllerOrNull(): NavController? = runCatching { findNavController() }.getOrNull()

    /**
     * Every optional section is hidden first and re-shown by its step's branch, so nothing from
     * the previous step lingers. Options accumulate in a list and are submitted once at the end.
     */
    private fun render(draft: Glp1SetupDraft) {
        val screen = binding ?: return
        val options = mutableListOf<Glp1Option>()
        // The last-injection and site steps lay their chips out in two columns.
        val needsConfirmation = draft.step in setOf(Glp1SetupStep.LAST_INJECTION, Glp1SetupStep.SITE)
        screen.glp1Body.isVisible = false
        screen.glp1Link.isVisible = false
        screen.glp1Unknown.isVisible = false
        screen.glp1ReminderCard.isVisible = false
        screen.glp1Status.isVisible = false
        screen.glp1StartDate.isVisible = false
        val completedStep = draft.step == Glp1SetupStep.COMPLETE
        screen.glp1CompleteCard.isVisible = completedStep
        // Plays the completion animation only if it is idle at progress 0, so redraws while on
        // COMPLETE do not restart it.
        if (completedStep && !screen.glp1CompleteAnimation.isAnimating && screen.glp1CompleteAnimation.progress == 0f) {
            screen.glp1CompleteAnimation.playAnimation()
        }
        (screen.glp1Options.layoutManager as GridLayoutManager).spanCount = if (needsConfirmation) 2 else 1
        val optionParams = screen.glp1Options.layoutParams as ViewGroup.MarginLayoutParams
        // The margins are negative and given in dp. At density 2.0, chip steps get -16 px and
        // other steps get -12 px.
        val optionMargin = -(if (needsConfirmation) 8 else 6) * resources.displayMetrics.density
        optionParams.marginStart = optionMargin.toInt()
        optionParams.marginEnd = optionMargin.toInt()
        screen.glp1Options.layoutParams = optionParams
        val titleRes = when (draft.step) {
            Glp1SetupStep.USAGE -> R.string.glp1_usage_title
            Glp1SetupStep.MEDICATION -> R.string.glp1_medication_title
            Glp1SetupStep.DOSE -> R.string.glp1_dose_title
            Glp1SetupStep.START_DATE -> R.string.glp1_start_title
            Glp1SetupStep.LAST_INJECTION -> R.string.glp1_last_title
            Glp1SetupStep.SITE -> R.string.glp1_site_title
            Glp1SetupStep.REMINDER -> R.string.glp1_reminder_title
            Glp1SetupStep.COMPLETE -> R.string.glp1_complete_title
        }
        val userName = model.userName.value
        // Falls back to the generic title until the user name has loaded.
        screen.glp1Title.text = if (completedStep && userName != null) getString(R.string.glp1_complete_title_named, userName)
        else getString(titleRes)
        val titleGravity = if (completedStep) Gravity.CENTER else Gravity.START or Gravity.CENTER_VERTICAL
        screen.glp1Title.gravity = titleGravity
        screen.glp1Body.gravity = titleGravity
        val titleParams = screen.glp1Title.layoutParams as ViewGroup.MarginLayoutParams
        titleParams.bottomMargin = resources.getDimensionPixelSize(
            when (draft.step) {
                Glp1SetupStep.START_DATE, Glp1SetupStep.COMPLETE -> R.dimen.margin_16
                Glp1SetupStep.LAST_INJECTION, Glp1SetupStep.SITE -> R.dimen.padding_24
                Glp1SetupStep.REMINDER -> R.dimen.margin_8
                else -> R.dimen.margin_32
            }
        )
        screen.glp1Title.layoutParams = titleParams
        when (draft.step) {
            // Labels map by position onto Glp1Usage.entries, so this list's order has to follow
            // the enum's declaration order.
            Glp1SetupStep.USAGE -> listOf(R.string.glp1_current, R.string.glp1_planned, R.string.glp1_none)
                .forEachIndexed { index, value ->
                    val usage = Glp1Usage.entries[index]
                    options += Glp1Option(getString(value), draft.usage == usage) {
                        // Changing the usage clears the answers that depend on it
                        model.change { it.copy(usage = usage, lastInjection = null, site = null, siteUnknown = false) }
                    }
                }
            // A medication without a name is labelled with its id.
            Glp1SetupStep.MEDICATION -> model.medications.forEach {
                val time = when (it.mode) {
                    Glp1Mode.WEEKLY_INJECTION -> R.string.glp1_weekly; Glp1Mode.DAILY_INJECTION -> R.string.glp1_daily; Glp1Mode.DAILY_ORAL -> R.string.glp1_oral
                }
                options += Glp1Option(it.name ?: it.id, draft.medicationId == it.id, getString(time)) {
                    model.change { d -> Glp1SetupRules.selectMedication(d, it.id) }
                }
            }
            Glp1SetupStep.DOSE -> {
                // With no medication or no doses, no rows appear and a pending-catalog body is
                // shown instead.
                val doses = model.medication?.doses.orEmpty()
                doses.forEach {
                    options += Glp1Option(getString(R.string.glp1_dose, it), draft.dose == it) { model.change { d -> d.copy(dose = it) } }
                }
                if (doses.isEmpty()) showBody(R.string.glp1_catalog_pending)
                link(getString(R.string.glp1_dose_help), enabled = true, action = ::showDoseHelp)
            }
            Glp1SetupStep.START_DATE -> {
                screen.glp1StartDate.isVisible = true
                // Seeding only on entry keeps redraws caused by wheel selections from moving the
                // wheels. With no start date, the wheels start at the current time.
                if (renderedStep != Glp1SetupStep.START_DATE) startWheels?.show(draft.startDate ?: System.currentTimeMillis())
                startWheels?.setLocked(draft.startUnknown)
                screen.glp1StartPickers.alpha = if (draft.startUnknown) 0.5f else 1f
                renderStartSummary(draft)
                // Either state of the checkbox clears startDate and lastInjection, because the
                // last-injection choices are bounded by the start date.
                check(getString(R.string.glp1_start_unknown), draft.startUnknown) { checked ->
                    model.change { it.copy(startDate = null, startUnknown = checked, lastInjection = null) }
                }
            }
            Glp1SetupStep.LAST_INJECTION -> {
                val now = System.currentTimeMillis()
                // Offers eight chips, from today back to seven days ago.
                options += (0..7).map { daysAgo ->
                    val value = Glp1SetupRules.daysAgo(now, daysAgo)
                    Glp1Option(
                        label = when (daysAgo) {
                            0 -> getString(R.string.glp1_today)
                            1 -> getString(R.string.glp1_yesterday)
                            else -> getString(R.string.glp1_days_ago, daysAgo)
                        },
                        selected = draft.lastInjection == value,
                        enabled = draft.startUnknown || draft.startDate?.let { value >= it } != false,
                        chip = true
                    ) {
                        model.change {
                            it.copy(
                                lastInjection = value,
                                reminder = it.reminder.copy(
                                    weekday = Calendar.getInstance().apply { timeInMillis = value }.get(Calendar.DAY_OF_WEEK)
                                )
                            )
                        }
                    }
                }
                val latest = draft.lastInjection
                if (latest != null) {
                    // Recovers how many days ago the selection lies by recomputing each offset; if
                    // none of 0..7 matches, passed is 0.
                    val passed = (0..7).firstOrNull { Glp1SetupRules.daysAgo(now, it) == latest } ?: 0
                    val totalDays = if (model.medication?.mode == Glp1Mode.WEEKLY_INJECTION) 7 else 1
                    // Weekly with the injection 2 days ago gives 5, shown as "next in 5 days". A
                    // daily or oral plan injected 3 days ago gives -2, shown as overdue by 2.
                    val nextInDays = totalDays - passed
                    screen.glp1Status.text = when {
                        nextInDays < 0 -> getString(R.string.glp1_overdue, -nextInDays)
                        nextInDays == 0 -> getString(R.string.glp1_next_today)
                        nextInDays == 1 -> getString(R.string.glp1_next_tomorrow)
                        else -> getString(R.string.glp1_next_days, nextInDays)
                    }
                    screen.glp1Status.isSelected = true
                    screen.glp1Status.isVisible = true
                }
            }
            Glp1SetupStep.SITE -> {
                // Site labels are matched to Glp1Site.entries by index; the string array needs at
                // least as many items as the enum.
                val siteNames = resources.getStringArray(R.array.glp1_sites)
                options += Glp1Site.entries.mapIndexed { index, site ->
                    Glp1Option(siteNames[index], draft.site == site && !draft.siteUnknown, chip = true) {
                        model.change { it.copy(site = site, siteUnknown = false) }
                    }
                }
                check(getString(R.string.glp1_site_unknown), draft.siteUnknown) { checked ->
                    model.change { it.copy(site = null, siteUnknown = checked) }
                }
            }
            Glp1SetupStep.REMINDER -> {
                showBody(R.string.glp1_reminder_body)
                screen.glp1ReminderCard.isVisible = true
                // The listener is removed while restoring the saved state, so setting isChecked
                // does not re-enter model.change or ask for permission; it is re-attached
                // afterwards.
                screen.glp1Reminder.setOnCheckedChangeListener(null)
                screen.glp1Reminder.isChecked = draft.reminder.enabled
                screen.glp1Reminder.setOnCheckedChangeListener { _, checked ->
                    if (checked) notificationPermission.requestGlp1Notifications(requireContext())
                    model.change { it.copy(reminder = it.reminder.copy(enabled = checked)) }
                }
                screen.glp1ReminderTime.isVisible = true
                screen.glp1ReminderTime.isEnabled = draft.reminder.enabled
                screen.glp1ReminderTime.isClickable = draft.reminder.enabled
                screen.glp1ReminderTime.alpha = if (draft.reminder.enabled) 1f else 0.5f
                screen.glp1ReminderHeader.setBackgroundResource(
                    if (draft.reminder.enabled) R.drawable.background_glp1_reminder_card_header
                    else R.drawable.background_glp1_reminder_card_header_alone
                )
                // Weekly plans show the next date falling on the reminder weekday; every other
                // mode shows "every day".
                val dayLabel = if (model.medication?.mode == Glp1Mode.WEEKLY_INJECTION) nextReminderDay(draft.reminder.weekday)
                else getString(R.string.glp1_every_day)
                // Locale.US fixes ASCII digits before persianDigits runs. Hour 9 and minute 5
                // become "09:05".
                val timeLabel = String.format(Locale.US, "%02d:%02d", draft.reminder.hour, draft.reminder.minute)
                screen.glp1ReminderTimeText.text = getString(R.string.glp1_reminder_time, dayLabel, timeLabel.persianDigits())
                // Besides being disabled, the row loses its click listener while reminders are
                // off.
                screen.glp1ReminderTime.setOnClickListener(if (draft.reminder.enabled) View.OnClickListener { showReminderSheet() } else null)
            }
            Glp1SetupStep.COMPLETE -> showBody(R.string.glp1_complete_body)
        }
        screen.glp1Options.isVisible = options.isNotEmpty()
        optionsAdapter.submitItems(options)
        // The scroll resets only on a step change, so edits within a step keep the position.
        if (renderedStep != draft.step) screen.glp1Scroll.scrollTo(0, 0)
        renderedStep = draft.step
        updateControls()
    }

    /**
     * week is null when the start is unknown or unset. Week 1 maps to the first dose-step label. A
     * week past the array's end, or below 1, falls back to the number itself.
     */
    private fun renderStartSummary(draft: Glp1SetupDraft) {
        val screen = binding ?: return
        val week = draft.startDate?.takeUnless { draft.startUnknown }
            ?.let { Glp1SetupRules.treatmentWeek(it, System.currentTimeMillis()) }
        if (week == null) {
            screen.glp1StartSummary.setText(R.string.glp1_start_summary_empty)
            screen.glp1StartSummary.setBackgroundResource(R.drawable.background_glp1_date_summary)
            screen.glp1StartSummary.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_placeholder))
            return
        }
        val labels = resources.getStringArray(R.array.glp1_dose_steps)
        val amount = labels.getOrNull(week - 1) ?: week.toString().persianDigits()
        screen.glp1StartSummary.text = getString(R.string.glp1_start_week, amount)
        screen.glp1StartSummary.setBackgroundResource(R.drawable.background_glp1_week_chip)
        screen.glp1StartSummary.setTextColor(ContextCompat.getColor(requireContext(), R.color.success_600))
    }

    /**
     * A chosen date clears "unknown" and the last injection, since the last injection is bounded
     * by the start.
     */
    private fun selectStartDate(value: Long) {
        model.change { it.copy(startDate = value, startUnknown = false, lastInjection = null) }
    }

    private fun showBody(value: Int) {
        val screen = binding ?: return
        screen.glp1Body.text = getString(value)
        screen.glp1Body.isVisible = true
    }


    /**
     * Refuses to open while busy, or when a sheet with this tag is already shown, so a double tap
     * cannot stack two copies.
     */
    private fun showDisclaimer() {
        if (model.busy.value == true || childFragmentManager.findFragmentByTag(TAG_DISCLAIMER) != null) return
        BaseOneOptionBottomSheetFragment.newInstance(
            R.string.glp1_ok,
            R.string.attention,
            getString(R.string.glp1_disclaimer),
            R.drawable.ic_warning
        ).apply {
            // Accepting jumps straight to MEDICATION in the same change that records the
            // acceptance, instead of going through next().
            setListener { model.change { draft -> draft.copy(step = Glp1SetupStep.MEDICATION, disclaimerAccepted = true) } }
        }.show(childFragmentManager, TAG_DISCLAIMER)
    }

    private fun showDoseHelp() {
        // The same busy and tag guard as the disclaimer.
        if (model.busy.value == true || childFragmentManager.findFragmentByTag(TAG_DOSE_HELP) != null) return
        BaseOneOptionBottomSheetFragment.newInstance(
            R.string.understood1,
            R.string.glp1_dose_help,
            getString(R.string.glp1_dose_help_body),
            0,
        ).show(childFragmentManager, TAG_DOSE_HELP)
    }

    private fun showReminderSheet() {
        if (model.busy.value == true || childFragmentManager.findFragmentByTag(TAG_SHEET) != null) return
        // The sheet receives the current draft and whether the plan is weekly. A result posted
        // under "glp1-setup-sheet-result" is handled by the listener in onViewCreated.
        Glp1SetupSheet().apply {
            arguments = Bundle().apply {
                putSerializable("draft", model.draft.value as Serializable?)
                putBoolean("weekly", model.medication?.mode == Glp1Mode.WEEKLY_INJECTION)
            }
        }.show(childFragmentManager, TAG_SHEET)
    }

    /**
     * Steps forward from today one day at a time until the weekday matches, so today counts when
     * it matches. The label index is weekday % 7, so Saturday (7) uses index 0 and Sunday (1) uses
     * index 1. The found day goes through JDF for the day number and month name in the label.
     */
    private fun nextReminderDay(weekday: Int): String {
        val calendar = Calendar.getInstance()
        while (calendar.get(Calendar.DAY_OF_WEEK) != weekday) calendar.add(Calendar.DAY_OF_MONTH, 1)
        val day = JDF(calendar)
        return getString(
            R.string.glp1_reminder_day_date,
            resources.getStringArray(R.array.glp1_weekdays)[weekday % 7],
            day.iranianDay.toString().persianDigits(),
            day.iranianMonthName
        )
    }

    /**
     * One shared checkbox serves both the start-date and site steps. Its listener is detached
     * while setting the state so that restoring it does not fire action.
     */
    private fun check(label: String, checked: Boolean, action: (Boolean) -> Unit) {
        val screen = binding ?: return
        screen.glp1Unknown.apply {
            text = label
            isVisible = true
            setOnCheckedChangeListener(null)
            isChecked = checked
            setOnCheckedChangeListener { _, value -> action(value) }
        }
    }

    /**
     * When disabled, the link is dimmed and loses its click listener entirely.
     */
    private fun link(label: String, enabled: Boolean = true, action: () -> Unit) {
        val screen = binding ?: return
        screen.glp1Link.apply {
            text = label
            isVisible = true
            isEnabled = enabled
            isClickable = enabled
            alpha = if (enabled) 1f else 0.5f
            setOnClickListener(if (enabled) View.OnClickListener { action() } else null)
        }
    }

    /**
     * Runs from render and whenever busy changes, so the button states follow both the draft and
     * the busy flag.
     */
    private fun updateControls() {
        val screen = binding ?: return
        val draft = model.draft.value ?: return
        val busy = model.busy.value == true
        val steps = Glp1SetupRules.steps(draft, model.medication)
        // The spinner stays hidden on the usage and start-date steps even while busy.
        screen.glp1Busy.isVisible = busy && draft.step != Glp1SetupStep.USAGE && draft.step != Glp1SetupStep.START_DATE
        // The usage step only needs a choice; every other step defers to Glp1SetupRules.valid with
        // the current time.
        screen.glp1Next.isEnabled = !busy && if (draft.step == Glp1SetupStep.USAGE) draft.usage != null
        else Glp1SetupRules.valid(draft.step, draft, model.medication, System.currentTimeMillis())
        // isActivated mirrors isEnabled, so the button's activated state matches whether it can be
        // pressed.
        screen.glp1Next.isActivated = screen.glp1Next.isEnabled
        screen.glp1Next.setText(
            when {
                draft.step != Glp1SetupStep.COMPLETE -> R.string.glp1_next
                opensCompanion -> R.string.glp1_view_companion
                else -> R.string.glp1_ok
            }
        )
        val showProgress = draft.step != Glp1SetupStep.USAGE && draft.step != Glp1SetupStep.COMPLETE
        val showClose = fromProfile && draft.step == Glp1SetupStep.USAGE
        screen.glp1CloseBar.isVisible = showClose
        screen.glp1Close.isEnabled = !busy
        if (draft.step == Glp1SetupStep.COMPLETE) {
            screen.glp1Content.gravity = Gravity.CENTER_VERTICAL
            val buttonBar = screen.glp1ButtonBar
            // On COMPLETE, top padding equal to the button bar's height plus the bottom padding
            // keeps the centred content clear of the bar. If the bar is not measured yet, the
            // padding waits for its next layout, and the listener removes itself after one call.
            if (buttonBar.isLaidOut && !buttonBar.isLayoutRequested) {
                screen.glp1Content.updatePadding(top = buttonBar.height + screen.glp1Content.paddingBottom)
            } else buttonBar.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    view.removeOnLayoutChangeListener(this)
                    screen.glp1Content.updatePadding(top = buttonBar.height + screen.glp1Content.paddingBottom)
                }
            })
        } else {
            screen.glp1Content.gravity = Gravity.TOP
            screen.glp1Content.updatePadding(
                top = resources.getDimensionPixelSize(if (showClose) R.dimen.margin_16 else R.dimen.margin_32)
            )
        }
        screen.glp1Header.isVisible = showProgress
        screen.glp1Back.isVisible = showProgress
        screen.glp1Back.isEnabled = !busy
        screen.glp1Progress.isVisible = showProgress
        if (showProgress) {
            // max is the number of steps for this draft and medication, and progress is the
            // 1-based position. With 5 steps and DOSE at index 2, the bar shows 3/5. A step
            // missing from the list gives -1 + 1 = 0, which is raised to 1.
            screen.glp1Progress.max = steps.size
            screen.glp1Progress.progress = maxOf(steps.indexOf(draft.step) + 1, 1)
        }
    }

    /**
     * Tags let the show methods find an open sheet, so each sheet is shown at most once at a time.
     */
    companion object {
        const val TAG_DISCLAIMER = "glp1-disclaimer"
        const val TAG_SHEET = "glp1-sheet"
        const val TAG_DOSE_HELP = "glp1-dose-help"
    }
}
