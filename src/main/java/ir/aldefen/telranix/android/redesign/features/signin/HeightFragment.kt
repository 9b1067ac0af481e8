/*
 * Shows a ruler-style height picker, mirrors its position as a whole number in a text label, and
 * on submit stores that number as the height in the activity-scoped BirthdayViewModel before
 * moving on. onViewCreated calls setupButtons and then setupHeightPicker, and both need the
 * inflated view. The label text, not the picker, is what gets submitted. The picker's raw value is
 * inverted before display, so the label reads maxValue - value + minValue.
 */
package ir.aldefen.telranix.android.redesign.features.signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.analytics.AnalyticsTracker
import ir.aldefen.telranix.android.redesign.features.signin.viewmodel.BirthdayViewModel
import ir.aldefen.telranix.android.redesign.util.ButtonStateUtils
import ir.aldefen.telranix.android.redesign.widget.components.heightpicker.HeightPicker
import ir.aldefen.telranix.android.redesign.widget.components.heightpicker.HeightPickerListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class HeightFragment : Fragment(), View.OnClickListener {

    private val viewModel: BirthdayViewModel by sharedViewModel()

    private fun setupButtons() {
        // Enabled from the start, because the label already holds a height before the user touches
        // the ruler.
        ButtonStateUtils.ButtonStyler.setEnabled(requireView().findViewById<AppCompatButton>(R.id.buttonSubmitHeight), true)
        requireView().findViewById<AppCompatButton>(R.id.buttonSubmitHeight).setOnClickListener(this)
        requireView().findViewById<ImageButton>(R.id.imgButtonBackHeight).setOnClickListener(this)
    }

    private fun setupHeightPicker() {
        // The label is filled from a string resource, not from the picker, so until the first
        // picker callback its text is whatever that resource holds.
        requireView().findViewById<HeightPicker>(R.id.heightRulerPicker).setCurrentValue(180)
        requireView().findViewById<TextView>(R.id.tvRulerValue).text = getString(R.string.default_height_value)

        requireView().findViewById<HeightPicker>(R.id.heightRulerPicker).setValuePickerListener(object: HeightPickerListener {
            // The label shows maxValue - value + minValue. For example, with min 100, max 250 and
            // raw value 150, it shows 250 - 150 + 100 = 200. toInt() then drops any fraction, so
            // 200.7 shows as 200.
            override fun onValueChanging(value: Float) {
                // If the fragment's view is already gone, the safe call skips the update.
                view?.findViewById<TextView>(R.id.tvRulerValue)?.let { textView ->
                    textView.text = (requireView().findViewById<HeightPicker>(R.id.heightRulerPicker).maxValue - value + requireView().findViewById<HeightPicker>(R.id.heightRulerPicker).minValue).toInt().toString()
                }
            }

            // Uses the same inverted formula as onValueChanging, so the settled value and the live
            // value agree.
            override fun onValueChanged(value: Float) {
                view?.findViewById<TextView>(R.id.tvRulerValue)?.let { textView ->
                    textView.text = (requireView().findViewById<HeightPicker>(R.id.heightRulerPicker).maxValue - value + requireView().findViewById<HeightPicker>(R.id.heightRulerPicker).minValue).toInt().toString()
                }
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.buttonSubmitHeight -> {
                AnalyticsTracker.logEvent("registration_height_submit_button")
                // Parses the label text with toLong(), so the label must hold only an integer. Any
                // other text throws NumberFormatException here.
                viewModel.setHeight(requireView().findViewById<TextView>(R.id.tvRulerValue).text.toString().toLong())

                val action = HeightDirections.toNext()
                findNavController().navigate(action)

            }

            R.id.imgButtonBackHeight -> {
                AnalyticsTracker.logEvent("registration_height_back_button")
                // Goes back without saving the height.
                findNavController().navigateUp()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_height, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsTracker.logEvent("registration_height_visited")
        setupButtons()
        setupHeightPicker()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
