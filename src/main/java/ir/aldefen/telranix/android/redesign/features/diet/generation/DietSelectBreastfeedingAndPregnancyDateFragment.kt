/*
 * Lets the user pick a date for a pregnancy or breastfeeding goal on a seven-column grid and saves
 * it into a view model shared with other screens. The shared DateViewModel holds the goal and both
 * stored dates. The local PickerViewModel holds the grid's date, its title and the current
 * selection. Stored dates and taps on the grid both feed the picker selection, and each change
 * re-evaluates the submit button. Submitting writes the selection into the stored date for the
 * goal type and then navigates on with the tracking source and page.
 */
package ir.aldefen.telranix.android.redesign.features.diet.generation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.features.diet.model.DietGoalType
import my.DietDateArgs
import my.DietDateDirection
import ny.DateAdapter
import org.joda.time.DateTime
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import py.DateViewModel
import py.PickerViewModel
import qy.SelectedDate
import w20.NavigationHelper
import ir.aldefen.telranix.android.redesign.databinding.DietSelectBreasteefingAndPregnancyFragmentBinding
import gx.BaseFragment

class DietSelectBreastfeedingAndPregnancyDateFragment : BaseFragment(), View.OnClickListener {

    private var binding: DietSelectBreasteefingAndPregnancyFragmentBinding? = null

    private lateinit var navController: NavController

    /**
     * Koin's sharedViewModel scopes this to the host activity, so the goal and dates are the same
     * instance other fragments in the flow see; the picker model below belongs to this fragment
     * only.
     */
    private val dateViewModel: DateViewModel by sharedViewModel()

    private val pickerViewModel: PickerViewModel by viewModel()

    private val args by navArgs<DietDateArgs>()

    private lateinit var adapter: DateAdapter
    private var trackingSource = TrackingSource.Unknown
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stored in onCreate so the source is ready before the submit button can navigate with it.
        trackingSource = args.trackingSource
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.diet_select_breasteefing_and_pregnancy_fragment,
            container,
            false
        )
        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.pickerViewModel = pickerViewModel
        return binding!!.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = findNavController()
        // Seven cells per row; DateAdapter supplies the cells.
        val layoutManager = GridLayoutManager(requireContext(), 7)
        adapter = DateAdapter()

        binding!!.recyclerView.layoutManager = layoutManager
        binding!!.recyclerView.itemAnimator = null
        binding!!.recyclerView.adapter = adapter
        // A tapped cell only replaces the picker selection; nothing reaches the shared view model
        // until submit.
        adapter.onItemClickListener = { selectedDate ->
            pickerViewModel.selectedDate.value = selectedDate
        }

        // Every selection change, whether from a tap or from the stored-date observers below,
        // re-runs updateSubmitState.
        pickerViewModel.selectedDate.observe(viewLifecycleOwner) { selectedDate ->
            updateSubmitState(selectedDate)
        }
        // Both stored dates are observed, but only the one matching the goal type becomes the
        // picker selection.
        dateViewModel.pregnancyDate.observe(viewLifecycleOwner) { selectedDate ->
            if (dateViewModel.goal.value?.goalType == DietGoalType.PREGNANCY)
                pickerViewModel.selectedDate.value= selectedDate
        }
        dateViewModel.breastfeedingDate.observe(viewLifecycleOwner) { selectedDate ->
            if (dateViewModel.goal.value?.goalType != DietGoalType.PREGNANCY)
                pickerViewModel.selectedDate.value= selectedDate

        }

        // A null goal or goal type counts as breastfeeding here, in the observers and on submit.
        // Example: with a pregnancy goal and no stored pregnancy date, this is null and the picker
        // falls back to a SelectedDate built with 1 and a value derived from a new DateTime.
        val selectedDate = if (dateViewModel.goal.value?.goalType == DietGoalType.PREGNANCY)
            dateViewModel.pregnancyDate.value else dateViewModel.breastfeedingDate.value
        pickerViewModel.let {
            it.date.value = selectedDate
                ?: SelectedDate(1, DateTime().G(1).J(1).K(1).I(1).m())
            // The title follows the same goal type test, so the heading always matches the date
            // being edited.
            it.title.value = if (dateViewModel.goal.value?.goalType == DietGoalType.PREGNANCY)
                R.string.select_pregnancy_date else R.string.select_breastfeeding_date
        }
        // Runs after date and title are assigned, so it sees both new values.
        pickerViewModel.refresh()

        // The fragment itself handles both the toolbar close and the submit taps in onClick.
        binding!!.toolbar.setOnCloseListener(this)
        binding!!.btnSubmit.setOnClickListener(this)
    }


    private fun updateSubmitState(selectedSelectedDate: SelectedDate?) {
        // Submit is enabled exactly when a selection exists; a null date, such as before any
        // stored date or tap arrives, disables it.
        if (selectedSelectedDate == null) {
            binding!!.btnSubmit.setSubmitEnabled(false)
        } else {
            binding!!.btnSubmit.setSubmitEnabled(true)
        }
    }


    override fun onClick(view: View?) {
        when (view?.id) {
            // The close view is matched by the imgClose id, and leaving discards the picker
            // selection without saving it.
            R.id.imgClose -> navController.popBackStack()
            binding!!.btnSubmit.id -> {
                // Submit stores the picker selection in the shared DateViewModel for the goal type,
                // and with no selection the tap does nothing.
                val picked = pickerViewModel.selectedDate.value
                if (picked != null) {
                    if (dateViewModel.goal.value?.goalType == DietGoalType.PREGNANCY)
                        dateViewModel.pregnancyDate.value = picked
                    else dateViewModel.breastfeedingDate.value = picked
                    // Navigation starts only after the date is stored, so the next screen reads
                    // the updated shared value.
                    NavigationHelper.navigateTo(
                        navController, DietDateDirection(
                            from = trackingSource,
                            fromPage = args.fromPage
                        )
                    )
                }
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
