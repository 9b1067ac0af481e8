/*
 * Shows a full-screen, transparent dialog where the user types a discount code. Pressing Apply, or
 * Done on the keyboard, hides the keyboard, replaces the button with a loading indicator and
 * passes the trimmed code to a callback set by the host. The host then reports the result through
 * showLoading and showSuccess, and the success animation dismisses the dialog when it ends. Behind
 * the dialog, a blur view samples the activity's shopBlurTarget. Because the window never resizes
 * for the keyboard, a layout listener lifts the input container above it.
 */
package ir.aldefen.telranix.android.redesign.features.shop.subscription

import android.animation.Animator
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import eightbitlab.com.blurview.BlurTarget
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.DiscountShopSuccessfulBinding
import ir.aldefen.telranix.android.redesign.helper.KeyboardHelper
import ir.aldefen.telranix.android.redesign.util.gone
import ir.aldefen.telranix.android.redesign.util.setOnSingleClickListener
import ir.aldefen.telranix.android.redesign.util.show

class DiscountShopSuccessfulFragment : DialogFragment() {

    private var _binding: DiscountShopSuccessfulBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, so the public methods check _binding
     * before touching views.
     */
    private val binding: DiscountShopSuccessfulBinding get() = _binding!!

    /**
     * Stays null until setOnApplyClicked is called; a click with no callback still switches to the
     * loading state.
     */
    private var onApplyClicked: ((String) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DiscountShopSuccessfulBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the destroyed views be released while the fragment instance
        // lives on.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // The dialog fills the screen with a transparent, undimmed window, so the blur view is the
        // only backdrop.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setDimAmount(0f)
            // ADJUST_NOTHING stops the layout from resizing, which is why setupKeyboardListener
            // moves the input container itself.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBlur()
        // Setup keyboard listener to adjust margin
        setupKeyboardListener()
        // Auto focus and show keyboard
        binding.editTextDiscountCode.requestFocus()
        binding.editTextDiscountCode.postDelayed({
            showKeyboardForDiscountCode()
        }, 200)
        // Handle keyboard action (Done button)
        binding.editTextDiscountCode.setOnEditorActionListener { _, actionId, _ ->
            onDiscountEditorAction(actionId)
        }
        binding.applyDiscountBtn.setOnSingleClickListener {
            onApplyButtonClick()
        }
        binding.lottieAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // Ending the animation closes the dialog, so a call to showSuccess always ends with
            // dismissal.
            override fun onAnimationEnd(animation: Animator) {
                dismiss()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    private fun setupBlur() {
        val rootView = requireActivity().findViewById<BlurTarget>(R.id.shopBlurTarget)
        binding.blurView.setupWith(rootView).setBlurRadius(20f)
    }

    private fun setupKeyboardListener() {
        // The first measured gap becomes the baseline, and each later gap is compared with it.
        var previousHeight = -1
        val baseBottomMargin = resources.getDimensionPixelSize(R.dimen.margin_24)

        binding.root.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            binding.root.getWindowVisibleDisplayFrame(rect)
            val screenHeight = binding.root.height
            // The part of the root that lies below the visible frame is taken as the keyboard
            // height; for example, a root 2000 px tall with a frame bottom of 1200 gives 800.
            val keypadHeight = screenHeight - rect.bottom

            if (previousHeight < 0) {
                previousHeight = keypadHeight
            }

            // If keyboard opens (height increased)
            val diffHeight = keypadHeight - previousHeight
            // previousHeight is set only on the first pass. With a baseline of 0 and a gap of 800,
            // the bottom margin becomes margin_24 plus 800; a gap equal to or below the baseline
            // restores margin_24.
            if (diffHeight > 0) {
                // Adjust margin by diff height
                val params = binding.discountInputContainer.layoutParams as FrameLayout.LayoutParams
                params.bottomMargin = baseBottomMargin + diffHeight
                binding.discountInputContainer.layoutParams = params
            } else {
                // Keyboard closed, reset margin
                val params = binding.discountInputContainer.layoutParams as FrameLayout.LayoutParams
                params.bottomMargin = baseBottomMargin
                binding.discountInputContainer.layoutParams = params
            }
        }
    }

    private fun showKeyboardForDiscountCode() {
        context?.let {
            KeyboardHelper.showKeyboardFrom(
                it,
                binding.editTextDiscountCode,
            )
        }
    }

    private fun onDiscountEditorAction(actionId: Int): Boolean {
        // Done is routed through performClick so the same empty-code check and loading flow run;
        // returning true consumes the action.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // If Done button pressed, simulate Apply button click
            binding.applyDiscountBtn.performClick()
            return true
        }
        return false
    }

    private fun onApplyButtonClick() {
        val code = binding.editTextDiscountCode.text.toString().trim()
        // Blank or whitespace-only input does nothing: the keyboard stays open, no loading is
        // shown and no callback runs.
        if (code.isNotEmpty()) {
            KeyboardHelper.hideKeyboardFrom(
                requireContext(),
                binding.editTextDiscountCode,
            )
            showLoading(true)
            // The loading indicator stays visible until the host calls showLoading(false) or
            // showSuccess.
            onApplyClicked?.invoke(code)
        }
    }

    fun setOnApplyClicked(onApplyClicked: ((String) -> Unit)?) {
        this.onApplyClicked = onApplyClicked
    }

    /**
     * Does nothing once the view has been destroyed, so the host can call it after a late
     * response.
     */
    fun showLoading(isLoading: Boolean) {
        if (_binding != null) {
            if (isLoading) {
                binding.applyDiscountBtn.gone()
                binding.applyDiscountLoading.show()
            } else {
                binding.applyDiscountLoading.gone()
                binding.applyDiscountBtn.show()
            }
        }
    }

    /**
     * Swaps the input for the success container and starts the animation, whose end listener
     * dismisses the dialog.
     */
    fun showSuccess() {
        if (_binding != null) {
            binding.discountInputContainer.gone()
            binding.discountSuccessContainer.show()
            binding.lottieAnimationView.playAnimation()
        }
    }

    companion object {
        val TAG = "DiscountShopSuccessfulFragment"

        fun newInstance(): DiscountShopSuccessfulFragment {
            return DiscountShopSuccessfulFragment()
        }
    }
}
