/*
 * Lets the user set a weight on a ruler, optionally attach a photo with a note, and store the
 * result as a weight log through WeightLogViewModel. Navigation arguments supply the log date, a
 * default weight and an edit-mode flag. On every resume the log is reloaded, and the returned
 * WeightLogInput fills the ruler, the note and the picture card. Submitting asks GoalViewModel for
 * the weight goal and saves the weight; if an image is pending, it is created first and its
 * callback then updates or creates the log depending on creatingLog. When the goal arrives and the
 * ruler weight has reached its target, the goal is updated and its change state is set to SUCCESS
 * before navigating to the weight action screen.
 */
package ir.aldefen.telranix.android.redesign.features.weightlog

import android.app.Activity
import android.content.Intent
import android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.doamin.model.ChangeWeightGoalState
import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.doamin.model.WeightGoal
import android.karafs.karafsapp.ir.caloriecounter.image.domain.model.Image
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.domain.model.WeightLog
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.github.dhaval2404.imagepicker.ImagePicker
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.analytics.AnalyticsTracker
import ir.aldefen.telranix.android.redesign.databinding.FragmentAddWeightBinding
import ir.aldefen.telranix.android.redesign.features.goal.viewmodel.ChangeWeightGoalViewModel
import ir.aldefen.telranix.android.redesign.features.goal.viewmodel.GoalViewModel
import ir.aldefen.telranix.android.redesign.features.homepage.HomepageViewModel
import ir.aldefen.telranix.android.redesign.features.weightlog.model.WeightImageState
import ir.aldefen.telranix.android.redesign.features.weightlog.model.WeightLogInput
import ir.aldefen.telranix.android.redesign.features.weightlog.viewmodel.AddWeightViewModel
import ir.aldefen.telranix.android.redesign.features.weightlog.viewmodel.WeightImageViewModel
import ir.aldefen.telranix.android.redesign.features.weightlog.viewmodel.WeightLogViewModel
import ir.aldefen.telranix.android.redesign.helper.ButtonStyler
import ir.aldefen.telranix.android.redesign.helper.DateHelper
import ir.aldefen.telranix.android.redesign.util.BaseFragment
import ir.aldefen.telranix.android.redesign.util.isUriEmpty
import ir.aldefen.telranix.android.redesign.util.toEnglishDigits
import ir.aldefen.telranix.android.redesign.widget.components.weightpicker.RulerValuePickerListenerNew
import kotlinx.android.synthetic.main.fragment_add_weight.*
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.properties.Delegates
import java.util.Date
import java.util.UUID

class AddWeightFragment : BaseFragment(), View.OnClickListener {

    /**
     * Activity-scoped through Koin's sharedViewModel, unlike the fragment-scoped view models
     * below, so its events and values outlive this fragment.
     */
    private val addWeightViewModel: AddWeightViewModel by sharedViewModel()

    private val homepageViewModel: HomepageViewModel by sharedViewModel()

    /**
     * Set in onCreateView and cleared in onDestroyView; viewBinding throws outside that window
     * because of the non-null assertion.
     */
    private var binding: FragmentAddWeightBinding? = null
    private val viewBinding get() = binding!!

    private val weightLogViewModel: WeightLogViewModel by viewModel()

    private val weightImageViewModel: WeightImageViewModel by viewModel()

    private val navArgs: AddWeightFragmentArgs by navArgs()

    private val goalViewModel: GoalViewModel by viewModel()
    private val changeWeightGoalViewModel: ChangeWeightGoalViewModel by viewModel()

    /**
     * Last log loaded from storage; it stays null until the first load returns, which initViews
     * checks before setting the 40 kg default.
     */
    private var weightLogInput: WeightLogInput? = null
    private var weightImage: WeightImageState? = null
    /**
     * Image waiting to be saved; imageReset sets it to Uri.EMPTY rather than null.
     */
    private var imageUri: Uri? = null
    /**
     * Id of the image created by uploadWeightImage; it is written into the log built afterwards.
     */
    private var imageId: String? = null
    /**
     * Chooses the path in the imageCreated observer: false means update the log, true means create
     * it. A null value takes neither path.
     */
    private var creatingLog: Boolean? = false
    /**
     * Date string from the navigation arguments, parsed with Date(String) in updateWeightLog and
     * finishWeightLog.
     */
    private var logDate: String? = null
    /**
     * Applied to the ruler only in edit mode, when readyEvent fires.
     */
    private var defaultWeight: Float? = 40.0f
    private var isEditMode: Boolean = false
    /**
     * Set to true on readyEvent; in edit mode it alone decides isEditableLog.
     */
    private var canSubmit: Boolean = false

    /**
     * Weight that is saved. It changes only on a settled ruler value or after a log is bound, not
     * during intermediate swipes, and it stays 0 until then.
     */
    private var currentWeight = 0f

    /**
     * Delegates.notNull throws if this is read before initViews assigns it.
     */
    private var navController: NavController by Delegates.notNull()

    /**
     * Assigned in the goalChanged observer. changeGoalResult reads its startWeight, and in this
     * code fetchGoal is only triggered from goalChanged, right after the assignment.
     */
    private lateinit var weightGoal: WeightGoal

    /**
     * Navigation arguments are copied once here, so later methods read plain fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logDate = navArgs.logDate
        defaultWeight = navArgs.defaultWeight
        isEditMode = navArgs.isEditMode
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAddWeightBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    /**
     * The ruler listener is detached while the binding is still set; nulling the binding first
     * would make viewBinding throw.
     */
    override fun onDestroyView() {
        viewBinding.rulerPicker.setValuePickerListener(null)
        binding = null
        super.onDestroyView()
    }

    /**
     * Runs on every resume, including the return from screens this fragment navigates to, so the
     * ruler and picture show stored data again.
     */
    override fun onResume() {
        super.onResume()
        finishWeightLog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews must run first because it assigns navController, which several observers call.
        initViews()
        observeViewModels()
    }

    private fun initViews() {
        navController = findNavController()

        viewBinding.backButton.setOnClickListener(this)
        viewBinding.cameraNoteIcon.setOnClickListener(this)
        viewBinding.submitButton.setOnClickListener(this)
        ButtonStyler.style(viewBinding.submitButton, true)

        // Before any log has loaded, the ruler and its label start at 40.
        if (weightLogInput == null) {
            weightRulerPicker?.selectValue(40.0f)
            tvRulerWeight?.text = "40"
        }
        // Ruler values are in tenths: 725 becomes the label "72.5". Only onValueChange updates
        // currentWeight, by reading that label back.
        weightRulerPicker.setValuePickerListener(object : RulerValuePickerListenerNew {
            override fun onValueChange(selectedValue: Int) {
                AnalyticsTracker.track("weightlog_ruler_swipe")
                tvRulerWeight?.text = (selectedValue / 10.0f).toString()
                currentWeight = getRulerWeight()
            }

            override fun onIntermediateValueChange(selectedValue: Int) {
                tvRulerWeight?.text = (selectedValue / 10.0f).toString()
            }
        })
    }

    private fun observeViewModels() {
        // Uri.parse runs on every non-null image, so the inner uri block also runs each time: the
        // picture is shown and the log is saved at once.
        addWeightViewModel.imageUpdate.observe(viewLifecycleOwner, Observer { image ->
            image?.let {
                imageUri = Uri.parse(it.uri)
                if (!it.note.isNullOrEmpty()) {
                    showPictureCard()
                    text_view_note_Weight.text = it.note
                }
                imageUri?.let { uri ->
                    showPictureCard()
                    Glide.with(this).load(uri).into(image_view_picture)
                    submitWeight()
                }
            }
        })

        // Clears the picture and all image state, then saves again so the log is stored without an
        // image id.
        addWeightViewModel.imageReset.observe(viewLifecycleOwner, Observer {
            showCameraNote()
            text_view_note_Weight.text = ""
            imageUri = Uri.EMPTY
            imageId = null
            weightImage = null
            submitWeight()
        })

        // The goal is stored before its change state is requested by referenceId; the result
        // arrives in changeGoalResult.
        goalViewModel.goalChanged.observe(viewLifecycleOwner, Observer { output ->
            weightGoal = output
            changeWeightGoalViewModel.fetchGoal(useCaseHandler, output.referenceId)
        })

        goalViewModel.goalError.observe(viewLifecycleOwner, Observer { error ->
            navController.u()
        })

        // Observers are removed before they are re-added, so a repeated result does not stack
        // duplicate handlers. The chain is: goal updated, then state set to SUCCESS, then
        // navigation to the weight action screen.
        changeWeightGoalViewModel.changeGoalResult.observe(viewLifecycleOwner, Observer { output ->
            if (isWithinGoalRange(output.target, weightGoal.startWeight)) {
                goalViewModel.goalUpdated.removeObservers(viewLifecycleOwner)
                goalViewModel.goalUpdateError.removeObservers(viewLifecycleOwner)
                goalViewModel.goalUpdated.observe(viewLifecycleOwner, Observer {
                    changeWeightGoalViewModel.stateUpdated.removeObservers(viewLifecycleOwner)
                    changeWeightGoalViewModel.stateUpdateError.removeObservers(viewLifecycleOwner)
                    changeWeightGoalViewModel.stateUpdated.observe(viewLifecycleOwner, Observer {
                        navigateToWeightAction()
                    })
                    changeWeightGoalViewModel.stateUpdateError.observe(viewLifecycleOwner, Observer {
                        navController.u()
                    })
                    // Requested only after both state observers are attached, so neither outcome
                    // is missed.
                    changeWeightGoalViewModel.updateState(
                        useCaseHandler,
                        weightGoal.referenceId,
                        ChangeWeightGoalState.SUCCESS
                    )
                })
                goalViewModel.goalUpdateError.observe(viewLifecycleOwner, Observer {
                    navController.u()
                })
                // Called after its two observers are registered above.
                goalViewModel.updateGoal(useCaseHandler, weightGoal.objectId)
            } else {
                navController.u()
            }
        })
        changeWeightGoalViewModel.changeGoalError.observe(viewLifecycleOwner, Observer {
            navController.u()
        })

        // Logs loaded by date follow the date-aware binding; the other source below uses the plain
        // one.
        weightLogViewModel.logWithDate().observe(viewLifecycleOwner, Observer { output ->
            weightLogInput = output
            bindWeightLogWithDate()
        })

        weightLogViewModel.logWithoutDate().observe(viewLifecycleOwner, Observer { output ->
            weightLogInput = output
            bindWeightLog()
        })

        // A non-empty primaryUri is preferred over secondaryUri; the non-null assertions throw if
        // either field is null when reached. isPrimary is captured for this emission's click
        // listener.
        weightImageViewModel.imageState().observe(viewLifecycleOwner, Observer { imageState ->
            weightImage = imageState
            var isPrimary = false
            weightImage?.let { state ->
                showPictureCard()
                if (state.primaryUri!!.isNotEmpty()) {
                    isPrimary = true
                    Glide.with(requireActivity()).load(state.primaryUri).into(image_view_picture)
                } else if (state.secondaryUri!!.isNotEmpty()) {
                    isPrimary = false
                    Glide.with(requireActivity()).load(state.secondaryUri).into(image_view_picture)
                } else {
                    showCameraNote()
                }
                // Tapping the picture opens picture edit with the current note and the URI of the
                // image shown.
                image_view_picture.setOnClickListener {
                    if (isPrimary) {
                        val uri = if (state.primaryUri != null) Uri.parse(state.primaryUri)
                            ?: imageUri else imageUri
                        navigateToPictureEdit(text_view_note_Weight.text.toString(), uri)

                    } else if (!isPrimary) {
                        val uri = if (state.secondaryUri != null) Uri.parse(state.secondaryUri)
                            ?: imageUri else imageUri
                        navigateToPictureEdit(text_view_note_Weight.text.toString(), uri)
                    }
                }
            }
        })

        weightLogViewModel.logTag().observe(viewLifecycleOwner, Observer { output ->
            Log.i("TAG_WEIGHT", output)
        })

        // The log is reloaded, then the message goes to the shared AddWeightViewModel in edit mode
        // or to HomepageViewModel otherwise.
        weightLogViewModel.createSuccess().observe(viewLifecycleOwner, Observer {
            Log.i("TAG_WEIGHT", "Create WeightLog Successful")
            finishWeightLog()
            if (navArgs.isEditMode) {
                addWeightViewModel.messageEvent.n(R.string.insert_weight_log_successful)
            } else {
                homepageViewModel.messageEvent.n(R.string.insert_weight_log_successful)
            }
        })

        weightLogViewModel.editSuccess().observe(viewLifecycleOwner, Observer {
            Log.i("TAG_WEIGHT", "Edit WeightLog Successful")
            finishWeightLog()
            if (navArgs.isEditMode) {
                addWeightViewModel.messageEvent.n(R.string.edit_weight_log_successful)
            } else {
                homepageViewModel.messageEvent.n(R.string.edit_weight_log_successful)
            }
        })

        // Runs after uploadWeightImage; the log is written only now, so it carries the new
        // imageId.
        weightImageViewModel.imageCreated().observe(viewLifecycleOwner, Observer {
            Log.i("TAG_IMAGE", "Create WeightImage Successful")
            if (creatingLog == false) {
                updateWeightLog(currentWeight, text_view_note_Weight.text.toString())
            } else if (creatingLog == true) {
                createWeightLog(currentWeight, text_view_note_Weight.text.toString())
            }
        })

        weightLogViewModel.noteEvent().observe(viewLifecycleOwner, Observer { output ->
            Log.i("TAG_WEIGHT", output)
        })

        // Enables the edit-mode submit path and restores the weight passed in through navigation.
        weightLogViewModel.readyEvent().observe(viewLifecycleOwner, Observer { toastText ->
            Log.i("TAG_WEIGHT", toastText)
            canSubmit = true
            if (isEditMode) {
                weightRulerPicker.selectValue(defaultWeight!!)
                tvRulerWeight.text = defaultWeight.toString()
            }
        })

        // Calls u() twice on the nav controller.
        addWeightViewModel.closeEvent.observe(viewLifecycleOwner, Observer {
            navController.u()
            navController.u()
        })
    }

    /**
     * currentWeight is read back from the label rather than taken from input.weight. With a null
     * weight the label becomes empty, so getRulerWeight falls back to 40.
     */
    private fun bindWeightLog() {
        weightLogInput?.let { input ->
            input.weight?.let { weightRulerPicker.selectValue(it) }
            tvRulerWeight.text = input.weight?.toString()
            currentWeight = getRulerWeight()
            if (!input.note.isNullOrEmpty()) {
                showPictureCard()
                text_view_note_Weight.text = input.note
            }
            input.imageId?.let {
                weightImageViewModel.loadImage(useCaseHandler, it)
            } ?: run {
                showCameraNote()
            }
        }
    }

    /**
     * Both branches set the weight. Only a log whose date DateHelper treats as past also restores
     * the note and the image.
     */
    private fun bindWeightLogWithDate() {
        weightLogInput?.let { input ->
            if (!DateHelper.isPastDate(input.date)) {
                input.weight?.let { weightRulerPicker.selectValue(it) }
                tvRulerWeight.text = input.weight?.toString()
                currentWeight = getRulerWeight()
            } else {
                input.weight?.let{ weightRulerPicker.selectValue(it) }
                tvRulerWeight.text = input.weight?.toString()
                currentWeight = getRulerWeight()
                if (!input.note.isNullOrEmpty()) {
                    showPictureCard()
                    text_view_note_Weight.text = input.note
                }
                input.imageId?.let {
                    weightImageViewModel.loadImage(useCaseHandler, it)
                }
                    ?: run {
                        showCameraNote()
                    }
            }
        }
    }

    /**
     * The label is passed through toEnglishDigits before parsing; text that does not parse, such
     * as an empty label, gives 40.0.
     */
    private fun getRulerWeight(): Float {
        return tvRulerWeight.text.toString().toEnglishDigits().toFloatOrNull() ?: 40.0f
    }

    /**
     * A true isEditableLog leads to the update path (saveNewWeightLog); otherwise the create path
     * (saveExistingWeight) is used.
     */
    private fun submitWeight() {
        val weight = currentWeight
        val note = text_view_note_Weight.text.toString()
        if (isEditableLog()) {
            saveNewWeightLog(weight, note)
        } else {
            saveExistingWeight(weight, note)
        }
    }

    private fun updateWeightLog(weight: Float?, note: String?) {
        // Without logDate the log is stamped with the current time; a null weight makes the
        // non-null assertion throw.
        val date = if (logDate != null) Date(logDate) else Date()
        weightLogViewModel.updateLog(
            useCaseHandler,
            WeightLog(
                date,
                false,
                weight!!,
                note,
                imageId
            )
        )
    }

    private fun saveNewWeightLog(weight: Float, note: String) {
        // Set before any upload, so the imageCreated observer routes to updateWeightLog.
        creatingLog = false
        if (isUriEmpty(imageUri)) {
            updateWeightLog(weight, note)
        } else {
            uploadWeightImage()
        }
    }

    private fun createWeightLog(weight: Float?, note: String?) {
        // The image id is imageId when set; otherwise the loaded log's imageId is kept, but only
        // if the loaded image state has a non-null primaryUri. A null weight is stored as 0.
        val date = weightLogInput?.date ?: Date()
        val imageId = imageId ?: if (weightImage?.primaryUri != null) weightLogInput?.imageId else null

        weightLogViewModel.createLog(useCaseHandler,
            WeightLog(
                date,
                false,
                weight ?: 0f,
                note,
                imageId
            )
        )
    }

    private fun saveExistingWeight(weight: Float, note: String) {
        creatingLog = true
        // Uploads only a new image: a non-empty URI that differs from the stored primaryUri. If
        // the same URI is picked again, the log is created directly with no new image.
        if (isUriEmpty(imageUri).not() && imageUri.toString() != weightImage?.primaryUri) {
            uploadWeightImage()
        } else {
            createWeightLog(weight, note)
        }
    }

    private fun uploadWeightImage() {
        // A fresh random id on each upload, stored before createImage so the log written in the
        // callback refers to it.
        imageId = UUID.randomUUID().toString()
        weightImageViewModel.createImage(
            useCaseHandler,
            Image(
                imageId ?: "no id",
                false,
                imageUri.toString(),
                null,
                Date()
            )
        )
    }

    /**
     * Opens ImagePicker on this fragment with compress(1024), which caps the size at about 1024
     * KB, and a 1080x1080 size limit; the result returns through onActivityResult.
     */
    private fun openImagePicker() {

        ImagePicker.with(this)
            .f()
            .compress(1024)
            .maxResultSize(1080, 1080)
            .j()

    }

    private fun navigateToWeightAction() {
        // The edit-mode flag is passed on to the weight action destination.
        val action = WeightLogNavDirections.toWeightAction(isEditMode)
        navController.navigate(action)
    }

    /**
     * Shows the picture and note and hides the camera prompt; showCameraNote sets the exact
     * opposite.
     */
    private fun showPictureCard() {
        image_view_camera_note_icon.visibility = View.GONE
        text_view_camera_note.visibility = View.GONE
        card_view_picture.visibility = View.VISIBLE
        image_view_picture.visibility = View.VISIBLE
        text_view_note_Weight.visibility = View.VISIBLE
    }

    private fun showCameraNote() {
        image_view_camera_note_icon.visibility = View.VISIBLE
        text_view_camera_note.visibility = View.VISIBLE
        card_view_picture.visibility = View.GONE
        image_view_picture.visibility = View.GONE
        text_view_note_Weight.visibility = View.GONE
    }

    private fun finishWeightLog() {
        // Picks which load runs: by the navigation date when one was given, otherwise without a
        // date.
        if (logDate != null) {
            weightLogViewModel.loadLogByDate(useCaseHandler, Date(logDate!!))
        } else {
            weightLogViewModel.loadLog(useCaseHandler)
        }
    }

    private fun navigateToPictureEdit(textNote: String, uri: Uri?) {
        // A null uri is sent as the string "null", since Kotlin's nullable toString returns that.
        val action = WeightLogNavDirections.toPictureEdit(uri.toString(), textNote)
        navController.navigate(action)
    }

    private fun isEditableLog(): Boolean {
        // In edit mode, saving takes the update path only after readyEvent has fired; otherwise it
        // depends on the loaded log's date not being past.
        return if (isEditMode) canSubmit else !DateHelper.isPastDate(weightLogInput?.date)
    }

    private fun isWithinGoalRange(goalValue: Float, startValue: Float): Boolean {
        // True when the ruler weight has reached the goal, coming from the start weight's side
        return if (goalValue > startValue) {
            getRulerWeight() >= goalValue
        } else {
            getRulerWeight() <= goalValue
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (resultCode) {
            // A picked image goes straight to picture edit with the current note, and later taps
            // on the picture reopen it with the same URI.
            Activity.RESULT_OK -> {
                val pickedUri = data?.data
                pickedUri?.let { uri ->
                    navigateToPictureEdit(text_view_note_Weight.text.toString(), uri)
                }
                image_view_picture.setOnClickListener {
                    navigateToPictureEdit(text_view_note_Weight.text.toString(), pickedUri)
                }
                ImagePicker.b(data)
                ImagePicker.c(data)
            }
            ImagePicker.RESULT_ERROR -> {
                Log.i("TAG_IMAGE", ImagePicker.a(data))
            }
            else -> {
                // Any result code other than OK or the picker's error code is logged as a
                // cancellation.
                Log.i("TAG_IMAGE", "Task Camera Cancelled")
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {

            viewBinding.cameraNoteIcon.id -> {
                AnalyticsTracker.track("weightlog_addphoto_button")
                openImagePicker()
            }
            viewBinding.backButton.id -> {
                AnalyticsTracker.track("weightlog_navbar_back_button")
                navController.u()
            }
            viewBinding.submitButton.id -> {
                AnalyticsTracker.track("weightlog_cta_button")
                AnalyticsTracker.track("weightlog_done")
                // The goal is requested before saving, but the goal check runs later, in the
                // goalChanged chain, once the result arrives.
                goalViewModel.loadWeightGoal(useCaseHandler)
                submitWeight()
            }
        }
    }
}
