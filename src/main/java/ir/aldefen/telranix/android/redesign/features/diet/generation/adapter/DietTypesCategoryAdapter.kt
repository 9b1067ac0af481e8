/*
 * Shows diet type categories as rows, each holding its own horizontal list of diet types. The
 * outer adapter shows whatever list fillData last passed in. Each ViewHolder owns a nested
 * GeneralBindingAdapter and acts as that adapter's click listener. A tap on a diet type reaches
 * onHolderClicked in the ViewHolder, which passes the type and the row's category goal to
 * CategoryAdapterListener.
 */
package ir.aldefen.telranix.android.redesign.features.diet.generation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.domain.diet.model.DietGoal
import ir.aldefen.telranix.android.domain.diet.model.type.DietTypeCategoriesModel
import ir.aldefen.telranix.android.domain.diet.model.type.DietTypeInfoModel
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.ItemDietMethodCategoryBinding
import ir.aldefen.telranix.android.redesign.features.base.adapter.GeneralBindingAdapter
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener

/**
 * A RecyclerView adapter for displaying diet type categories.
 *
 * - Each category shows a horizontal list of diet types.
 * - Uses data binding for rendering.
 */
class DietTypesCategoryAdapter(private var categoryAdapterListener: CategoryAdapterListener?) :
    RecyclerView.Adapter<DietTypesCategoryAdapter.ViewHolder>() {

    private var items = mutableListOf<DietTypeCategoriesModel>()

    fun fillData(items: MutableList<DietTypeCategoriesModel>) {
        // The caller's list is kept by reference, not copied, so later changes to it show after
        // the next notify; every call redraws all rows.
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val dataBinding = DataBindingUtil.inflate<ItemDietMethodCategoryBinding>(
            LayoutInflater.from(viewGroup.context),
            R.layout.item_diet_method_category,
            viewGroup,
            false
        )
        return ViewHolder(dataBinding!!)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.bindRow(items[position])
    }

    inner class ViewHolder(private val rowBinding: ItemDietMethodCategoryBinding) :
        RecyclerView.ViewHolder(rowBinding.root), GeneralBindingListener {

        /**
         * Lazy, so each holder builds one nested adapter and reuses it each time the holder is
         * recycled and bound again.
         */
        private val adapter: GeneralBindingAdapter<DietTypeInfoModel> by lazy {
            GeneralBindingAdapter(R.layout.item_diet_method, this)
        }

        /**
         * Set on each bind so that a click reports the goal of the category now shown in this row,
         * not an earlier one.
         */
        private lateinit var mModel: DietTypeCategoriesModel

        fun bindRow(model: DietTypeCategoriesModel) {
            mModel = model

            rowBinding.setName(mModel.name)

            /* Recycler */
            rowBinding.rvDiets.layoutManager =
                LinearLayoutManager(rowBinding.root.context, RecyclerView.HORIZONTAL, false)
            // A new horizontal LinearLayoutManager is attached on every bind, while the same
            // nested adapter is reattached.
            rowBinding.rvDiets.adapter = adapter
            // toMutableList gives the nested adapter its own list rather than the category's
            // dietTypes collection.
            adapter.notifyData(mModel.dietTypes.toMutableList())
        }

        override fun onHolderClicked(id: Int, data: Any?) {
            // A null or non-DietTypeInfoModel payload throws ClassCastException here.
            val model = (data as DietTypeInfoModel)
            // With a null listener the click is dropped.
            categoryAdapterListener?.onHolderClicked(model, mModel.goal)
        }
    }

    interface CategoryAdapterListener {
        fun onHolderClicked(
            item: DietTypeInfoModel,
            goal: DietGoal
        )
    }
}
