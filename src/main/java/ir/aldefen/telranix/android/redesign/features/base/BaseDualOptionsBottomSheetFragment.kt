/*
 * Shows a bottom sheet with a message, a header title, an optional icon and two buttons, each of
 * which runs its own callback after the sheet is dismissed. The companion's newInstance packs the
 * texts, the icon and the style flag into the fragment arguments, and it hands the two callbacks
 * to setListener. onCreate reads the arguments back into fields, and onViewCreated calls
 * initialView, which applies them to the binding inflated in onCreateView. The binding exists only
 * between onCreateView and onDestroyView, so every method that touches it must run inside that
 * window.
 */
package ir.aldefen.telranix.android.redesign.features.base

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.FragmentBaseConfrimBottomSheetBinding
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.RoundedBottomSheetDialogFragment

class BaseDualOptionsBottomSheetFragment : RoundedBottomSheetDialogFragment(), View.OnClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws a
     * NullPointerException if it is read outside that span.
     */
    private var _binding: FragmentBaseConfrimBottomSheetBinding? = null
    private val binding get() = _binding!!
    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them. Some
     * stored strings differ from their property names, so both sides must use these properties
     * rather than literals.
     */
    private val titleKey = "title"
    private val bottomSheetTitleKey = "bottomSheetTitle"
    private val bottomSheetIconKey = "bottomSheetIcon"
    private val secondaryTextKey = "dismissKey"
    private val primaryTextKey = "confirmKey"
    private val glp1ConfirmStyleKey = "glp1ConfirmStyle"
    private var title: String? = null
    private var bottomSheetTitle: Int? = null
    /**
     * These defaults hold only until onCreate runs with arguments. There every field is
     * overwritten from the bundle, and newInstance always writes all six keys.
     */
    private var bottomSheetIcon: Int = R.drawable.ic_attention
    private var primaryText: Int = R.string.no
    private var secondaryText: Int = R.string.yes
    private var glp1ConfirmStyle: Boolean = false
    /**
     * Callbacks are kept in fields, not in the arguments bundle, so only setListener supplies
     * them.
     */
    private var onPrimary: (() -> Unit) = { }
    private var onSecondary: (() -> Unit) = { }

    /**
     * Used when the icon resource is 0. The icon becomes invisible but still takes its space, so a
     * cloned ConstraintSet pins the title to the parent's top and end with a 12 margin on top. It
     * also drops the title's bottom constraint and hangs the divider 12 below the title, then
     * applies the set back to the root.
     */
    private fun hideIcon() {
        val margin12 = resources.getDimensionPixelSize(R.dimen.margin_12)
        binding.imgBottomSheetIcon.visibility = View.INVISIBLE
        val set = ConstraintSet()
        set.clone(binding.root)
        set.clear(binding.tvBottomSheetTitle.id, ConstraintSet.BOTTOM)
        set.connect(binding.tvBottomSheetTitle.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, margin12)
        set.connect(binding.tvBottomSheetTitle.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
        set.connect(binding.dividerView.id, ConstraintSet.TOP, binding.tvBottomSheetTitle.id, ConstraintSet.BOTTOM, margin12)
        set.applyTo(binding.root)
    }

    private fun initialView() {
        binding.btnPrimary.setOnClickListener(this)
        binding.btnSecondary.setOnClickListener(this)
        binding.imgClose.setOnClickListener(this)

        binding.btnPrimary.text = getString(primaryText)
        binding.btnSecondary.text = getString(secondaryText)

        // Opt-in styling: the primary button gets the error background with white text, the
        // secondary button gets an outline with primary-coloured text, and both share the bold
        // number font.
        if (glp1ConfirmStyle) {
            binding.btnPrimary.setBackgroundResource(R.drawable.background_error_radius24)
            binding.btnPrimary.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_white))

            binding.btnSecondary.setBackgroundResource(R.drawable.background_glp1_button_outline)
            binding.btnSecondary.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary))

            val typeface = ResourcesCompat.getFont(requireContext(), R.font.vazir_bold_number)
            binding.btnPrimary.typeface = typeface
            binding.btnSecondary.typeface = typeface
        }

        // The message is compared by exact string equality with two known resources. A match gets
        // a coloured range; any other text is shown plain, and a null title is shown as an empty
        // string.
        binding.tvTitle.text = when (title) {
            getString(R.string.dashboard_subscription_message) -> {
                makeSubscriptionSpannable(22, 42)
            }
            getString(R.string.dashboard_diet_subscription_message) -> {
                makeSubscriptionSpannable(27, 47)
            }
            else -> {
                title.orEmpty()
            }
        }

        bottomSheetTitle?.let { binding.tvBottomSheetTitle.text = getString(it) }

        if (bottomSheetIcon == 0) {
            this.hideIcon()
        } else {
            binding.imgBottomSheetIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    bottomSheetIcon
                )
            )
        }
    }

    /**
     * Wraps title and colours the characters from index from up to but not including to; for
     * example, 22 and 42 colour twenty characters starting at index 22. If title is shorter than
     * to, setSpan throws, the trace is printed, and the text is returned without colour.
     */
    private fun makeSubscriptionSpannable(from: Int, to: Int) = SpannableStringBuilder(title).also {
        try {
            it.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.primary)),
                from,
                to,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(v: View?) {
        // Dismissal happens first for every click. The close icon matches neither branch, so it
        // only dismisses.
        this.dismissAllowingStateLoss()
        when (v?.id) {
            binding.btnPrimary.id -> {
                this.onPrimary()
            }
            binding.btnSecondary.id -> {
                this.onSecondary()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString(titleKey)
            bottomSheetTitle = it.getInt(bottomSheetTitleKey)
            bottomSheetIcon = it.getInt(bottomSheetIconKey)
            secondaryText = it.getInt(secondaryTextKey)
            primaryText = it.getInt(primaryTextKey)
            glp1ConfirmStyle = it.getBoolean(glp1ConfirmStyleKey)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentBaseConfrimBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.initialView()
    }

    fun setListener(onPrimary: () -> Unit, onSecondary: () -> Unit) {
        this.onPrimary = onPrimary
        this.onSecondary = onSecondary
    }

    companion object {
        fun newInstance(
            primaryText: Int = R.string.no,
            secondaryText: Int = R.string.yes,
            title: String,
            bottomSheetTitle: Int = R.string.message,
            bottomSheetIcon: Int = R.drawable.ic_attention,
            onPrimary: () -> Unit = {},
            onSecondary: () -> Unit = {},
            glp1ConfirmStyle: Boolean = false
        ): BaseDualOptionsBottomSheetFragment = BaseDualOptionsBottomSheetFragment().also {
            it.arguments = bundleOf(
                it.titleKey to title,
                it.bottomSheetTitleKey to bottomSheetTitle,
                it.bottomSheetIconKey to bottomSheetIcon,
                it.primaryTextKey to primaryText,
                it.secondaryTextKey to secondaryText,
                it.glp1ConfirmStyleKey to glp1ConfirmStyle
            )
            it.setListener(onPrimary, onSecondary)
        }
    }
}
