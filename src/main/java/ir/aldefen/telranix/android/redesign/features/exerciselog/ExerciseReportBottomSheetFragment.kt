/*
 * Shows a bottom-sheet list of exercise units when the navigation args carry the exercise-unit
 * fact type, with the entry whose name equals selectedName preselected. The activity-scoped
 * ExerciseLogViewModel from Koin's sharedViewModel is how the pick reaches other screens:
 * onUnitSelected marks the row in the adapter, writes the unit id to unitId, and then dismisses
 * the sheet.
 */
package ir.aldefen.telranix.android.redesign.features.exerciselog

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import ir.aldefen.telranix.android.redesign.features.base.adapter.UnitAdapter
import ir.aldefen.telranix.android.redesign.base.recycler.adapter.tag.ExerciseFactType
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.viewmodel.ExerciseLogViewModel
import ir.aldefen.telranix.android.redesign.widget.common.bottomsheet.BaseBottomSheetFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ExerciseReportBottomSheetFragment : BaseBottomSheetFragment(), UnitAdapter.Listener {
    private val navArgs: ExerciseReportBottomSheetArgs by navArgs()

    private val viewModel: ExerciseLogViewModel by sharedViewModel()

    /**
     * Only assigned in populateUnits. It stays uninitialized when the fact type differs or units
     * is null.
     */
    private lateinit var unitAdapter: UnitAdapter

    override fun getSelectedIndex(): Int = navArgs.selectedIndex

    override fun getSelectedUnitName(): String = navArgs.selectedUnitName

    override fun onSelectionCleared() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun populateUnits() {
        // For any other fact type the sheet shows no list, and onUnitSelected then ignores taps.
        if (navArgs.factType != ExerciseFactType.EXERCISE_UNIT.tag) return
        val units = navArgs.units
        if (units != null) {
            val list = units.toList()
            // A null selectedName and a name with no match both give -1. For example, units named
            // a, b, c with selectedName "b" give index 1.
            val initialIndex = if (navArgs.selectedName != null)
                list.indexOfFirst { it.name == navArgs.selectedName }
            else -1
            unitAdapter = UnitAdapter(list, this, false)
            unitAdapter.setInitialSelection(initialIndex)
            setAdapter(unitAdapter)
        }
    }

    override fun onUnitSelected(id: String, size: Int, unitName: String) {
        // Selections are ignored until the unit list has been built.
        if (::unitAdapter.isInitialized) {
            unitAdapter.select(size)
            viewModel.unitId.value = id
            // Unlike dismiss(), this does not throw if the fragment's state has already been
            // saved.
            dismissAllowingStateLoss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateUnits()
    }
}
