/*
 * Lets a user type or paste a referral code, checks it through ReferralViewModel, and then either
 * opens the acquaintances screen or signs the user up and moves on to a goal scenario. A submit
 * click sends the text for validation, and the referral result observer passes a valid code
 * through showReferralResult into submitReferralCode. The "no code" option skips validation and
 * submits null. Sign-up runs as a chain of observers: the sign-up result leads to saving the
 * scenario, a save (successful or failed) leads to loading page data, and the page data leads to
 * routing. The referralCode field carries the submitted code to that final navigation, and binding
 * is only set between onCreateView and onDestroyView.
 */
package ir.aldefen.telranix.android.redesign.features.signin

import android.karafs.karafsapp.ir.caloriecounter.user.acquaintance.domain.model.Acquaintance
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.domain.model.GoalScenarioType
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.domain.model.ActivityLevel
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.domain.model.BreastFeedingState
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.domain.model.Sex
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.domain.model.UserLog
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.domain.model.WeightLog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.databinding.ReferralBinding
import ir.aldefen.telranix.android.redesign.features.invite.manager.InviteManager
import ir.aldefen.telranix.android.redesign.features.signin.scenario.router.GoalScenarioRouter
import ir.aldefen.telranix.android.redesign.features.signin.viewmodel.BirthdayViewModel
import ir.aldefen.telranix.android.redesign.features.signin.viewmodel.ReferralViewModel
import ir.aldefen.telranix.android.redesign.features.signin.viewmodel.SignInViewModel
import ir.aldefen.telranix.android.redesign.helper.AppUtils
import ir.aldefen.telranix.android.redesign.helper.ReferralCodeSource
import ir.aldefen.telranix.android.redesign.util.BaseFragment
import ir.aldefen.telranix.android.redesign.util.ViewUtils
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Date
import java.util.UUID
import java.util.regex.Pattern

class ReferralFragment : BaseFragment(), View.OnClickListener {
    private val signUpViewModel: SignInViewModel by viewModel()
    private val referralViewModel: ReferralViewModel by viewModel()
    /**
     * Activity-scoped, so it holds the name, birth date, sex, height, weight, goals and
     * acquaintances gathered on earlier sign-in screens.
     */
    private val userLogViewModel: BirthdayViewModel by sharedViewModel()
    private lateinit var navController: NavController
    private var binding: ReferralBinding? = null
    /**
     * Read once in onCreate; whether it is empty decides which branch submitReferralCode takes.
     */
    private var acquaintances: List<Acquaintance>? = null
    private var goalScenarioType: GoalScenarioType = GoalScenarioType.GOAL_SCENARIO_TYPE_A
    /**
     * Null when the user skipped the code, so later navigation reports isValidCode as false.
     */
    private var referralCode: String? = null
    /**
     * Built from the application context on first use, which happens in the sign-up result
     * observer.
     */
    private val inviteManager by lazy { InviteManager.getInstance(requireContext().applicationContext) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        acquaintances = userLogViewModel.getAcquaintances()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ReferralBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Observers are bound to viewLifecycleOwner, so they stop before binding is cleared here.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views and click listeners are wired before the observers are registered, since every
        // observer touches binding or navController.
        setupViews().also { observeViewModels() }
    }

    private fun setupViews(): TextWatcher {
        with(binding!!) {
            // Cached for the back button and the final goal-scenario navigation.
            navController = findNavController()
            imgPasteReferralCode.setOnClickListener(this@ReferralFragment)
            imgButtonReferralBack.setOnClickListener(this@ReferralFragment)
            ViewUtils.setClickListener(tvNoReferralCode, this@ReferralFragment)
            ViewUtils.setClickListener(buttonSubmitReferralCode, this@ReferralFragment)

            buttonSubmitReferralCode.init(true)
            buttonSubmitReferralCode.setContent(getString(R.string.text_submit_code))
            val textWatcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Any edit clears the green or red outline that showReferralResult set for the
                    // last validation.
                    binding!!.editTextReferralCode.setBackgroundResource(R.drawable.background_transparent_radius24)
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            }
            editTextReferralCode.addTextChangedListener(textWatcher)
            return textWatcher
        }
    }

    private fun submitReferralCode(code: String?) {
        referralCode = code
        // With acquaintances present, sign-up is not started here; the list, the code and whether
        // a code exists are handed to the acquaintances screen instead.
        if (acquaintances?.isNotEmpty() == true) {
            binding!!.buttonSubmitReferralCode.hideLoading()
            findNavController().navigate(
                ReferralNavigation.actionToAcquaintances(
                    (acquaintances ?: listOf()).toTypedArray(), isValidCode = code != null, referralCode = code
                )
            )
        } else {
            // Missing profile values fall back to defaults: no birth date gives Date(0), no sex
            // gives MALE, no height gives 170, and no weight gives 60f. The loading indicator
            // stays on until the error observer or the final navigation hides it.
            signUpViewModel.signUp(
                owner = getUseCaseHandler(),
                fullname = userLogViewModel.getFullName() ?: "",
                userLog = UserLog(
                    UUID.randomUUID().toString(),
                    false,
                    Date(),
                    Date((userLogViewModel.getBirthDate() ?: 0L) as Long),
                    BreastFeedingState.INACTIVE,
                    userLogViewModel.getSex() ?: Sex.MALE,
                    userLogViewModel.getHeight() ?: 170,
                    ActivityLevel.MODERATE,
                    false,
                    ObjectStatus.NEW
                ),
                inviteCode = code,
                weightLog = WeightLog(
                    Date(),
                    false,
                    userLogViewModel.getWeight()?.toFloat() ?: 60f,
                    null,
                    null
                ),
                goalList = userLogViewModel.getGoals(),
            )
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.buttonSubmitReferralCode -> {
                // The spinner is hidden later by a failed validation, a sign-up error, or the
                // final navigation.
                binding!!.buttonSubmitReferralCode.showLoading()
                // The raw text, even if empty, goes to the view model; no format check is made
                // here.
                binding!!.editTextReferralCode.text.toString().let {
                    referralViewModel.validateCode(code = it, owner = getUseCaseHandler())
                }
            }

            R.id.imgButtonReferralBack -> {
                navController.navigateUp()
            }

            R.id.imgPasteReferralCode -> {
                // TextView treats a null argument as empty text, so when no code is found the
                // field is cleared.
                binding!!.editTextReferralCode.setText(findClipboardReferralCode())
            }

            R.id.tvNoReferralCode -> {
                // Bypasses validation entirely, leaving referralCode null for the rest of the
                // flow.
                submitReferralCode(null)
            }
        }
    }

    private fun observeViewModels() {
        // A null model stands for a rejected code; a non-null one carries the code to submit.
        referralViewModel.getReferralResult().observe(viewLifecycleOwner) { referralModel ->
            if (referralModel != null) {
                showReferralResult(referralModel.code, true)
            } else {
                showReferralResult(null, false)
            }
        }

        signUpViewModel.getSignUpResult().observe(viewLifecycleOwner) {
            // The referral code returned by sign-up is stored before the scenario is persisted.
            inviteManager.saveReferralCode(it.referralCode)
            signUpViewModel.saveScenario(pagesData = it.pagesData, scenario = it.scenario, owner = getUseCaseHandler())
        }

        // Both this observer and the failure observer below load page data, so a failed scenario
        // save does not stop the flow.
        signUpViewModel.getScenarioSaved().observe(viewLifecycleOwner) {
            signUpViewModel.loadPageData(getUseCaseHandler())
        }

        signUpViewModel.getPageData().observe(viewLifecycleOwner) {
            // The block reads goalScenarioType when it runs, so it sees the value returned by
            // route only if it runs after route returns; before that, the field holds its previous
            // value, which starts as GOAL_SCENARIO_TYPE_A.
            goalScenarioType = GoalScenarioRouter.route(it?.type, this) {
                AppUtils.onRegistered()
                binding!!.buttonSubmitReferralCode.hideLoading()
                navController.navigate(
                    ReferralNavigation.actionToGoalScenario(
                        type = goalScenarioType, isValidCode = (referralCode != null)
                    )
                )
            }
        }

        signUpViewModel.getSignUpError().observe(viewLifecycleOwner) {
            // The error is a message string, used both as the log text and as the toast text.
            Log.i("TAG_REGISTER", it)
            binding!!.buttonSubmitReferralCode.hideLoading()
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }

        signUpViewModel.getScenarioSaveFailed().observe(viewLifecycleOwner) {
            signUpViewModel.loadPageData(getUseCaseHandler())
        }
    }

    private fun showReferralResult(code: String?, success: Boolean) {
        binding!!.tvReferralCodeStatus.run {
            ViewUtils.show(this)
            // The selected state lets the status text style itself differently for success and
            // failure.
            isSelected = success
            if (success) {
                text = getString(R.string.text_submit_referral_succeed)
                binding!!.editTextReferralCode.setBackgroundResource(R.drawable.background_green_stroke_radius24)
                // On success the flow goes straight into submission, so the button keeps its
                // loading state.
                submitReferralCode(code)
            } else {
                binding!!.editTextReferralCode.setBackgroundResource(R.drawable.background_red_radius24)
                binding!!.buttonSubmitReferralCode.hideLoading()
            }
        }
    }

    /**
     * Searches the text from ReferralCodeSource for "KAR", ignoring case, followed by optional
     * dashes, spaces or underscores, three letters or digits, more optional separators, and four
     * letters or digits. For example, "use kar-ab1 2cd3 now" yields "kar-ab1 2cd3", separators
     * included and unchanged. Only the first match is returned, and null is returned when nothing
     * matches.
     */
    private fun findClipboardReferralCode(): String? {
        return try {
            val content = ReferralCodeSource.getInstance(requireContext()).readText(requireContext())
            val pattern = Pattern.compile(
                "KAR[- _]*[a-zA-Z0-9]{3}[- _]*[a-zA-Z0-9]{4}", Pattern.CASE_INSENSITIVE
            )
            val matcher = pattern.matcher(content.toString())
            if (matcher.find()) {
                matcher.group()
            } else {
                null
            }
        } catch (ex: IllegalStateException) {
            ex.printStackTrace()
            null
        }
    }
}
