/*
 * Shows a four-level activity choice for editing, keeping the chosen row both in the static
 * ActivityLevelFragment.selectedLevel and in the adapter's selectedPosition. The fragment is both
 * adapter listener. Ticks arrive in onCheckChanged, which either forwards to onLevelSelected or
 * clears the choice, and each path switches the submit button on or off. onViewCreated builds the
 * list from the stored level and posts a delayed task built from the view model's activity level.
 */
package ir.aldefen.telranix.android.redesign.features.goal

import activitylevel.ClickHandler
import activitylevel.EditActivityLevelArgs
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import checkboxlist.CheckboxListAdapter
import ir.aldefen.telranix.android.redesign.features.base.model.ItemModel
import d1.g_2
import d40.h_2
import extensions.setLinearLayoutManager
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.widget.components.toolbar.ToggleButtonToolbarComponent
import p50.a_2
import ir.aldefen.telranix.android.redesign.features.profile.viewmodel.ProfileViewModel

class EditActivityLevelFragment : Fragment(), CheckboxListAdapter.OnCheckSelectedListener,
    CheckboxListAdapter.OnCheckToggledListener {

    // view model shared with the hosting activity
    private val viewModel: ProfileViewModel by lazy(LazyThreadSafetyMode.NONE) {
        h_2.g(this, null, { a_2(requireActivity().viewModelStore) }, ProfileViewModel::class, null)
    }

    /**
     * Resolved on first read, in onViewCreated; a fragment created without arguments throws
     * IllegalStateException there.
     */
    private val args by g_2(EditActivityLevelArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Set only in onViewCreated, so either listener callback firing earlier would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: CheckboxListAdapter

    private val restoreHandler = Handler(Looper.getMainLooper())

    /**
     * The level is the row index from onViewCreated's list. It is written to both stores, then
     * notifyDataSetChanged rebinds every row against the new selectedPosition.
     */
    override fun onLevelSelected(level: Int, viewCheckbox: CheckBox) {
        ActivityLevelFragment.selectedLevel = level
        adapter.selectedPosition = level
        adapter.notifyDataSetChanged()

        requireView().findViewById<AppCompatButton>(R.id.button_goal_registration_next_step)
            ?.setActivated(true)
        requireView().findViewById<AppCompatButton>(R.id.button_goal_registration_next_step)
            ?.setEnabled(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_goal_registration, container, false)
    }

    override fun onDestroyView() {
        // Clears the pending delayed task so it cannot run against this fragment once its view is
        // gone.
        restoreHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * Unchecking clears the choice: the button is disabled, the adapter gets -1 and the shared
     * level gets 100, which is none of the four positions. Example: ticking row 2 stores 2 in both
     * places; unticking it leaves -1 and 100.
     */
    override fun onCheckChanged(position: Int, viewCheckbox: CheckBox) {
        if (viewCheckbox.isChecked) {


            requireView().findViewById<AppCompatButton>(R.id.button_goal_registration_next_step)
                ?.setActivated(true)
            requireView().findViewById<AppCompatButton>(R.id.button_goal_registration_next_step)
                ?.setEnabled(true)

            onLevelSelected(position, viewCheckbox)

        } else if (!viewCheckbox.isChecked) {
            requireView().findViewById<AppCompatButton>(R.id.button_goal_registration_next_step)
                ?.setActivated(false)

            requireView().findViewById<AppCompatButton>(R.id.button_goal_registration_next_step)
                ?.setEnabled(false)
            adapter.selectedPosition = -1
            adapter.notifyDataSetChanged()
            ActivityLevelFragment.selectedLevel = 100

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The button starts enabled whatever level is stored; only an uncheck turns it off.
        requireView().findViewById<AppCompatButton>(R.id.button_goal_registration_next_step)
            ?.setActivated(true)
        requireView().findViewById<AppCompatButton>(R.id.button_goal_registration_next_step)
            ?.setEnabled(true)

        // The task runs 100 ms later on the main looper. onViewCreated itself runs on that looper,
        // so the task cannot start before adapter is assigned below.
        val profileData = viewModel.getActivityLevel()
        restoreHandler.apply {
            postDelayed(
                androidx.emoji2.text.e_2(
                    profileData,
                    this@EditActivityLevelFragment,
                    this
                ), 100L
            )
        }

        // This order fixes the levels: low 0, light 1, normal 2, high 3.
        val mItems = listOf(
            ItemModel(
                resources.getString(R.string.text_view_activity_level_low_title),
                "",
                resources.getString(R.string.text_view_activity_level_low_detail)
            ),
            ItemModel(
                resources.getString(R.string.text_view_activity_level_light_title),
                "",
                resources.getString(R.string.text_view_activity_level_light_detail)
            ),
            ItemModel(
                resources.getString(R.string.text_view_activity_level_normal_title),
                "",
                resources.getString(R.string.text_view_activity_level_normal_detail)
            ),
            ItemModel(
                resources.getString(R.string.text_view_activity_level_high_title),
                "",
                resources.getString(R.string.text_view_activity_level_high_detail)
            )
        )

        // Opens with the stored selectedLevel as the selected row.
        adapter = CheckboxListAdapter(
            mItems,
            this,
            this,
            ActivityLevelFragment.selectedLevel
        )

        requireView().findViewById<RecyclerView>(R.id.recyclerview_goal_registration).apply {
            setLinearLayoutManager()
            // Qualified so the RecyclerView's own adapter property receives this fragment's
            // adapter.
            adapter = this@EditActivityLevelFragment.adapter
        }

        requireView().findViewById<ToggleButtonToolbarComponent>(R.id.goalRegisterToolbar)
            .apply {

                setToolbarTitle(getString(R.string.text_view_activity_level_title))
            }
        requireView().findViewById<AppCompatButton>(R.id.button_goal_registration_next_step)
            .apply {

                setText(R.string.button_activity_level_submit_edit)
            }
        requireView().findViewById<ToggleButtonToolbarComponent>(R.id.goalRegisterToolbar)
            .apply {

                // Close and submit share ClickHandler, told apart by the number: 1 here, 0 for
                // submit.
                setOnCloseListener(ClickHandler(this@EditActivityLevelFragment, 1))
            }
        requireView().findViewById<AppCompatButton>(R.id.button_goal_registration_next_step)
            .apply {

                setOnClickListener(
                    ClickHandler(
                        this@EditActivityLevelFragment,
                        0
                    )
                )
            }
        // Only in editing mode is the close icon turned 180 degrees.
        if (args.isEditing) {
            requireView().findViewById<ToggleButtonToolbarComponent>(R.id.goalRegisterToolbar)
                .apply {

                    setCloseImageRotation(180f)
                }
        }
    }
}
