/*
 * A horizontal segmented selector that inflates a rounded row and reads a button text size from
 * XML attributes. Callers then append equal-width buttons with addExtraButton, and each button is
 * tagged with the position it was given. A click tells the listener only if the button was not
 * already selected, then setCurrentIndex selects that button, clears all others and refreshes
 * their discount badges. Because tags serve as list indexes, positions should match the order in
 * which buttons are added.
 */
package ir.aldefen.telranix.android.redesign.widget.components.button

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout

import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.TelranixToggleButtonComponentLayoutBinding
import ir.aldefen.telranix.android.redesign.databinding.TelranixToggleButtonExtraButtonBinding

class TelranixToggleButtonComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private var _binding: TelranixToggleButtonComponentLayoutBinding? = null
    private val binding get() = _binding!!

    private var _bindingButton: TelranixToggleButtonExtraButtonBinding? = null
    private val bindingButton get() = _bindingButton!!

    private var buttonList: ArrayList<Button>? = null

    private var onToggleClickListener: OnToggleClickListener? = null
    private var fontSize: Int = 0

    init {
        val layoutInflater = LayoutInflater.from(context)
        _binding = TelranixToggleButtonComponentLayoutBinding.inflate(layoutInflater, this)

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.TelranixToggleButtonComponent)
        initialView(attributes)
        attributes.recycle()
    }

    private fun initialView(attributes: TypedArray) {
        // Falls back to text_size_16 when buttonTextSize is absent; kept in pixels and applied
        // with COMPLEX_UNIT_PX, so it is not scaled again.
        fontSize = attributes.getDimensionPixelSize(
            R.styleable.TelranixToggleButtonComponent_buttonTextSize,
            resources.getDimensionPixelSize(R.dimen.text_size_16)
        )
        binding.root.setBackgroundResource(R.drawable.round_bg)
        buttonList = ArrayList()
    }

    // Shows the discount badge on buttons marked as having one, tinted by selection state
    private fun updateDiscountBadge(extraButton: Button, buttonCount: Int) {
        if (extraButton.contentDescription == context.getString(R.string.badge_available)) {
            // With fewer than three buttons the badge is pulled toward the text: a width of 240 px
            // gives padding 50, used as right padding and as a drawable padding of -50. Before
            // layout the width is 0, so the padding is 0.
            if (buttonCount < 3) {
                val padding = (extraButton.width / 4.8f).toInt()
                extraButton.compoundDrawablePadding = -padding
                extraButton.setPadding(0, 0, padding, 0)
            }
            val drawable =
                if (extraButton.isSelected) R.drawable.discount_green_background else R.drawable.discount_gray_background
            extraButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0)
        }
    }

    fun addExtraButton(buttonText: String, position: Int) {
        // Each call inflates a new button and replaces _bindingButton; earlier buttons are kept
        // only in buttonList.
        _bindingButton = TelranixToggleButtonExtraButtonBinding.inflate(LayoutInflater.from(context))
        // A width of 0 with weight 1 gives every button an equal share of the row.
        var layoutParams = LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT)
        layoutParams.weight = 1.0f
        bindingButton.extraBtn.apply {
            setLayoutParams(layoutParams)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize.toFloat())
            setOnClickListener(this@TelranixToggleButtonComponent)
            setText(buttonText)
            // The tag is read back in onClick and used as the index into buttonList.
            tag = position
        }.also { view -> buttonList?.add(view) }.also { view ->
            (binding.root as? LinearLayout)?.addView(view)
        }
    }

    fun dispose() {
        onToggleClickListener = null
        _bindingButton = null
        _binding = null
        buttonList = null
    }

    override fun onClick(v: View?) {
        // All added buttons share the extraBtn id, so the tag is what tells them apart.
        if (v?.id == R.id.extraBtn) {
            val tag: Int = v.tag as Int
            // Clicking the button that is already selected only reapplies the selection state,
            // without notifying the listener.
            if (!v.isSelected) {
                onToggleClickListener?.onItemClick(tag)
            }
            setCurrentIndex(tag)
        }
    }

    fun setCurrentIndex(position: Int) {
        // Returns when there are no buttons or after dispose; otherwise position must lie inside
        // the list's range.
        if (buttonList.isNullOrEmpty()) return

        val selectedItem = buttonList?.get(position)?.apply {
            isSelected = true
            isActivated = true
            updateDiscountBadge(this, buttonList?.size ?: 0)
        }

        // Every other button is deselected, and its badge is redrawn gray using the same button
        // count.
        val unselectedItems = ArrayList<Button>()
        buttonList?.forEach { button ->
            if (button != selectedItem) {
                unselectedItems.add(button)
            }
        }

        for (unselectedItem in unselectedItems) {
            unselectedItem.isSelected = false
            unselectedItem.isActivated = false
            updateDiscountBadge(unselectedItem, buttonList?.size ?: 0)
        }
    }

    fun setToggleClickListener(listener: OnToggleClickListener) {
        this.onToggleClickListener = listener
    }

    interface OnToggleClickListener {
        fun onItemClick(itemPosition: Int)
    }
}
