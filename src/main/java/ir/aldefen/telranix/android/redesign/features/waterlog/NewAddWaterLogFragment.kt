/*
 * Lets the user record how many glasses of water they drank on one date, shown as a 12-glass grid
 * whose fill follows waterCount. On view creation it asks WaterLogViewModel for the saved log and
 * GoalWaterViewModel for the goal, and the results arrive through observers. The first non-null
 * log fills the grid and switches submission from create to edit. Taps on glasses and the glass
 * and bottle buttons all go through updateGlassFill or the overflow path, which keep glasses,
 * waterCount and the adapter's count in step. Save results go to one of two activity-shared view
 * models, chosen by navArgs.fromWaterLog.
 */
package ir.aldefen.telranix.android.redesign.features.waterlog

import android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.domain.model.WaterGoal
import android.karafs.karafsapp.ir.caloriecounter.tracking.persistence.remote.model.TrackingSource
import android.karafs.karafsapp.ir.caloriecounter.water.waterlog.domain.model.WaterLog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager

import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.analytics.AnalyticsTracker
import ir.aldefen.telranix.android.redesign.features.goal.goalwater.viewmodel.GoalWaterViewModel
import ir.aldefen.telranix.android.redesign.features.homepage.HomepageViewModel
import ir.aldefen.telranix.android.redesign.features.waterlog.adapter.WaterLogAdapter
import ir.aldefen.telranix.android.redesign.features.waterlog.adapter.WaterLogAdapterListener
import ir.aldefen.telranix.android.redesign.features.waterlog.adapter.WaterLogStatus
import ir.aldefen.telranix.android.redesign.features.waterlog.model.WaterLogState
import ir.aldefen.telranix.android.redesign.features.waterlog.viewmodel.WaterLogMessageViewModel
import ir.aldefen.telranix.android.redesign.features.water.waterlog.viewmodel.WaterLogViewModel
import ir.aldefen.telranix.android.redesign.util.BaseFragment

import kotlinx.android.synthetic.main.fragment_add_water_log.*

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

import java.util.Date

import kotlin.properties.Delegates

class NewAddWaterLogFragment : BaseFragment(), WaterLogAdapterListener {

    /**
     * viewModel scopes these two to this fragment, while sharedViewModel hands out instances
     * shared with the host activity, so messages posted to those outlive this screen.
     */
    private val waterLogViewModel by viewModel<WaterLogViewModel>()
    private val messageViewModel by sharedViewModel<WaterLogMessageViewModel>()
    private val goalWaterViewModel by viewModel<GoalWaterViewModel>()
    private val homepageViewModel by sharedViewModel<HomepageViewModel>()

    /**
     * Supplies the date to log and fromWaterLog, which decides which shared view model receives
     * the success message.
     */
    private val navArgs by navArgs<WaterLogArgs>()

    /**
     * Kept as a fragment field, so fill states survive when only the view is destroyed and
     * rebuilt; this fragment only sets the overflow flag on index 11.
     */
    private var glasses: ArrayList<WaterLogItem> = ArrayList()
    private var adapter: WaterLogAdapter? = null
    private lateinit var navController: NavController
    private var waterLogState: WaterLogState? = null
    /**
     * Becomes true once the first non-null saved log has been applied; after that, later emissions
     * no longer overwrite the grid, and submitting edits instead of creating.
     */
    private var isEdit: Boolean = false
    /**
     * Number of glasses drunk; it can exceed 12, in which case the grid stays full and glass 11
     * carries the overflow flag.
     */
    private var waterCount: Int = 0

    /**
     * notNull throws if read before onCreate assigns it from the navigation arguments.
     */
    private var date: Date by Delegates.notNull()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        date = navArgs.date
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_add_water_log, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navController = findNavController()

        // Results of both loads arrive later through the observers registered at the end of this
        // method.
        waterLogViewModel.loadWaterLog(getUseCaseHandler(), date)
        goalWaterViewModel.loadWaterGoal(getUseCaseHandler())


        // Builds the 12 empty glasses only on first creation; a rebuilt view reuses the existing
        // list with its fill state.
        if (glasses.size == 0) {
            for (i in 0 until 12) {
                glasses.add(WaterLogItem(WaterLogStatus.Empty.status, false))
            }
        }

        setupAdapter(glasses)

        glass_add_water.setOnClickListener {
            AnalyticsTracker.logEvent("waterlog_glass_button")
            addOneGlass()
        }

        // Runs the single-glass path twice, so the second call sees the state left by the first,
        // e.g. 11 glasses → 12 → 13 with overflow.
        bottle_add_water.setOnClickListener {
            AnalyticsTracker.logEvent("waterlog_bottle_button")
            addOneGlass()
            addOneGlass()
        }

        toolbar_add_water_log_fragment.setRightOnclickListener(View.OnClickListener {
            AnalyticsTracker.logEvent("waterlog_navbar_check_button")

            AnalyticsTracker.logEvent("waterlog_done")
            submitWaterLog()

        })

        toolbar_add_water_log_fragment.setLeftOnclickListener(View.OnClickListener {
            AnalyticsTracker.logEvent("waterlog_navbar_close_button")
            navController.u()
        })



        observeViewModels()

    }


    private fun setupAdapter(waterLogItems: ArrayList<WaterLogItem>) {
        adapter = WaterLogAdapter(waterLogItems, this)
        // Four columns lay the 12 glasses out as three rows.
        val layoutManager = GridLayoutManager(context, 4)
        recyclerview_add_water_log.layoutManager = layoutManager
        recyclerview_add_water_log.adapter = adapter
    }

    override fun onGlassSelected(indexFromCurrent: Int) {

        updateGlassFill(indexFromCurrent)
    }

    // Fills the glasses up to the selected one; beyond 12 glasses the last glass only counts down.
    private fun updateGlassFill(indexFromCurrent: Int) {

        // Only tapping the last glass while above 12 lowers the count, one per tap (e.g. 14 → 13 →
        // 12), and the overflow mark clears on reaching 12; glass statuses are left unchanged.
        if (waterCount > 12 && indexFromCurrent == 11) {
            waterCount -= 1
            adapter?.setWaterCount(waterCount)
            if (waterCount == 12) {
                glasses[11].overflow = false
            }
            adapter?.notifyDataSetChanged()

        } else {
            // Any other tap drops the overflow mark, since the count is recomputed below from the
            // tapped index and cannot exceed 12.
            glasses[11].overflow = false


            // Tapping an empty glass fills up to it: index 3 gives glasses 0–2 Full, 3 HalfFull,
            // the rest Empty, and a count of 4; the HalfFull glass marks the newest one.
            if (glasses[indexFromCurrent].status == WaterLogStatus.Empty.status) {
                for (i in 0 until 12) {
                    if (i < indexFromCurrent) {
                        glasses[i].status = WaterLogStatus.Full.status
                    } else if (i > indexFromCurrent) {
                        glasses[i].status = WaterLogStatus.Empty.status
                    } else if (i == indexFromCurrent) {
                        glasses[i].status = WaterLogStatus.HalfFull.status
                        waterCount = indexFromCurrent + 1

                    }
                }
            } else {
                // Tapping a filled glass empties it and everything after it: index 3 leaves 0–1
                // Full, 2 HalfFull, and a count of 3; index 0 empties all and gives a count of 0.
                for (i in 0 until 12) {
                    if (i < indexFromCurrent - 1) {
                        glasses[i].status = WaterLogStatus.Full.status
                    } else if (i > indexFromCurrent - 1) {
                        glasses[i].status = WaterLogStatus.Empty.status
                    } else if (i == indexFromCurrent - 1) {
                        glasses[i].status = WaterLogStatus.HalfFull.status

                    }
                }
                waterCount = indexFromCurrent
            }

            adapter?.notifyDataSetChanged()

        }


        updateTitleTexts()
    }

    private fun updateTitleTexts() {
        val titleTxt = " تا الان $waterCount لیوان آب خوردی!"
        text_view_title_add_water_log.text = titleTxt

        // Each glass counts as 250, e.g. 5 glasses show 1250.
        val amountWater = waterCount * 250
        val amountWaterTxt = amountWater.toString() + " میلی لیتر "
        water_history.text = amountWaterTxt
    }

    private fun observeViewModels() {
        waterLogViewModel.getWaterLog().observe(
            viewLifecycleOwner,
            Observer<WaterLogState> {
                waterLogState = it
                // A null value is ignored and leaves isEdit false, so a missing log keeps
                // submission on the create path.
                if (waterLogState != null && !isEdit) {
                    syncGlassesFromState()
                    isEdit = true
                }
            }
        )
        waterLogViewModel.getErrorMessage().observe(
            viewLifecycleOwner,
            Observer<String> { Log.i("TAG_WATER", it) }
        )

        waterLogViewModel.getCreateWaterLogSuccess().observe(
            viewLifecycleOwner,
            Observer<Unit> {
                Log.i("TAG_WATER", "Create WaterLog Successful")

                // Create and edit report the same string resource; only the receiver differs,
                // depending on where the screen was opened from.
                if (navArgs.fromWaterLog) {
                    messageViewModel.getSuccessMessage().n(R.string.insert_water_log_successful)
                } else
                    homepageViewModel.getWaterLogMessage().n(R.string.insert_water_log_successful)

                navController.u()
            }
        )

        waterLogViewModel.getEditWaterLogSuccess().observe(
            viewLifecycleOwner,
            Observer<Unit> {
                Log.i("TAG_WATER", "Edit WaterLog Successful")

                if (navArgs.fromWaterLog) {
                    messageViewModel.getSuccessMessage().n(R.string.insert_water_log_successful)
                } else
                    homepageViewModel.getWaterLogMessage().n(R.string.insert_water_log_successful)

                navController.u()
            }
        )
        // Both the goal and its error make the label open the goal screen with AddWaterLog as the
        // source; only the text differs.
        goalWaterViewModel.getWaterGoal().observe(
            viewLifecycleOwner,
            Observer<WaterGoal> { goal ->
                if (goal != null) {
                    val goalWaterTitle = water_goal
                    goalWaterTitle.text = "${goal.amount} لیوان"
                    goalWaterTitle.setOnClickListener {
                        AnalyticsTracker.logEvent("waterlog_watergoal_clicked")
                        navController.navigate(
                            WaterLogDirections.actionToGoalWater(
                                TrackingSource.AddWaterLog
                            )
                        )
                    }
                }
            }
        )
        goalWaterViewModel.getWaterGoalError().observe(
            viewLifecycleOwner,
            Observer<String> {
                val goalWaterTitle = water_goal
                goalWaterTitle.text = getString(R.string.no_set_goal)
                goalWaterTitle.setOnClickListener {
                    AnalyticsTracker.logEvent("waterlog_watergoal_clicked")
                    navController.navigate(
                        WaterLogDirections.actionToGoalWater(
                            TrackingSource.AddWaterLog
                        )
                    )
                }
            }
        )
    }

    // Restores the glasses from an already saved water log.
    private fun syncGlassesFromState() {
        // numberGlass is the index of the last filled glass, e.g. a saved count of 5 gives 4.
        val numberGlass = waterLogState?.count!! - 1
        // Above 12, the whole grid is filled through updateGlassFill(11), then waterCount is
        // overwritten with the saved total and the overflow mark is set; a saved 15 shows 12
        // glasses plus overflow and a count of 15.
        if (numberGlass >= 12) {
            updateGlassFill(11)
            adapter?.setWaterCount(numberGlass + 1)
            waterCount = numberGlass + 1
            glasses[11].status = WaterLogStatus.HalfFull.status
            glasses[11].overflow = true
            adapter?.notifyDataSetChanged()
            updateTitleTexts()
        } else if (numberGlass == 11) {
            updateGlassFill(11)
            adapter?.setWaterCount(numberGlass + 1)
            waterCount = numberGlass + 1
            glasses[11].status = WaterLogStatus.HalfFull.status
            glasses[10].status = WaterLogStatus.Full.status
            glasses[11].overflow = false
            adapter?.notifyDataSetChanged()
            updateTitleTexts()
        } else if (numberGlass != -1) {
            updateGlassFill(numberGlass)
        }

    }

    private fun submitWaterLog() {
        // isEdit is set only once a saved log has been applied, so a date with no log creates a
        // new one.
        if (isEdit) {
            updateWaterLog()
        } else {
            createWaterLog()
        }
    }

    private fun createWaterLog() {
        // New logs get the navigation date and the current waterCount, including any glasses past
        // 12.
        waterLogViewModel.createWaterLog(
            getUseCaseHandler(),
            WaterLog(
                date,
                false,
                waterCount
            )
        )
    }

    private fun updateWaterLog() {
        // Edits use the date carried by the loaded log, not the navigation date used when
        // creating.
        waterLogViewModel.editWaterLog(
            getUseCaseHandler(),
            WaterLog(
                waterLogState?.date!!,
                false,
                waterCount
            )
        )
    }

    private fun addOneGlass() {

        // Below 12, the next glass is the one after the HalfFull one; with none, indexOfFirst
        // gives -1 and glass 0 is targeted. For example, a count of 4 has HalfFull at 3, so glass
        // 4 is filled to reach 5.
        if (waterCount < 12) {
            val index = glasses.indexOfFirst { it.status == WaterLogStatus.HalfFull.status }
            updateGlassFill(index + 1)
            updateTitleTexts()
        } else {
            glasses[11].overflow = true
            waterCount += 1
            adapter?.setWaterCount(waterCount)
            adapter?.notifyDataSetChanged()
            updateTitleTexts()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
