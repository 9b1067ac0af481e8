/*
 * Lets the user record how many glasses of water they drank on one date, either creating a new log
 * or editing the one already stored for that date. When the view is created, it asks
 * WaterLogViewModel for that date's log and WaterGoalViewModel for the user profile. A returned
 * log fills the 12-glass grid and switches saving to edit mode. Taps on glasses, the glass button
 * and the bottle button all go through setGlasses or addGlass, which keep the glasses list,
 * numberOfGlasses and the adapter's count in step. Saving also checks goal notifications, and a
 * successful save shows a snackbar on the originating screen and navigates up.
 */
package ir.aldefen.telranix.android.redesign.features.water.waterlog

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
import ir.aldefen.telranix.android.data.water.util.WaterSharePrefManager
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.domain.water.waterlog.model.WaterLog
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.TelranixEventLogger
import ir.aldefen.telranix.android.redesign.analytics.progress.ProgressAnalytics
import ir.aldefen.telranix.android.redesign.databinding.FragmentAddWaterLogBinding
import ir.aldefen.telranix.android.redesign.features.account.util.AfterRegisterSharedPreference
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.features.home.viewmodel.MainActionViewModel
import ir.aldefen.telranix.android.redesign.features.target.util.TargetPageEnum
import ir.aldefen.telranix.android.redesign.features.water.goalwater.viewmodel.WaterGoalViewModel
import ir.aldefen.telranix.android.redesign.features.water.waterlog.adapter.NewWaterLogAdapter
import ir.aldefen.telranix.android.redesign.features.water.waterlog.adapter.OnItemClickListener
import ir.aldefen.telranix.android.redesign.features.water.waterlog.adapter.WaterStatus
import ir.aldefen.telranix.android.redesign.features.water.waterlog.viewmodel.WaterLogSharedViewModel
import ir.aldefen.telranix.android.redesign.features.water.waterlog.viewmodel.WaterLogViewModel
import ir.aldefen.telranix.android.redesign.helper.NotificationHelper
import ir.aldefen.telranix.android.redesign.util.safeNavigate
import java.util.Date
import kotlin.properties.Delegates
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as the adapter's click listener, so glass taps come back through onGlassClicked.
 */
class NewAddWaterLogFragment : TelranixFragment(), OnItemClickListener {
    private val mWaterLogViewModel: WaterLogViewModel by viewModel()

    private val mWaterLogSharedViewModel: WaterLogSharedViewModel by sharedViewModel()

    private val mWaterGoalViewModel: WaterGoalViewModel by viewModel()

    private val mainActionViewModel: MainActionViewModel by sharedViewModel()

    /**
     * Goal in glasses from the user profile; it stays null until the profile arrives or when no
     * goal is set, and while it is null no goal notification is sent.
     */
    private var waterGoal: Int? = null

    private val args: NewAddWaterLogFragmentArgs by navArgs()

    /**
     * Set once a stored log for the date has been loaded; it decides whether the toolbar option
     * edits or inserts.
     */
    private var isEdited = false

    private var waterLogModel: WaterLog? = null

    private var _binding: FragmentAddWaterLogBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private var adapter: NewWaterLogAdapter? = null

    private lateinit var navController: NavController

    /**
     * The twelve glass states shown in the grid; the list belongs to the fragment, not the view,
     * so it keeps its contents when the view is recreated.
     */
    private var glasses = ArrayList<WaterGlassModel>()

    /**
     * The amount that is saved; it can exceed 12, in which case the grid stays full and glass 11
     * carries the overflow flag.
     */
    private var numberOfGlasses = 0

    /**
     * Reading it before onCreate assigns it throws IllegalStateException.
     */
    private var date: Date by Delegates.notNull()

    private val afterRegistrationSharedPreferences: AfterRegisterSharedPreference by lazy {
        AfterRegisterSharedPreference.initialWith(requireContext().applicationContext)
    }

    /**
     * Null when creating the manager throws IllegalStateException, as requireContext does with no
     * attached context; every use below is null-safe, so notifications then get last-shown dates
     * of 0 and store nothing new.
     */
    private val waterSharePrefManager: WaterSharePrefManager? by lazy {
        try {
            WaterSharePrefManager.init(requireContext().applicationContext)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        date = args.date
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddWaterLogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navController = findNavController()
        // Both requests answer through the LiveData observed in subscribeView.
        mWaterLogViewModel.getWaterLogByDate(date)
        mWaterGoalViewModel.getUserProfile()

        // Filled only on first creation so a recreated view keeps the user's taps; it starts with
        // twelve empty glasses.
        if (glasses.size == 0) {
            for (counter in 0..11)
                glasses.add(WaterGlassModel(WaterStatus.Empty.status, false))
        }

        createRecyclerView(glasses)

        binding.glassAddWater.setOnClickListener {
            addGlass()
        }

        // A bottle counts as two glasses
        binding.bottleAddWater.setOnClickListener {
            addGlass()
            addGlass()
        }

        binding.addWaterToolbar.setOnCloseListener { navController.navigateUp() }

        binding.addWaterToolbar.setOnOptionListener {
            TelranixEventLogger.log("water_log", hashMapOf("scenario" to "banner"))
            detectInsertOrEdit()
        }

        subscribeView()
    }

    private fun createRecyclerView(listWatters: ArrayList<WaterGlassModel>) {
        adapter = NewWaterLogAdapter(listWatters, this)
        // Four columns lay the twelve glasses out in three rows.
        binding.recyclerviewAddWaterLog.layoutManager = GridLayoutManager(context, 4)
        binding.recyclerviewAddWaterLog.adapter = adapter

    }

    /**
     * Tapping glass n makes it the last glass, giving n+1 glasses; tapping position 5 gives 6. The
     * first glass is a toggle: if it is empty the count becomes 1, otherwise the grid is cleared
     * to 0, even when later glasses are full.
     */
    override fun onGlassClicked(position: Int) {
        if (position > 0) {
            setGlasses(position)
        } else {
            if (glasses[position].status == WaterStatus.Empty.status) {
                setGlasses(position)
            } else {
                setGlasses(-1)
            }
        }
    }

    /**
     * Makes index the last, half-full glass: glasses before it Full, glasses after it Empty, and
     * the count index+1. Index -1 empties every glass and gives 0. For index 3, glasses 0..2 are
     * Full, 3 is HalfFull, 4..11 are Empty and the count is 4. Clearing the overflow flag first
     * means any tap drops a count above 12 back to the grid's value. Callers must pass -1..11,
     * since glasses has 12 entries.
     */
    private fun setGlasses(index: Int) {
        glasses[11].flag = false
        val newIndex = when {
            // -1 is mapped to 0 only for the status lookup below.
            index < 0 -> 0
            else -> index
        }
        if (glasses[newIndex].status == WaterStatus.Empty.status) {
            for (counter in 0..11) {
                when {
                    counter < index -> glasses[counter].status = WaterStatus.Full.status
                    counter > index -> glasses[counter].status = WaterStatus.Empty.status
                    else -> glasses[counter].status = WaterStatus.HalfFull.status
                }
            }
            numberOfGlasses = index + 1
        } else {
            for (counter in 0..11) {
                if (counter < index)
                    glasses[counter].status = WaterStatus.Full.status
                else if (counter > index)
                    glasses[counter].status = WaterStatus.Empty.status
                else
                    glasses[counter].status = WaterStatus.HalfFull.status
            }

            numberOfGlasses = if (index != -1) {
                index + 1
            } else {
                0
            }
        }

        // The adapter keeps its own copy of the count, so it must be updated before the redraw.
        adapter?.numberOfGlasses = numberOfGlasses
        setTextAmountWater()
    }

    private fun setTextAmountWater() {
        binding.textViewTitleAddWaterLog.text =
            " تا الان ${numberOfGlasses} لیوان آب خوردی!"

        // Each glass counts as 250 ml, so 6 glasses show 1500.
        binding.waterHistory.text = "${numberOfGlasses * 250} میلی\u200cلیتر "

        // Glass statuses are changed in place in the list the adapter holds, so the whole grid is
        // redrawn.
        adapter?.notifyDataSetChanged()
    }

    private fun subscribeView() {
        // A non-null log means one already exists for the date, so the grid is filled from it and
        // later saves go through edit. A null result leaves the empty grid and insert mode.
        mWaterLogViewModel.mResponseGetByDate.observe(viewLifecycleOwner, Observer { it ->
            waterLogModel = it
            it?.let {
                initiateView()
                isEdited = true
            }
        })

        mWaterLogViewModel.mErrorByDate.observe(viewLifecycleOwner, Observer {
            Log.i("TAG_WATER", "error on water log by date")
        })

        // Runs after the insert succeeds; the snackbar goes to the view model of the screen the
        // user came from, so it shows there after navigating back.
        mWaterLogViewModel.mResponseInsert.observe(viewLifecycleOwner, Observer {
            ProgressAnalytics.waterLogged(if (args.fromPage == TargetPageEnum.FROM_REPORT) "progress_tab" else "plus")
            Log.i("TAG_WATER", "Create WaterLog Successful")
            // Records the user's first submitted log only once.
            if (!afterRegistrationSharedPreferences.isFirstLogSubmitted())
                afterRegistrationSharedPreferences.firstLogSubmitted()
            if (args.fromPage == TargetPageEnum.FROM_REPORT)
                mWaterLogSharedViewModel.showSnackbarLiveData.value =
                    R.string.insert_water_log_successful
            else
                mainActionViewModel.showSnackbarLiveData.value =
                    R.string.insert_water_log_successful
            navController.navigateUp()
        })

        // Same as the insert handler, without the first-log flag.
        mWaterLogViewModel.mResponseEdit.observe(viewLifecycleOwner, Observer {
            ProgressAnalytics.waterLogged(if (args.fromPage == TargetPageEnum.FROM_REPORT) "progress_tab" else "plus")
            Log.i("TAG_WATER", "Edit WaterLog Successful")
            if (args.fromPage == TargetPageEnum.FROM_REPORT)
                mWaterLogSharedViewModel.showSnackbarLiveData.value =
                    R.string.insert_water_log_successful
            else
                mainActionViewModel.showSnackbarLiveData.value =
                    R.string.insert_water_log_successful
            navController.navigateUp()
        })

        // The goal label also opens the goal screen, passing along where the user came from.
        mWaterGoalViewModel.userProfile.observe(viewLifecycleOwner, Observer {
            val water = it.goal.water
            waterGoal = water
            binding.waterGoal.text = if (water != null) "$water لیوان" else getString(R.string.no_set_goal)
            binding.waterGoal.setOnClickListener {
                navController.safeNavigate(
                    NewAddWaterLogFragmentDirections.actionNewAddWaterLogFragmentToWaterGoalFragment(
                        TrackingSource.AddWaterLog, args.fromPage
                    )
                )
            }
        })
        // On error the label reads as no goal set, but waterGoal is left unchanged, so
        // notifications use any goal loaded earlier.
        mWaterGoalViewModel.mError.observe(viewLifecycleOwner, Observer {
            binding.waterGoal.text = getString(R.string.no_set_goal)
            binding.waterGoal.setOnClickListener {
                navController.safeNavigate(
                    NewAddWaterLogFragmentDirections.actionNewAddWaterLogFragmentToWaterGoalFragment(
                        TrackingSource.AddWaterLog,
                        args.fromPage
                    )
                )
            }
        })
    }

    private fun detectInsertOrEdit() {
        if (isEdited) {
            editWaterLog()
        } else {
            insertWaterLog()
        }
    }

    /**
     * Notifications are checked right after the request is sent, not after the insert succeeds.
     */
    private fun insertWaterLog() {
        mWaterLogViewModel.insertWaterLog(
            WaterLog(
                date,
                false,
                numberOfGlasses
            )
        )

        checkWaterGoalsNotifications(numberOfGlasses)
    }

    /**
     * Adds one glass after the current half-full one. With none half-full (0 glasses), index stays
     * -1 and setGlasses(0) gives 1. With 3 glasses, the half-full glass is at 2, so setGlasses(3)
     * gives 4. At 12 or more the grid can't grow, so the last glass is flagged and only the count
     * rises, for example 12 to 13, showing 3250 ml.
     */
    private fun addGlass() {
        if (numberOfGlasses < 12) {
            val item: WaterGlassModel? = glasses.find { it.status == WaterStatus.HalfFull.status }
            var index: Int = -1
            item?.let {
                index = glasses.indexOf(it)
            }
            setGlasses(index + 1)
            setTextAmountWater()
        } else {
            glasses[11].flag = true
            numberOfGlasses += 1
            adapter?.numberOfGlasses = numberOfGlasses
            setTextAmountWater()
        }
    }

    /**
     * Rebuilds the grid from a loaded amount and requires a log with an amount, since the !!
     * throws otherwise. Amounts up to 12 go through setGlasses(amount - 1), so 0 clears the grid
     * and 5 fills five glasses. For 12 or more the grid is filled to glass 11, then the real count
     * is restored and the overflow flag is set; 15 shows a full grid and 3750 ml.
     */
    private fun initiateView() {
        waterLogModel?.waterAmount!!.let {
            when {
                it - 1 >= 11 -> {
                    setGlasses(11)
                    numberOfGlasses = it
                    adapter?.numberOfGlasses = it
                    glasses[11].status = WaterStatus.HalfFull.status
                    glasses[11].flag = true
                    setTextAmountWater()
                }
                else -> {
                    setGlasses(it - 1)
                }
            }
        }
    }

    /**
     * Keeps the loaded log's relatedDate so the existing entry is edited; the current time is used
     * only if that date is null. As with insert, notifications are checked without waiting for the
     * result.
     */
    private fun editWaterLog() {
        mWaterLogViewModel.editWaterLog(
            WaterLog(
                waterLogModel?.relatedDate ?: Date(),
                false,
                numberOfGlasses
            )
        )
        checkWaterGoalsNotifications(numberOfGlasses)

    }

    /**
     * Sends nothing until a goal is known. The share is a percentage of the goal, so 6 glasses of
     * 8 gives 75; a goal of 0 with any glasses gives Infinity, which toInt turns into
     * Int.MAX_VALUE. The helper gets the last times each notification was shown, plus callbacks
     * that store the current time when it shows one.
     */
    private fun checkWaterGoalsNotifications(waterAmount: Int) {
        waterGoal?.let { goal ->
            val percentDrank: Float = (waterAmount.toFloat() / goal.toFloat()) * 100
            // requireContext throws IllegalStateException once the fragment is detached; the
            // notification is then skipped.
            try {
                val context = requireContext()
                NotificationHelper.sendCloseOrReachToGoalsNotification(
                    context,
                    percentDrank.toInt(),
                    waterSharePrefManager?.getCloseToGoalLastShowingDate() ?: 0L,
                    waterSharePrefManager?.getReachToGoalLastShowingDate() ?: 0L,
                    "1001",
                    context.getString(R.string.water),
                    { waterSharePrefManager?.setCloseToGoalLastShowingDate(Date().time) },
                    { waterSharePrefManager?.setReachToGoalLastShowingDate(Date().time) }
                )
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
    }

}
