/*
 * Lets the user pick one of three breast-feeding options from a list, then saves the choice to the
 * profile view model when the back button is tapped. The choice lives in selectedPosition. The
 * list adapter reads it when it is created, the checkbox callbacks update it, and saveStateAndExit
 * maps it back to a BreastFeedingState. When the view is created, the saved state is read first
 * but applied only once all three rows are bound, because selectOption styles rows by fetching
 * their view holders directly. Pending restore work is cancelled when the view is destroyed.
 */
package ir.aldefen.telranix.android.redesign.profile

import android.karafs.karafsapp.ir.caloriecounter.user.userlog.domain.model.BreastFeedingState
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.goal.activitylevel.ActivityLevelAdapter
import ir.aldefen.telranix.android.redesign.goal.activitylevel.ActivityLevelItem
import ir.aldefen.telranix.android.redesign.features.profile.viewmodel.ProfileViewModel
import ir.aldefen.telranix.android.redesign.util.BaseFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class BreastFeedingFragment : BaseFragment(), ActivityLevelAdapter.ActivityLevelSelectionListener, ActivityLevelAdapter.ActivityLevelActionListener {

    companion object {
        /**
         * Index of the highlighted row, 0 to 2, or 100 when nothing is selected. Because it sits
         * in the companion object, every instance shares it and it keeps its value after the
         * fragment is destroyed, so a later visit hands the last choice to the adapter.
         */
        private var selectedPosition = 100
    }

    // --------------------------------- injections --------------------------------

    private val profileViewModel: ProfileViewModel by sharedViewModel()

    /**
     * Holds the delayed and repeated restore runnables; with no Looper argument it posts to the
     * looper of the thread that constructs the fragment.
     */
    private val restoreHandler = Handler()


    // --------------------------------- lifecycle --------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_breast_feeding, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called before setupOptions, but it only posts work, so the adapter is attached by the
        // time the restore runs.
        restoreSelection()
        setupOptions()

        // Back button saves the current selection before leaving.
        requireView().findViewById<ImageView>(R.id.breast_feeding_back_button).setOnClickListener {
            saveStateAndExit()
        }
    }

    override fun onDestroyView() {
        // Drops pending restore runnables so none runs against a destroyed view.
        restoreHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    // --------------------------------- option listeners -------------------------------------

    override fun onOptionChecked(position: Int, viewCheckbox: CheckBox) {
        // A checked box selects that row; an unchecked box clears only that row's styling and sets
        // the no-selection marker.
        if (viewCheckbox.isChecked) {
            selectOption(position, viewCheckbox)
        } else if (!viewCheckbox.isChecked) {
            val holder: RecyclerView.ViewHolder? =
                requireView().findViewById<RecyclerView>(R.id.recycler_view_breast_feeding)?.findViewHolderForAdapterPosition(position)
            val v = holder!!.itemView
            val layout = v.findViewById<ConstraintLayout>(R.id.cardview_layout_whats_goal_stable_weight)
            layout.setBackgroundResource(R.color.white)

            v.findViewById<TextView>(R.id.whats_goal_stable_weight_title).setTextColor(resources.getColor(R.color.secondary_dark_gray))
            v.findViewById<TextView>(R.id.whats_goal_stable_weight_detail).setTextColor(resources.getColor(R.color.secondary_dark_gray))

            // 100 lies outside 0..2, so saveStateAndExit falls back to INACTIVE unless another row
            // is picked.
            selectedPosition = 100
        }
    }

    /**
     * Resets rows 0, 1 and 2 to a white background, gray text and an unchecked box, then
     * highlights the row at position. For example, selectOption(2) clears all three rows, then
     * gives row 2 the selected drawable, white text and a checked box. The viewCheckbox argument
     * is not read, which lets the restore path pass a throwaway CheckBox. All three rows need a
     * bound view holder when this runs.
     */
    override fun selectOption(position: Int, viewCheckbox: CheckBox) {
        selectedPosition = position
        var selectedCardview: ConstraintLayout
        val holder0: RecyclerView.ViewHolder? =
            requireView().findViewById<RecyclerView>(R.id.recycler_view_breast_feeding)?.findViewHolderForAdapterPosition(0)
        val v21 = holder0!!.itemView

        selectedCardview = v21.findViewById(R.id.cardview_layout_whats_goal_stable_weight)
        selectedCardview.setBackgroundResource(R.color.white)
        val checkbox: CheckBox = v21.findViewById(R.id.checkbox_whats_goal_stable_weight)
        val cardviewTitle21 = v21.findViewById<TextView>(R.id.whats_goal_stable_weight_title)
        val cardviewDetail21 = v21.findViewById<TextView>(R.id.whats_goal_stable_weight_detail)

        cardviewTitle21.setTextColor(resources.getColor(R.color.secondary_dark_gray))
        cardviewDetail21.setTextColor(resources.getColor(R.color.secondary_dark_gray))

        checkbox.setChecked(false)

        val holder1: RecyclerView.ViewHolder? =
            requireView().findViewById<RecyclerView>(R.id.recycler_view_breast_feeding)?.findViewHolderForAdapterPosition(1)
        val v22 = holder1!!.itemView

        selectedCardview = v22.findViewById(R.id.cardview_layout_whats_goal_stable_weight)
        selectedCardview.setBackgroundResource(R.color.white)
        val checkbox2 = v22.findViewById<CheckBox>(R.id.checkbox_whats_goal_stable_weight)
        val cardviewTitle22 = v22.findViewById<TextView>(R.id.whats_goal_stable_weight_title)
        val cardviewDetail22 = v22.findViewById<TextView>(R.id.whats_goal_stable_weight_detail)

        cardviewTitle22.setTextColor(resources.getColor(R.color.secondary_dark_gray))
        cardviewDetail22.setTextColor(resources.getColor(R.color.secondary_dark_gray))

        checkbox2.setChecked(false)

        val holder2: RecyclerView.ViewHolder? =
            requireView().findViewById<RecyclerView>(R.id.recycler_view_breast_feeding)?.findViewHolderForAdapterPosition(2)
        val v23 = holder2!!.itemView

        selectedCardview = v23.findViewById(R.id.cardview_layout_whats_goal_stable_weight)
        selectedCardview.setBackgroundResource(R.color.white)
        val checkbox3 = v23.findViewById<CheckBox>(R.id.checkbox_whats_goal_stable_weight)
        val cardviewTitle23 = v23.findViewById<TextView>(R.id.whats_goal_stable_weight_title)
        val cardviewDetail23 = v23.findViewById<TextView>(R.id.whats_goal_stable_weight_detail)

        cardviewTitle23.setTextColor(resources.getColor(R.color.secondary_dark_gray))
        cardviewDetail23.setTextColor(resources.getColor(R.color.secondary_dark_gray))
        checkbox3.setChecked(false)
        // The chosen row is styled last, so its highlight overrides the reset done above.
        val holder3: RecyclerView.ViewHolder? =
            requireView().findViewById<RecyclerView>(R.id.recycler_view_breast_feeding)?.findViewHolderForAdapterPosition(position)
        val v = holder3!!.itemView

        selectedCardview = v.findViewById(R.id.cardview_layout_whats_goal_stable_weight)
        selectedCardview.setBackgroundResource(R.drawable.whats_goal_cardview_selected)
        val checkbox4 = v.findViewById<CheckBox>(R.id.checkbox_whats_goal_stable_weight)
        val cardviewTitle = v.findViewById<TextView>(R.id.whats_goal_stable_weight_title)
        val cardviewDetail = v.findViewById<TextView>(R.id.whats_goal_stable_weight_detail)

        cardviewTitle.setTextColor(resources.getColor(R.color.white))
        cardviewDetail.setTextColor(resources.getColor(R.color.white))

        checkbox4.setChecked(true)
    }

    private fun setupOptions() {
        // The order of this list defines the index mapping used by restoreSelection and
        // saveStateAndExit: 0 inactive, 1 milk only, 2 milk and food.
        val options = listOf(
            ActivityLevelItem(getString(R.string.breast_feeding_inactive), "", getString(R.string.breast_feeding_inactive_description)),
            ActivityLevelItem(getString(R.string.breast_feeding_milk), "", getString(R.string.breast_feeding_milk_description)),
            ActivityLevelItem(getString(R.string.breast_feeding_milk_food), "", getString(R.string.breast_feeding_milk_food_description))
        )
        
        // The fragment acts as both the selection and the action listener; the current
        // selectedPosition is passed to the adapter as its starting selection.
        val adapter = ActivityLevelAdapter(options, this, this, selectedPosition)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view_breast_feeding)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
    }

    private fun restoreSelection() {
        // State is read once, when the view is created, and captured by the runnable; a null state
        // leaves the list without a restored choice.
        val currentBreastFeedingState = this.profileViewModel.getBreastFeedingState()
        
        // Applies the saved selection after a short delay
        restoreHandler.postDelayed({
            currentBreastFeedingState?.let { state ->
                when (state) {
                    // Each state maps to the row index that matches the options list order.
                    BreastFeedingState.INACTIVE -> {
                        applyRestoredSelection(0)
                    }
                    BreastFeedingState.MILK_ONLY -> {
                        applyRestoredSelection(1)
                    }
                    BreastFeedingState.MILK_AND_FOOD -> {
                        applyRestoredSelection(2)
                    }
                }
            }
        }, 100)
    }

    private fun applyRestoredSelection(position: Int) {
        // Returns quietly if the view is already gone when a posted retry runs.
        val recyclerView = view?.findViewById<RecyclerView>(R.id.recycler_view_breast_feeding) ?: return
        // Rows not yet laid out return null view holders. In that case the method re-posts itself
        // and retries on a later message-loop pass until all three rows exist or the view is gone.
        if ((0..2).any { recyclerView.findViewHolderForAdapterPosition(it) == null }) {
            restoreHandler.post { applyRestoredSelection(position) }
            return
        }
        // A new, unattached CheckBox is enough here because selectOption ignores that argument.
        selectOption(position, CheckBox(requireContext()))
    }
    
    private fun saveStateAndExit() {
        // Maps the row index back to a state, and any other value, including the 100 marker, saves
        // INACTIVE. For example, selectedPosition 1 saves MILK_ONLY.
        val selectedBreastFeedingState = when (selectedPosition) {
            0 -> BreastFeedingState.INACTIVE
            1 -> BreastFeedingState.MILK_ONLY
            2 -> BreastFeedingState.MILK_AND_FOOD
            else -> BreastFeedingState.INACTIVE
        }
        
        this.profileViewModel.updateBreastFeedingState(selectedBreastFeedingState)
        // Runs after the view model is updated, so the save happens even when no activity is
        // attached and the back call is skipped.
        activity?.onBackPressed()
    }
}
