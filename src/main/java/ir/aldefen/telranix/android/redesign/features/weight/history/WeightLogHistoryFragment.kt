/*
 * Shows the user's weight logs in a list, lets them delete one after a confirmation sheet, and
 * opens a tapped entry in the add-weight graph screen. onCreateView inflates the binding.
 * onViewCreated wires the back click and the RecyclerView, observes the view model's list, then
 * asks it to fetch, and each emitted list replaces the adapter's contents. Item clicks come back
 * through onHolderClicked.
 */
package ir.aldefen.telranix.android.redesign.features.weight.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.FragmentWeightLogHistoryBinding
import ir.aldefen.telranix.android.redesign.features.base.BaseDualOptionsBottomSheetFragment
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.features.base.adapter.GeneralBindingAdapter
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener
import ir.aldefen.telranix.android.redesign.features.target.util.TargetPageEnum
import ir.aldefen.telranix.android.redesign.util.safeNavigate
import org.koin.androidx.viewmodel.ext.android.viewModel

class WeightLogHistoryFragment : TelranixFragment(), View.OnClickListener,
    GeneralBindingListener {

    private var _binding: FragmentWeightLogHistoryBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView clears _binding.
     */
    private val binding: FragmentWeightLogHistoryBinding get() = _binding !!

    private val viewModel: WeightLogHistoryViewModel by viewModel()

    /**
     * Lazy, so one adapter lives as long as the fragment and is reattached each time the view is
     * recreated. Passing this fragment as the listener routes row clicks to onHolderClicked.
     */
    private val adapterLogs: GeneralBindingAdapter<WeightLog> by lazy {
        GeneralBindingAdapter(
            R.layout.item_weight_log_history, this
        )
    }

    private fun initViews() {
        // Ties the layout's LiveData bindings to the view lifecycle rather than the fragment's, so
        // they stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // Passes the fragment as the layout's click listener. onClick only reacts to the back
        // image.
        binding.setOnClickListener(this)
        setAdapter()
    }

    private fun setAdapter() {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(context)
        binding.recyclerView.adapter = adapterLogs
    }

    private fun subscribeViews() {
        // Observing with viewLifecycleOwner drops the observer in onDestroyView, so a recreated
        // view does not collect duplicates. Each emission clears the adapter and re-adds the whole
        // list, and it!! throws if null is ever posted.
        this.viewModel.mWeightLogList.observe(viewLifecycleOwner) {
            adapterLogs.clearItems()
            adapterLogs.addItems(it!!)
        }
    }

    override fun onClick(v: View?) {
        v?.run {
            when (v.id) {
                binding.imgBack.id -> {
                    findNavController().navigateUp()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWeightLogHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The cast throws if a row sends anything but a WeightLog. The delete icon opens a
     * confirmation sheet, and any other clicked id navigates to the graph screen.
     */
    override fun onHolderClicked(id: Int, data: Any?) {
        val weightLog = data as WeightLog
        if (id == R.id.imgDelete) {
            // The secondary option is "yes", so only that choice deletes. The row leaves the
            // adapter at once, before the view model's coroutine runs.
            BaseDualOptionsBottomSheetFragment.newInstance(
                primaryText = R.string.no,
                secondaryText = R.string.yes,
                getString(R.string.text_confirm_decide),
                R.string.delete_food_log,
                R.drawable.ic_delete,
                onSecondary = {
                    adapterLogs.removeItem(weightLog)
                    viewModel.deleteWeightLogList(weightLog)
                }).show(parentFragmentManager, "dialog_tag")
        } else {
            // Sends relatedDate.time as selectedDate and the log's weight as lastWeightAmount,
            // marking the origin as FROM_REPORT.
            val action =
                WeightLogHistoryFragmentDirections.actionWeightLogHistoryFragmentToAddWeightGraph(
                    weightLog.relatedDate.time, weightLog.weightAmount, TargetPageEnum.FROM_REPORT
                )
            findNavController().safeNavigate(action)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        subscribeViews()
        // Runs on every view creation, so coming back from the graph screen reloads the list.
        viewModel.fetchRelatedWeightLogList()
    }
}
