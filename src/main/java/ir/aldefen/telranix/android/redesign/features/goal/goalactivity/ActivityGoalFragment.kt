/*
 * Sets up a goal-editing screen whose layout is bound directly to ActivityGoalViewModel. Z
 * inflates the binding and attaches the view model. onViewCreated then adds the toolbar and save
 * listeners, reloads the view model and observes four of its streams. b0 clears the binding
 * afterwards. Listeners and observers take this fragment plus an index, so one class covers
 * several roles.
 */
package ir.aldefen.telranix.android.redesign.features.goal.goalactivity

import app.telranix.goals.ActivityGoalClickListener
import ir.aldefen.telranix.android.redesign.features.exercise.goalactivity.ActivityGoalFragmentArgs
import activitygoal.ActivityGoalObserver
import ir.aldefen.telranix.android.redesign.features.exercise.goalactivity.ActivityGoalViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import common.CommonUtils
import databinding.FragmentActivityGoalBinding
import ir.aldefen.telranix.android.redesign.features.target.util.TargetPageEnum
import org.koin.androidx.viewmodel.ext.android.viewModel

class ActivityGoalFragment: BaseFragment() {

    var binding: FragmentActivityGoalBinding? = null

    val goalViewModel: ActivityGoalViewModel by viewModel()
    val args: ActivityGoalFragmentArgs by navArgs()

    override fun Z(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentActivityGoalBinding.inflate(inflater, container, false)
        // The view model is bound at inflation, before onViewCreated asks it to reload.
        binding!!.setViewModel(goalViewModel)
        binding!!.lifecycleOwner = viewLifecycleOwner
        return binding!!.root
    }

    override fun b0() {
        // Here the superclass runs first and the binding is cleared after it.
        super.b0()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        CommonUtils.logEvent("goal_water_visited", null)
        // Only arrivals from the report screen get the close icon turned 90 degrees; other target
        // pages keep its default rotation.
        if (args.targetPage == TargetPageEnum.FROM_REPORT) binding!!.toolbar.setCloseImageRotation(90f)
        binding!!.toolbar.setOnOptionListener(ActivityGoalClickListener(this, 0))
        // Reload is requested before the observers attach, and LiveData still delivers its latest
        // value to each observer when it is added.
        goalViewModel.reload()

        val saveButton: View? = binding!!.saveButton
        saveButton?.isActivated = true
        saveButton?.isEnabled = true
        binding!!.toolbar.setOnCloseListener(ActivityGoalClickListener(this, 2))

        // Indices 0 to 3 pair with goalLiveData, dayOfWeek, value and buttonStatus in that order.
        goalViewModel.goalLiveData.observe(viewLifecycleOwner, Observer(ActivityGoalObserver(this, 0)))
        goalViewModel.dayOfWeek.observe(viewLifecycleOwner, Observer(ActivityGoalObserver(this, 1)))
        goalViewModel.value.observe(viewLifecycleOwner, Observer(ActivityGoalObserver(this, 2)))
        goalViewModel.buttonStatus.observe(viewLifecycleOwner, Observer(ActivityGoalObserver(this, 3)))


        binding!!.saveButton.setOnClickListener(ActivityGoalClickListener(this, 1))
    }
}
