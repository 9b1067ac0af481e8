/*
 * Shows a bottom sheet with a title, a description, an icon and one action button whose callback
 * runs after the sheet is dismissed. newInstance stores string resource ids and a description in
 * the arguments and passes the callback to setListener. onCreate turns the ids into text, and
 * initialView, called from onViewCreated, feeds the values into the layout's binding variables and
 * substitutes defaults for nulls. An icon id of 0 hides the icon and reshapes the header.
 */
package ir.aldefen.telranix.android.redesign.features.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.FragmentBaseOneOptionBottomSheetBinding
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.RoundedBottomSheetDialogFragment

class BaseOneOptionBottomSheetFragment : RoundedBottomSheetDialogFragment(), View.OnClickListener {

    private var _binding: FragmentBaseOneOptionBottomSheetBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it anywhere else throws.
     */
    private val binding get() = _binding!!
    private val titleKey = "title"
    private val descriptionKey = "bottomSheetTitle"
    private val iconKey = "bottomSheetIcon"
    private val primaryTextKey = "confirmKey"
    private var title: String? = null
    private var description: CharSequence? = null
    private var icon: Int? = null
    private var buttonText: String? = null
    private var onPrimary: (() -> Unit) = { }

    /**
     * Invisible keeps the icon's space, so the title's constraints are rewritten. It is pinned to
     * the parent's top and end with margins of 12 and 24, and its bottom and end-to-start links
     * are unset; the divider is then anchored below the title.
     */
    private fun hideIcon() {
        val margin12 = resources.getDimensionPixelSize(R.dimen.margin_12)
        val margin24 = resources.getDimensionPixelSize(R.dimen.margin_24)

        binding.imgBottomSheetIcon.visibility = View.INVISIBLE
        binding.tvBottomSheetTitle.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topToTop = ConstraintSet.PARENT_ID
            bottomToBottom = ConstraintSet.UNSET
            endToStart = ConstraintSet.UNSET
            endToEnd = ConstraintSet.PARENT_ID
            topMargin = margin12
            marginEnd = margin24
        }
        binding.dividerView.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topToBottom = binding.tvBottomSheetTitle.id
        }
    }

    private fun initialView() {
        binding.btnPrimary.setOnClickListener(this)
        binding.imgClose.setOnClickListener(this)

        // Fallbacks apply only to null values, so an empty description, which is the newInstance
        // default, stays empty. A 0 icon is still set here before hideIcon makes it invisible.
        binding.setTitle(title ?: getString(R.string.diet_description))
        binding.tvDescription.text = description ?: getString(R.string.diet_suggest_and_cancel_goal)
        binding.setButtonText(buttonText ?: getString(R.string.dietGeneration))
        binding.setIconResource(icon ?: R.drawable.ic_check_list)

        if(icon == 0) {
            this.hideIcon()
        }
    }

    override fun onClick(v: View?) {
        // Every click dismisses the sheet; only the primary button also runs the callback, so the
        // close icon just dismisses.
        this.dismissAllowingStateLoss()
        when (v?.id) {
            binding.btnPrimary.id -> {
                this.onPrimary()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Title and button text are stored as string resource ids and resolved here. getInt
            // yields 0 for an absent key, which getString cannot resolve, and newInstance writes
            // every key.
            title = getString(it.getInt(titleKey))
            description = it.getCharSequence(descriptionKey)
            icon = it.getInt(iconKey)
            buttonText = getString(it.getInt(primaryTextKey))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding =
            FragmentBaseOneOptionBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // These fields are filled only in onCreate. Once they are cleared here, a view built again
        // without a new onCreate shows the fallbacks from initialView.
        title = null
        description = null
        buttonText = null
        icon = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.initialView()
    }

    fun setListener(onPrimary: () -> Unit) {
        this.onPrimary = onPrimary
    }

    companion object {
        fun newInstance(
            primaryText: Int = R.string.dietGeneration,
            title: Int= R.string.diet_description,
            description: CharSequence = "",
            bottomSheetIcon: Int = R.drawable.ic_check_list,
            onPrimary: () -> Unit = {},
        ): BaseOneOptionBottomSheetFragment = BaseOneOptionBottomSheetFragment().also {
            it.arguments = bundleOf(
                it.titleKey to title,
                it.descriptionKey to description,
                it.primaryTextKey to primaryText,
                it.iconKey to bottomSheetIcon,
            )
            it.setListener(onPrimary)
        }
    }
}
