/*
 * Bottom sheet that lets the user pick a food unit, or jump to a report form or the shop, using
 * six Koin view models built lazily by small factory objects. Five share the host activity's
 * ViewModelStore; tracking lives in this fragment's own store. onViewCreated must run before any
 * handler that navigates, because it sets navController, and it starts observers tied to the view
 * lifecycle. A picked unit goes into a shared view model and the sheet closes.
 */
package ir.aldefen.telranix.android.redesign.features.food

import android.os.Bundle
import android.view.View

import androidx.navigation.NavArgsLazy
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import base.BaseBottomSheetFragment

import feature.FeatureFlagViewModel

import foodreport.FoodReportArgs
import foodreport.FoodReportObserver
import foodreport.OpenReportFormAction
import foodreport.OpenShopAction

import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.features.shop.util.ShopFeatureType

import java.util.LinkedHashMap

import kotlin.properties.Delegates

import ir.aldefen.telranix.android.redesign.features.profile.viewmodel.ProfileViewModel

import report.ReportView

import tracking.TrackingViewModel

import ir.aldefen.telranix.android.redesign.features.base.adapter.UnitAdapter

import util.navigateSafely

import viewmodel.FoodSearchViewModel
import viewmodel.FoodSelectionViewModel
import viewmodel.UnitSelectionViewModel

class FoodReportBottomSheetFragment : BaseBottomSheetFragment(), UnitAdapter.Listener,
    ReportView.Listener {

    /**
     * Nullable: when unset, onUnitSelected does nothing at all, not even dismiss.
     */
    var adapter: UnitAdapter? = null
    /**
     * NONE means no locking on first access, so these delegates must only be touched from one
     * thread, normally the main one.
     */
    private val foodSelectionViewModel: FoodSelectionViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        FoodSelectionFactory(this, null, ActivityStoreFactoryA(this), null)
    )
    private val settingsViewModel: ProfileViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        SettingsFactory(this, null, ActivityStoreFactoryB(this), null)
    )
    val searchViewModel: FoodSearchViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        SearchFactory(this, null, ActivityStoreFactoryC(this), null)
    )
    var isFeatureEnabled: Boolean = false
    private val featureFlags: FeatureFlagViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        FeatureFlagFactory(this, null, ActivityStoreFactoryD(this), null)
    )
    private val unitSelectionViewModel: UnitSelectionViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        UnitSelectionFactory(this, null, ActivityStoreFactoryE(this), null)
    )
    /**
     * Unlike the other view models, this one uses the fragment's own store, so it is discarded
     * with the fragment rather than shared.
     */
    val trackingViewModel: TrackingViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        TrackingFactory(this, null, FragmentStoreFactory(this), null)
    )
    /**
     * Parsed from the arguments bundle on first access; a fragment with null arguments makes that
     * access throw IllegalStateException.
     */
    val foodArgs: FoodReportArgs by NavArgsLazy(FoodReportArgs::class, navArgsProvider(this))

    // Decides whether a picked unit goes to the food selection or to the search view model
    var isSingleSelect: Boolean = true

    // Navigation controller
    var navController: NavController by Delegates.notNull()

    /**
     * Emptied both in onDestroyView and clearViewCache, so entries never outlive the current view.
     */
    var viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**********************************************
     ** Lifecycle callbacks
     **********************************************/

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Must be set here before submitReport or openShop run, or the notNull delegate throws
        // IllegalStateException.
        navController = findNavController()
        // Read once per view creation; later flag changes are not seen until the view is rebuilt.
        isFeatureEnabled = featureFlags.isEnabled()

        trackingViewModel.load()
        // Bound to viewLifecycleOwner, so both observers stop receiving events after onDestroyView
        // and are not duplicated when the view is recreated.
        trackingViewModel.trackingEvent.observe(viewLifecycleOwner, FoodReportObserver(this, 0))
        unitSelectionViewModel.unitsEvent.observe(
            viewLifecycleOwner,
            FoodReportObserver(this, 1)
        )
    }

    override fun submitReport() {

        // orEmpty passes an empty string instead of null when search has no name or id yet.
        val name = searchViewModel.foodName.value.orEmpty()
        val foodId = searchViewModel.foodId.value.orEmpty()
        // Units come from the navigation arguments, not from the search view model.
        val units = foodArgs.foodUnits
        val action = OpenReportFormAction(name, foodId, units)
        navController.navigateSafely(action)
    }

    override fun getSelectedUnitPosition(): Int {
        // Always the value from the arguments, even after the adapter's selectedPosition has moved
        // to a new pick.
        return foodArgs.selectedUnitPosition
    }

    override fun getSelectedUnitId(): String {
        return foodArgs.selectedUnitId
    }


    override fun onUnitSelected(id: String, position: Int, unitName: String) {
        adapter?.apply {
            selectedPosition = position
            notifyDataSetChanged()
            // With isSingleSelect true, which nothing in this class changes, only
            // foodSelectionViewModel.unitId gets the id; when false, the search model receives
            // both id and name.
            if (isSingleSelect)
                foodSelectionViewModel.unitId.value = id
            else {
                searchViewModel.unitId.value = id
                searchViewModel.unitName.value = unitName
            }
            // Inside apply, so the sheet closes only when an adapter exists.
            dismiss()
        }
    }

    override fun openShop() {
        val source = TrackingSource.MicroCounter
        val type = ShopFeatureType.MICRO
        // The two booleans are positional OpenShopAction arguments, passed as true then false.
        val action = OpenShopAction(source, type, true, false)
        navController.navigateSafely(action)
    }

    // Clears the cached view lookups
    override fun clearViewCache() {
        viewCache.clear()
    }

}
