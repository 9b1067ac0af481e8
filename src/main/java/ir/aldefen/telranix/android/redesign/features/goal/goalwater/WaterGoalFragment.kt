/*
 * Shows a water-goal screen whose labels come from WaterGoalViewModel LiveData, then submits the
 * chosen amount and leaves. The tracking source is read from navigation args in onCreate and
 * passed to the view model in onViewCreated before refresh is requested. waterAmount holds the
 * value sent on submit, and the seek bar listener is given the fragment itself, so it can reach
 * that field. The binding exists only between onCreateView and onDestroyView, so every use sits in
 * view callbacks.
 */
package ir.aldefen.telranix.android.redesign.features.goal.goalwater

import analytics.logEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import ir.aldefen.telranix.android.R
import ir.aldefen.telranix.android.databinding.FragmentWaterGoalBinding
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.features.target.util.TargetPageEnum
import org.koin.androidx.viewmodel.ext.android.viewModel
import watergoal.WaterGoalArgsViewModel
import watergoal.WaterSeekBarListener
import ir.aldefen.telranix.android.redesign.features.water.goalwater.viewmodel.WaterGoalViewModel

class WaterGoalFragment : BaseFragment() {

    private var binding: FragmentWaterGoalBinding? = null
    private val viewModel: WaterGoalViewModel by viewModel()
    private val argsViewModel: WaterGoalArgsViewModel by navArgs()
    /**
     * Public and mutable so code holding the fragment can change it; it starts at 5, and that is
     * the value sent to viewModel.submit if nothing updates it.
     */
    var waterAmount = 5
    private var trackingSource: TrackingSource = TrackingSource.Unknown
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackingSource = argsViewModel.trackingSource
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWaterGoalBinding.inflate(inflater, container, false).apply {
            binding = this
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        logEvent("goal_water_visited", null)
        viewModel.init(trackingSource)
        // Arriving from the report screen rotates the close icon by 90 degrees; other sources keep
        // its default orientation.
        if (argsViewModel.source == TargetPageEnum.FROM_REPORT) {
            binding!!.toolbar.setCloseImageRotation(90F)
        }
        binding!!.toolbar.setOnOptionListener {
            findNavController().navigateUp()
        }
        viewModel.refresh()
        binding!!.submit.isActivated = true
        binding!!.submit.isEnabled = true
        // Close pops back to nowTrackingFragment, while the option button above goes up one step
        // and submit below goes to nowFragment.
        binding!!.toolbar.setOnCloseListener {
            navigateFromView { navigateUpTo(it.id, R.id.nowTrackingFragment) }
        }
        binding!!.seekBar.setOnSeekBarChangeListener(WaterSeekBarListener(this))
        // These observers are tied to viewLifecycleOwner, so they stop receiving values once the
        // view is destroyed, which is also when binding is cleared.
        viewModel.amountLiveData.observe(viewLifecycleOwner) {
            binding!!.currentAmountProgress.text = it
        }
        viewModel.unitLiveData.observe(viewLifecycleOwner) {
            binding!!.currentAmountProgressUnit.text = it
        }
        viewModel.minLiveData.observe(viewLifecycleOwner) {
            binding!!.minAmount.text = it
        }
        viewModel.maxLiveData.observe(viewLifecycleOwner) {
            binding!!.maxAmount.text = it
        }

        // Submit current progress
        binding!!.submit.setOnClickListener {
            // Submitting and navigating run only if isQuickClick invokes this block, and the
            // amount is submitted before the fragment navigates to nowFragment.
            ViewUtils.isQuickClick(binding!!.submit) {
                viewModel.submit(waterAmount)
                navigateFromView {
                    navigateUpTo(it.id, R.id.nowFragment)
                }
            }
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
