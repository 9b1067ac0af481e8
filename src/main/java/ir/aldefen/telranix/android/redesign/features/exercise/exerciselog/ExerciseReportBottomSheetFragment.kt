/*
 * Shows a bottom sheet listing the exercise units passed in its navigation arguments, highlights
 * the unit whose title matches a given name, and returns the id of the tapped unit. onViewCreated
 * calls prepareData, which builds the list only when args.type equals the EXERCISE_UNIT tag and
 * the unit array is non-null. Each ExerciseUnit is mapped to a Unit, using its id as objectId and
 * its title as name. A click moves the adapter selection, posts the id as a fragment result on the
 * activity's fragment manager, and navigates up. Clicks do anything only after prepareData has
 * initialized unitAdapter.
 */
package ir.aldefen.telranix.android.redesign.features.exercise.exerciselog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import ir.aldefen.telranix.android.domain.openmodel.Unit
import ir.aldefen.telranix.android.redesign.features.base.adapter.UnitAdapter
import ir.aldefen.telranix.android.redesign.features.base.adapter.holder.RowTypeEnums
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.BaseRecyclerBottomSheetComponent

class ExerciseReportBottomSheetFragment : BaseRecyclerBottomSheetComponent(),
    UnitAdapter.OnUnitClickListener {

    private lateinit var unitAdapter: UnitAdapter
    private val args: ExerciseReportBottomSheetFragmentArgs by navArgs()


    private fun prepareData() {
        if (args.type == RowTypeEnums.EXERCISE_UNIT.tag) {
            args.exerciseUnitList?.toList()?.let {
                // The position is the index of the first unit whose title equals exerciseUnitName,
                // or -1 when the name is null or not found. For example, titles [kg, lb] with the
                // name "lb" give 1, and the name "m" gives -1.
                val position = args.exerciseUnitName?.let { name ->
                    it.indexOfFirst { unit ->
                        unit.title == args.exerciseUnitName
                    }
                } ?: -1

                val list = it.map { unit ->
                    Unit(
                        objectId = unit.id,
                        name = unit.title,
                        isDeleted = false
                    )
                }

                unitAdapter = UnitAdapter(list, this, false)
                    .apply {
                        setSelectedPosition(position)
                    }

                configRecyclerView(unitAdapter)
            }
        }
    }

    private fun setResultCallback(
        key: String
    ) {
        val result = bundleOf(
            EDIT_UNIT_KEY to key
        )
        // The result is set on the activity's supportFragmentManager, so only a listener
        // registered there under EDIT_UNIT_REQUEST receives the bundle, which holds the id under
        // EDIT_UNIT_KEY.
        requireActivity().supportFragmentManager.setFragmentResult(EDIT_UNIT_REQUEST, result)
        // The sheet closes right after posting the result, so the selection is returned without
        // any confirm step.
        findNavController().navigateUp()
    }

    /**
     * Receive selected unit, mark it in the list without any confirm and return it.
     * */
    @SuppressLint("NotifyDataSetChanged")
    override fun onUnitClicked(id: String, pos: Int, unitName: String) {
        // If the type did not match or the array was null, unitAdapter was never assigned, and the
        // click is ignored.
        if (this::unitAdapter.isInitialized) {
            unitAdapter.changeUnitPosition(pos)
            setResultCallback(id)
        }
    }

    override fun onUnitSuggestionClicked() {
    }

    override val bottomSheetTitle: String
        get() = args.title

    override val bottomSheetImage: Int
        get() = args.imageSource

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prepareData()
    }

    companion object {
        private const val EDIT_UNIT_KEY = "edit_unit_key"
        private const val EDIT_UNIT_REQUEST = "edit_unit_request"
    }
}
