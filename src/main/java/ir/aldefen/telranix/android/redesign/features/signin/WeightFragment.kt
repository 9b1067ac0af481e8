/*
 * Collects the user's weight during sign-in and stores it in the activity-scoped
 * BirthdayViewModel, which is shared with the other sign-in screens. onViewCreated wires both
 * buttons to onClick and sets up the ruler picker. The picker's listener writes each value into
 * the tvRulerWeight label. On submit, the label's text, not the picker, is parsed and saved before
 * moving on to the height screen.
 */
package ir.aldefen.telranix.android.redesign.features.signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.navigation.fragment.findNavController
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.analytics.tracking.AnalyticsTracker
import ir.aldefen.telranix.android.redesign.features.signin.viewmodel.BirthdayViewModel
import ir.aldefen.telranix.android.redesign.helpers.ButtonStateUtils
import ir.aldefen.telranix.android.redesign.util.BaseFragment
import ir.aldefen.telranix.android.redesign.widget.components.weightpicker.RulerValuePicker
import ir.aldefen.telranix.android.redesign.widget.components.weightpicker.RulerValuePickerListenerNew
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class WeightFragment : BaseFragment(), View.OnClickListener {

    /**
     * sharedViewModel scopes the instance to the host activity, so the weight set here is still
     * there when later sign-in fragments read it.
     */
    private val viewModel by sharedViewModel<BirthdayViewModel>()

    /**
     * Used twice: as the ruler's starting position and as the weight saved when the label text
     * cannot be parsed.
     */
    private val defaultWeight = 60f

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgButtonBackWeight -> {
                AnalyticsTracker.track("registration_weight_back_button")
                findNavController().navigateUp()
            }
            R.id.buttonSubmitWeight -> {
                AnalyticsTracker.track("registration_weight_submit_button")
                val tvRulerWeight =
                    requireView().findViewById<TextView>(R.id.tvRulerWeight)

                // The label is the only place the chosen weight is kept. toFloatOrNull returns
                // null for text that is not a plain number, including whatever the default string
                // resource shows before the picker has reported anything.
                var weight = tvRulerWeight.text.toString().toFloatOrNull()

                if (weight == null) {
                    weight = defaultWeight
                }

                // Saves before navigating so the height screen and later steps see the value in
                // the shared view model.
                viewModel.setWeight(weight)
                val action = WeightFragmentDirections.actionWeightFragmentToHeightFragment()
                findNavController().navigate(action)

            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_weight, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsTracker.track("registration_weight_visited")

        setupButtons()

        setupRulerPicker()
    }

    private fun setupButtons() {
        val imgButtonBackWeight =
            requireView().findViewById<ImageButton>(R.id.imgButtonBackWeight)
        imgButtonBackWeight.setOnClickListener(this)

        val buttonSubmitWeight =
            requireView().findViewById<AppCompatButton>(R.id.buttonSubmitWeight)
        buttonSubmitWeight.setOnClickListener(this)

        // Sets the submit button's enabled style at once, since a weight is always available
        // through the fallback.
        ButtonStateUtils.ButtonStyler.setButtonState(buttonSubmitWeight, true)
    }

    private fun setupRulerPicker() {
        val rulerPicker = requireView().findViewById<RulerValuePicker>(R.id.weightRulerPicker)

        rulerPicker.selectValue(defaultWeight)

        val weightTextView = requireView().findViewById<TextView>(R.id.tvRulerWeight)
        // Until the picker calls back, the label shows this resource text, and submit parses that
        // same text.
        weightTextView.text = getString(R.string.default_weight_value)

        // The picker reports its value in tenths
        rulerPicker.setValuePickerListener(object : RulerValuePickerListenerNew {
            override fun onValueChanged(selectedValue: Int) {
                // Both callbacks convert the same way: for example, 725 becomes 72.5f, shown as
                // "72.5".
                val weight = selectedValue / 10f
                // Uses the nullable view, so a callback arriving after the view is destroyed does
                // nothing instead of throwing.
                val tvRulerWeight = view?.findViewById<TextView>(R.id.tvRulerWeight)
                tvRulerWeight?.text = weight.toString()
            }

            override fun onValueUpdated(selectedValue: Int) {
                val weight = selectedValue / 10f
                val tvRulerWeight = view?.findViewById<TextView>(R.id.tvRulerWeight)
                tvRulerWeight?.text = weight.toString()
            }
        })

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
