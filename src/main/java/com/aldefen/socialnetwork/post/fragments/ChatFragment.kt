package com.aldefen.socialnetwork.post.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatButton

import com.aldefen.socialnetwork.R
import com.aldefen.socialnetwork.post.ConversationActionListener

/**
 * Chat footer that hands sending to listener, which gets the message text unchanged.
 * The empty constructor is the one the system uses when it recreates the screen; the screen
 * puts a new footer with its listener in place on resume.
 */
class ChatFragment() : BaseConversationFragment() {
    lateinit var listener: ConversationActionListener

    constructor(listener: ConversationActionListener) : this() {
        this.listener = listener
    }
    lateinit var memberShipStatus: AppCompatButton
    lateinit var chatContainer: LinearLayout
    lateinit var messageContainer: EditText
    lateinit var sendMessageButton: LinearLayout

    // The chat footer has no mute control and keeps its membership button hidden, so the
    // screen's mute and membership updates change nothing here.
    override fun setMutibility(mutibility: Boolean) {
    }

    override fun setMemberShip(membership: Boolean) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.chat_footer, container, false)
        memberShipStatus = rootView.findViewById(R.id.group_membership_button)
        // The membership button is always hidden in this footer.
        memberShipStatus.visibility = View.GONE
        sendMessageButton = rootView.findViewById(R.id.social_send_message_button_group)
        messageContainer = rootView.findViewById(R.id.social_message_container_group)
        sendMessageButton.setOnClickListener {
            // Empty text is never sent. Whitespace-only text still is, since nothing is trimmed.
            if (messageContainer.text.toString().length != 0) {
                listener.onSendMessage(messageContainer.text.toString())
            }
        }
        return rootView
    }
}
