/*
 * Shows a gender choice as two images, one per option, and marks the one held by the shared
 * ProfileViewModel as on. The view is inflated once and kept in rootView, so onViewCreated wires
 * the same views again on each later call. Each clickable element gets a GenderClickListener built
 * with this fragment and its own integer code, so the listener can reach the image fields and
 * isFemaleSelected.
 */
package ir.aldefen.telranix.android.redesign.features.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment

import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.widget.components.toolbar.ToggleButtonToolbarComponent

import listeners.GenderClickListener

import model.Gender

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import ir.aldefen.telranix.android.redesign.features.profile.viewmodel.ProfileViewModel

class EditGenderFragment : Fragment() {

    var editGenderButton: AppCompatButton? = null
    var womanImage: ImageView? = null
    var manImage: ImageView? = null
    /**
     * Mirrors the selection shown on screen and stays false when the view model holds no gender.
     */
    var isFemaleSelected: Boolean = false

    var rootView: View? = null

    /**
     * Koin's sharedViewModel scopes the instance to the host activity, so edits made here are seen
     * by other fragments of that activity.
     */
    val viewModel: ProfileViewModel by sharedViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // the root view is inflated once and reused afterwards
        rootView?.let {
            return it
        } ?: run {
            rootView = inflater.inflate(R.layout.fragment_edit_gender, container, false)
            return rootView
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Init views
        editGenderButton = view.findViewById(R.id.button_edit_gender)
        womanImage = view.findViewById(R.id.image_woman_off)
        manImage = view.findViewById(R.id.image_man_off)

        // on options click listeners
        womanImage?.setOnClickListener(GenderClickListener(this, 0))
        manImage?.setOnClickListener(GenderClickListener(this, 1))

        // edit button settings
        view.findViewById<AppCompatButton>(R.id.button_edit_gender).setOnClickListener(GenderClickListener(this, 2))

        // toolbar close listener
        view.findViewById<ToggleButtonToolbarComponent>(R.id.editGenderToolbar).setOnCloseListener(GenderClickListener(this, 3))

        // set default info
        var g = viewModel.getGender()
        // With no stored gender, both images keep the drawables set in the layout.
        if (g != null) {
            when (g) {
                Gender.Male -> {
                    // Male turns the man image on and the woman image off, so exactly one option
                    // shows as chosen.
                    manImage?.setImageResource(R.drawable.manon)
                    womanImage?.setImageResource(R.drawable.womanoff)
                    isFemaleSelected = false
                }
                Gender.Female -> {
                    womanImage?.setImageResource(R.drawable.womanon)
                    manImage?.setImageResource(R.drawable.manoff)
                    isFemaleSelected = true
                }
            }
        }
    }
    companion object {
         const val DEFAULT_INDEX = 0
    }
}
