/*
 * Lets the user pick one of three breast-feeding statuses from a RecyclerView of checkbox rows and
 * writes the pick back into the shared ProfileViewModel. The current pick lives in the companion
 * field selectedPosition. The adapter callbacks set it, onViewCreated seeds it from the profile
 * after a short delay, and saveAndClose maps it back to a BreastFeedingStatus. A selection is
 * shown by restyling row views directly: selectItem resets rows 0 to 2 and then highlights the
 * chosen one. The toolbar close button and the system back button both go through saveAndClose,
 * which saves and pops the back stack.
 */
package ir.aldefen.telranix.android.redesign.features.profile

import adapter.CheckboxListAdapter
import ir.aldefen.telranix.android.redesign.features.base.model.ItemModel
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import ir.norrenix.caloriemeter.R
import kotlinx.android.synthetic.main.fragment_breast_feeding.*
import model.BreastFeedingStatus
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import ir.aldefen.telranix.android.redesign.features.profile.viewmodel.ProfileViewModel

class BreastFeedingFragment : BaseFragment(), CheckboxListAdapter.OnCheckSelectedListener,
    CheckboxListAdapter.OnCheckToggledListener {
    /**
     * sharedViewModel gives the activity-scoped ProfileViewModel, so the change made here is
     * visible to the other profile screens that read profileData.
     */
    val viewModel by sharedViewModel<ProfileViewModel>()
    /**
     * Runs the delayed initial selection on the main thread; onDestroyView clears its pending
     * callbacks.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Stores the position, resets rows 0, 1 and 2 to the unselected look (white background, dark
     * gray text, unchecked), then gives the chosen row the selected look. For example, position 1
     * leaves rows 0 and 2 white and makes row 1 use the selected drawable with white text and a
     * checked box. The !! calls require all three rows to be bound.
     */
    override fun selectItem(position: Int, viewCheckbox: CheckBox) {
        selectedPosition = position
        recycler_view_breast_feeding.findViewHolderForAdapterPosition(0)!!.itemView.let {
            it.findViewById<ConstraintLayout>(R.id.cardview_layout_whats_goal_stable_weight)
                .setBackgroundResource(R.color.primary_white)
            it.findViewById<TextView>(R.id.whats_goal_stable_weight_title).setTextColor(
                ContextCompat.getColor(requireContext(), R.color.secondary_dark_gray)
            )
            it.findViewById<TextView>(R.id.whats_goal_stable_weight_detail).setTextColor(
                ContextCompat.getColor(requireContext(), R.color.secondary_dark_gray)
            )
            it.findViewById<CheckBox>(R.id.checkbox_whats_goal_stable_weight).isChecked = false
        }
        recycler_view_breast_feeding.findViewHolderForAdapterPosition(1)!!.itemView.let {
            it.findViewById<ConstraintLayout>(R.id.cardview_layout_whats_goal_stable_weight)
                .setBackgroundResource(R.color.primary_white)
            it.findViewById<TextView>(R.id.whats_goal_stable_weight_title).setTextColor(
                ContextCompat.getColor(requireContext(), R.color.secondary_dark_gray)
            )
            it.findViewById<TextView>(R.id.whats_goal_stable_weight_detail).setTextColor(
                ContextCompat.getColor(requireContext(), R.color.secondary_dark_gray)
            )
            it.findViewById<CheckBox>(R.id.checkbox_whats_goal_stable_weight).isChecked = false
        }
        recycler_view_breast_feeding.findViewHolderForAdapterPosition(2)!!.itemView.let {
            it.findViewById<ConstraintLayout>(R.id.cardview_layout_whats_goal_stable_weight)
                .setBackgroundResource(R.color.primary_white)
            it.findViewById<TextView>(R.id.whats_goal_stable_weight_title).setTextColor(
                ContextCompat.getColor(requireContext(), R.color.secondary_dark_gray)
            )
            it.findViewById<TextView>(R.id.whats_goal_stable_weight_detail).setTextColor(
                ContextCompat.getColor(requireContext(), R.color.secondary_dark_gray)
            )
            it.findViewById<CheckBox>(R.id.checkbox_whats_goal_stable_weight).isChecked = false
        }
        // Applied after the resets, so the chosen row ends up highlighted even though one of the
        // resets just cleared it.
        recycler_view_breast_feeding.findViewHolderForAdapterPosition(position)!!.itemView.let {
            it.findViewById<ConstraintLayout>(R.id.cardview_layout_whats_goal_stable_weight)
                .setBackgroundResource(R.drawable.whats_goal_cardview_selected)
            it.findViewById<TextView>(R.id.whats_goal_stable_weight_title).setTextColor(
                ContextCompat.getColor(requireContext(), R.color.primary_white)
            )
            it.findViewById<TextView>(R.id.whats_goal_stable_weight_detail).setTextColor(
                ContextCompat.getColor(requireContext(), R.color.primary_white)
            )
            it.findViewById<CheckBox>(R.id.checkbox_whats_goal_stable_weight).isChecked = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_breast_feeding, container, false)
    }

    override fun onDestroyView() {
        // Drops the pending 100 ms selection so it cannot touch the RecyclerView after the view is
        // destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Read once when the view is created; a null profile or null status falls through to the
        // else branch.
        val breastFeedingStatus =
            viewModel.profileData.value?.breastFeedingStatus
        // Delayed 100 ms so the RecyclerView has laid out its rows first.
        // findViewHolderForAdapterPosition returns null for rows not yet bound and for 100 (no
        // status), and then nothing is selected.
        handler.postDelayed({
            // For example, MILK_AND_FOOD maps to row 2 and INACTIVE to row 0; this order must
            // match the list below and the mapping in saveAndClose.
            selectedPosition = when (breastFeedingStatus) {
                BreastFeedingStatus.INACTIVE -> {
                    0
                }
                BreastFeedingStatus.MILK_ONLY -> {
                    1
                }
                BreastFeedingStatus.MILK_AND_FOOD -> {
                    2
                }
                else -> 100
            }
            recycler_view_breast_feeding.findViewHolderForAdapterPosition(selectedPosition)?.let {
                selectItem(selectedPosition, it.itemView.findViewById(R.id.checkbox_whats_goal_stable_weight))
            }
        }, 100L)

        // Row order fixes the meaning of each index: 0 is inactive, 1 is milk only, 2 is milk and
        // food.
        val checkboxInfo = listOf(
            ItemModel(
                getString(R.string.breast_feeding_inactive),
                "",
                getString(R.string.breast_feeding_inactive_description)
            ),
            ItemModel(
                getString(R.string.breast_feeding_milk),
                "",
                getString(R.string.breast_feeding_milk_description)
            ),
            ItemModel(
                getString(R.string.breast_feeding_milk_food),
                "",
                getString(R.string.breast_feeding_milk_food_description)
            )
        )
        // The adapter gets selectedPosition as it is now, before the delayed block runs. Because
        // the field lives in the companion object, that is either the value an earlier instance
        // left or 100.
        val checkboxListAdapter = CheckboxListAdapter(
            checkboxInfo,
            this as CheckboxListAdapter.OnCheckSelectedListener,
            this as CheckboxListAdapter.OnCheckToggledListener,
            selectedPosition
        )
        recycler_view_breast_feeding.layoutManager = LinearLayoutManager(context)
        recycler_view_breast_feeding.adapter = checkboxListAdapter

        // Closing through the toolbar saves the current pick just as the back button does.
        breastFeedingToolbar.setOnCloseListener { saveAndClose() }

        // Registering with viewLifecycleOwner removes the callback when this view is destroyed, so
        // back presses on other screens are not caught.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                saveAndClose()
            }
        })

    }

    companion object {
        /**
         * One value shared by every instance of this fragment; 100 means no row is chosen.
         */
        var selectedPosition = 100
    }

    /**
     * Any position other than 0, 1 or 2, including 100, is saved as INACTIVE. The profile is
     * changed in place, and the LiveData value is then reassigned so observers are notified. If
     * profileData holds null, nothing is saved, but the screen still closes.
     */
    fun saveAndClose() {
        val newBreastFeedingStatus = when (selectedPosition) {
            0 -> BreastFeedingStatus.INACTIVE
            1 -> BreastFeedingStatus.MILK_ONLY
            2 -> BreastFeedingStatus.MILK_AND_FOOD
            else -> BreastFeedingStatus.INACTIVE
        }
        viewModel.profileData.value?.breastFeedingStatus = newBreastFeedingStatus
        viewModel.profileData.value = viewModel.profileData.value

        //finish fragment when complete entering data
        findNavController().popBackStack()
    }

    /**
     * When a box is checked, this does the full single-choice restyle. When a box is unchecked,
     * only that row goes back to the unselected look, because the user already cleared its
     * checkbox. The pick is reset to 100, which saveAndClose then stores as INACTIVE.
     */
    override fun onCheckToggled(position: Int, viewCheckbox: CheckBox) {
        if (viewCheckbox.isChecked) {
            selectItem(position, viewCheckbox)
        } else {
            recycler_view_breast_feeding.findViewHolderForAdapterPosition(position)!!.itemView.let {
                it.findViewById<ConstraintLayout>(R.id.cardview_layout_whats_goal_stable_weight)
                    .setBackgroundResource(R.color.primary_white)
                it.findViewById<TextView>(R.id.whats_goal_stable_weight_title).setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.secondary_dark_gray)
                )
                it.findViewById<TextView>(R.id.whats_goal_stable_weight_detail).setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.secondary_dark_gray)
                )
            }
            selectedPosition = 100
        }
    }

}
