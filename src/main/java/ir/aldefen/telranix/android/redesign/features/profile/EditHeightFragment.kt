/*
 * Lets the user pick a height on a ruler-style HeightPicker and shows the value in a text view.
 * The starting position comes from the shared ProfileViewModel, or from a fixed default when it
 * holds no height. Picker changes go to a HeightValueListener, and the submit and close actions go
 * to HeightClickListener instances. Each listener is given this fragment so it can reach
 * heightPicker and heightValueText.
 */
package ir.aldefen.telranix.android.redesign.features.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment

import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.widget.components.heightpicker.HeightPicker
import ir.aldefen.telranix.android.redesign.widget.components.toolbar.ToggleButtonToolbarComponent

import listeners.HeightClickListener
import listeners.HeightValueListener

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import ir.aldefen.telranix.android.redesign.features.profile.viewmodel.ProfileViewModel

class EditHeightFragment : Fragment() {

    var heightPicker: HeightPicker? = null
    var heightValueText: TextView? = null

    /**
     * Kept after the first inflation so that onCreateView hands back the same view.
     */
    var rootView: View? = null

    val viewModel: ProfileViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // the root view is inflated once and reused afterwards
        rootView?.let {
            return it
        } ?: run {
            rootView = inflater.inflate(R.layout.fragment_edit_height, container, false)
            return rootView
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Init picker
        heightPicker = view.findViewById(R.id.heightRulerPicker)
        heightValueText = view.findViewById(R.id.tvRulerValue)

        // edit button settings
        view.findViewById<AppCompatButton>(R.id.buttonSubmitHeight).apply {
            this?.isActivated = true
            this?.isEnabled = true
        }

        // init default height
        val defaultValue = viewModel.getHeight()?.apply {
            // The picker scale runs opposite to the height: a stored 170 gives 250 - 170 + 100 =
            // 180 on the picker, while the label shows 170.
            heightPicker?.setValue(250 - this + 100)
            view.findViewById<TextView>(R.id.tvRulerValue).text = this.toString()
        }
        // apply returns its receiver, so defaultValue is null only when the view model has no
        // height.
        if (defaultValue == null) {
            // Uses the same mapping as above, where picker 180 corresponds to the shown 170.
            heightPicker?.setValue(180)
            view.findViewById<TextView>(R.id.tvRulerValue).text = "170"
        }

        // set ruler value
        heightPicker?.setValuePickerListener(HeightValueListener(this))

        // submit button click listener
        view.findViewById<AppCompatButton>(R.id.buttonSubmitHeight).setOnClickListener(HeightClickListener(this, 1))

        // toolbar close listener
        view.findViewById<ToggleButtonToolbarComponent>(R.id.editHeightToolbar).setOnCloseListener(HeightClickListener(this, 0))
    }
    companion object {
         const val DEFAULT_INDEX = 0
    }
}
