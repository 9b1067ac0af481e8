/*
 * Renders the planned foods of one meal as rows, binding each MealFoodView through data binding
 * together with the shared dayIsToday flag and formatted amount, gram and whole-number calorie
 * values. The constructor takes the list, the id of the row that hides its bottom dash and the day
 * flag, and none of them is changed later. A click on a row's radio view sends that row's model to
 * the listener registered with setOnItemClickListener, and is dropped while no listener is set.
 */
package ir.aldefen.telranix.android.redesign.features.dashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.domain.diet.model.MealFoodView
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.ItemDashboardDietMealFoodBinding
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.blockingClickListener
import ir.aldefen.telranix.android.redesign.util.getActualAmount

class DashboardDietDayMealFoodAdapter(
    private var items: List<MealFoodView>,
    private var lastItemId: String,
    private var dayIsToday: Boolean,
) : RecyclerView.Adapter<DashboardDietDayMealFoodAdapter.ViewHolder>() {
    private var onItemClickListener: OnItemClickListener? = null

    override fun getItemCount() = items.size

    inner class ViewHolder(val binding: ItemDashboardDietMealFoodBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun setData(model: MealFoodView) {
            binding.apply {
                setFood(model)
                setDayIsToday(this@DashboardDietDayMealFoodAdapter.dayIsToday)
                setAmount(model.amount.getActualAmount())
                setCalorieAmount(model.foodFact.calorie.toInt().toString())
                setGram(model.gram.getActualAmount())
                // Rows are matched by id, not position, so any row whose id equals lastItemId
                // hides its dash; the meals adapter passes the id of the list's last food.
                setInvisibleBottomDashView(model.id == lastItemId)
                // The listener field is read when the click happens, not when the row is bound, so
                // a listener set after binding still receives clicks.
                vRadio.blockingClickListener {
                    onItemClickListener?.onItemClick(model)
                }
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(mealFoodView: MealFoodView)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemDashboardDietMealFoodBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_dashboard_diet_meal_food,
                parent,
                false,
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(items[position])
    }
}
