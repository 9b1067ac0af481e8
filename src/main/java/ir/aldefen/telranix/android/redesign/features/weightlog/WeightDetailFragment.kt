/*
 * Lets the user view a weight-log photo and write or edit a note for it, then hands both back to
 * the previous screen. The picture URI and any starting note arrive as navigation arguments in
 * onCreate. onViewCreated loads the image with Glide, fills the note field and wires the toolbar
 * and delete controls. Saving pushes a WeightImageUpdate into the activity-shared
 * AddWeightViewModel and pops the back stack. Cancelling only pops, and deleting goes through a
 * confirmation dialog.
 */
package ir.aldefen.telranix.android.redesign.features.weightlog

import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.features.weightlog.model.WeightImageUpdate
import ir.aldefen.telranix.android.redesign.features.weightlog.viewmodel.AddWeightViewModel
import ir.aldefen.telranix.android.redesign.helper.KeyboardUtils
import ir.aldefen.telranix.android.redesign.helper.TextFormatter
import ir.aldefen.telranix.android.redesign.widget.components.toolbar.TelranixFullToolbarComponent
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class WeightDetailFragment : Fragment() {

    private val args by navArgs<WeightDetailFragmentArgs>()
    /**
     * Set in onCreate from the string argument; it is used both to show the image and to build the
     * saved update.
     */
    private lateinit var mPicUri: Uri
    /**
     * When this is null, the note field starts empty.
     */
    private var initialText: String? = null
    private val viewModel by sharedViewModel<AddWeightViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialText = args.initialText
        mPicUri = Uri.parse(args.uri)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_picture_note, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the field is filled, so the setText below already fires the watcher. The
        // counter then shows the starting note's length, for example 12 for a 12-character note.
        setupLengthCounter()
        Glide.with(this).load(mPicUri).into(view.findViewById<ImageView>(R.id.image_view_camera_note_icon))
        val editText = view.findViewById<EditText>(R.id.edit_text_log)
        editText.setText(initialText ?: "")
        view.findViewById<TelranixFullToolbarComponent>(R.id.toolbar_edit_weight_log).setRightOnclickListener {
            KeyboardUtils.hideKeyboard(this.context, view)
            // Reads the field again at click time, so the saved note is whatever the user has
            // typed, paired with the unchanged picture URI string.
            viewModel.updateWeightImage().setValue(WeightImageUpdate(mPicUri.toString(), view.findViewById<EditText>(R.id.edit_text_log).text.toString()))
            NavHostFragment.findNavController(this).navigateUp()
        }
        // Cancel leaves the view model untouched and only navigates up.
        view.findViewById<TelranixFullToolbarComponent>(R.id.toolbar_edit_weight_log).setLeftOnclickListener {
            KeyboardUtils.hideKeyboard(this.context, view)
            NavHostFragment.findNavController(this).navigateUp()
        }
        view.findViewById<RelativeLayout>(R.id.layout_delete_note_picture).setOnClickListener {
            showRemovePicDialog()
        }
    }

    private fun setupLengthCounter() {
        requireView().findViewById<TextView>(R.id.text_view_length_weight_log).text = "0"
        requireView().findViewById<EditText>(R.id.edit_text_log).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Both branches write the field's length into the counter (0 when empty) and then
                // reformat it. For "abc" the counter is set to "3" before TextFormatter.format
                // runs on it.
                if (s.isNotEmpty()) {
                    val length: Int = requireView().findViewById<EditText>(R.id.edit_text_log).text.length
                    requireView().findViewById<TextView>(R.id.text_view_length_weight_log).text = length.toString()
                    updateLengthText()
                } else {
                    requireView().findViewById<TextView>(R.id.text_view_length_weight_log).text = "0"
                    updateLengthText()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
        })
        updateLengthText()
    }

    /**
     * Rewrites the counter's current text through TextFormatter.format. The safe calls make this
     * do nothing once the fragment has no view.
     */
    private fun updateLengthText() {
        view?.findViewById<TextView>(R.id.text_view_length_weight_log)
            ?.apply {
                text = TextFormatter.format(view?.findViewById<TextView>(R.id.text_view_length_weight_log)?.text.toString())
            }
    }

    private fun showRemovePicDialog() {
        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogCustom)
        builder.setMessage(getString(R.string.dialog_remove_profile_pic_note))

        // Yes removes the picture through the view model and then leaves this screen. No also
        // navigates up, so either answer closes the screen, not just the dialog.
        builder.setPositiveButton(getString(R.string.yes)) { _, _ ->
            viewModel.removePicture().execute()
            NavHostFragment.findNavController(this).navigateUp()
        }
        builder.setNegativeButton(getString(R.string.no)) { _, _ ->
            NavHostFragment.findNavController(this).navigateUp()
        }
        val dialog = builder.create()
        // The dialog's buttons only exist once it is shown, so the negative button's colour is set
        // in the show listener.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                    .setTextColor(Color.RED)
        }
        dialog.show()
        // The message view is looked up after show() because the dialog's content is built then.
        // The safe call skips the font if the view is not found.
        dialog.findViewById<TextView>(android.R.id.message)?.apply {
            typeface = Typeface.createFromAsset(requireContext().assets, "vazir_regular.ttf")
        }
    }
}
