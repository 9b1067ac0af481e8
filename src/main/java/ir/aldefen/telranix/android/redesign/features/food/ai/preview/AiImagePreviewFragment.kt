/*
 * Shows one picked food photo for preview and sends it for AI analysis, limiting users without a
 * subscription to a number of free sends. onViewCreated reads the image URI from the navigation
 * arguments, sets up the views and grid, starts observing both view models and asks for the
 * subscription status. The send button either opens the shop or starts an upload, and the upload
 * state LiveData then drives the button, analytics, error handling and, on success, the recorded
 * pending upload. The upload counter, the guide flag and the pending-upload fields all share the
 * "ai_processing_prefs" preferences file.
 */
package ir.aldefen.telranix.android.redesign.features.food.ai.preview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.ai.AiAnalytics
import ir.aldefen.telranix.android.redesign.databinding.FragmentAiImagePreviewBinding
import ir.aldefen.telranix.android.redesign.features.account.viewmodel.AuthViewModel
import ir.aldefen.telranix.android.redesign.features.base.BaseOneOptionBottomSheetFragment
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.features.food.ai.AiImageProcessingState
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.AiImagePreviewViewModel
import ir.aldefen.telranix.android.redesign.features.shop.ShopActivity
import ir.aldefen.telranix.android.redesign.features.shop.util.ShopFeatureType
import ir.aldefen.telranix.android.redesign.util.setOnSingleClickListener
import ir.aldefen.telranix.android.redesign.util.toast
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AiImagePreviewFragment : TelranixFragment(), View.OnClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; reading binding outside that window throws
     * through the !! in the getter.
     */
    private var _binding: FragmentAiImagePreviewBinding? = null
    private val binding get() = _binding!!
    private lateinit var imageAdapter: ImagePreviewAdapter
    private val args: AiImagePreviewFragmentArgs by navArgs()
    private var imageUri: Uri? = null
    /**
     * Stops an Error state from being handled twice, for example when the LiveData re-delivers it
     * after the view is recreated. It is saved in the instance state and reset at the start of
     * each new upload.
     */
    private var uploadErrorHandled = false
    private val viewModel: AiImagePreviewViewModel by viewModel()
    private val mAuthViewModel: AuthViewModel by sharedViewModel()
    /**
     * The launcher is registered when the fragment is constructed. Whatever the shop returns, the
     * subscription status is fetched again so a purchase made there counts in the next limit
     * check.
     */
    private val shopLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()
    ) {
        mAuthViewModel.fetchSubscriptionExistence()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAiImagePreviewBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_UPLOAD_ERROR_HANDLED, uploadErrorHandled)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        imageUri = Uri.parse(args.imageUri)
        // The flag is restored only when the fragment is recreated; on a fresh start it stays
        // false.
        savedInstanceState?.let { uploadErrorHandled = it.getBoolean(KEY_UPLOAD_ERROR_HANDLED, false) }
        setupViews()
        setupRecyclerView()
        observeViewModel()
        // The result arrives through subscriptionExistence, which the observer uses to decide
        // whether to show the first-visit guide.
        mAuthViewModel.fetchSubscriptionExistence()
    }

    override fun onClick(v: View) {
    }

    private fun setupViews() {
        binding.imgClose.setOnSingleClickListener {
            AiAnalytics.exited("photo", "preview")
            findNavController().navigateUp()
        }
        binding.btnSendImage.setOnSingleClickListener {
            if (hasReachedFreeUploadLimit()) {
                navigateToImageShopPopup()
            } else {
                uploadImage()
            }
        }
    }

    private fun setupRecyclerView() {
        imageAdapter = ImagePreviewAdapter()
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(requireContext(), 1)
            adapter = imageAdapter
        }
        imageUri?.let { imageAdapter.setImage(it) }
    }

    private fun observeViewModel() {
        // Only a false value can show the guide; a true value does nothing.
        mAuthViewModel.subscriptionExistence.observe(viewLifecycleOwner) { hasSubscription ->
            if (!hasSubscription) {
                showFirstVisitBottomSheetIfNeeded()
            }
        }
        viewModel.uploadState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is AiImagePreviewViewModel.UploadState.Loading -> {
                    binding.btnSendImage.isEnabled = false
                    binding.btnSendImage.text = "در حال ارسال..."
                }
                is AiImagePreviewViewModel.UploadState.Success -> {
                    binding.btnSendImage.isEnabled = true
                    binding.btnSendImage.text = getString(R.string.send_picture)
                    // The count, the pending upload and finishing the activity run in this order,
                    // so the count and pending request are stored before the screen closes.
                    incrementSuccessfulUploadCount()
                    savePendingUpload(state.requestId)
                    requireActivity().finish()
                }
                is AiImagePreviewViewModel.UploadState.Error -> {
                    binding.btnSendImage.isEnabled = true
                    binding.btnSendImage.text = getString(R.string.send_picture)
                    // An error already handled before the view was recreated only restores the button.
                    if (uploadErrorHandled) return@observe
                    uploadErrorHandled = true
                    AiAnalytics.requestFailed(
                        inputMethod = "photo",
                        errorCode = state.errorCode,
                        stage = "upload",
                    )
                    // Error codes are checked in order: shop redirect first, then bottom sheet,
                    // then a toast.
                    when {
                        AiImageUploadError.shouldNavigateToShop(state.errorCode) -> {
                            // Setting the count to 2 equals MAX_FREE_UPLOADS, so for a user known
                            // to have no subscription later taps on send open the shop without
                            // uploading.
                            setSuccessfulUploadCount(2)
                            navigateToImageShopPopup()
                        }
                        AiImageUploadError.shouldShowBottomSheet(state.errorCode) -> {
                            showServerErrorBottomSheet(state)
                        }
                        else -> {
                            // A code with no message resource shows nothing here.
                            AiImageUploadError.messageRes(state.errorCode)?.let { requireContext().toast(getString(it)) }
                        }
                    }
                }
                else -> {
                    binding.btnSendImage.isEnabled = true
                }
            }
        }
        // General errors from the view model are shown as toasts, separately from the upload
        // state.
        viewModel.mError.observe(viewLifecycleOwner) { error ->
            requireContext().toast(error)
        }
    }

    /**
     * Gives 0 when no upload has been counted yet.
     */
    private fun getSuccessfulUploadCount(): Int {
        return requireContext().getSharedPreferences("ai_processing_prefs", Context.MODE_PRIVATE)
            .getInt(KEY_SUCCESSFUL_UPLOAD_COUNT, 0)
    }

    /**
     * Only a known false status blocks sending; if the status is still unknown (null), the upload
     * goes ahead. Example: no subscription and a count of 2 gives 2 >= 2, so the shop opens.
     */
    private fun hasReachedFreeUploadLimit(): Boolean {
        return mAuthViewModel.getSubscriptionExistenceOrNull() == false &&
            getSuccessfulUploadCount() >= MAX_FREE_UPLOADS
    }

    private fun setSuccessfulUploadCount(count: Int) {
        requireContext().getSharedPreferences("ai_processing_prefs", Context.MODE_PRIVATE)
            .edit()
            .putInt(KEY_SUCCESSFUL_UPLOAD_COUNT, count)
            .apply()
    }

    private fun incrementSuccessfulUploadCount() {
        setSuccessfulUploadCount(getSuccessfulUploadCount() + 1)
    }

    /**
     * Also used as the primary-button callback of the first-visit guide sheet.
     */
    fun navigateToImageShopPopup() {
        shopLauncher.launch(
            Intent(requireContext(), ShopActivity::class.java)
                .putExtra("shopFeatureType", ShopFeatureType.IMAGE)
                .putExtra("from", TrackingSource.Unknown)
                .putExtra("isPremiumPopup", true)
        )
    }

    private fun showFirstVisitBottomSheetIfNeeded() {
        val prefs = requireContext().getSharedPreferences("ai_processing_prefs", Context.MODE_PRIVATE)
        // The flag is written right after the sheet is shown, so the guide appears at most once
        // while this preferences file keeps the flag.
        if (!prefs.getBoolean("preview_guide_shown", false) && !mAuthViewModel.getSubscriptionExistence()) {
            BaseOneOptionBottomSheetFragment.newInstance(
                primaryText = R.string.goal_pop_up_button_text,
                title = R.string.attention,
                description = getString(R.string.ai_image_error_trial_limit),
                onPrimary = ::navigateToImageShopPopup,
                bottomSheetIcon = R.drawable.ic_daily_tip
            ).show(childFragmentManager, "ai_preview_guide")
            prefs.edit().putBoolean("preview_guide_shown", true).apply()
        }
    }

    private fun showServerErrorBottomSheet(state: AiImagePreviewViewModel.UploadState.Error) {
        // If an error sheet with this tag is already showing, no second one is stacked on top.
        if (childFragmentManager.findFragmentByTag("ai_preview_server_error") != null) return
        // Uses the mapped string resource when there is one, and otherwise the server's own
        // message.
        val message = AiImageUploadError.messageRes(state.errorCode)
            ?.let { getString(it) }
            ?: state.message

        BaseOneOptionBottomSheetFragment.newInstance(
            primaryText = R.string.goal_pop_up_button_text,
            title = R.string.attention,
            description = message,
            bottomSheetIcon = R.drawable.ic_daily_tip
        ).show(childFragmentManager, "ai_preview_server_error")
    }

    private fun savePendingUpload(requestId: String?) {
        // Without an image URI nothing is recorded.
        val uriString = imageUri?.toString() ?: return
        // The same timestamp goes to the in-memory state and to preferences, so both hold the same
        // related date.
        val referenceTimestamp = System.currentTimeMillis()
        AiImageProcessingState.apply {
            pendingImageUri = uriString
            pendingRequestId = requestId
            pendingRelatedDate = referenceTimestamp
        }
        // If the fragment is detached, context is null and nothing is written to preferences, but
        // the in-memory state above is already set.
        context?.getSharedPreferences("ai_processing_prefs", Context.MODE_PRIVATE)
            ?.edit()
            ?.putBoolean("upload_in_progress", true)
            ?.putString("pending_image_uri", uriString)
            ?.putString("pending_request_id", requestId)
            ?.putString("selected_meal", AiImageProcessingState.selectedMeal?.name)
            ?.putLong("pending_related_date", referenceTimestamp)
            ?.apply()
    }

    private fun uploadImage() {
        AiAnalytics.requestSubmitted(
            inputMethod = "photo",
            meal = AiImageProcessingState.selectedMeal,
            isRetry = viewModel.uploadState.value is AiImagePreviewViewModel.UploadState.Error
        )
        // Cleared so that an error from this new attempt is handled again.
        uploadErrorHandled = false
        imageUri?.toString()?.let { viewModel.uploadImage(it) }
    }

    companion object {
        /**
         * Compared with the count in hasReachedFreeUploadLimit, and also the value written when
         * the server sends a shop-redirect error.
         */
        private const val MAX_FREE_UPLOADS = 2
        private const val KEY_SUCCESSFUL_UPLOAD_COUNT = "successful_upload_count"
        private const val KEY_UPLOAD_ERROR_HANDLED = "upload_error_handled"
    }
}
