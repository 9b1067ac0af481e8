/*
 * Wraps a Material Snackbar in one shared instance kept on the companion object. A make overload
 * builds and styles the snackbar and returns the companion, so callers chain make(...).show() or
 * make(...).showError(). Those two only choose the background and display it. Calling either
 * before any make throws, because the notNull delegate has no value yet, and each make replaces
 * the previous instance.
 */
package ir.aldefen.telranix.android.redesign.widget.components.snackbar

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.TextViewCompat
import com.google.android.material.snackbar.Snackbar
import ir.aldefen.telranix.android.redesign.R
import kotlin.properties.Delegates

abstract class TelranixSnackbar {
    companion object {
        /**
         * Shared by all callers; it holds whatever snackbar the latest make built.
         */
        private var snackbar: Snackbar by Delegates.notNull()

        /**
         * Resolves the string resources through the activity and passes them to the String
         * overload. A null actionText stays null, so the default close button is used.
         */
        fun make(
            activity: Activity,
            content: Int,
            cl: View? = null,
            duration: Int = Snackbar.LENGTH_LONG,
            actionText: Int? = null,
            action: () -> Unit = {},
            callActionWhenAutoDismiss: Boolean = false,
            dismissOnAction: Boolean = true
        ): TelranixSnackbar.Companion = this.make(
            activity = activity,
            content = activity.getString(content),
            cl = cl,
            duration = duration,
            actionText = actionText?.let(activity::getString),
            action = action,
            callActionWhenAutoDismiss = callActionWhenAutoDismiss,
            dismissOnAction = dismissOnAction
        )

        fun make(
            activity: Activity,
            content: String,
            cl: View? = null,
            duration: Int = Snackbar.LENGTH_LONG,
            actionText: String? = null,
            action: () -> Unit = {},
            callActionWhenAutoDismiss: Boolean = false,
            dismissOnAction: Boolean = true
        ): TelranixSnackbar.Companion {
            // When no anchor view is given, the activity's content root is used.
            snackbar = Snackbar.make(
                cl ?: activity.findViewById(android.R.id.content),
                content,
                duration
            ).apply {
                // With no action text, a close button is added that only dismisses. Otherwise the
                // button runs action and, by default, also dismisses the snackbar.
                when (actionText) {
                    null -> setAction(R.string.close) {
                        dismiss()
                    }
                    else -> setAction(actionText) { action() }
                }
                // The action button keeps the snackbar up when dismissOnAction is false.
                if (actionText != null && !dismissOnAction) view.findViewById<View>(com.google.android.material.R.id.snackbar_action).setOnClickListener { action() }
                setActionTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.primary_white
                    )
                )
                addCallback(object : Snackbar.Callback() {
                    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                        // Runs action only for dismissals not caused by the action button or a
                        // dismiss() call, such as the LENGTH_LONG timeout or a swipe. The close
                        // button's dismiss() counts as manual, so it never triggers action.
                        if (event != DISMISS_EVENT_ACTION && event != DISMISS_EVENT_MANUAL && callActionWhenAutoDismiss)
                            action()
                    }
                })
            }

            // Set snackbar text style, layout direction and action style
            snackbar.view.apply {
                findViewById<TextView>(com.google.android.material.R.id.snackbar_text).run {
                    TextViewCompat.setTextAppearance(
                        this,
                        R.style.TextStyleMed16PriWhite
                    )
                }
                findViewById<TextView>(com.google.android.material.R.id.snackbar_action).run {
                    TextViewCompat.setTextAppearance(
                        this,
                        R.style.TextStyleMed14
                    )
                }

                // Forces right-to-left order for the text and action, whatever the device locale.
                ViewCompat.setLayoutDirection(this, ViewCompat.LAYOUT_DIRECTION_RTL)
            }

            return this
        }

        fun show() {
            // The background is set at show time, so the same built snackbar appears green here or
            // red in showError.
            snackbar.view.setBackgroundResource(R.drawable.background_light_green_top_radius24)
            snackbar.show()
        }

        fun showError() {
            snackbar.view.setBackgroundResource(R.drawable.background_red_top_radius24)
            snackbar.show()
        }
    }
}
