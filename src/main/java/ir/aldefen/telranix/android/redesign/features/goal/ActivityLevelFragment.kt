/*
 * Lets the user pick one of four activity levels during goal registration and forwards the choice
 * to the goal view model. The chosen index lives in a companion field, with 100 meaning nothing is
 * chosen, so it outlives this fragment instance and restores the choice when the screen is shown
 * again. Checkbox callbacks from the adapter update that field, the adapter's highlighted row and
 * whether the next button is enabled. The button sends the tracking source from the navigation
 * arguments together with the stored level.
 */
package ir.aldefen.telranix.android.redesign.features.goal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import analytics.EventTracker

import checkboxlist.CheckboxListAdapter
import ir.aldefen.telranix.android.redesign.features.base.model.ItemModel

import d40.h_2

import goalargs.ActivityLevelFragmentArgs

import goalviewmodel.GoalViewModel

import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.widget.components.toolbar.ToggleButtonToolbarComponent

import kotlin.LazyThreadSafetyMode

class ActivityLevelFragment : Fragment(), CheckboxListAdapter.OnCheckSelectedListener,
        CheckboxListAdapter.OnCheckToggledListener {
    /**
     * Kept across view destruction so onCreateView hands back the same hierarchy instead of
     * inflating a new one.
     */
    private var rootView: View? = null
    private lateinit var adapter: CheckboxListAdapter
    private lateinit var navController: NavController
    private val viewModel: GoalViewModel by lazy(LazyThreadSafetyMode.NONE) {
        h_2.g(
            this,
            null,
            { p50.a_2(requireActivity().viewModelStore) },
            GoalViewModel::class,
            null
        )
    }
    private val navArgs by navArgs<ActivityLevelFragmentArgs>()
    /**
     * Stays Unknown until onCreate copies the value from the navigation arguments.
     */
    private var trackingSource: TrackingSource = TrackingSource.Unknown

    /**
     * Positions 0 to 3 follow the item order built in onViewCreated; any other position is stored
     * but logs no event. The button lookup uses view?, so it does nothing when no view exists.
     */
    override fun onCheckSelected(position: Int, checkbox: CheckBox) {
        selectedLevel = position

        when (position) {
            0 -> EventTracker.logEvent("gr_activity_low_button", null)
            1 -> EventTracker.logEvent("gr_activity_light_button", null)
            2 -> EventTracker.logEvent("gr_activity_normal_button", null)
            3 -> EventTracker.logEvent("gr_activity_high_button", null)
        }

        adapter.selectedPosition = position
        // Rebinds all rows so they reflect the new selectedPosition.
        adapter.notifyDataSetChanged()
        view?.findViewById<AppCompatButton>(R.id.button_goal_registration_next_step)?.apply {
            isActivated = true
            isEnabled = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackingSource = navArgs.trackingSource
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_goal_registration, container, false)
        }
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        EventTracker.logEvent("gr_activity_visited", null)
        navController = findNavController()
        // Example: if level 2 was chosen on an earlier visit, selectedLevel is still 2, so the
        // button starts enabled; at the 100 sentinel it starts disabled.
        if (selectedLevel != 100) {
            requireView().findViewById<AppCompatButton>(R.id.button_goal_registration_next_step)?.apply {
                isActivated = true
                isEnabled = true
            }
        } else {
            requireView().findViewById<AppCompatButton>(R.id.button_goal_registration_next_step)?.apply {
                isActivated = false
                isEnabled = false
            }
        }

        requireView().findViewById<AppCompatButton>(R.id.button_goal_registration_next_step)
                .setOnClickListener {
                    // Reads selectedLevel at click time, so it sends whatever the checkboxes last
                    // set.
                    viewModel.navFromActivityLevelToLocalActivity(trackingSource, selectedLevel)
                }

        val lowListItem = ItemModel(
                title = resources.getString(R.string.text_view_activity_level_low_title),
                body = "",
                detail = resources.getString(R.string.text_view_activity_level_low_detail)
        )
        val lightListItem = ItemModel(
                title = resources.getString(R.string.text_view_activity_level_light_title),
                body = "",
                detail = resources.getString(R.string.text_view_activity_level_light_detail)
        )
        val normalListItem = ItemModel(
                title = resources.getString(R.string.text_view_activity_level_normal_title),
                body = "",
                detail = resources.getString(R.string.text_view_activity_level_normal_detail)
        )
        val highListItem = ItemModel(
                title = resources.getString(R.string.text_view_activity_level_high_title),
                body = "",
                detail = resources.getString(R.string.text_view_activity_level_high_detail)
        )
        // This order defines the positions used for event names and for selectedLevel.
        val items = listOf(lowListItem, lightListItem, normalListItem, highListItem)

        // Receives the stored level as its initial selection, which may be the 100 sentinel.
        adapter = CheckboxListAdapter(items, this, this, selectedLevel)

        requireView().findViewById<RecyclerView>(R.id.recyclerview_goal_registration).apply {
            this.layoutManager = LinearLayoutManager(this@ActivityLevelFragment.context)
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerview_goal_registration).adapter =
                adapter

        requireView().findViewById<ToggleButtonToolbarComponent>(R.id.goalRegisterToolbar)
                .setOnCloseListener { requireActivity().onBackPressed() }
        requireView().findViewById<ToggleButtonToolbarComponent>(R.id.goalRegisterToolbar)
                .setToolbarTitle(getString(R.string.text_view_activity_level_title))

        requireView().findViewById<AppCompatButton>(R.id.button_goal_registration_next_step).setText(R.string.button_submit_target)
    }

    /**
     * A checked box enables the button and then repeats the full selection path through
     * onCheckSelected. An unchecked box clears the selection and disables the button. The adapter
     * gets -1 while selectedLevel returns to 100, so the two use different markers for "nothing
     * selected".
     */
    override fun onCheckToggled(position: Int, checkbox: CheckBox) {
        when {
            checkbox.isChecked -> {
                view?.findViewById<AppCompatButton>(R.id.button_goal_registration_next_step)?.apply {
                    isActivated = true
                    isEnabled = true
                }
                onCheckSelected(position, checkbox)
            }
            !checkbox.isChecked -> {
                view?.findViewById<AppCompatButton>(R.id.button_goal_registration_next_step)?.apply {
                    isActivated = false
                    isEnabled = false
                }
                adapter.selectedPosition = -1
                adapter.notifyDataSetChanged()
                selectedLevel = 100
            }
        }
    }

    companion object {
        /**
         * Shared by all instances for the life of the process; 100 marks no selection, and picking
         * one of the four items sets 0 to 3.
         */
        var selectedLevel = 100
    }

}
