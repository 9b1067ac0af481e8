/*
 * Bottom dialog shown on a long click on a conversation, offering to toggle mute and to join or
 * leave. It records the clicked conversation in UserChallengeCach, reads the join state from the
 * same cache, and routes each tap to one ConversationActionListener method before dismissing.
 */
package com.aldefen.socialnetwork.views.Dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.aldefen.socialnetwork.R
import com.aldefen.socialnetwork.caching.UserChallengeCach
import com.aldefen.socialnetwork.network.models.ConversationData
import com.aldefen.socialnetwork.post.ConversationActionListener
import com.aldefen.socialnetwork.views.Dialogs.baseDialog.BaseBottomDialog
import com.aldefen.socialnetwork.views.Dialogs.baseDialog.DialogConfig
import com.aldefen.socialnetwork.views.Dialogs.baseDialog.DialogConfiguration

internal class ConversationLongClickDialog(val listener: ConversationActionListener, context: Context, val data: ConversationData): BaseBottomDialog(context) {
    /**
     * View references set by inflateView; they stay null until config is read.
     */
    var changeMutation: LinearLayout? = null
    var leaveButton: LinearLayout? = null
    var soundStateTextView: TextView? = null
    var memberShipStatus: TextView? = null
    var soundStatusIcon: ImageView? = null
    var isJoined = false

    /**
     * Because this is a getter, every read re-inflates the layout and calls onConversationClick
     * again.
     */
    override val config: DialogConfig get() = DialogConfiguration {
        hasTitle = false
        viewContainer = inflateView()
    }
    fun inflateView(): View {
        val view = LayoutInflater.from(context).inflate(R.layout.conversation_long_click_view, null, false)
        UserChallengeCach.getInstance().onConversationClick(data)
        // isJoined picks both the leave or join label and the action the button takes.
        isJoined = UserChallengeCach.getInstance().isUserHasJoinedTheChallenge(data.getId())

        changeMutation = view.findViewById(R.id.mutation_click)
        leaveButton = view.findViewById(R.id.member_ship_click)
        soundStateTextView = view.findViewById(R.id.mutation_status)
        memberShipStatus = view.findViewById(R.id.member_ship_status)
        soundStatusIcon = view.findViewById(R.id.notification_status_icon)
        // The icon and label name the action a tap performs: a muted conversation shows the unmute
        // icon and text. The icon reads isMute, the label reads getMute.
        soundStatusIcon?.setImageResource(if (data.isMute()) R.drawable.ic_unmute else R.drawable.ic_mute)
        soundStateTextView?.text = if (data.getMute()) context.resources.getText(R.string.unmute) else context.resources.getText(R.string.mute)
        memberShipStatus?.text = if (isJoined) context.resources.getText(R.string.leave) else context.resources.getText(R.string.join)
        changeMutation?.setOnClickListener {
            // isMute is read when the tap happens, not when the view was built.
            if (data.isMute())
                listener.unMute()
            else
                listener.onMute()
            dismiss()
        }
        leaveButton?.setOnClickListener {
            // isJoined was set at inflation, so the action reflects the join state at that moment.
            if (isJoined)
                listener.onLeave()
            else
                listener.onJoin()
            dismiss()
        }
        return view
    }


}
