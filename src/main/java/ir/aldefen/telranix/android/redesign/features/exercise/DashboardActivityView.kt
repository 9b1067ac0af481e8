/*
 * A dashboard card that lists exercise logs in a RecyclerView and shows their summed calories, the
 * activity goal and an optional add view. The host pushes data in through the setters and receives
 * clicks through ActivityViewCallbackListener. The view itself handles goal and add clicks; the
 * adapter's item clicks come back through onHolderClicked. The adapter is detached when the view
 * leaves the window and attached again when it returns.
 */
package ir.aldefen.telranix.android.redesign.features.exercise

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import ir.aldefen.telranix.android.domain.exercise.ExerciseLogWithDataModel
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.ViewDashboardActivityBinding
import ir.aldefen.telranix.android.redesign.features.base.adapter.GeneralBindingAdapter
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener

class DashboardActivityView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs), GeneralBindingListener,
    View.OnClickListener {

    private var _binding: ViewDashboardActivityBinding? = null
    /**
     * Set in init and kept for the life of the view, so it stays valid across detach and
     * reattach.
     */
    private val binding get() = _binding!!

    interface ActivityViewCallbackListener {
        fun onActivityGoalClicked()
        fun onActivityLogClicked(log: ExerciseLogWithDataModel)
        fun onAddActivityClicked()
    }

    /**
     * The view passes itself as the listener, so the adapter's item clicks arrive in
     * onHolderClicked.
     */
    private val adapter: GeneralBindingAdapter<ExerciseLogWithDataModel> by lazy {
        GeneralBindingAdapter(R.layout.item_dashboard_activity_log, this)
    }

    private var viewCallback: ActivityViewCallbackListener? = null

    init {
        val inflater = LayoutInflater.from(context)
        // attachToParent is true, so the inflated layout becomes this ConstraintLayout's child
        // right away.
        _binding =
            DataBindingUtil.inflate(inflater, R.layout.view_dashboard_activity, this, true)
        binding.setListener(this)

        initialView()
    }

    private fun initialView() {
        setupAdapters()
    }

    private fun setupAdapters() {
        val manager = LinearLayoutManager(context)
        binding.rvWaters.layoutManager = manager
        // A null animator means replacing the whole list, as setActivityLogs does, shows no change
        // animations.
        binding.rvWaters.itemAnimator = null
        binding.rvWaters.adapter = adapter
    }

    fun setActivityLogs(logs: List<ExerciseLogWithDataModel>) {
        // The sum is an Int. For example, logs with 120 and 80 calories give 200, and an empty
        // list gives 0.
        var totalCal = 0

        logs.onEach {
            totalCal += it.calorie
        }

        binding.setTotalCalorie(totalCal)
        // The list is replaced, not merged: old items are cleared before the new ones are added.
        adapter.clearItems()
        adapter.addItems(logs)
    }

    fun setActivityGoal(goal: Int?) {
        binding.setActivityGoal(goal)
    }

    fun setShowAddView(show: Boolean) {
        binding.setShowAddView(show)
    }

    fun setActivityViewCallbackListener(listener: ActivityViewCallbackListener) {
        viewCallback = listener
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so no callback fires.
        val id = v?.id

        // The goal text and the goal image lead to the same callback.
        if (id == binding.tvActivityGoal.id || id == binding.imgGoal.id) {
            viewCallback?.onActivityGoalClicked()
        }
        else if (id == binding.llAddActivity.id){
            viewCallback?.onAddActivityClicked()
        }
    }

    override fun onHolderClicked(id: Int, data: Any?) {
        // The id is ignored. The cast throws if the adapter ever hands over data of another type.
        val activityItem = data as ExerciseLogWithDataModel
        viewCallback?.onActivityLogClicked(activityItem)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Attaches the adapter again only if onDetachedFromWindow removed it, so it is never set
        // twice.
        if (binding.rvWaters.adapter == null) {
            binding.rvWaters.adapter = adapter
        }
    }

    /**
     * Drops the adapter on detach; onAttachedToWindow sets it again on reattach.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        _binding?.rvWaters?.adapter = null
    }
}
