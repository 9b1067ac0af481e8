/*
 * Shows a bottom sheet listing every SortOption, with the one passed in through the navigation
 * arguments marked as selected. When the user taps an option, it writes that choice to the shared
 * WorkoutViewModel and closes the sheet. prepareData runs from onViewCreated and builds
 * option/selected pairs for the adapter, which reports clicks back through onItemHolderClicked.
 * Whenever the view is destroyed, the shared MainActionViewModel's bottom navigation status is set
 * to HIDE.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout.classes

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.navArgs

import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener
import ir.aldefen.telranix.android.redesign.features.home.viewmodel.MainActionViewModel
import ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.WorkoutSortOptionAdapter
import ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.holder.SortOption
import ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.holder.WorkoutSortOptionViewHolder
import ir.aldefen.telranix.android.redesign.features.teaching.workout.viewmodel.WorkoutViewModel
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.BaseRecyclerBottomSheetComponent

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class WorkoutSortBottomSheetFragment : BaseRecyclerBottomSheetComponent(), GeneralClickListener {
    private val mainActionViewModel by sharedViewModel<MainActionViewModel>()
    private val workoutViewModel by sharedViewModel<WorkoutViewModel>()
    private val args: WorkoutSortBottomSheetFragmentArgs by navArgs()

    private fun prepareData() {
        // Each pair holds an option and whether it equals args.selectedOption, so exactly one
        // entry is flagged as selected.
        val items: MutableList<Pair<SortOption, Boolean>> =
            SortOption.entries.map { Pair(it, it == args.selectedOption) }.toMutableList()

        configRecyclerView(
            WorkoutSortOptionAdapter(
                items,
                this
            )
        )
    }

    override val bottomSheetImage: Int get() {
        return R.drawable.ic_sort
    }

    override val bottomSheetTitle: String get() {
        return getString(R.string.sort_by)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated so the base sheet setup is done before configRecyclerView
        // is called.
        prepareData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs whenever this sheet's view is destroyed, whether it closed after a selection or was
        // dismissed some other way.
        mainActionViewModel.bottomNavigationLiveData.value =
            MainActionViewModel.BottomNavigationStatus.HIDE
    }

    override fun onItemHolderClicked(tag: String?, vararg data: Any?) {
        when (tag) {
            // Only clicks from WorkoutSortOptionViewHolder are handled, and data[0] must be the
            // clicked pair; any other type fails the safe cast and is ignored.
            WorkoutSortOptionViewHolder::class.java.name -> {
                (data[0] as? Pair<SortOption, Boolean>)?.let { pair ->
                    // Choosing the already selected option falls back to alphabetical order
                    val result = if (pair.second) SortOption.ALPHABET else pair.first

                    // For example, tapping the entry that is already selected always publishes
                    // ALPHABET, including when the selected entry was ALPHABET itself.
                    workoutViewModel.workoutClassFragmentSortOption.value = result
                    dismissAllowingStateLoss()
                }
            }
        }
    }
}
