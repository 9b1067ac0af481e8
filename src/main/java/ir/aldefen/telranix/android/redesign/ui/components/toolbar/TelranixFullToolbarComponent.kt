/*
 * Toolbar with left, second-left, third-left, right and middle slots, each shown as an image or a
 * text view from the inflated telranix_full_toolbar layout. The constructor runs in a fixed order:
 * it sets insets, inflates, obtains the styled attributes, calls findViews, readAttributes and
 * updateViews, then recycles. For each slot, updateViews chooses between the drawable and the
 * title, and the drawable wins when both are given. The public methods attach click listeners or
 * change the right icon and the middle text after construction.
 */
package ir.aldefen.telranix.android.redesign.ui.components.toolbar

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.R.styleable

class TelranixFullToolbarComponent(context: Context, attrs: AttributeSet?) : Toolbar(context, attrs) {
    /**
     * These hold the raw attribute values until updateViews applies them; null means the attribute
     * was absent.
     */
    private var leftDrawable: Drawable? = null
    private var secondLeftDrawable: Drawable? = null
    private var thirdLeftDrawable: Drawable? = null
    private var rightDrawable: Drawable? = null
    private var middleDrawable: Drawable? = null

    private var leftTitle: String? = null
    private var rightTitle: String? = null
    private var middleTitle: String? = null

    /**
     * findViews fills these from the inflated layout. The setters below dereference most of them
     * with !!.
     */
    private var leftButton: ImageButton? = null
    private var secondLeftButton: ImageButton? = null
    private var thirdLeftButton: ImageButton? = null
    private var rightButton: ImageButton? = null

    private var leftTextView: TextView? = null
    private var rightTextView: TextView? = null
    private var middleTextView: TextView? = null
    private var middleImageView: ImageView? = null

    init {
        setContentInsetsAbsolute(contentInsetRight, 0)
        setContentInsetsAbsolute(contentInsetLeft, 0)
        // The layout is inflated before findViews so that the looked-up ids exist.
        inflate(context, R.layout.telranix_full_toolbar, this)

        val array = context.obtainStyledAttributes(attrs, styleable.TelranixFullToolbarComponent)
        findViews()
        // readAttributes must run before updateViews, which works only from the stored fields.
        readAttributes(array)
        updateViews(this.context)
        // The array is recycled last, after readAttributes has copied everything out of it.
        array.recycle()
    }

    private fun readAttributes(array: TypedArray?) {
        // Each index selects a position in the TelranixFullToolbarComponent styleable; an absent
        // attribute yields null.
        leftDrawable = array!!.getDrawable(0)
        secondLeftDrawable =
            array.getDrawable(6)
        thirdLeftDrawable =
            array.getDrawable(7)
        rightDrawable = array.getDrawable(4)
        leftTitle = array.getString(1)
        rightTitle = array.getString(5)
        middleTitle = array.getString(3)
        middleDrawable = array.getDrawable(2)
    }

    private fun findViews() {
        leftButton = findViewById(R.id.action_bar_left_imgbtn)
        secondLeftButton =
            findViewById(R.id.action_bar_second_left_imgbtn)
        thirdLeftButton = findViewById(R.id.action_bar_third_left_imgbtn)
        rightButton = findViewById(R.id.action_bar_right_imgbtn)
        leftTextView = findViewById(R.id.action_bar_left_tv)
        rightTextView = findViewById(R.id.action_bar_right_tv)
        middleTextView = findViewById(R.id.action_bar_middle_tv)
        middleImageView = findViewById(R.id.action_bar_middle_imgbtn)
    }

    private fun updateViews(context: Context) {
        // A slot with neither a drawable nor a title keeps whatever visibility the layout gives
        // it.
        leftDrawable?.let {
            leftTextView!!.visibility = View.GONE
            leftButton!!.visibility = View.VISIBLE
            leftButton!!.setImageDrawable(leftDrawable)
        }
        rightDrawable?.let {
            rightTextView!!.visibility = View.GONE
            rightButton!!.visibility = View.VISIBLE
            rightButton!!.setImageDrawable(rightDrawable)
        }
        middleDrawable?.let {
            middleTextView!!.visibility = View.GONE
            middleImageView!!.visibility = View.VISIBLE
            middleImageView!!.setImageDrawable(middleDrawable)
        }
        // A title is shown only when its slot has no drawable. For example, when both a left icon
        // and a left title are given, only the icon button stays visible.
        leftTitle?.let {
            if (leftDrawable == null) {
                leftTextView!!.visibility = View.VISIBLE
                leftButton!!.visibility = View.GONE
                leftTextView!!.text = leftTitle
            }
        }
        rightTitle?.let {
            if (rightDrawable == null) {
                rightTextView!!.visibility = View.VISIBLE
                rightButton!!.visibility = View.GONE
                rightTextView!!.text = rightTitle
            }
        }
        middleTitle?.let {
            if (middleDrawable == null) {
                middleTextView!!.visibility = View.VISIBLE
                middleImageView!!.visibility = View.GONE
                middleTextView!!.text = middleTitle
            }
        }
        secondLeftDrawable?.let {
            // The second left icon is shown only if the first left slot has an icon or a title;
            // otherwise it keeps the layout's visibility.
            if ((leftDrawable != null || leftTitle != null)) {
                secondLeftButton!!.visibility = View.VISIBLE
                secondLeftButton!!.setImageDrawable(secondLeftDrawable)
            }
        }
        // The third left icon has no such condition and is shown whenever its drawable is set.
        thirdLeftDrawable?.let {
            thirdLeftButton!!.visibility = View.VISIBLE
            thirdLeftButton!!.setImageDrawable(thirdLeftDrawable)
        }

    }

    /**
     * The same listener goes on both the left button and the left text, so it fires for whichever
     * one updateViews made visible.
     */
    fun setLeftOnclickListener(rightOnClickListener: OnClickListener) {
        leftButton!!.setOnClickListener(rightOnClickListener)
        leftTextView!!.setOnClickListener(rightOnClickListener)
    }

    fun setRightImageResource(resId: Int) {
        // Only the image changes, not the visibility, so a right slot that is showing its title
        // keeps showing the text.
        rightButton?.setImageResource(resId)
    }

    fun setRightOnclickListener(rightOnClickListener: OnClickListener) {
        rightButton!!.setOnClickListener(rightOnClickListener)
        rightTextView!!.setOnClickListener(rightOnClickListener)
    }

    fun setSecondLeftOnclickListener(secondLeftOnClickListener: OnClickListener) {
        secondLeftButton!!.setOnClickListener(secondLeftOnClickListener)
    }

    fun setThirdLeftOnClickListener(thirdLeftOnClickListener: OnClickListener) {
        // The safe call makes this a no-op if the button was not found, unlike the !! used in the
        // other setters.
        thirdLeftButton?.setOnClickListener(thirdLeftOnClickListener)
    }

    fun setToolbarTitle(title: String) {
        // Only the text changes. If a middle drawable was given, updateViews hid this text view
        // and it stays hidden.
        middleTextView?.text = title
    }
}
