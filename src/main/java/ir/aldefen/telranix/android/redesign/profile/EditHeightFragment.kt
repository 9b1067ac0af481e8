/*
 * Shows a height-editing screen with a ruler picker backed by the activity-shared
 * ProfileViewModel. The picker is placed from the stored height, and each picker move is mirrored
 * into a text label. Submit parses that label, sends it to the view model and goes back. Views are
 * looked up in onViewCreated before the setup methods run, and the inflated root is cached and
 * reused.
 */
package ir.aldefen.telranix.android.redesign.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.features.profile.viewmodel.ProfileViewModel
import ir.aldefen.telranix.android.redesign.ui.components.heightpicker.HeightPicker
import ir.aldefen.telranix.android.redesign.ui.components.heightpicker.HeightPickerListener
import ir.aldefen.telranix.android.redesign.util.ViewUtils
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class EditHeightFragment : Fragment() {

    private var heightPicker: HeightPicker? = null
    private var rulerValueText: TextView? = null
    private var submitButton: AppCompatButton? = null
    private var rootView: View? = null
    /**
     * The ProfileViewModel is scoped to the host activity, so other profile screens see the
     * updated height; it is resolved only when the viewModel getter is first read.
     */
    private val shareViewModelLazy: Lazy<ProfileViewModel> = sharedViewModel()

    private fun setupBackButton() {
        requireView().findViewById<ImageButton>(R.id.imgButtonBackHeight).setOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun setupSubmitButton() {
        requireView().findViewById<AppCompatButton>(R.id.buttonSubmitHeight).setOnClickListener {
            // The submitted height comes from the label, not from the picker, so the label must
            // always hold a whole number as set by the listeners below.
            viewModel.updateHeight(rulerValueText?.text.toString().toLong())
            activity?.onBackPressed()
        }
    }

    private fun setupHeightPicker() {

        val height = viewModel.getUserHeight()
        // A stored height of 170 scrolls to 250 - 170 + 100 = 180, the same position the fallback
        // branch uses.
        if (height != null) {
            // the picker's scale runs inverted between its min and max values
            heightPicker?.scrollToValue(250 - height.toInt() + 100)
            requireView().findViewById<TextView>(R.id.tvRulerValue).text =
                height.toString()
        } else {
            heightPicker?.scrollToValue(180)
            requireView().findViewById<TextView>(R.id.tvRulerValue).text = "170"
        }

        heightPicker?.setValuePickerListener(object : HeightPickerListener {
            override fun onValueChanging(value: Float) {
                // The label shows max - value + min, undoing the inverted scale; with bounds 100
                // and 250, value 180 shows 170.
                rulerValueText?.text = ((heightPicker?.maxValue
                    ?: throw NullPointerException()) - value + (heightPicker?.minValue
                    ?: throw NullPointerException())).toInt().toString()
            }

            // The same conversion runs on the settled value, so the label matches where the picker
            // stops.
            override fun onValueChanged(value: Float) {
                rulerValueText?.text = ((heightPicker?.maxValue
                    ?: throw NullPointerException()) - value + (heightPicker?.minValue
                    ?: throw NullPointerException())).toInt().toString()
            }
        })

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reusing the cached root keeps the inflated layout when the view is recreated, while
        // onViewCreated still reruns all setup.
        return rootView ?: inflater.inflate(
            R.layout.fragment_edit_height,
            container, false
        ).also { rootView = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        heightPicker = view.findViewById(R.id.heightRulerPicker)
        rulerValueText = view.findViewById(R.id.tvRulerValue)
        submitButton = view.findViewById(R.id.buttonSubmitHeight)
        ViewUtils.ButtonStateHelper.setButtonState(submitButton, true)


        // The fields assigned above must be set first, since setupHeightPicker reads heightPicker
        // and rulerValueText.
        setupHeightPicker()
        setupSubmitButton()
        setupBackButton()

    }


    private val viewModel get() = shareViewModelLazy.value

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
