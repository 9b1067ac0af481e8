/*
 * Lets the user choose female or male by tapping one of two images and saves the choice to the
 * shared ProfileViewModel. onViewCreated caches the button and images, attaches the tap, submit
 * and back listeners, and then reflects the stored sex. The female flag is the state shared by the
 * tap listeners, the initializer and the submit handler.
 */
package ir.aldefen.telranix.android.redesign.profile

import android.karafs.karafsapp.ir.caloriecounter.user.userlog.domain.model.Sex
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.features.profile.viewmodel.ProfileViewModel
import ir.aldefen.telranix.android.redesign.util.ViewUtils
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class EditGenderFragment : Fragment() {

    /**
     * Activity-scoped through Koin, so the sex read and written here is the one other screens of
     * the activity use.
     */
    private val mProfileViewModel: ProfileViewModel by sharedViewModel()

    private var rootView: View? = null

    private var submitButton: AppCompatButton? = null
    private var womanImage: ImageView? = null
    private var manImage: ImageView? = null

    /**
     * The submit handler decides from female alone: true saves FEMALE and false saves MALE.
     */
    private var female: Boolean = false
    private var male: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuses the inflated view after a return from the back stack. onViewCreated runs again
        // and re-binds the cached fields and listeners.
        if (rootView != null) return rootView
        rootView = inflater.inflate(R.layout.fragment_edit_gender, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        submitButton = view.findViewById(R.id.button_edit_gender)
        womanImage = view.findViewById(R.id.image_woman_off)
        manImage = view.findViewById(R.id.image_man_off)
        setupGenderSelection()
        setupSubmitButton()
        setupBackButton()
        // Runs after the listeners are attached, so the images and the female flag start from the
        // stored sex. Submitting without a tap writes that same sex back.
        updateGenderViews()

    }

    private fun setupBackButton() {
        requireView().findViewById<ImageView>(R.id.image_view_back_gender_edit).setOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun updateGenderViews(){
        // Each branch highlights one image, dims the other and sets female to match, keeping the
        // flag consistent with what is shown.
        when (mProfileViewModel.getSex()) {
            Sex.FEMALE -> {
                womanImage?.setImageResource(R.drawable.womanon)
                manImage?.setImageResource(R.drawable.manoff)
                female = true
            }
            Sex.MALE -> {
                manImage?.setImageResource(R.drawable.manon)
                womanImage?.setImageResource(R.drawable.womanoff)
                female = false
            }
        }
    }

    private fun setupGenderSelection() {
        womanImage?.setOnClickListener {
            womanImage?.setImageResource(R.drawable.womanon)
            manImage?.setImageResource(R.drawable.manoff)
            // A tap on either image enables the submit button through ViewUtils.
            ViewUtils.ButtonStateHelper.setButtonEnabled(submitButton, true)
            female = true
            male = false
        }

        manImage?.setOnClickListener {
            manImage?.setImageResource(R.drawable.manon)
            womanImage?.setImageResource(R.drawable.womanoff)
            ViewUtils.ButtonStateHelper.setButtonEnabled(submitButton, true)
            female = false
            male = true
        }
    }

    private fun setupSubmitButton() {
        requireView().findViewById<AppCompatButton>(R.id.button_edit_gender).setOnClickListener {
            if (female) {
                mProfileViewModel.updateSex(Sex.FEMALE)
            } else {
                mProfileViewModel.updateSex(Sex.MALE)
            }
            // Closes the screen after the update call, whichever sex was saved.
            activity?.onBackPressed()
        }
    }
}
