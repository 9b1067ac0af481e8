/*
 * Custom toolbar that inflates a fixed layout with left, second-left, third-left, right and middle
 * slots and fills them from XML attributes once, in the constructor. Each of the left, right and
 * middle slots shows either an image button or a text, chosen by which attributes are set. The
 * public setters later change the listeners, the badge, the right image or the middle title on the
 * views found there.
 */
package ir.aldefen.telranix.android.redesign.widget.components.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import ir.norrenix.caloriemeter.R
import android.graphics.drawable.Drawable

class TelranixFullToolbarComponent : Toolbar {

    /**
     * Each view field is filled by findViewById in the constructor; a null here means the inflated
     * layout lacks that id, and the setters that use !! then throw.
     */
    var leftButton: ImageButton? = null
    var leftBadge: TextView? = null
    var secondLeftButton: ImageButton? = null
    var thirdLeftButton: ImageButton? = null
    var rightButton: ImageButton? = null
    var leftText: TextView? = null
    var rightText: TextView? = null
    var middleText: TextView? = null
    var middleImage: ImageView? = null
    var leftDrawable: Drawable? = null
    var secondLeftDrawable: Drawable? = null
    var thirdLeftDrawable: Drawable? = null
    var rightDrawable: Drawable? = null
    var leftTitle: String? = null
    var rightTitle: String? = null
    var middleTitle: String? = null
    var middleDrawable: Drawable? = null


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setContentInsetsAbsolute(contentInsetRight, 0)
        setContentInsetsAbsolute(contentInsetLeft, 0)
        // Inflating into this toolbar must come before the findViewById calls below, which look up
        // the layout's children.
        inflate(context, R.layout.telranix_full_toolbar, this)
        // Indices are positions in R.styleable.TelranixFullToolbarComponent: 0 left drawable, 1 left title, 2 middle
        // drawable, 3 middle title, 4 right drawable, 5 right title, 6 second-left drawable, 7
        // third-left drawable. Reordering that array shifts every read.
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.TelranixFullToolbarComponent
        )
        leftButton = findViewById(R.id.action_bar_left_imgbtn)
        leftBadge = findViewById(R.id.action_bar_left_badge)
        secondLeftButton = findViewById(R.id.action_bar_second_left_imgbtn)
        thirdLeftButton = findViewById(R.id.action_bar_third_left_imgbtn)
        rightButton = findViewById(R.id.action_bar_right_imgbtn)
        leftText = findViewById(R.id.action_bar_left_tv)
        rightText = findViewById(R.id.action_bar_right_tv)
        middleText = findViewById(R.id.action_bar_middle_tv)
        middleImage = findViewById(R.id.action_bar_middle_imgbtn)
        leftDrawable = a.getDrawable(0)
        secondLeftDrawable =
            a.getDrawable(6)
        thirdLeftDrawable = a.getDrawable(7)
        rightDrawable = a.getDrawable(4)
        leftTitle = a.getString(1)
        rightTitle = a.getString(5)
        middleTitle = a.getString(3)
        middleDrawable = a.getDrawable(2)

        // Drawable branches run first, and the title branches below only act when the matching
        // drawable is null, so a drawable wins: with both left drawable and left title set, the
        // button shows and the text stays GONE. A slot with neither keeps the layout's own
        // visibility.
        if (leftDrawable != null) {
            leftText!!.visibility = View.GONE
            leftButton!!.visibility = View.VISIBLE
            leftButton!!.setImageDrawable(leftDrawable)
        }
        if (rightDrawable != null) {
            rightText!!.visibility = View.GONE
            rightButton!!.visibility = View.VISIBLE
            rightButton!!.setImageDrawable(rightDrawable)
        }
        if (middleDrawable != null) {
            middleText!!.visibility = View.GONE
            middleImage!!.visibility = View.VISIBLE
            middleImage!!.setImageDrawable(middleDrawable)
        }
        if (leftTitle != null && leftDrawable == null) {
            leftText!!.visibility = View.VISIBLE
            leftButton!!.visibility = View.GONE
            leftText!!.text = leftTitle
        }
        if (rightTitle != null && rightDrawable == null) {
            rightText!!.visibility = View.VISIBLE
            rightButton!!.visibility = View.GONE
            rightText!!.text = rightTitle
        }

        if (middleTitle != null && middleDrawable == null) {
            middleText!!.visibility = View.VISIBLE
            middleImage!!.visibility = View.GONE
            middleText!!.text = middleTitle
        }

        // The second-left button appears only when the left slot has a drawable or a title; the
        // third-left button below has no such condition.
        if (secondLeftDrawable != null && (leftDrawable != null || leftTitle != null)) {
            secondLeftButton!!.visibility = View.VISIBLE
            secondLeftButton!!.setImageDrawable(secondLeftDrawable)
        }

        if (thirdLeftDrawable != null ) {
            thirdLeftButton!!.visibility = View.VISIBLE
            thirdLeftButton!!.setImageDrawable(thirdLeftDrawable)
        }

        // Recycle the typed array last, after every read from it.
        a.recycle()

    }


    /**
     * Makes the badge visible and shows the number as text, so 0 shows "0"; nothing here hides it
     * again.
     */
    fun setLeftBadgeNumber(badgeNumber: Int) {
        leftBadge?.let { badge ->
            badge.visibility = View.VISIBLE
            badge.text = badgeNumber.toString()
        }
    }

    /**
     * The same listener goes on both the left button and the left text, so whichever of the two
     * the constructor left visible is clickable.
     */
    fun setLeftOnclickListener(rightOnClickListener: OnClickListener) {
        leftButton!!.setOnClickListener(rightOnClickListener)
        leftText!!.setOnClickListener(rightOnClickListener)
    }

    /**
     * Only swaps the image; visibility is untouched, so if the right slot shows text the new image
     * stays hidden.
     */
    fun setRightImageResource(@DrawableRes resId: Int) {
        rightButton?.setImageResource(resId)
    }

    fun setRightOnclickListener(rightOnClickListener: OnClickListener) {
        rightButton!!.setOnClickListener(rightOnClickListener)
        rightText!!.setOnClickListener(rightOnClickListener)
    }

    fun setSecondLeftOnclickListener(secondLeftOnClickListener: OnClickListener) {
        secondLeftButton!!.setOnClickListener(secondLeftOnClickListener)
    }

    fun setThirdLeftOnClickListener(thirdLeftOnClickListener: OnClickListener) {
        thirdLeftButton?.setOnClickListener(thirdLeftOnClickListener)
    }

    /**
     * Sets the middle text without changing visibility, so it is not seen when the constructor
     * showed the middle image instead.
     */
    fun setToolbarTitle(title: String) {
        middleText?.text = title
    }

}
