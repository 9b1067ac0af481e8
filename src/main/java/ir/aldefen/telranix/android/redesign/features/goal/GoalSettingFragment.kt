/*
 * Shows a goal-setting screen where the user picks one of four pace cards and a target weight,
 * then starts the goal. Navigation arguments are copied into fields in onCreate, the layout is
 * bound in onCreateView, and onViewCreated fills the 2x2 card grid, seeds the seek bar and detail
 * text from those fields, and wires the toolbar and button. Card taps come back through the
 * adapter listener methods, which restyle the cards and record selectedPosition. The toolbar
 * option then passes that position, with the goal name and target weight, to the settings view
 * model. Results flow back through LiveData observers tied to the view lifecycle, and the binding
 * is dropped in onDestroyView.
 */
package ir.aldefen.telranix.android.redesign.features.goal

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager

import d00.GoalCalorieObserver
import d00.GoalDismissObserver
import d00.GoalPositionObserver
import d00.GoalSettingFragmentArgs
import d00.GoalSettingObserver
import d00.GoalStartObserver
import d00.GoalStateObserver
import d00.GoalWeightLimitObserver
import d00.GoalWeightObserver
import d00.GoalWeightSeekBarListener

import e00.GoalDifficultyItem
import e00.GoalSettingAdapter

import hx.BaseFragment

import ir.norrenix.caloriemeter.R

import l00.GoalSettingsViewModel
import l00.GoalViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

import yw.FragmentGoalSettingBinding

import ww.AnalyticsTracker

/**
 * Acts as the adapter's listener, so the adapter reports card selection and checkbox changes back
 * to onGoalPositionSelected and onGoalCheckChanged.
 */
class GoalSettingFragment : BaseFragment(), GoalSettingAdapter.Listener {

    companion object {
        /**
         * Sentinel held in selectedPosition until a card is picked; the toolbar option checks for
         * it before starting.
         */
        const val DEFAULT_POSITION = -1
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists; every !! access assumes that window.
     */
    private var binding: FragmentGoalSettingBinding? = null
    /**
     * Both view models come from Koin and are scoped to this fragment. goalViewModel serves the
     * weight button and the target, weight, limit, state and calorie observers, while viewModel
     * loads the difficulty and starts the goal.
     */
    private val goalViewModel by viewModel<GoalViewModel>()
    private val viewModel by viewModel<GoalSettingsViewModel>()
    /**
     * Adapter position of the picked card, written by onGoalPositionSelected and read when the
     * toolbar option is tapped.
     */
    private var selectedPosition: Int = DEFAULT_POSITION
    /**
     * Copied from the navigation arguments in onCreate; onViewCreated and the toolbar handler read
     * these copies rather than args.
     */
    private var goalName: String? = null
    private var targetWeight: Float? = null
    private var startWeightText: String? = null
    private var currentWeight: Float? = null
    private var goalUnit: String? = null
    private var goalLabel: String? = null
    /**
     * navArgs reads the fragment's arguments lazily, on first access in onCreate.
     */
    private val args by navArgs<GoalSettingFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        AnalyticsTracker.logEvent("goal_navbar_settings_visited", null)
        AnalyticsTracker.logEvent("goal_setting_started", null)

        view.isActivated = true
        view.isEnabled = true
        // The list order fixes which title and amount each adapter position shows: normal 0, slow
        // 1, very fast 2, fast 3.
        val itemList = listOf(
            (GoalDifficultyItem(
                resources.getString(R.string.text_view_difficulty_normal_title),
                resources.getString(R.string.text_view_difficulty_normal_amount)
            )),
            (GoalDifficultyItem(
                resources.getString(R.string.text_view_difficulty_slow_title),
                resources.getString(R.string.text_view_difficulty_slow_amount)
            )),
            (GoalDifficultyItem(
                resources.getString(R.string.text_view_difficulty_very_fast_title),
                resources.getString(R.string.text_view_difficulty_very_fast_amount)
            )),
            (GoalDifficultyItem(
                resources.getString(R.string.text_view_difficulty_fast_title),
                resources.getString(R.string.text_view_difficulty_fast_amount)
            )),
        )

        val adapter = GoalSettingAdapter(itemList, this)

        // Two spans lay the four cards out as a 2x2 grid filled row by row, so normal and slow
        // share the first row.
        binding!!.recyclerViewGoalSetting.layoutManager = GridLayoutManager(requireContext(), 2)
        binding!!.recyclerViewGoalSetting.adapter = adapter
        binding!!.seekbarWeightGoalSetting.setOnSeekBarChangeListener(GoalWeightSeekBarListener(this))

        // Both weights come from the arguments; when either is missing, the detail text keeps its
        // layout value.
        if (currentWeight != null && targetWeight != null) {
            val changes = when {
                // Only a strictly higher current weight reads as a decrease: current 80 with
                // target 70 gives decrease, while 70 and 70 falls through to increase.
                currentWeight!! > targetWeight!! -> getString(R.string.decrease)
                else -> getString(R.string.increase)
            }
            binding!!.textViewGoalWeightDetail.text =
                getString(R.string.weight_goal_details, changes)
        }

        binding!!.goalSettingToolbar.setOnCloseListener {
            dismiss()
        }

        binding!!.goalSettingToolbar.setOnOptionListener {
            // The initial -1 is no adapter index, so start is called for any picked card, 0 to 3.
            if (selectedPosition == DEFAULT_POSITION) {
                ToastHelper.showToast(getString(R.string.please_select_difficult))
            } else {
                // goalName must be present in the arguments, and the target weight is sent as
                // text, so 72.5 becomes "72.5".
                viewModel.start(
                    goalName!!, targetWeight.toString(), selectedPosition
                )
            }
        }

        binding!!.buttonGoalWeightSetting.setOnClickListener {
            // The goal request is sent only once targetLiveData holds a value; before that, the
            // tap is only logged.
            if (goalViewModel.targetLiveData.value == null) {
                LogUtil.e("unsuccessful")
            } else {
                goalViewModel.goal(fromSetting = true)
            }
        }

        if (targetWeight != null) {
            // The seek bar takes whole numbers, so toInt truncates: a target of 72.8 sets progress
            // 72 while the label shows 72.8.
            binding!!.seekbarWeightGoalSetting.progress = targetWeight!!.toInt()
            binding!!.textViewWeightGoalSetting.text = targetWeight.toString()
        }

        // Posting to the main looper delays the difficulty load by 200 ms; it runs after
        // onViewCreated returns, so by then the observers below are attached.
        Handler(Looper.getMainLooper()).postDelayed({
            viewModel.getDifficulty()
        }, 200)

        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, the same
        // point where binding becomes null. Every observer except the dismiss one wraps this
        // fragment; GoalDismissObserver uses a shared instance.
        viewModel.difficultyLiveData.observe(viewLifecycleOwner, GoalSettingObserver(this))
        viewModel.stateLiveData.observe(viewLifecycleOwner, GoalDismissObserver.instance)
        goalViewModel.targetLiveData.observe(viewLifecycleOwner, GoalPositionObserver(this))
        goalViewModel.weightLiveData.observe(viewLifecycleOwner, GoalWeightObserver(this))
        goalViewModel.limitLiveData.observe(viewLifecycleOwner, GoalWeightLimitObserver(this))
        goalViewModel.goalStateLiveData.observe(viewLifecycleOwner, GoalStateObserver(this))
        goalViewModel.calorieLiveData.observe(viewLifecycleOwner, GoalCalorieObserver(this))
        viewModel.startLiveData.observe(viewLifecycleOwner, GoalStartObserver(this))
    }

    /**
     * Expects all four cards to be laid out, since each view holder lookup is asserted non-null.
     * It first resets every card to the unselected look (white background, gray titles, unchecked
     * box), then gives the chosen one the selected drawable, white titles and a checked box.
     * Picking 2 leaves cards 0, 1 and 3 plain and highlights only card 2.
     */
    override fun onGoalPositionSelected(position: Int) {
        selectedPosition = position
        binding!!.recyclerViewGoalSetting.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ConstraintLayout>(
            R.id.cardview_layout_whats_goal_stable_weight
        ).setBackgroundResource(R.color.primary_white)
        binding!!.recyclerViewGoalSetting.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(
            R.id.whats_goal_stable_weight_title_paranteses
        ).setTextColor(ContextCompat.getColor(requireContext(), R.color.tertiary_gray))
        binding!!.recyclerViewGoalSetting.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(
            R.id.whats_goal_stable_weight_title
        ).setTextColor(ContextCompat.getColor(requireContext(), R.color.secondary_dark_gray))
        binding!!.recyclerViewGoalSetting.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<CheckBox>(
            R.id.checkbox_whats_goal_stable_weight
        ).isChecked = false

        binding!!.recyclerViewGoalSetting.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<ConstraintLayout>(
            R.id.cardview_layout_whats_goal_stable_weight
        ).setBackgroundResource(R.color.primary_white)
        binding!!.recyclerViewGoalSetting.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(
            R.id.whats_goal_stable_weight_title_paranteses
        ).setTextColor(ContextCompat.getColor(requireContext(), R.color.tertiary_gray))
        binding!!.recyclerViewGoalSetting.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(
            R.id.whats_goal_stable_weight_title
        ).setTextColor(ContextCompat.getColor(requireContext(), R.color.secondary_dark_gray))
        binding!!.recyclerViewGoalSetting.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<CheckBox>(
            R.id.checkbox_whats_goal_stable_weight
        ).isChecked = false

        binding!!.recyclerViewGoalSetting.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<ConstraintLayout>(
            R.id.cardview_layout_whats_goal_stable_weight
        ).setBackgroundResource(R.color.primary_white)
        binding!!.recyclerViewGoalSetting.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<TextView>(
            R.id.whats_goal_stable_weight_title_paranteses
        ).setTextColor(ContextCompat.getColor(requireContext(), R.color.tertiary_gray))
        binding!!.recyclerViewGoalSetting.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<TextView>(
            R.id.whats_goal_stable_weight_title
        ).setTextColor(ContextCompat.getColor(requireContext(), R.color.secondary_dark_gray))
        binding!!.recyclerViewGoalSetting.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<CheckBox>(
            R.id.checkbox_whats_goal_stable_weight
        ).isChecked = false

        binding!!.recyclerViewGoalSetting.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<ConstraintLayout>(
            R.id.cardview_layout_whats_goal_stable_weight
        ).setBackgroundResource(R.color.primary_white)
        binding!!.recyclerViewGoalSetting.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<TextView>(
            R.id.whats_goal_stable_weight_title_paranteses
        ).setTextColor(ContextCompat.getColor(requireContext(), R.color.tertiary_gray))
        binding!!.recyclerViewGoalSetting.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<TextView>(
            R.id.whats_goal_stable_weight_title
        ).setTextColor(ContextCompat.getColor(requireContext(), R.color.secondary_dark_gray))
        binding!!.recyclerViewGoalSetting.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<CheckBox>(
            R.id.checkbox_whats_goal_stable_weight
        ).isChecked = false

        // Applied after the reset, so the chosen card ends up highlighted even though the loop
        // above cleared it.
        binding!!.recyclerViewGoalSetting.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<ConstraintLayout>(
            R.id.cardview_layout_whats_goal_stable_weight
        ).setBackgroundResource(R.drawable.whats_goal_cardview_selected)
        binding!!.recyclerViewGoalSetting.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(
            R.id.whats_goal_stable_weight_title_paranteses
        ).setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_white))
        binding!!.recyclerViewGoalSetting.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(
            R.id.whats_goal_stable_weight_title
        ).setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_white))
        binding!!.recyclerViewGoalSetting.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<CheckBox>(
            R.id.checkbox_whats_goal_stable_weight
        ).isChecked = true
    }

    /**
     * A checked box runs the full selection. Unchecking restores only that card's background,
     * leaving selectedPosition, its title colors and the other cards as they were.
     */
    override fun onGoalCheckChanged(position: Int, viewCheckbox: CheckBox) {
        if (viewCheckbox.isChecked) {
            onGoalPositionSelected(position)
        } else if (!viewCheckbox.isChecked) {
            binding!!.recyclerViewGoalSetting.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<ConstraintLayout>(
                R.id.cardview_layout_whats_goal_stable_weight
            ).setBackgroundResource(R.color.primary_white)
        }
    }

    /**
     * Runs before onCreateView and onViewCreated, so the argument copies are ready when the view
     * is set up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        goalName = args.goalName
        targetWeight = args.targetWeight
        startWeightText = args.startWeightText
        currentWeight = args.currentWeight
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_goal_setting, container, false)
        binding = FragmentGoalSettingBinding.bind(view)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding releases the old view
        // hierarchy; no handler may touch binding after this point.
        binding = null
    }
}
