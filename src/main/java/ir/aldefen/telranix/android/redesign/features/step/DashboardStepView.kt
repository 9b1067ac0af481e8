/*
 * Custom ConstraintLayout that inflates a data-bound step card and shows the step count and goal
 * from a DashboardStepModel. It forwards taps on the goal image, the goal text and the add-log row
 * to a StepViewCallbackListener. Inflation in init registers this view as the layout's click
 * listener, so setStepsData works any time after construction. The list uses one lazily built
 * GeneralBindingAdapter, which is removed on detach and put back on attach.
 */
package ir.aldefen.telranix.android.redesign.features.step

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.ViewDashboardStepBinding
import ir.aldefen.telranix.android.redesign.features.base.adapter.GeneralBindingAdapter
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener
import ir.aldefen.telranix.android.redesign.features.dashboard.model.DashboardStepModel

class DashboardStepView @SuppressLint("InflateParams")
constructor(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs),
    GeneralBindingListener,
    View.OnClickListener {

    /**
     * Built on first access and then reused, so the same instance is reattached after every
     * detach.
     */
    private val adapter: GeneralBindingAdapter<String> by lazy {
        GeneralBindingAdapter<String>(R.layout.item_dashboard_activity_log, this)
    }

    private var _binding: ViewDashboardStepBinding? = null

    /**
     * _binding is set during init and kept for the life of the view, so it stays valid across
     * detach and reattach.
     */
    private val binding: ViewDashboardStepBinding
        get() = _binding!!

    /**
     * Optional. It stays null until setStepViewCallbackListener runs, and the safe calls in
     * onClick make taps do nothing until then.
     */
    private var viewCallback: StepViewCallbackListener? = null

    init {
        _binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_dashboard_step, this, true
        )
        binding.setListener(this)
        initialView()
    }

    private fun initialView() {
        setupAdapters()
    }

    private fun setupAdapters() {
        val manager = LinearLayoutManager(context)
        binding.rvWaters.layoutManager = manager
        // A null animator turns off item change animations.
        binding.rvWaters.itemAnimator = null
        binding.rvWaters.adapter = adapter
    }

    override fun onClick(v: View?) {
        // Matches the clicked view's id against the three bound views. A null view or any other id
        // is ignored.
        when (v?.id) {
            binding.imgGoal.id -> {
                viewCallback?.onGoToStepLogReportFragment()
            }

            binding.tvStepGoal.id -> {
                viewCallback?.onGoToStepGoalFragment()
            }

            binding.llAddStepLog.id -> {
                viewCallback?.onAddStepClickedClicked()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Sets the adapter only if onDetachedFromWindow cleared it, so the first attach after
        // setupAdapters keeps the adapter already set.
        if (binding.rvWaters.adapter == null) {
            binding.rvWaters.adapter = adapter
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The adapter is detached here and set again by onAttachedToWindow on reattach.
        _binding?.rvWaters?.adapter = null
    }

    override fun onHolderClicked(id: Int, data: Any?) {
        data as String
    }

    fun setStepViewCallbackListener(listener: StepViewCallbackListener) {
        this.viewCallback = listener
    }

    /**
     * Writes both values into the binding, and the layout's bindings update the card from them.
     */
    fun setStepsData(stepData: DashboardStepModel){
        binding.setSteps(stepData.stepCount)
        binding.setStepGoal(stepData.stepGoal)
    }

    interface StepViewCallbackListener {

        fun onGoToStepLogReportFragment()

        fun onGoToStepGoalFragment()

        fun onAddStepClickedClicked()
    }
}
