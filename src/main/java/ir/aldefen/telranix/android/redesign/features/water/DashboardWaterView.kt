/*
 * Draws the dashboard water tracker as a grid of glass icons and reports glass taps and goal taps
 * to a WaterViewCallbackListener. The constructor inflates the data-bound layout and sizes the
 * grid once. After that, each count from setWaterLogAmount or from a glass tap rebuilds the whole
 * item list through setWaterCount. The goal, the suggestion and the add-view flag go straight into
 * the binding. The adapter is removed when the view is detached and put back when it is attached.
 */
package ir.aldefen.telranix.android.redesign.features.water

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.ViewDashboardWaterBinding
import ir.aldefen.telranix.android.redesign.features.base.adapter.GeneralBindingAdapter
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener
import ir.aldefen.telranix.android.redesign.helper.SizeHelper

class DashboardWaterView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs),
    GeneralBindingListener,
    View.OnClickListener {

    private var _binding: ViewDashboardWaterBinding? = null
    private var waterViewCallback: WaterViewCallbackListener? = null

    /**
     * Number of glass items to show. It starts as one row of basicSpanCount, and setWaterCount
     * doubles it.
     */
    private var spanCount = 8
    private var basicSpanCount = 8

    /**
     * This view is passed as the adapter's GeneralBindingListener, and its onHolderClicked below
     * handles glass taps.
     */
    private val adapterWater by lazy {
        GeneralBindingAdapter<WaterGlassModel>(R.layout.item_water, this)
    }

    init {
        _binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_dashboard_water, this, true
        )
        _binding?.setListener(this)

        initialView()
    }

    private val binding: ViewDashboardWaterBinding
        get() = _binding!!

    private fun initialView() {
        setupAdapters()
    }

    private fun setWaterCount(waterCount: Int) {
        _binding?.waterGlassCount = waterCount
        val list = mutableListOf<WaterGlassModel>()

        // Take a row of 5 as an example. A count of 3 gives glasses 1 to 3 full, 4 to add and 5
        // empty. A count of 5 doubles spanCount to 10, giving 1 to 5 full, 6 to add and 7 to 10
        // empty. A count of 12 fills all 10 glasses and shows no add glass. The grid keeps
        // basicSpanCount columns, so doubling adds a second row, and nothing here lowers spanCount
        // again.
        if (waterCount >= basicSpanCount) spanCount = basicSpanCount * 2

        if (waterCount >= spanCount) {
            repeat(spanCount) {
                list.add(
                    WaterGlassModel(waterStatus = WaterStatus.FULL, galss = it + 1)
                )
            }
        } else {
            repeat(spanCount) {
                if (it < waterCount) {
                    list.add(WaterGlassModel(waterStatus = WaterStatus.FULL, galss = it + 1))
                } else if (it == waterCount) {
                    list.add(WaterGlassModel(waterStatus = WaterStatus.ADD, galss = it + 1))
                } else {
                    list.add(WaterGlassModel(waterStatus = WaterStatus.EMPTY, galss = it + 1))
                }
            }
        }
        // The list is replaced in full on every call rather than updated item by item.
        adapterWater.run {
            clearItems()
            addItems(list)
        }
    }

    private fun setupAdapters() {
        // three columns fewer than fit at a width of 32
        spanCount = SizeHelper.calculateNoOfColumnsWaterView(32f) - 3
        // Kept as the one-row size that setWaterCount compares against and doubles.
        basicSpanCount = spanCount
        val layoutManager = GridLayoutManager(context, spanCount)
        _binding?.rvWaters?.layoutManager = layoutManager
        // With no item animator, clearing and refilling the list on each tap shows no item
        // animations.
        _binding?.rvWaters?.itemAnimator = null
        _binding?.rvWaters?.adapter = adapterWater
    }

    override fun onClick(view: View?) {
        val id = _binding?.imgGoal?.id
        val clickedId = view?.id
        when (clickedId) {
            id -> {
                waterViewCallback?.onGoToObsaVexFragment()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (_binding?.rvWaters?.adapter == null) {
            _binding?.rvWaters?.adapter = adapterWater
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The adapter is detached here and set again by onAttachedToWindow on reattach.
        _binding?.rvWaters?.adapter = null
    }

    override fun onHolderClicked(id: Int, data: Any?) {
        // Throws if the adapter passes anything but a WaterGlassModel. Tapping glass n sets the
        // count to n. Tapping glass 1 while it is the only full glass sets the count to 0, so a
        // count of 1 becomes 0, but a count of 3 becomes 1.
        val model = data as WaterGlassModel
        if (model.galss == 1 && model.waterStatus == WaterStatus.FULL) {
            if (_binding?.waterGlassCount == 1) {
                waterViewCallback?.onWaterGlassClicked(0)
                setWaterCount(0)
                return
            }
        }
        waterViewCallback?.onWaterGlassClicked(model.galss)
        setWaterCount(model.galss)
    }

    fun setShowAddView(show: Boolean) {
        _binding?.setShowAddView(show)
    }

    fun setWaterGoal(waterGoal: Int?) {
        _binding?.setWaterGoal(waterGoal)
    }

    fun setWaterLogAmount(waterLogAmount: Int) {
        setWaterCount(waterLogAmount)
    }

    fun setWaterSuggestion(suggestion: Int) {
        _binding?.setWaterSuggestionCount(suggestion)
    }

    fun setWaterViewCallbackListener(listener: WaterViewCallbackListener) {
        waterViewCallback = listener
    }

    enum class WaterStatus {
        ADD, EMPTY, FULL
    }

    data class WaterGlassModel(
        val waterStatus: WaterStatus,
        val galss: Int
    )

    interface WaterViewCallbackListener {
        fun onGoToObsaVexFragment()
        fun onWaterGlassClicked(count: Int)
    }

}
