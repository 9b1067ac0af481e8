/*
 * Shows a loading screen with a self-scrolling carousel of user feedback while the view model
 * loads account data, then moves on when the view model reports success. onViewCreated registers
 * the success observer, starts the carousel, passes the source and user name to the view model,
 * and blocks back presses. On success the GLP-1 setup screen may open once. Otherwise a login flow
 * replaces the activity with MainActivity, and every other flow hands a result back to the
 * previous screen.
 */
package ir.aldefen.telranix.android.redesign.features.account.loadData

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import ir.aldefen.telranix.android.domain.glp1.IsGlp1Enabled
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.FragmentLoadDataBinding
import ir.aldefen.telranix.android.redesign.features.account.loadData.model.UserFeedbackModel
import ir.aldefen.telranix.android.redesign.features.account.loadData.util.LoadDataEnum
import ir.aldefen.telranix.android.redesign.features.base.adapter.GeneralBindingAdapter
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener
import ir.aldefen.telranix.android.redesign.features.home.MainActivity
import ir.aldefen.telranix.android.redesign.helper.WorkerHelper
import ir.aldefen.telranix.android.redesign.util.applyTransition

class LoadDataFragment : Fragment(), GeneralBindingListener {

    private var _binding: FragmentLoadDataBinding? = null
    private val viewModel: LoadDataViewModel by viewModel()
    /**
     * Throws if read outside the span from onCreateView to onDestroyView, so the slider runnable
     * has to be stopped before the binding is cleared.
     */
    val binding: FragmentLoadDataBinding get() = _binding!!
    private val args by navArgs<LoadDataFragmentArgs>()
    private val isGlp1Enabled: IsGlp1Enabled by inject()
    /**
     * Set just before navigating to GLP-1 setup, so a later success emission on this screen skips
     * that detour and takes the normal exit.
     */
    private var glp1Opened = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        glp1Opened = savedInstanceState?.getBoolean("glp1_opened", false) ?: false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("glp1_opened", glp1Opened)
    }

    private fun observeData() {
        // Runs for every emission, and the ad trace worker is set up before the navigation choice,
        // including when the GLP-1 branch returns early.
        viewModel.onSuccessReceiveAllData.observe(viewLifecycleOwner) { success ->
            WorkerHelper.setupAdTraceWorker(context)

            if (args.showGlp1 && !glp1Opened && isGlp1Enabled()) {
                glp1Opened = true
                findNavController().navigate(
                    LoadDataFragmentDirections.actionLoadDataFragmentToGlp1SetupFragment(
                        registration = args.from == LoadDataEnum.FROM_SIGN_UP,
                        fromLoadData = true
                    )
                )
                return@observe
            }

            if (args.from == LoadDataEnum.FROM_LOGIN) {
                startActivity(Intent(activity, MainActivity::class.java))
                requireActivity().finish()
            } else {
                setResultCallback()
            }
        }
    }

    private fun setResultCallback() {
        // Stores the result key in the caller's saved state so the caller can react after
        // navigateUp. With no previous entry nothing is stored, but navigation still goes up.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            "load_data_request", "result"
        )
        findNavController().navigateUp()
    }

    override fun onHolderClicked(id: Int, data: Any?) {
    }

    /**
     * Lazy and owned by the fragment, so it outlives the view. onDestroyView clears its items so
     * that the next setupAdapter does not add them twice.
     */
    private val adapterUserFeedback: GeneralBindingAdapter<UserFeedbackModel> by lazy {
        GeneralBindingAdapter(R.layout.item_user_feedback, this)
    }

    private var sliderHandler: Handler = Handler(Looper.getMainLooper())
    private var sliderRunnable: Runnable? = null

    private fun setupAdapter() {
        adapterUserFeedback.addItems(viewModel.getUserFeedbacks())
        binding.viewPager.apply {
            adapter = adapterUserFeedback
            offscreenPageLimit = 3
            setCurrentItem(3, false)
        }.applyTransition(requireContext(), 0f)

        // Moves the pager one page backward every 3000 ms and wraps from the first page to the
        // last. With 4 items, page 0 gives nextItem 4 and moves to page 3, and page 2 gives
        // nextItem 2 and moves to page 1. It reposts itself until onDestroyView removes it.
        sliderRunnable = object : Runnable {
            override fun run() {
                val index = binding.viewPager.currentItem
                val newIndex = index - 1
                val nextItem = if (newIndex < 0) {
                    adapterUserFeedback.itemCount
                } else {
                    binding.viewPager.currentItem
                }
                binding.viewPager.setCurrentItem(nextItem - 1, true)
                sliderHandler.postDelayed(this, 3000)
            }
        }.apply { sliderHandler.postDelayed(this, 3000) }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLoadDataBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@LoadDataFragment.viewModel)
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Depends on setupAdapter having set sliderRunnable. Removing it here stops a pending run
        // from touching the binding after it is nulled.
        sliderHandler.removeCallbacks(sliderRunnable!!)
        adapterUserFeedback.clearItems()
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
        setupAdapter()
        viewModel.setLoadDataEnum(args.from, args.userName)
        // The empty handler consumes every back press while this view exists, and the callback is
        // removed along with the view lifecycle.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back navigation is disabled on this screen
            }
        }
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, callback)
    }
}
