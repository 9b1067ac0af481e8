/*
 * Opens the food log screen for one meal: the meal name passed in the intent is turned into a Meal
 * value and given to the Koin-provided FoodLogViewModel, together with a use case handler built on
 * a thread pool scheduler.
 */
package ir.aldefen.telranix.android.redesign.features.foodlog

import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.domain.model.Meal
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCaseHandler
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCaseThreadPoolScheduler
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.FoodLogViewModel

import java.util.Date

import org.koin.androidx.viewmodel.ext.android.viewModel

class FoodActivity : AppCompatActivity() {

    /**
     * Koin resolves this lazily on first access, which happens in onCreate after the layout is
     * set.
     */
    private val viewModel: FoodLogViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_food)
        val mealString = intent.getStringExtra("MEAL")
        intent.getLongExtra("DATE", Date().time)

        // The MEAL extra must be present and match a Meal constant name exactly; a missing extra
        // throws at !! and any other string makes valueOf throw IllegalArgumentException.
        val meal = Meal.valueOf(mealString!!)
        viewModel.setMeal(meal)
        viewModel.setUseCaseHandler(UseCaseHandler(UseCaseThreadPoolScheduler()))

        val transaction = supportFragmentManager.beginTransaction()
        transaction.h()
    }
}
