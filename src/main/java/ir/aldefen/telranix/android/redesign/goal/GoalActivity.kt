/*
 * Opens the goal pop-up on the page named by the intent's PageToShow extra, placing either the
 * goal question fragment or the weight goal change fragment in the container. First the fromReport
 * flag, false if absent, is copied into the global ObjectWeightHistory.flagWeightHistory. Each
 * fragment receives the intent's from extra as a TrackingSource, or null when that extra is
 * missing or of another type. Any other page value commits an empty transaction and leaves the
 * container unfilled.
 */
package ir.aldefen.telranix.android.redesign.goal

import android.karafs.karafsapp.ir.caloriecounter.tracking.persistance.remote.model.TrackingSource
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectWeightHistory
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.goal.viewmodel.GoalShareViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class GoalActivity : AppCompatActivity() {

    private val mViewModel: GoalShareViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_goal_pop_up)
        val transaction = supportFragmentManager.beginTransaction()
        val flag = intent.getBooleanExtra("fromReport", false)
        ObjectWeightHistory.flagWeightHistory = flag
        // This cast is non-null, so launching without a PageToShow extra throws here.
        val pageToShow = intent.getSerializableExtra("PageToShow") as GoalActivityStartPageEnum

        lateinit var fragment: Fragment

        when (pageToShow) {
            GoalActivityStartPageEnum.WHATS_GOAL_PAGE -> {
                fragment = WhatsGoalFragment.newInstance()
                fragment.arguments = bundleOf("from" to intent.extras?.get("from") as? TrackingSource)
                transaction.replace(R.id.goal_pop_up_container, fragment)
            }

            GoalActivityStartPageEnum.CHANGE_WEIGHT_GOAL_PAGE -> {
                fragment = ChangeWeightGoalFragment.newInstance()
                fragment.arguments = bundleOf("from" to intent.extras?.get("from") as? TrackingSource)
                transaction.replace(R.id.goal_pop_up_container, fragment)
            }

            else -> {}
        }

        transaction.commit()
    }
}
