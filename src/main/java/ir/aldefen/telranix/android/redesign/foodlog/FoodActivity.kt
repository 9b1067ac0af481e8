/*
 * Hosts the food log for one meal and day: it reads the meal name and a date from the launching
 * intent, gives the meal and a thread-pool use case handler to the view model, then places a food
 * log fragment built with that date in the container.
 */
package ir.aldefen.telranix.android.redesign.foodlog

import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.domain.model.Meal
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCaseHandler
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCaseThreadPoolScheduler
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.food.FoodLogFragment
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.FoodViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Date

class FoodActivity : AppCompatActivity() {

    private val mViewModel: FoodViewModel by viewModel()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_food)
        val mealString = intent.getStringExtra("MEAL")
        // Falls back to the current time when the caller passed no DATE extra.
        val dateInMillis = intent.getLongExtra("DATE", Date().time)

        // The MEAL extra must be present and must exactly match a Meal constant name, otherwise
        // this line throws.
        val meal = Meal.valueOf(mealString!!)
        mViewModel.setMeal(meal)
        mViewModel.setUseCaseHandler(UseCaseHandler(UseCaseThreadPoolScheduler()))
        supportFragmentManager.beginTransaction().replace(R.id.food_container, FoodLogFragment.newInstance(dateInMillis)).commit()
    }
}
