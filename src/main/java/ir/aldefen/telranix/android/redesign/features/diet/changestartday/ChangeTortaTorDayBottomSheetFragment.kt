/*
 * Shows a bottom sheet where the user picks a new start day for a diet from a list, and sends that
 * change through ChangeTortaTorDayViewModel. newInstance packs the diet id, fasting flag and
 * current day into arguments, and onCreate reads them back. onViewCreated copies the current day
 * into selectedStartDay, wires the list and observers, and asks the view model for day models. Row
 * taps move the selection and request the models again. Confirm sends a change only when the
 * selection differs from the starting day: success runs the caller's callback and closes the
 * sheet, and an error shows a toast and unlocks the view.
 */
package ir.aldefen.telranix.android.redesign.features.diet.changestartday

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetChangeTortaTorDayBinding
import ir.aldefen.telranix.android.redesign.features.base.adapter.GeneralBindingAdapter
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener
import ir.aldefen.telranix.android.redesign.features.diet.model.TortaTorDayModel
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.RoundedBottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangeTortaTorDayBottomSheetFragment : RoundedBottomSheetDialogFragment(), View.OnClickListener,
    GeneralBindingListener {

    /**
     * Valid only between onCreateView and onDestroyView; outside that window _binding is null and
     * this throws.
     */
    private val binding get() = _binding!!
    private val viewModel: ChangeTortaTorDayViewModel by viewModel()
    private var _binding: BottomSheetChangeTortaTorDayBinding? = null
    private val adapter: GeneralBindingAdapter<TortaTorDayModel> by lazy {
        GeneralBindingAdapter(
            R.layout.item_diet_start_day,
            this@ChangeTortaTorDayBottomSheetFragment
        )
    }
    /**
     * selectedStartDay starts equal to dayToStart and follows row taps, so comparing the two tells
     * whether the user picked a different day.
     */
    private var dayToStart: Int? = null
    private var selectedStartDay: Int? = null
    private var dietId: String? = null
    private var dietIsDailyFasting: Boolean? = null
    private val dietIsDailyFastingKey = "dietDailyFastingKey"
    private val dietIdKey = "dietIdKey"
    private val dayToStartKey = "dayToStartKey"
    /**
     * The callback lives only in this field, not in arguments, so a fragment recreated by the
     * system keeps this empty default.
     */
    private var onPrimary: () -> Unit = {}
    fun setListener(onPrimary: () -> Unit) {
        this.onPrimary = onPrimary
    }

    companion object {
        fun newInstance(
            dietId: String?,
            dietIsDailyFasting: Boolean,
            dayToStart: Int?,
            onPrimary: () -> Unit
        ): ChangeTortaTorDayBottomSheetFragment {
            return ChangeTortaTorDayBottomSheetFragment().apply {
                arguments = bundleOf(
                    dietIdKey to dietId, dietIsDailyFastingKey to dietIsDailyFasting, dayToStartKey to dayToStart
                )
                setListener(onPrimary)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key or a null value leaves dayToStart null.
            dayToStart = it.get(dayToStartKey) as? Int
            dietId = it.getString(dietIdKey)
            // getBoolean yields false for an absent key, so the flag is non-null whenever
            // arguments exist.
            dietIsDailyFasting = it.getBoolean(dietIsDailyFastingKey)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = BottomSheetChangeTortaTorDayBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setListener(this)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        dayToStart = null
        selectedStartDay = null
        dietId = null
        dietIsDailyFasting = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a diet id or a current day there is nothing to change, so the sheet is closed.
        if (dietId == null || dayToStart == null) {
            dismiss()
        }
        selectedStartDay = dayToStart
        setupAdapter()
        observeData()

        viewModel.getStartDayModels(selectedStartDay)
    }

    private fun observeData() {
        //region observers
        viewModel.getStartDayModels().observe(viewLifecycleOwner) {
            // Clearing before adding replaces the whole list on each emission rather than
            // appending to it.
            adapter.clearItems()
            adapter.addItems(it)
        }
        viewModel.onSuccessChange.observe(viewLifecycleOwner) {
            onPrimary.invoke()
            dismiss()
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) { msg ->
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
            idleState()
        }
        //endregion
    }

    private fun setupAdapter() {
        val manager = LinearLayoutManager(requireContext())
        binding.recyclerView.also {
            it.layoutManager = manager
            it.adapter = adapter
            // Every row tap reloads all items, and with no item animator those reloads are shown
            // without animation.
            it.itemAnimator = null
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.buttonConfirm -> {
                // Example: the sheet opens on day 3 and the user taps day 5, so 5 != 3 and the
                // change is sent; tapping day 3 again makes confirm simply dismiss.
                if (selectedStartDay != dayToStart) {
                    progressState()
                    viewModel.changeTortaTorDayRemote(dietId!!, selectedStartDay!!, dietIsDailyFasting ?: false)
                } else {
                    dismiss()
                }
            }
            binding.imgCloseBottomSheet.id -> {
                dismiss()
            }
            else -> return
        }
    }

    override fun onHolderClicked(position: Int, data: Any?) {
        // The adapter is typed to TortaTorDayModel, so the data passed back for a row is cast to
        // that model.
        val model = data as TortaTorDayModel
        selectedStartDay = model.day
        // The tapped day is stored first, so a later confirm sends it, and then the models are
        // requested again for that day.
        viewModel.getStartDayModels(model.day)
    }

    private fun progressState() {
        // The lock view stays visible for the whole request; only the error path calls idleState,
        // because success dismisses the sheet.
        binding.lockView.visibility = View.VISIBLE
        binding.submit.startLoading()
    }

    private fun idleState() {
        binding.lockView.visibility = View.GONE
        binding.submit.stopLoading()
    }
}
