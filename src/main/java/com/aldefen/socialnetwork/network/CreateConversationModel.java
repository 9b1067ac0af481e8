/*
 * Response to conversation creation: the inherited err/status envelope plus the JSON data payload,
 * mapped to ConversationData; Gson's default instance needs no @Expose here.
 */
package com.aldefen.socialnetwork.network;

import com.google.gson.annotations.SerializedName;
import com.aldefen.socialnetwork.network.models.ConversationData;

public class CreateConversationModel extends BaseNetworkModel {
    @SerializedName("data")
    ConversationData conversationData;

    public ConversationData getConversationData() {
        return conversationData;
    }

    public void setConversationData(ConversationData conversationData) {
        this.conversationData = conversationData;
    }
}
