/*
 * Collects the user's weight during sign-up, then either hands off to an acquaintance screen or
 * finishes registration. A ruler picker reports values in tenths, and these are shown in a text
 * view. On submit, that text is parsed and stored in the activity-shared DataShareViewModel, which
 * also holds the answers from earlier screens: name, birth date, sex and height. If no
 * acquaintances are stored, a UserLog and a WeightLog are built from those answers and passed to
 * CompleteSignUpViewModel, whose signUpCompleted event navigates onward. All setup runs in
 * onViewCreated because each step finds its views through requireView().
 */
package ir.aldefen.telranix.android.redesign.signin

import android.karafs.karafsapp.ir.caloriecounter.user.userlog.domain.model.ActivityLevel
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.domain.model.BreastFeedingState
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.domain.model.Sex
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.domain.model.UserLog
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.domain.model.WeightLog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.navigation.fragment.NavHostFragment
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.ui.components.weightpicker.RulerValuePicker
import ir.aldefen.telranix.android.redesign.ui.components.weightpicker.RulerValuePickerListenerNew
import ir.aldefen.telranix.android.redesign.analytics.Analytics
import ir.aldefen.telranix.android.redesign.signin.viewmodel.CompleteSignUpViewModel
import ir.aldefen.telranix.android.redesign.features.account.viewmodel.DataShareViewModel
import ir.aldefen.telranix.android.redesign.util.SessionManager
import ir.aldefen.telranix.android.redesign.util.BaseFragment
import ir.aldefen.telranix.android.redesign.util.ViewUtils
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Date
import java.util.UUID

class WeightFragment : BaseFragment(), View.OnClickListener {

    /**
     * Scoped to this fragment by Koin, so the sign-up state lives only as long as this screen.
     */
    private val mViewModel: CompleteSignUpViewModel by viewModel()
    /**
     * Scoped to the host activity, so it carries answers gathered on earlier registration screens
     * into this one.
     */
    private val mShareViewModel: DataShareViewModel by sharedViewModel()
    /**
     * Weight that is sent to sign-up; each submit overwrites it from the shared view model, and it
     * stays 60 when that model has none.
     */
    private var selectedWeight: Float = 60f
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_weight, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.logEvent("registration_weight_visited")
        setupButtons()
        setupWeightPicker()
        observeViewModels()
    }

    private fun setupButtons() {
        ViewUtils.handleEnablement(
            requireView().findViewById<AppCompatButton>(R.id.buttonSubmitWeight), true
        )
        // Both buttons route to onClick, which switches on the view id.
        requireView().findViewById<ImageButton>(R.id.imgButtonBackWeight).setOnClickListener(this)
        requireView().findViewById<AppCompatButton>(R.id.buttonSubmitWeight)
            .setOnClickListener(this)
    }

    private fun setupWeightPicker() {
        // The picker starts at 60, while the label is set from a string resource; the listener
        // rewrites the label only once the picker moves.
        requireView().findViewById<RulerValuePicker>(R.id.weightRulerPicker).selectValue(60f)
        val textViewWeight = requireView().findViewById<TextView>(R.id.tvRulerWeight)
        textViewWeight.text = getString(R.string.default_weight_value)
        requireView().findViewById<RulerValuePicker>(R.id.weightRulerPicker)
            .setValuePickerListener(object : RulerValuePickerListenerNew {
                // Picker values are integers in tenths, so 605 is shown as "60.5"; submit later
                // parses this label, so it must stay a plain number.
                override fun onValueChange(value: Int) {
                    // view? is used because the callback can fire after the view is gone, and in
                    // that case the update is dropped.
                    view?.findViewById<TextView>(R.id.tvRulerWeight)?.text =
                        (value / 10f).toString()
                }

                // Uses the same conversion during a drag, so the label follows the ruler before it
                // settles.
                override fun onIntermediateValueChange(value: Int) {
                    view?.findViewById<TextView>(R.id.tvRulerWeight)?.text =
                        (value / 10f).toString()
                }
            })
    }

    private fun observeViewModels() {
        // Observed with the view lifecycle, so navigation happens only while this view exists; the
        // emitted value is ignored.
        mViewModel.signUpCompleted.observe(viewLifecycleOwner) { _ ->
            SessionManager.getInstance()
            NavHostFragment.findNavController(this)
                .navigate(WeightFragmentDirections.actionSignUpCompleted())
            Log.i("TAG_REGISTER", "*Sign Up Complete*")
        }
        // Bound to the fragment's own lifecycle rather than the view's, using the shared singleton
        // observer.
        mViewModel.registerLog.observe(this, RegistrationLogObserver)
    }

    override fun onClick(v: View?) {
        // A null view or any other id falls through with no action.
        when (v?.id) {
            R.id.imgButtonBackWeight -> {
                Analytics.logEvent("registration_weight_back_button")
                NavHostFragment.findNavController(this).popBackStack()
            }
            R.id.buttonSubmitWeight -> {
                Analytics.logEvent("registration_weight_submit_button")
                // The weight is read back from the label text, not from the picker, and toFloat
                // throws if that text is not numeric.
                mShareViewModel.setWeight(
                    requireView().findViewById<TextView>(R.id.tvRulerWeight).text.toString()
                        .toFloat()
                )
                // Reading back through the shared model keeps selectedWeight in line with what was
                // stored; 60 is used only if the model returns null.
                selectedWeight = mShareViewModel.getWeight() ?: 60f
                val list = mShareViewModel.getAcquaintances()
                // When acquaintances were loaded earlier, sign-up is deferred to the acquaintance
                // screen, which receives them as an array; a null or empty list signs up here.
                if (!list.isNullOrEmpty())
                    NavHostFragment.findNavController(this)
                        .navigate(WeightFragmentDirections.actionWeightToAcquaintance(list.toTypedArray()))
                else {
                    Analytics.logEvent("registration_sign_up_completed")

                    // Missing earlier answers fall back to defaults: an empty name, birth date 0
                    // (the epoch), male and height 170. The user log gets a fresh random UUID, and
                    // the weight log is unsynced with a null id and creation date.
                    mViewModel.signUp(
                        useCaseHandler(),
                        mShareViewModel.getName() ?: "",
                        UserLog(
                            UUID.randomUUID().toString(),
                            false,
                            Date(),
                            Date(mShareViewModel.getBirthDate() ?: 0),
                            BreastFeedingState.INACTIVE,
                            mShareViewModel.getSex() ?: Sex.MALE,
                            mShareViewModel.getHeight()
                                ?: 170,
                            ActivityLevel.VERY_LOW,
                            false,
                            ObjectStatus.NEW
                        ), WeightLog(
                            date = Date(),
                            isSynced = false,
                            amount = selectedWeight,
                            id = null,
                            creationDate = null
                        ),
                        mShareViewModel.getSelectedAcquaintance()

                    )
                }

            }
        }
    }
}
