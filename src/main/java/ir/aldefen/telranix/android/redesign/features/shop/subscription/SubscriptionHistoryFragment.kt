/*
 * Builds the subscription history screen from an activity-shared view model. After the view is
 * inflated, it reads the remaining days and title once, wires the toolbar close action to navigate
 * up, registers lifecycle-bound observers for the history response and error, and then requests
 * the history load. The binding exists only between onCreateView and onDestroyView.
 */
package ir.aldefen.telranix.android.redesign.features.shop.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import hx.BaseFragment
import ir.norrenix.caloriemeter.R
import k10.SubscriptionHistoryViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import yw.FragmentSubscriptionHistoryBinding

class SubscriptionHistoryFragment : BaseFragment() {
    private var _binding: FragmentSubscriptionHistoryBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so values set on other screens are readable here.
     */
    private val viewModel: SubscriptionHistoryViewModel by sharedViewModel()

    private fun subscribeToEvents() {
        viewModel.apply {
            // 0 and -1 are not shown as remaining days
            viewModel.daysRemainInSubscription.value?.takeIf {
                it != 0L && it != -1L
            }?.let {
                binding.tvRemainSubscription.text = getString(R.string.remain_day_place_holder, it)
            }
            binding.tvRemainTitle.text = viewModel.titleRemain.value
            binding.shopHistoryToolbar.setOnCloseListener {
                findNavController().navigateUp()
            }
            shopHistoryResponse.observe(viewLifecycleOwner) {}
            shopHistoryResponseError.observe(viewLifecycleOwner) {}
            // Runs on every view creation, including a return from the back stack.
            viewModel.loadSubscriptionHistory()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentSubscriptionHistoryBinding
            .inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        subscribeToEvents()
    }

    override fun onDestroyView() {
        // Cleared so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
        super.onDestroyView()
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
