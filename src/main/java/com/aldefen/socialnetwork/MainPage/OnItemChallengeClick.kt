/*
 * Callback the channel list adapter invokes with a tapped or long-pressed conversation.
 */
package com.aldefen.socialnetwork.MainPage

import com.aldefen.socialnetwork.network.models.ConversationData

interface OnItemChallengeClick {
    fun onClick(conversationData: ConversationData)
    fun onLongClick(conversationData: ConversationData)
}
