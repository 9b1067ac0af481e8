/*
 * Shows a day's diet meals, one row each, and sends every click to a single OnItemClickListener.
 * Each bind rebuilds two nested lists: a DashboardDietDayMealFoodAdapter for the planned foods and
 * a DashboardFoodLogAdapter for the logged foods. Nested clicks come back through anonymous
 * listeners that add the meal context before forwarding. The subscription flag and type are shared
 * by all rows, so notifySubscription stores them and rebinds every row. Expanding a meal changes
 * its model directly and rebinds only that row.
 */
package ir.aldefen.telranix.android.redesign.features.dashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.domain.diet.model.DietMealAndFoodsModel
import ir.aldefen.telranix.android.domain.diet.model.DietMealModelView
import ir.aldefen.telranix.android.domain.diet.model.DietMethod
import ir.aldefen.telranix.android.domain.diet.model.MealFoodView
import ir.aldefen.telranix.android.domain.diet.model.MealType
import ir.aldefen.telranix.android.domain.food.FoodLogWithFoodData
import ir.aldefen.telranix.android.domain.food.foodfact.model.FoodFact
import ir.aldefen.telranix.android.domain.shop.subscription.model.SubscriptionType
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.ItemDashboardDietMealBinding
import ir.aldefen.telranix.android.redesign.util.baseConfig
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.blockingClickListener

class DashboardDietDayMealsAdapter(
    private var hasSubscription: Boolean,
    private var subscriptionType: SubscriptionType,
    initialItems: List<DietMealAndFoodsModel>,
) : RecyclerView.Adapter<DashboardDietDayMealsAdapter.ViewHolder>() {
    private var onItemClickListener: OnItemClickListener? = null
    private var items: MutableList<DietMealAndFoodsModel> = initialItems.toMutableList()

    override fun getItemCount() = items.size

    /**
     * Keeps a mutable copy, so later changes to the caller's list do not reach the adapter.
     */
    fun notifyData(data: List<DietMealAndFoodsModel>) {
        items = data.toMutableList()
        notifyDataSetChanged()
    }

    /**
     * indexOf finds the first stored item equal to model and replaces it; when no item is equal,
     * nothing is replaced or redrawn.
     */
    fun notifyItem(model: DietMealAndFoodsModel) {
        val position = items.indexOf(model)
        if (position >= 0 && position <= itemCount - 1) {
            items[position] = model
            notifyItemChanged(position)
        }
    }

    fun notifySubscription(
        hasSubscription: Boolean,
        subscriptionType: SubscriptionType,
    ) {
        this.hasSubscription = hasSubscription
        this.subscriptionType = subscriptionType
        // Rebinding every row recomputes each meal's subscription flag in setData.
        notifyItemRangeChanged(0, itemCount)
    }

    inner class ViewHolder(val binding: ItemDashboardDietMealBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun setData(model: DietMealAndFoodsModel) {
            binding.apply {
                // Diets other than the calorie meter also require a PRO subscription
                setHasSubscription(
                    if (model.dietMethod ==
                        DietMethod.CALORIE_METER
                    ) {
                        // Example: with hasSubscription true and a non-PRO type, a CALORIE_METER
                        // meal gets true and any other diet method gets false.
                        this@DashboardDietDayMealsAdapter.hasSubscription
                    } else {
                        this@DashboardDietDayMealsAdapter.hasSubscription &&
                            this@DashboardDietDayMealsAdapter.subscriptionType == SubscriptionType.PRO
                    }
                )
                setDietMealModelView(model.dietMealModelView)
                setTotalCalorie(model.totalCalorie())
                setShowLogs(model.foodLogs.isNotEmpty())
                setDietMethod(model.dietMethod)
                // Each bind creates a new nested adapter. The id of the last food is passed so
                // that only that row hides its bottom dash.
                if (model.mealFoods.isNotEmpty()) {
                    recyclerView.baseConfig().apply {
                        val adapter =
                            DashboardDietDayMealFoodAdapter(
                                model.mealFoods,
                                model.mealFoods.last().id,
                                model.dietMealModelView.dayIsToday,
                            )
                        this.adapter = adapter
                        adapter.setOnItemClickListener(
                            object : DashboardDietDayMealFoodAdapter.OnItemClickListener {
                                override fun onItemClick(mealFoodView: MealFoodView) {
                                    // Sends the meal model along with the food, because the nested
                                    // adapter only knows the food.
                                    onItemClickListener?.onDayMealFoodClicked(mealFoodView, model)
                                }
                            },
                        )
                    }
                } else {
                    // Clearing the adapter stops a recycled holder from still showing the foods of
                    // the meal it was bound to before.
                    recyclerView.adapter = null
                }
                if (model.foodLogs.isNotEmpty()) {
                    recyclerViewLogs.baseConfig().apply {
                        adapter =
                            DashboardFoodLogAdapter(
                                model.foodLogs.toMutableList(),
                                object : DashboardFoodLogAdapter.OnItemClickListener {
                                    override fun onItemClick(foodLogWithFoodData: FoodLogWithFoodData) {
                                        onItemClickListener?.onDayFoodLogClicked(foodLogWithFoodData)
                                    }
                                },
                                object : DashboardFoodLogAdapter.OnOptionClickListener {
                                    override fun onOptionClick(foodLogWithFoodData: FoodLogWithFoodData) {
                                        onItemClickListener?.onDayFoodLogOptionClick(foodLogWithFoodData)
                                    }
                                },
                                true,
                            )
                    }
                }
                imgExpand.blockingClickListener {
                    // The expand state is kept on the model, so it survives rebinding and
                    // recycling. notifyItemChanged then redraws the row with the new value.
                    model.dietMealModelView.expand = !model.dietMealModelView.expand
                    // layoutPosition is read at click time, so it points to the row's current
                    // position even if the row has moved since it was bound.
                    notifyItemChanged(layoutPosition)
                }
                vRadio.blockingClickListener { onMealStatusClick(model) }
                tvChangePackage.blockingClickListener { onChangePackageClick2(model) }
                cvCalorie.blockingClickListener { onCalorieClick(model) }
                llAddFood.blockingClickListener { onAddFoodClick(model) }
                imgLock.blockingClickListener { onGoToShopClick() }
            }
        }

        private fun onGoToShopClick() {
            onItemClickListener?.onGoToShop()
        }

        private fun onAddFoodClick(model: DietMealAndFoodsModel) {
            // Only the meal type is forwarded, not the whole model.
            onItemClickListener?.onAddFoodClicked(model.dietMealModelView.meal)
        }

        private fun onChangePackageClick2(model: DietMealAndFoodsModel) {
            onItemClickListener?.onChangePackageClick(model.dietMealModelView)
        }

        private fun onCalorieClick(model: DietMealAndFoodsModel) {
            // The listener receives whatever getFoodFacts builds from this meal model.
            onItemClickListener?.onCalorieButtonClicked(model.getFoodFacts())
        }

        private fun onMealStatusClick(model: DietMealAndFoodsModel) {
            onItemClickListener?.onChangeMealStatus(model)
        }
    }

    /**
     * Row callbacks. Each one is called only while a listener is set, and no return value is used.
     */
    interface OnItemClickListener {
        fun onChangePackageClick(model: DietMealModelView)

        fun onDayMealFoodClicked(
            food: MealFoodView,
            dietMealAndFoodsModel: DietMealAndFoodsModel,
        )

        fun onDayFoodLogClicked(model: FoodLogWithFoodData)

        fun onDayFoodLogOptionClick(model: FoodLogWithFoodData)

        fun onChangeMealStatus(model: DietMealAndFoodsModel)

        fun onAddFoodClicked(meal: MealType)

        fun onCalorieButtonClicked(foodFacts: List<FoodFact>)

        fun onGoToShop()
    }

    /**
     * The listener is read at each click, so replacing it takes effect without rebinding any rows.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        val binding: ItemDashboardDietMealBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_dashboard_diet_meal,
                parent,
                false,
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        holder.setData(items[position])
    }
}
