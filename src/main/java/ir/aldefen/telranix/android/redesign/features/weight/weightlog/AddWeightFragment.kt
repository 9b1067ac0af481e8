/*
 * Screen for entering one weight value: it inflates a view binding, wires clicks and the view
 * model into the layout, and on creation either prefills the input with a weight passed from the
 * profile or loads the entry for a passed date. Submitting normalizes the text with changeDigits,
 * parses and range-checks it, and passes the number to the view model's handleLog. Four LiveData
 * streams of the view model are observed through WeightFragmentConsumer objects. The companion
 * functions take the fragment as an argument; they log analytics, post a snackbar message to the
 * activity-shared MainActionViewModel, navigate back, or send goal notifications.
 */
package ir.aldefen.telranix.android.redesign.features.weight.weightlog

import android.os.Bundle
import app.weightlog.callbacks.WeightFragmentConsumer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ir.aldefen.telranix.android.data.weight.util.WeightSharePrefManager
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.TelranixEventLogger
import ir.aldefen.telranix.android.redesign.analytics.progress.ProgressAnalytics
import ir.aldefen.telranix.android.redesign.databinding.FragmentEditWeightProfileBinding
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.features.home.viewmodel.MainActionViewModel
import ir.aldefen.telranix.android.redesign.features.target.util.TargetPageEnum
import ir.aldefen.telranix.android.redesign.helper.ButtonRegistrationHelper
import ir.aldefen.telranix.android.redesign.helper.KeyboardHelper
import ir.aldefen.telranix.android.redesign.helper.NotificationHelper
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.setStartError
import ir.aldefen.telranix.android.redesign.util.changeDigits
import java.util.Date
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddWeightFragment : TelranixFragment(), View.OnClickListener {
    /**
     * Holds views only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException through the !! getter.
     */
    private var _binding: FragmentEditWeightProfileBinding? = null
    private val binding get() = _binding!!

    // Shared with the hosting activity
    private val mainActionViewModel: MainActionViewModel by sharedViewModel()

    /**
     * Scoped to this fragment, so a new instance comes with each new fragment, unlike the shared
     * model above.
     */
    private val mWeightLogViewModel: AddWeightLogViewModel by viewModel()

    private val args: AddWeightFragmentArgs by navArgs()

    /**
     * Built on first access; requireContext throws IllegalStateException when the fragment is not
     * attached, and the null returned then is cached by lazy for the fragment's lifetime, so every
     * caller uses ?. with a fallback.
     */
    private val weightSharePrefManager: WeightSharePrefManager? by lazy {
        try {
            WeightSharePrefManager(requireContext().applicationContext)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            null
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The root is not attached here because the fragment manager adds it to the container
        // itself.
        _binding = FragmentEditWeightProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the destroyed views are not kept alive by this fragment.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initialView()

        // Observers use viewLifecycleOwner, which exists only after onCreateView, so subscription
        // happens here rather than in onCreate.
        subscribeViews()

        // A profile entry always takes the prefill path, even when a date is given; otherwise a
        // selectedDate of -1 means there is no entry to load, and any other value is read as epoch
        // milliseconds.
        if (args.fromPage == TargetPageEnum.FROM_PROFILE) mWeightLogViewModel.sedDefaultWeight(args.lastWeightAmount) else if (args.selectedDate != -1L)
            mWeightLogViewModel.getWeightLogByDate(Date(args.selectedDate))
    }

    private fun initialView() {
        binding.apply {
            setOnClickListener(this@AddWeightFragment)
            setViewModel(mWeightLogViewModel)
            // Lets LiveData-backed expressions in the layout update and stop together with the
            // view.
            lifecycleOwner = this@AddWeightFragment.viewLifecycleOwner
        }
        ButtonRegistrationHelper.setStatusButton(binding.buttonSubmitWeightLog, true)
    }

    /**
     * check weight input validation and call edit or insert
     */
    private fun submitButtonClicked() {
        KeyboardHelper.hideKeyboardFrom(context, view)

        // Empty or unparsable text becomes 0f, so "abc", "" and "-5" all reach the
        // enter-correct-weight message, while "20" parses but gets the range message.
        val editTextWeightValue =
            (mWeightLogViewModel.selectedWeight.value as String).changeDigits().toFloatOrNull()
                ?: 0f
        if (editTextWeightValue > 0f) {
            // Inclusive bounds: 29.9 and 250 pass, while 251 shows the range message.
            if (editTextWeightValue in 29.9f..250.0f) {
                // Clears an error left by an earlier invalid attempt.
                binding.textInputWeight.setStartError(null)
                TelranixEventLogger.log("weight_log_completed")
                mWeightLogViewModel.handleLog(editTextWeightValue)
            } else
                binding.textInputWeight.setStartError(
                        getString(R.string.weight_range_message)
                )
        } else
            binding.textInputWeight.setStartError(
                    getString(R.string.pleaseEnterCorrectWeight)
            )
    }

    /**
     * Observes the insert, edit, failure and notification events of the view model
     */
    private fun subscribeViews() {
        // Inside apply the receiver is the view model, so the fragment has to be named explicitly
        // with this@AddWeightFragment.
        mWeightLogViewModel.apply {
            // listen to insertion callback
            onSuccessInsert.observe(viewLifecycleOwner, Observer<Boolean?>(WeightFragmentConsumer(this@AddWeightFragment, 0)))

            // listen to edit callback
            onSuccessEdit.observe(viewLifecycleOwner, Observer<Boolean?>(WeightFragmentConsumer(this@AddWeightFragment, 1)))

            // listen to insert or edit failure
            onFailed.observe(viewLifecycleOwner, Observer<Boolean?>(WeightFragmentConsumer(this@AddWeightFragment, 2)))

            // listen to weight added callback
            fireWeightLogNotification.observe(
                    viewLifecycleOwner, Observer<Int?>(WeightFragmentConsumer(this@AddWeightFragment, 3))
            )
        }
    }

    override fun onClick(view: View?) {
        // A null view gives a null id, which matches no branch, so nothing happens.
        when (view?.id) {
            binding.imgBack.id -> findNavController().navigateUp()
            binding.buttonSubmitWeightLog.id -> submitButtonClicked()
        }
    }

    companion object {
        @JvmStatic
        fun onWeightInsertSuccess(fragment: AddWeightFragment, success: Boolean?) {
            // The entered weight is parsed the same way as on submit but is passed as null when
            // the text is missing or unparsable; the previous weight comes from the navigation
            // arguments.
            ProgressAnalytics.weightLogged(
                    fragment.mWeightLogViewModel.selectedWeight.value?.let { it.changeDigits() }?.toFloatOrNull(),
                    fragment.args.lastWeightAmount
            )
            // Posting to the activity-scoped model lets the message outlive this fragment after
            // navigateUp; LiveData.setValue must run on the main thread.
            fragment.mainActionViewModel.showSnackbarLiveData.value =
                    R.string.insert_weight_log_successful
            fragment.findNavController().navigateUp()
        }

        @JvmStatic
        fun onWeightEditSuccess(fragment: AddWeightFragment, success: Boolean?) {
            ProgressAnalytics.weightLogged(
                    fragment.mWeightLogViewModel.selectedWeight.value?.let { it.changeDigits() }?.toFloatOrNull(),
                    fragment.args.lastWeightAmount
            )
            // Here navigation happens before the snackbar value is set, the reverse of the insert
            // path.
            fragment.findNavController().navigateUp()
            fragment.mainActionViewModel.showSnackbarLiveData.value =
                    R.string.edit_weight_log_successful
        }

        @JvmStatic
        fun onWeightRequestFailed(fragment: AddWeightFragment, success: Boolean?) {
            fragment.mainActionViewModel.showSnackbarLiveData.value =
                    R.string.text_error_response
            fragment.findNavController().navigateUp()
        }

        @JvmStatic
        fun onFireWeightLogNotification(fragment: AddWeightFragment, integer: Int?) {
            // Resetting to null stops LiveData from redelivering the same value to a later
            // observer; the null delivered by that reset is skipped by this let.
            integer?.let {
                fragment.mWeightLogViewModel.fireWeightLogNotification.value = null
                // requireContext throws IllegalStateException when the fragment is detached; that
                // is caught, so no notification is sent.
                try {
                    val context = fragment.requireContext()
                    // Missing preferences give last-shown times of 0L; the two lambdas record the
                    // current time once the matching notification is shown.
                    NotificationHelper.sendCloseOrReachToGoalsNotification(
                            context,
                            it,
                            fragment.weightSharePrefManager?.getCloseToGoalLastShowingDate() ?: 0L,
                            fragment.weightSharePrefManager?.getReachToGoalLastShowingDate() ?: 0L,
                            "1002",
                            context.getString(R.string.weight),
                            { recordCloseToGoalShown(fragment) },
                            { recordReachToGoalShown(fragment) }
                    )
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
        }

        private fun recordCloseToGoalShown(fragment: AddWeightFragment) {
            // Stores the current time in epoch milliseconds.
            fragment.weightSharePrefManager?.setCloseToGoalLastShowingDate(Date().time)
        }

        private fun recordReachToGoalShown(fragment: AddWeightFragment) {
            fragment.weightSharePrefManager?.setReachToGoalLastShowingDate(Date().time)
        }
    }
}
