/*
 * Runs a sign-up step in which the user picks how they came to know the app from a two-column grid
 * of choices passed in through navigation arguments, plus an appended "other" choice that reveals
 * a free-text card. Checkbox and selection callbacks from the adapter keep a single highlighted
 * position in the adapter and record it in acquaintancePosition. The submit button then reads that
 * position. Submitting builds a UserLog and a WeightLog from the activity-shared BirthdayViewModel
 * and hands them to SignInViewModel. Its sign-up data triggers page loading, and the resulting
 * page data resolves a goal scenario before the fragment navigates onward.
 */
package ir.aldefen.telranix.android.redesign.features.signin

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.invite.manager.InviteManager
import ir.aldefen.telranix.android.redesign.features.signin.scenario.GoalScenarioRouter
import ir.aldefen.telranix.android.redesign.features.signin.adapter.AcquaintanceAdapter
import ir.aldefen.telranix.android.redesign.core.AppUtils
import ir.aldefen.telranix.android.redesign.util.BaseFragment
import ir.aldefen.telranix.android.redesign.util.Feedback
import ir.aldefen.telranix.android.redesign.analytics.AnalyticsTracker
import ir.aldefen.telranix.android.redesign.widget.components.button.FloatingActionButtonExpandable
import android.karafs.karafsapp.ir.caloriecounter.user.acquaintance.domain.model.Acquaintance
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.domain.model.GoalScenarioType
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.domain.model.ActivityLevel
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.domain.model.BreastFeedingState
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.domain.model.Sex
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.domain.model.UserLog
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.domain.model.WeightLog
import ir.aldefen.telranix.android.redesign.features.signin.viewmodel.SignInViewModel
import ir.aldefen.telranix.android.redesign.features.signin.viewmodel.BirthdayViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.properties.Delegates
import java.util.Date
import java.util.UUID

@SuppressLint("NotifyDataSetChanged")
class AcquaintanceFragment : BaseFragment(), AcquaintanceAdapter.AcquaintanceSelectListener,
    AcquaintanceAdapter.AcquaintanceCheckListener, View.OnClickListener {

    /**
     * Scoped to this fragment. The profile values read at submit come from the activity-shared
     * view model below, so they carry over from earlier sign-up screens.
     */
    private val signInViewModel: SignInViewModel by viewModel()
    private val userDataViewModel: BirthdayViewModel by sharedViewModel()
    private val arguments: AcquaintanceArgs by navArgs()
    /**
     * Built lazily on first use with the application context, so it is only created once the
     * sign-up data arrives after submission.
     */
    private val inviteHelper: InviteManager by lazy { InviteManager.create(this.requireContext().applicationContext) }

    /**
     * Starts as type A and is replaced whenever page data is resolved; navigateToNextScreen passes
     * it on to the next destination.
     */
    private var goalScenarioType: GoalScenarioType = GoalScenarioType.GOAL_SCENARIO_TYPE_A

    private lateinit var acquaintances: MutableList<Acquaintance>
    private lateinit var acquaintanceAdapter: AcquaintanceAdapter
    /**
     * Reading this before it is assigned throws. onCreate sets it to the list size, one past the
     * last index, until a selection overwrites it.
     */
    private var acquaintancePosition: Int by Delegates.notNull()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_acquaintance, container, false)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The last entry is the free-text "other" option
        acquaintances = arguments.acquaintanceList().toMutableList().apply {
            add(Acquaintance("0", getString(R.string.acquaintance_fragment_other), ""))
        }
        // Example: with three entries from the arguments the list holds four, so this starts at 4
        // while the "other" entry sits at index 3.
        acquaintancePosition = acquaintances.size
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModels()
    }

    /**
     * Observation chain after submit: sign-up data stores the referral code and loads pages, and
     * the loaded page data resolves the scenario and navigates. Refresh and error events both
     * re-run refresh instead of surfacing a message.
     */
    private fun observeViewModels() {
        signInViewModel.signUpData().observe(viewLifecycleOwner) {
            inviteHelper.setReferralCode(it.referralCode)
            signInViewModel.loadPages(it.pagesData, it.scenario, useCaseHandler)
        }

        signInViewModel.refreshEvent().observe(viewLifecycleOwner) { signInViewModel.refresh(useCaseHandler) }

        signInViewModel.pageData().observe(viewLifecycleOwner) {
            // The resolver receives navigateToNextScreen as its callback, and its returned type is
            // kept for that navigation.
            goalScenarioType = GoalScenarioRouter.ScenarioResolver.resolve(it?.type, this) { navigateToNextScreen() }
        }
        signInViewModel.logEvent().observe(viewLifecycleOwner) { Log.i("TAG_REGISTER", it) }
        signInViewModel.errorEvent().observe(viewLifecycleOwner) {
            signInViewModel.refresh(useCaseHandler)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setupViews() {
        requireView().run {
            findViewById<FloatingActionButtonExpandable>(R.id.buttonSubmitAcquaintance)?.run {
                setExpandable(false)
                setOnClickListener(this@AcquaintanceFragment)
            }
            findViewById<ImageView>(R.id.image_view_back_acquaintance).setOnClickListener(this@AcquaintanceFragment)
            // The final -1 is the same value onCheckedChanged passes to selectPosition when
            // clearing the selection.
            acquaintanceAdapter = AcquaintanceAdapter(
                acquaintances, this@AcquaintanceFragment, this@AcquaintanceFragment,
                Glide.with(this@AcquaintanceFragment),
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_others),
                -1
            )
            findViewById<RecyclerView>(R.id.recycler_view_acquaintance)?.run {
                layoutManager = GridLayoutManager(requireContext(), 2)
                adapter = acquaintanceAdapter
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onAcquaintanceSelected(position: Int) {
        acquaintanceAdapter.selectPosition(position)
        acquaintanceAdapter.notifyDataSetChanged()
        acquaintancePosition = position
        requireView().findViewById<CardView>(R.id.card_view_acquaintance).visibility =
            if (position == acquaintances.size - 1) {
                AnalyticsTracker.track("registration_gettoknow_othrs_opt_clicked")
                View.VISIBLE
            } else {
                AnalyticsTracker.track("registration_gettoknow_reg_opts_clicked")
                View.GONE
            }
        view?.findViewById<FloatingActionButtonExpandable>(R.id.buttonSubmitAcquaintance)?.setExpandable(true)

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCheckedChanged(position: Int, viewCheckbox: CheckBox) {
        // A checked box behaves exactly like a tap. Unchecking clears the adapter's highlight and
        // makes the button non-expandable, but acquaintancePosition keeps its last value.
        if (viewCheckbox.isChecked) {
            onAcquaintanceSelected(position)
        } else if (!viewCheckbox.isChecked) {
            acquaintanceAdapter.selectPosition(-1)
            acquaintanceAdapter.notifyDataSetChanged()
            view?.findViewById<FloatingActionButtonExpandable>(R.id.buttonSubmitAcquaintance)?.setExpandable(false)
            // The free-text card is hidden only when the unchecked item is the "other" entry.
            if (position == acquaintances.size - 1) {
                requireView().findViewById<CardView>(R.id.card_view_acquaintance).visibility = View.GONE
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.image_view_back_acquaintance -> {
                AnalyticsTracker.track("registration_gettoknow_back_button")
                findNavController().popBackStack()
            }
            R.id.buttonSubmitAcquaintance -> {
                AnalyticsTracker.track("registration_gettoknow_submit_button")
                AnalyticsTracker.track("registration_sign_up_completed")
                (view as FloatingActionButtonExpandable).startLoading()
                Feedback.reset()
                // Missing profile values fall back to fixed defaults: an empty name, a birth date
                // at epoch millisecond 0, male sex, 170 cm and 60 kg. Breastfeeding state is fixed
                // to inactive and activity level to moderate. The record gets a fresh random id
                // and the current time.
                signInViewModel.submitAcquaintance(
                    useCaseHandler, userDataViewModel.userName()
                        ?: "", UserLog(
                        userId = UUID.randomUUID().toString(),
                        false,
                        creationDate = Date(),
                        birthdate = Date((userDataViewModel.birthDateMillis() ?: 0L) as Long),
                        breastFeedingState = BreastFeedingState.INACTIVE,
                        sex = userDataViewModel.sex() ?: Sex.MALE,
                        height = userDataViewModel.heightCm()
                            ?: 170,
                        activityLevel = ActivityLevel.MODERATE,
                        isEstimated = false,
                        objectStatus = ObjectStatus.NEW
                    ), WeightLog(
                        logDateTime = Date(),
                        isEstimated = false,
                        bodyWeightInKgs = userDataViewModel.weightKg()
                            ?: 60.0f,
                        bodyFatPercentage = null,
                        bodyMuscleWeightInKgs = null
                    ), userDataViewModel.targetMessage(), if (acquaintancePosition == acquaintances.size - 1) null else acquaintances[acquaintancePosition].id,
                    if (acquaintancePosition == acquaintances.size - 1) requireView().findViewById<EditText>(R.id.edit_text_acquaintance).text.toString() else null,
                    arguments.sourceId()
                )
            }
        }
    }

    /**
     * The button collapses so its loading state ends. Navigation uses the scenario resolved from
     * page data together with the scenario type from the arguments, and the session is cleared
     * after the navigate call.
     */
    private fun navigateToNextScreen() {
        view?.findViewById<FloatingActionButtonExpandable>(R.id.buttonSubmitAcquaintance)?.collapse()
        AcquaintanceFragmentDirections.toNextScreen(goalScenarioType, arguments.scenarioType()).apply {
            findNavController().navigate(this)
            AppUtils.Session.clear()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
