/*
 * Shows units as checkbox rows in a RecyclerView, with one extra suggestion row at the end when
 * hasUnitSuggestion is true, and reports choices through OnUnitClickListener. The adapter keeps a
 * single selectedPosition, and each unit row is bound checked only when its index equals that
 * position. Checking a box, either directly or by tapping its row, reports the unit's id, the
 * holder's layout position and the unit's name. changeUnitPosition stores the position and redraws
 * every row, while setSelectedPosition only stores it, so the change shows at the next bind.
 */
package ir.aldefen.telranix.android.redesign.features.base.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.checkbox.MaterialCheckBox
import ir.aldefen.telranix.android.domain.openmodel.Unit
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.util.getLayoutViewById
import ir.aldefen.telranix.android.redesign.util.setOnSingleClickListener

/**
 * Unit rows are read from unitList by index, and hasUnitSuggestion adds one trailing row past its
 * end.
 */
class UnitAdapter(
    private val unitList: List<Unit>,
    private val onUnitClickListener: OnUnitClickListener,
    private val hasUnitSuggestion: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * With -1 no index matches, so every box binds unchecked until a position is set.
     */
    private var selectedPosition = -1

    @SuppressLint("NotifyDataSetChanged")
    fun changeUnitPosition(pos: Int) {
        selectedPosition = pos
        // The whole list is rebound so the row that was checked before is redrawn unchecked as
        // well.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // For example, 3 units with a suggestion give 4 rows, and index 3 is the suggestion row.
        return if (hasUnitSuggestion) {
            unitList.size + 1
        } else {
            unitList.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Type 0 is a unit row and type 1 is the suggestion row; only index unitList.size can
        // reach type 1, because the count adds at most one row.
        return if (position < unitList.size) {
            0
        } else {
            1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == 0) {
            if (position < unitList.size) {
                val myVH = holder as MyViewHolder
                myVH.bindData(unitList[position], selectedPosition == position)
            }
        } else {
            val myVH = holder as SuggestionHolder
            myVH.bindData()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            return MyViewHolder(
                parent.context.getLayoutViewById(
                    R.layout.unit_table_row,
                    parent
                ), onUnitClickListener
            )
        }
        return SuggestionHolder(
            parent.context.getLayoutViewById(
                R.layout.layout_suggest_food_unit, parent
            ), onUnitClickListener
        )
    }

    class MyViewHolder(itemView: View, private val onUnitClickListener: OnUnitClickListener) :
        RecyclerView.ViewHolder(itemView) {

        private val nameTextView: TextView = itemView.findViewById(R.id.tvUnitName)
        private val unitCheckBox: MaterialCheckBox = itemView.findViewById(R.id.checkboxUnit)

        fun bindData(unit: Unit, checked: Boolean) {
            nameTextView.text = unit.name
            // The old listener is detached before the checked state is restored, so binding a
            // recycled row does not fire onUnitClicked.
            unitCheckBox.setOnCheckedChangeListener(null)
            unitCheckBox.isChecked = checked

            // A row tap only checks the box and leaves the report to the checked listener, so
            // tapping a row that is already checked reports nothing.
            itemView.setOnClickListener {
                unitCheckBox.isChecked = true
            }

            // Only a change to checked is reported, and unchecking is silent; layoutPosition is
            // read when the change happens, not when the row was bound.
            unitCheckBox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    onUnitClickListener.onUnitClicked(
                        unit.objectId,
                        layoutPosition,
                        unit.name
                    )
                }
            }
        }
    }

    class SuggestionHolder(view: View, private val onUnitClickListener: OnUnitClickListener) :
        RecyclerView.ViewHolder(view) {

        private val layout: RelativeLayout = view.findViewById(R.id.suggestFoodUnitLayout)

        fun bindData() {
            // The suggestion row reports a tap with no unit data.
            layout.setOnSingleClickListener {
                onUnitClickListener.onUnitSuggestionClicked()
            }
        }
    }

    interface OnUnitClickListener {
        fun onUnitClicked(id: String, pos: Int, unitName: String)

        fun onUnitSuggestionClicked()
    }


    /**
     * Stores the position without notifying the adapter, so visible rows keep their old check
     * state until they are rebound.
     */
    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
    }


}
