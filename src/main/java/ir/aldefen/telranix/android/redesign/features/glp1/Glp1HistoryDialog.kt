/*
 * Shows the injection history in a full-screen dialog that reads from the same treatment view
 * model as its parent fragment. Each state update is turned into rows by Glp1RecordFormat and
 * handed to the record adapter. Scrolling close to the end asks the model for more history, and so
 * does a submit that leaves the list's last row on screen while records are still missing. Tapping
 * a row opens the dose-actions sheet in the parent's fragment manager.
 */
package ir.aldefen.telranix.android.redesign.features.glp1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.domain.glp1.Glp1Mode
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.DialogGlp1HistoryBinding
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * دیالوگ تمام‌صفحهٔ تاریخچهٔ تزریق.
 *
 * همان نمونهٔ [Glp1TreatmentViewModel] صفحهٔ والد را به کار می‌برد
 * ([ViewModelOwner] از فرگمنت والد) تا «نمایش بیشتر» و بازخوانی‌ها
 * روی همان وضعیت انجام شوند.
 */
class Glp1HistoryDialog : DialogFragment() {

    private var binding: DialogGlp1HistoryBinding? = null

    /**
     * Scoped to the parent fragment, so the dialog must be added from a fragment's child manager,
     * or requireParentFragment throws.
     */
    private val model: Glp1TreatmentViewModel by viewModel(
        owner = { ViewModelOwner.from(requireParentFragment()) },
    )

    /**
     * The tag lookup keeps a quick second tap from stacking another actions sheet while one is
     * already shown.
     */
    private val adapter = Glp1TreatmentRecordAdapter { id, _ ->
        if (parentFragmentManager
                .findFragmentByTag("glp1-dose-actions") == null
        ) {
            Glp1DoseActionsBottomSheet.newInstance(id)
                .show(parentFragmentManager, "glp1-dose-actions")
        }
    }

    override fun getTheme(): Int = R.style.DialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val dialogBinding = DialogGlp1HistoryBinding.inflate(inflater, container, false)
        binding = dialogBinding
        return dialogBinding.root
    }

    override fun onDestroyView() {
        // The adapter is a field and can outlive the view, so it is detached here to release the
        // old RecyclerView.
        binding?.records?.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding is set only between onCreateView and onDestroyView, so this returns early if
        // the view is already gone.
        val dialogBinding = binding ?: return
        dialogBinding.lifecycleOwner = viewLifecycleOwner
        dialogBinding.back.setOnClickListener { dismiss() }

        val layoutManager = LinearLayoutManager(requireContext())
        dialogBinding.records.layoutManager = layoutManager
        dialogBinding.records.adapter = adapter
        dialogBinding.records.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val last = layoutManager.findLastVisibleItemPosition()
                    // This runs on every scroll callback. For example, with 20 items, a last
                    // visible position of 17 or more counts as near the end.
                    val nearEnd = last >= adapter.itemCount - 3
                    if (nearEnd) model.showMoreHistory()
                }
            },
        )

        val format = Glp1RecordFormat(requireContext())
        model.state.observe(viewLifecycleOwner) { ui ->
            val rows = format.historyRows(
                records = ui.history,
                oral = ui.current?.mode == Glp1Mode.DAILY_ORAL,
            )
            adapter.submitList(rows) {
                // اگر پس از به‌روزرسانی لیست هنوز انتهای لیست دیده می‌شود و همهٔ
                // تاریخچه بارگیری نشده، بارگیری بعدی را خودکار آغاز کن.
                val notLoadedAll = ui.history.size < ui.historyTotal
                // This runs only after the diff is applied. With 10 rows, the list is pinned when
                // position 9 is visible, which happens when a short page fills less than the
                // screen and no scroll event will arrive.
                val pinnedToBottom =
                    layoutManager.findLastVisibleItemPosition() >= adapter.itemCount - 1
                if (notLoadedAll && pinnedToBottom) model.showMoreHistory()
            }
            dialogBinding.loadingMore.visibility = if (ui.loadingMore) View.VISIBLE else View.GONE
        }
    }

    companion object
}
