/*
 * Lets the user pick a daily water goal in glasses on a seek bar, then save it or cancel it
 * through a view model. On view creation it records an entrance with the tracking source from the
 * navigation arguments, requests the profile, wires the toolbar and submit listeners, and observes
 * four view-model streams tied to the view lifecycle. A loaded profile seeds the seek bar. Insert,
 * cancel and error results each navigate up, and an insert also reports goal completion. The
 * binding exists only between onCreateView and onDestroyView.
 */
package ir.aldefen.telranix.android.redesign.features.water.goalwater

import app.water.goal.WaterGoalClickListener
import app.water.goal.WaterGoalFunction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.domain.user.profile.model.ProfileModel
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.progress.ProgressAnalytics
import ir.aldefen.telranix.android.redesign.databinding.FragmentAddWaterGoalBinding
import ir.aldefen.telranix.android.redesign.features.base.BaseDualOptionsBottomSheetFragment
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.features.target.util.TargetPageEnum
import ir.aldefen.telranix.android.redesign.features.water.goalwater.viewmodel.WaterGoalViewModel
import ir.aldefen.telranix.android.redesign.helper.ButtonRegistrationHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class WaterGoalFragment : TelranixFragment() {

    /**
     * View binding for the [FragmentAddWaterGoalBinding] layout.
     * This property holds a nullable [FragmentAddWaterGoalBinding] instance,
     * set in `onCreateView` and cleared in `onDestroyView`.
     */
    private var _binding: FragmentAddWaterGoalBinding? = null

    /**
     * A non-nullable binding to the fragment's view.
     *
     * This property should only be accessed between `onCreateView` and `onDestroyView`.
     *
     * @throws NullPointerException if accessed outside of the view lifecycle.
     */
    private val binding get() = _binding!!

    /**
     * ViewModel used by this Fragment.
     *
     * We use Koin for dependency injection to automatically obtain
     * an instance of [WaterGoalViewModel].
     */
    private val mWaterGoalViewModel: WaterGoalViewModel by viewModel()
    private val args: WaterGoalFragmentArgs by navArgs()
    /**
     * Selected number of glasses. It starts at 5, which is also the lowest value the seek-bar
     * listener keeps, and it is the value later passed to saveProfile.
     */
    private var waterGlass: Int = 5
    private var isStepGoal = true
    /**
     * Holds Unknown until onCreate copies args.from. It feeds both the entrance event and the
     * registration event.
     */
    private var trackingSource: TrackingSource = TrackingSource.Unknown

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read in onCreate so the value is ready before onViewCreated tracks the entrance.
        trackingSource = args.from
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentAddWaterGoalBinding.inflate(inflater, container, false)
        val view = binding.root
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference here keeps the fragment, which can outlive its view, from holding
        // the destroyed view hierarchy.
        _binding = null
    }

    //-------------------- Called views -----------------------------------------------------------

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mWaterGoalViewModel.apply {
            trackEntrance(trackingSource)
        }
        // The close icon is turned 90 degrees only when the screen is opened from the report page.
        if (args.fromPage == TargetPageEnum.FROM_REPORT) {
            binding.waterGoalToolbar.setCloseImageRotation(90f)
        }
        binding.waterGoalToolbar.setOnOptionListener(WaterGoalClickListener(this, 0))
        mWaterGoalViewModel.getUserProfile()
        ButtonRegistrationHelper.setStatusButton(binding.buttonSubmitWaterGoal, true)
        backIconClicked()
        seekBarWaterGoalListener()
        subscribeViews()
        binding.buttonSubmitWaterGoal.setOnClickListener(WaterGoalClickListener(this, 1))
    }


    //--------------------- flows -----------------------------------------------------------------
    private fun backIconClicked() {
        binding.waterGoalToolbar.setOnCloseListener(WaterGoalClickListener(this, 2))
    }

    private fun createWaterGoal() {
        // Saves whatever waterGlass holds at the time of the tap, whether it came from the seek
        // bar or from the loaded profile.
        mWaterGoalViewModel.saveProfile(waterGlass)

    }


    private fun nextStepButton() {
        // The registration source is tracked before the save starts, so it is recorded even if the
        // save later ends in an mError result.
        mWaterGoalViewModel.trackWaterGoalRegistrationSource(trackingSource)
        createWaterGoal()
    }


    private fun seekBarWaterGoalListener() {
        binding.seekBarAddWaterGoal.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Stored before the clamp. When progress is below 5, assigning seekBar.progress
                // changes the value, so the seek bar calls this method again with 5, which leaves
                // waterGlass at 5.
                waterGlass = progress
                // Values of 5 or less show the default text strings instead of computed numbers.
                if (progress <= 5) {
                    seekBar.progress = 5
                    binding.textViewAddWaterGoalUnit.text = getString(R.string.default_water)
                    binding.textViewAddWaterGoalLitre.text =
                        getString(R.string.default_water_litre)
                }
                // Each glass counts as 0.25 litre. For example, progress 8 shows "8" and "2.0".
                if (progress > 5) {
                    binding.textViewAddWaterGoalUnit.text = waterGlass.toString()
                    binding.textViewAddWaterGoalLitre.text =
                        (waterGlass * 0.25).toFloat().toString()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

    }

    private fun setUpBottomSheet() {
        // The cancel-goal message becomes the sheet title. cancel_goal_text labels the secondary
        // option, whose action is onCancelGoalConfirmed.
        val secondaryText = getString(R.string.dialog_cancel_water_goal)
        val bottomSheetFragment = BaseDualOptionsBottomSheetFragment.newInstance(
            secondaryText = R.string.cancel_goal_text,
            title = secondaryText,
            bottomSheetTitle = R.string.text_setting,
            bottomSheetIcon = R.drawable.settings,
            onSecondary = ::onCancelGoalConfirmed
        )
        bottomSheetFragment.show(
            parentFragmentManager,
            "dialog_tag"
        )
    }

    fun onOptionClicked(view: View) {
        setUpBottomSheet()
    }

    fun onNextStepClicked(view: View) {
        nextStepButton()
    }

    /**
     * Seeds the seek bar and labels from a stored water goal. A profile with no water goal hides
     * the toolbar option image instead.
     */
    fun onProfileLoaded(model: ProfileModel) {
        val water = model.goal.water
        if (water != null) {
            waterGlass = water.toInt()
            // Setting progress also runs the seek-bar listener, which may clamp waterGlass to 5.
            // The two lines below then write the labels from the resulting waterGlass.
            binding.seekBarAddWaterGoal.progress = waterGlass
            binding.textViewAddWaterGoalUnit.text = waterGlass.toString()
            binding.textViewAddWaterGoalLitre.text = (waterGlass * 0.25).toFloat().toString()
        } else {
            binding.waterGoalToolbar.setOptionImageVisibility(View.GONE)
        }
        isStepGoal = model.goal.step != null
    }

    fun onBackIconClicked(view: View) {
        findNavController().navigateUp()
    }

    private fun subscribeViews() {
        // Every observer is bound to viewLifecycleOwner, so callbacks that touch the binding stop
        // once the view is destroyed.
        mWaterGoalViewModel.userProfile.observe(viewLifecycleOwner, Observer<ProfileModel>(WaterGoalFunction(this, 0)))
        mWaterGoalViewModel.mResponseInsert.observe(viewLifecycleOwner, Observer<Unit?>(WaterGoalFunction(this, 1)))
        mWaterGoalViewModel.mResponseCancel.observe(viewLifecycleOwner, Observer<Unit?>(WaterGoalFunction(this, 2)))
        mWaterGoalViewModel.mError.observe(viewLifecycleOwner, Observer<String?>(WaterGoalFunction(this, 3)))
    }

    /**
     * The message is ignored, and the screen is simply closed.
     */
    fun onErrorReceived(message: String?) {
        findNavController().navigateUp()
    }

    fun onCancelResponse(unit: Unit?) {
        findNavController().navigateUp()
    }

    fun onGoalCompleted(responseModel: Unit?) {
        // Reported under the key "water" before leaving the screen.
        ProgressAnalytics.goalCompleted("water")
        findNavController().navigateUp()
    }


    private fun onCancelGoalConfirmed() {
        // Passes null in place of a glass count.
        mWaterGoalViewModel.saveProfile(null)
    }

}
