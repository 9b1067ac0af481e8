/*
 * One Robolectric test binds PersonalFoodAdapter to a RecyclerView in a plain Activity and clicks
 * views inside two rows, recording what the adapter's two callbacks receive. Clicking
 * image_view_favorite in row 0 must report food a to the third constructor argument. Clicking
 * select_personal_food_log in row 1 must report food b to the fourth.
 */
package ir.aldefen.telranix.android.redesign.features.food.section.adapter

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.domain.food.personalfood.model.PersonalFood
import ir.aldefen.telranix.android.redesign.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PersonalFoodAdapterTest {

    @Test
    fun aRowsEditAndLogClicksReportThatRowsFood() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val edited = mutableListOf<String>()
        val logged = mutableListOf<String>()
        val foods = arrayListOf(PersonalFood(objectId = "a", calorie = 1f), PersonalFood(objectId = "b", calorie = 2f))
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = PersonalFoodAdapter(foods, activity, { edited += it }, { logged += it })
        activity.setContentView(list)
        // Idling lets the RecyclerView lay out, so view holders exist;
        // findViewHolderForAdapterPosition returns null before layout, and !! would fail.
        ShadowLooper.idleMainLooper()
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.image_view_favorite)!!.performClick()
        // a row fills the list: the second one is shown by scrolling to it
        list.scrollToPosition(1)
        // The scroll takes effect on the next layout pass, which this idle runs, so row 1 gets a
        // view holder.
        ShadowLooper.idleMainLooper()
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.select_personal_food_log)!!.performClick()

        // Each list holds exactly one id, which shows that each click reached only its own
        // callback, and only once.
        assertEquals(listOf("a"), edited)
        assertEquals(listOf("b"), logged)
    }
}
