/*
 * Shows photo tips from the view model in a right-to-left ViewPager2 with a page indicator, then
 * sends the user on to the camera destination. When the view model reports that onboarding is
 * completed, onViewCreated navigates to the camera at once. Otherwise it sets up click listeners,
 * back handling, the pager and the tips observer, in that order. The adapter has to exist before
 * tips arrive, because the observer writes into it. The submit button moves forward one page, or
 * on the last page marks completion, logs it and opens the camera. The close button and system
 * back share one exit path.
 */
package ir.aldefen.telranix.android.redesign.features.food.ai.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.ai.AiAnalytics
import ir.aldefen.telranix.android.redesign.databinding.FragmentAiOnboardingBinding
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.features.food.ai.onboarding.adapter.AiOnboardingTipAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class AIOnboardingFragment :
    TelranixFragment(),
    View.OnClickListener {
    private val viewModel: AiOnboardingViewModel by viewModel()
    private var _binding: FragmentAiOnboardingBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, while _binding is null.
     */
    private val binding get() = _binding!!
    private lateinit var tipAdapter: AiOnboardingTipAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ai_onboarding, container, false)
        // Lets LiveData bound in the layout update with this fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold a destroyed view.
        _binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // If onboarding already completed, skip to camera fragment
        if (viewModel.isOnboardingCompleted()) {
            findNavController().navigate(R.id.action_aiOnboardingFragment_to_cameraFragment)
            // Returning here skips all setup, so no listeners, callbacks or observers are attached
            // to a view that is being left.
            return
        }

        initViews()
        setupOnBackPressed()
        setupViewPager()
        observeViewModel()
    }

    private fun initViews() {
        binding.imgClose.setOnClickListener(this)
        binding.btnSubmitChanges.setOnClickListener(this)
    }

    private fun observeViewModel() {
        viewModel.tips.observe(viewLifecycleOwner) { tips ->
            tipAdapter.setData(tips)
            // The indicator is set up again on every non-empty emission, using the new size; an
            // empty list fills the adapter but leaves the indicator alone.
            if (tips.isNotEmpty()) {
                setupIndicator(tips.size)
            }
        }
    }

    private fun setupIndicator(pageCount: Int) {
        binding.onboardIndicator.apply {
            setSliderColor(
                ContextCompat.getColor(requireContext(), R.color.tertiary_gray),
                ContextCompat.getColor(requireContext(), R.color.primary_accent),
            )

            setSliderWidth(resources.getDimension(R.dimen.dimen_8))
            setSliderHeight(resources.getDimension(R.dimen.dimen_8))
            setSlideMode(3)
            setIndicatorStyle(0)
            setupWithViewPager(binding.viewPager)
            setPageSize(pageCount)
        }
    }

    private fun setupOnBackPressed() {
        // The callback is enabled from the start and tied to viewLifecycleOwner, so it handles
        // every back press while the view exists and is removed with it.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    close()
                }
            },
        )
    }

    private fun setupViewPager() {
        tipAdapter = AiOnboardingTipAdapter()
        binding.viewPager.apply {
            // Pages are laid out and swiped in right-to-left order.
            layoutDirection = View.LAYOUT_DIRECTION_RTL
            adapter = tipAdapter
        }

        binding.viewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Analytics counts pages from 1, so position 0 is reported as 1.
                    AiAnalytics.photoGuideViewed(position + 1)
                    viewModel.setCurrentPage(position)
                    updateButtonText(position)
                }
            },
        )
    }

    private fun updateButtonText(position: Int) {
        // The label comes from the view model's last-page test against the adapter's current item
        // count, the same test onClick uses.
        val totalPages = tipAdapter.itemCount
        if (viewModel.isLastPage(position, totalPages)) {
            binding.btnSubmitChanges.setText(R.string.lets_go)
        } else {
            binding.btnSubmitChanges.setText(R.string.next)
        }
    }

    override fun onClick(v: View?) {
        // A null view has no id and matches no branch, so the click is ignored.
        when (v?.id) {
            binding.imgClose.id -> close()
            binding.btnSubmitChanges.id -> {
                // The current pager position decides between finishing and advancing, whether the
                // user swiped or tapped to get there.
                val currentPosition = binding.viewPager.currentItem
                val totalPages = tipAdapter.itemCount

                if (viewModel.isLastPage(currentPosition, totalPages)) {
                    viewModel.markOnboardingCompleted()
                    AiAnalytics.photoGuideCompleted()
                    // Navigate to the camera fragment after onboarding
                    findNavController().navigate(R.id.action_aiOnboardingFragment_to_cameraFragment)
                } else {
                    // Navigate to the next page
                    binding.viewPager.currentItem = currentPosition + 1
                }
            }
        }
    }

    private fun close() {
        // The exit is logged before the route is chosen, for both the close button and back.
        AiAnalytics.exited("photo", "guide")
        val navController = findNavController()
        // Finish the activity when there is nothing to go back to or when opened from the food report
        if (navController.previousBackStackEntry != null &&
            navController.previousBackStackEntry?.destination?.id != R.id.foodReportFragment
        ) {
            navController.navigateUp()
        } else {
            // If the fragment is no longer attached, activity is null and nothing happens.
            activity?.finish()
        }
    }
}
