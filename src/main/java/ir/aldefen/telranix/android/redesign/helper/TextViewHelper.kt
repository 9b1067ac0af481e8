/*
 * Builds a SpannableStringBuilder with one clickable range, can colour the same range, and puts
 * the result on a TextView held through a weak reference. Calls must run in order: builder, then
 * makeClickableString or addMoreDescription, then addDesiredColor if needed, then build. Reading
 * an unset notNull field throws, and each step catches and prints that instead of failing.
 */
package ir.aldefen.telranix.android.redesign.helper

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import androidx.core.content.ContextCompat

import ir.aldefen.telranix.android.redesign.util.NoCopyClickableSpan

import java.lang.ref.WeakReference

import kotlin.properties.Delegates

class TextViewHelper {
    private var _builder by Delegates.notNull<SpannableStringBuilder>()
    private var _textView by Delegates.notNull<WeakReference<TextView>>()
    /**
     * The clickable span and the colour span share this range, so the colour reuses whatever the
     * last clickable call set.
     */
    private var startLength: Int = 0
    private var endLength: Int = 0

    fun builder(tv: TextView): TextViewHelper {
        _textView = WeakReference(tv)
        return this
    }

    fun makeClickableString(content: String, start: Int, end: Int, job: () -> Unit) = apply {
        try {
            startLength = start
            endLength = end
            _builder = SpannableStringBuilder(content)

            val clickableSpan = NoCopyClickableSpan(job)

            if (_builder.isNotEmpty())
                // A start or end outside the content throws here and is only printed, which leaves
                // the text with no span.
                _builder.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun addMoreDescription(title: String, job: () -> Unit) = apply {
        // For the title "Rules" (length 5), the range runs from 5 to label.length, covering the
        // separating space and the appended phrase.
        val label = "$title ${"توضیحات بیشتر"}"
        makeClickableString(label, title.length, label.length, job)
    }

    fun addDesiredColor(colorResId: Int) = apply {
        try {
            if (_builder.isNotEmpty())
                _textView.get()?.let {
                    val color = ForegroundColorSpan(ContextCompat.getColor(it.context, colorResId))
                    _builder.setSpan(color, startLength, endLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun build() {
        try {
            _textView.get()?.apply {
                movementMethod = LinkMovementMethod.getInstance()
                text = _builder
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
