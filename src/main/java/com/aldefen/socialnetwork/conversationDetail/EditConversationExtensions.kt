/*
 * Declares an extension on ConversationDetailActivity that takes a title, an optional Uri, a type
 * and a description; its body does nothing.
 */
package com.aldefen.socialnetwork.conversationDetail

import android.net.Uri

internal fun ConversationDetailActivity.editConversation(title: String, uri: Uri?, type: String, description: String) {
}
