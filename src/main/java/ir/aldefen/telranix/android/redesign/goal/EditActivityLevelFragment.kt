/*
 * Lets the user pick one of four activity levels from a list and saves the choice through a
 * profile view model scoped to the host activity. The chosen row index lives in
 * ActivityLevelSelection.selectedPosition, which the check callbacks write and the list setup and
 * submit button read. On view creation it schedules a delayed restore of the stored level, then
 * builds the list, sets the texts and wires the back and submit buttons. When the restore runs it
 * selects the matching row in the adapter built by then, and any pending restore is dropped when
 * the view is destroyed.
 */
package ir.aldefen.telranix.android.redesign.goal

import android.karafs.karafsapp.ir.caloriecounter.user.userlog.domain.model.ActivityLevel
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.goal.adapter.ActivityLevelAdapter
import ir.aldefen.telranix.android.redesign.goal.adapter.ActivityLevelItem
import ir.aldefen.telranix.android.redesign.features.profile.viewmodel.ProfileViewModel
import ir.aldefen.telranix.android.redesign.util.ViewUtils
import kotlinx.android.synthetic.main.fragment_goal_registration.*
import org.koin.androidx.viewmodel.ext.android.viewModelByClass

class EditActivityLevelFragment : Fragment(), ActivityLevelAdapter.ActivityLevelSelectionListener, ActivityLevelAdapter.ActivityLevelActionListener {
    /**
     * Assigned in setupLevelList; any selection callback that runs before that throws because the
     * property is not yet initialized.
     */
    lateinit var adapter: ActivityLevelAdapter

    /**
     * Bound to the main looper so the delayed restore runs on the UI thread and can be cancelled
     * in onDestroyView.
     */
    private val restoreHandler = Handler(Looper.getMainLooper())

    /**
     * Resolved from the host activity's store, so it is the same instance other fragments of that
     * activity get this way.
     */
    private val mProfileViewModel: ProfileViewModel by viewModelByClass(ProfileViewModel::class, from = FragmentActivityOwnerProvider(this))

    private fun restoreCheckedLevel() {
        val level = mProfileViewModel.getActivityLevel()

        // Runs after the level list has been set up
        restoreHandler.postDelayed({
            // The fresh CheckBox only fills the parameter, since selectActivityLevel never reads
            // it; a level outside these four leaves the selection unchanged.
            when (level) {
                ActivityLevel.VERY_LOW -> selectActivityLevel(0, CheckBox(requireContext()))
                ActivityLevel.LOW -> selectActivityLevel(1, CheckBox(requireContext()))
                ActivityLevel.MODERATE -> selectActivityLevel(2, CheckBox(requireContext()))
                ActivityLevel.HIGH -> selectActivityLevel(3, CheckBox(requireContext()))
                else -> {}
            }
        }, 100L)
    }


    /**
     * Builds the rows and binds the adapter, starting from whatever position the shared selection
     * already holds.
     */
    private fun setupLevelList() {
        val lowLevelTitle = resources.getString(R.string.text_view_activity_level_low_title)
        val lowLevelDescription = resources.getString(R.string.text_view_activity_level_low_detail)
        val normalLevelTitle = resources.getString(R.string.text_view_activity_level_light_title)
        val normalLevelDescription = resources.getString(R.string.text_view_activity_level_light_detail)
        val highLevelTitle = resources.getString(R.string.text_view_activity_level_normal_title)
        val highLevelDescription = resources.getString(R.string.text_view_activity_level_normal_detail)
        val veryHighLevelTitle = resources.getString(R.string.text_view_activity_level_high_title)
        val veryHighLevelDescription = resources.getString(R.string.text_view_activity_level_high_detail)

        // Row order fixes positions 0 to 3, which the restore and submit mappings turn into
        // VERY_LOW through HIGH; reordering rows here changes what gets saved.
        val items = arrayOf(
                ActivityLevelItem(lowLevelTitle, "", lowLevelDescription),
                ActivityLevelItem(normalLevelTitle, "", normalLevelDescription),
                ActivityLevelItem(highLevelTitle, "", highLevelDescription),
                ActivityLevelItem(veryHighLevelTitle, "", veryHighLevelDescription)

        ).asList()

        // This can be a value left from an earlier use of the shared selection, or 100 after an
        // uncheck.
        val activityLevel = ActivityLevelSelection.selectedPosition

        adapter = ActivityLevelAdapter(items, this, this, activityLevel)

        // Synthetic view access needs the inflated view, so this must run after onCreateView.
        recyclerview_goal_registration.layoutManager = LinearLayoutManager(context)
        recyclerview_goal_registration.adapter = adapter
    }


    private fun setupTexts() {
        text_view_goal_registration_title.setText(R.string.text_view_activity_level_title)
        button_goal_registration_next_step.setText(R.string.button_activity_level_submit_edit)

    }

    /**
     * Maps the shared position back to a level and saves it, then leaves the screen; any position
     * outside 0 to 3, such as 100 after an uncheck, saves VERY_LOW.
     */
    private fun setupSubmitButton(){
        button_goal_registration_next_step.setOnClickListener {
            val activityLevel = when(ActivityLevelSelection.selectedPosition) {
                0 -> ActivityLevel.VERY_LOW
                1 -> ActivityLevel.LOW
                2 -> ActivityLevel.MODERATE
                3 -> ActivityLevel.HIGH
                else -> ActivityLevel.VERY_LOW
            }
            mProfileViewModel.updateActivityLevel(activityLevel)
            activity?.onBackPressed()

        }
    }

    private fun setupBackButton() {
        image_goal_registration_back.setOnClickListener { activity?.onBackPressed() }
    }

    /**
     * Checking a row selects it; unchecking clears every row and disables the submit button.
     */
    override fun onActivityLevelChecked(position: Int, viewCheckbox: CheckBox) {
        if (viewCheckbox.isChecked) {
            ViewUtils.ButtonStateHelper.setButtonEnabled(button_goal_registration_next_step, true)
            selectActivityLevel(position, viewCheckbox)
        } else if (!viewCheckbox.isChecked) {
            ViewUtils.ButtonStateHelper.setButtonEnabled(button_goal_registration_next_step, false)

            // Passing -1 to the adapter clears the highlight, and 100 marks that no level is
            // selected in the shared state.
            adapter.setActivityLevel(-1)
            adapter.notifyDataSetChanged()
            // No level selected
            ActivityLevelSelection.selectedPosition = 100
        }
    }

    /**
     * Records the position in the shared selection, redraws every row so only this one appears
     * checked, and enables the submit button; the checkbox argument is unused.
     */
    override fun selectActivityLevel(position: Int, viewCheckbox: CheckBox) {
        ActivityLevelSelection.selectedPosition = position
        adapter.setActivityLevel(position)
        adapter.notifyDataSetChanged()
        ViewUtils.ButtonStateHelper.setButtonEnabled(button_goal_registration_next_step, true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_goal_registration, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button starts enabled even before any level is chosen.
        ViewUtils.ButtonStateHelper.setButtonEnabled(button_goal_registration_next_step, true)
        // This is posted before the list exists, but the runnable only runs after onViewCreated
        // returns, so setupLevelList has already assigned the adapter it uses.
        restoreCheckedLevel()
        setupLevelList()
        setupTexts()
        setupBackButton()
        setupSubmitButton()
    }



    override fun onDestroyView() {
        // Drops a pending restore so it cannot touch views or the adapter after the view is gone.
        restoreHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
