/*
 * Runs the signup step where the user picks a sex and, optionally, a breastfeeding or pregnancy
 * date. Every choice is written into the activity-shared DataShareViewModel. All clicks go through
 * onClick. A card click opens a date bottom sheet by navigation and registers this fragment on the
 * activity's fragment manager under a request key, so the picked date comes back through
 * onFragmentResult. While the fragment is attached, the shared splash view model shows a step bar,
 * which is set to the gender percentage on each resume and hidden on detach. Submit moves on to
 * the birthday step only once a sex is set.
 */
package ir.aldefen.telranix.android.redesign.features.account.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import androidx.navigation.fragment.findNavController
import ir.aldefen.telranix.android.domain.user.userlog.model.Sex
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.signup.SignupFunnel
import ir.aldefen.telranix.android.redesign.analytics.signup.SignupFunnelStep
import ir.aldefen.telranix.android.redesign.databinding.FragmentGenderBinding
import ir.aldefen.telranix.android.redesign.features.account.viewmodel.DataShareViewModel
import ir.aldefen.telranix.android.redesign.features.splash.viewmodel.SplashNavigationViewModel
import ir.aldefen.telranix.android.redesign.features.splash.viewmodel.StepNavigationPercent
import ir.aldefen.telranix.android.redesign.helper.DateHelper
import ir.aldefen.telranix.android.redesign.util.safeNavigate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class GenderFragment : Fragment(), View.OnClickListener, FragmentResultListener {

    //region Properties
    private var _binding: FragmentGenderBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window makes
     * checkNotNull throw IllegalStateException.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * sharedViewModel scopes both view models to the activity, so values written here stay visible
     * to the other fragments of that activity.
     */
    private val mShareViewModel by sharedViewModel<DataShareViewModel>()
    private val splashNavigationViewModel by sharedViewModel<SplashNavigationViewModel>()

    //endregion


    //region Helper Methods
    private fun initialView() {
        binding.apply {
            // Routes the layout's clicks to onClick, and the lifecycle owner lets the binding
            // observe the shared view model's values while the view exists.
            setListener(this@GenderFragment)
            lifecycleOwner = viewLifecycleOwner
            setShareViewModel(mShareViewModel)
        }
    }

    private fun openBreastFeedingBottomSheet(
        title: String,
        description: String,
        date: Long,
        minYear: Int,
        maxYear: Int,
        dateBundleKey: String,
        requestKey: String
    ) {
        // The listener is tied to viewLifecycleOwner and removed when this view is destroyed. The
        // sheet must set its result with the same requestKey on the activity's manager for
        // onFragmentResult to fire.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            requestKey,
            viewLifecycleOwner,
            this
        )
        findNavController().safeNavigate(
            GenderFragmentDirections.actionGenderFragmentToBreastFeedingBottomSheetFragment(
                title = title,
                description = description,
                breastFeedingDate = date,
                dateBundleKey = dateBundleKey,
                requestKey = requestKey,
                minYear = minYear,
                maxYear = maxYear
            )
        )
    }
    //endregion


    //region Override Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shown in onCreate and hidden in onDetach, so the bar follows the fragment's attachment
        // rather than its view.
        splashNavigationViewModel.showStepBarView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGenderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SignupFunnel.viewed(SignupFunnelStep.GENDER)
        initialView()
    }

    override fun onDestroyView() {
        // Dropping the binding after the view is gone keeps the destroyed view hierarchy from
        // being held.
        _binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        splashNavigationViewModel.hideStepBarView()
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume so the bar shows this step's percentage again after returning from
        // a later step or the bottom sheet.
        splashNavigationViewModel.setStepBarPercentValue(StepNavigationPercent.GENDER.percent)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgManGender -> {
                // Choosing male clears both dates, so no pregnancy or breastfeeding date is kept
                // with a male selection.
                mShareViewModel.getSelectedBreastfeedingDate().value = null
                mShareViewModel.getSelectedPregnancyDate().value = null
                mShareViewModel.getSex().value = Sex.MALE
            }
            R.id.imgWomanGender -> {
                mShareViewModel.getSex().value = Sex.FEMALE
            }
            R.id.buttonSubmitGender -> {
                val genderValue = mShareViewModel.getSex().value
                // Submit does nothing until a sex has been chosen.
                if (genderValue != null) {
                    SignupFunnel.completed(SignupFunnelStep.GENDER)
                    val action = GenderFragmentDirections.actionGenderFragmentToBirthdayFragment()
                    findNavController().safeNavigate(action)
                }
            }
            binding.backContainer.imgBack.id -> {
                findNavController().navigateUp()
            }

            binding.switchCompatBreastfeeding.id -> {
                // The click itself always leaves the switch unchecked. With no date stored, it
                // forwards to the card so the picker opens; with a date stored, it clears that
                // date.
                if (mShareViewModel.getSelectedBreastfeedingDate().value == null) {
                    binding.switchCompatBreastfeeding.isChecked = false
                    binding.cardBreastfeeding.performClick()
                } else {
                    binding.switchCompatBreastfeeding.isChecked = false
                    mShareViewModel.getSelectedBreastfeedingDate().value = null
                }
            }

            binding.cardBreastfeeding.id -> {
                // The year bounds passed to the picker come from DateHelper, as a destructured
                // pair.
                val (minYear, maxYear) = DateHelper.getBreastfeedingMinAndMaxYear()
                openBreastFeedingBottomSheet(
                    title = getString(R.string.breastfeeding),
                    description = getString(R.string.select_breastfeeding_date),
                    date = mShareViewModel.getSelectedBreastfeedingDate().value ?: 0L,
                    minYear = minYear,
                    maxYear = maxYear,
                    dateBundleKey = "edit_breastfeeding_key",
                    requestKey = "edit_breastfeeding_request",
                )
            }

            binding.switchCompatPregnancy.id -> {
                if (mShareViewModel.getSelectedPregnancyDate().value == null) {
                    binding.switchCompatPregnancy.isChecked = false
                    binding.cardPregnancy.performClick()
                } else {
                    binding.switchCompatPregnancy.isChecked = false
                    mShareViewModel.getSelectedPregnancyDate().value = null
                }
            }

            binding.cardPregnancy.id -> {
                val (minYear, maxYear) = DateHelper.getPregnancyMinAndMaxYear()
                openBreastFeedingBottomSheet(
                    title = getString(R.string.pregnancy),
                    description = getString(R.string.select_pregnancy_date),
                    date = mShareViewModel.getSelectedPregnancyDate().value ?: 0L,
                    minYear = minYear,
                    maxYear = maxYear,
                    dateBundleKey = "edit_pregnancy_key",
                    requestKey = "edit_pregnancy_request",
                )
            }
        }
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {

        // A returned 0, or a missing key (which getLong turns into 0), is stored as null. Picking
        // either date clears the other, so at most one of the two holds a value after a result.
        if (requestKey == "edit_breastfeeding_request") {
            val selectedMillis =
                result.getLong("edit_breastfeeding_key", 0L)
            mShareViewModel.getSelectedBreastfeedingDate().value = if (selectedMillis == 0L) null
            else selectedMillis
            mShareViewModel.getSelectedPregnancyDate().value = null
        }

        if (requestKey == "edit_pregnancy_request") {
            val selectedMillis =
                result.getLong("edit_pregnancy_key", 0L)
            mShareViewModel.getSelectedPregnancyDate().value = if (selectedMillis == 0L) null
            else selectedMillis
            mShareViewModel.getSelectedBreastfeedingDate().value = null
        }

        // The listener is removed after each result; every card click registers it again before
        // opening the sheet.
        requireActivity().supportFragmentManager.clearFragmentResultListener(requestKey)
    }
    //endregion
}
