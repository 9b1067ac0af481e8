/*
 * Process-wide in-memory cache of conversation lists and UI hand-off state, reached through
 * getInstance. It holds the joined conversations, a popular list, the last clicked conversation, a
 * pending ShareIntent and the listener that forwards incoming posts. Most methods act on the
 * static instance rather than on this, so every caller shares one set of lists. fill and
 * setPopularConversations keep the caller's list object itself, so later changes made through
 * either reference are visible to both.
 */
package com.aldefen.socialnetwork.caching;

import com.aldefen.socialnetwork.Socket.SocketManager;
import com.aldefen.socialnetwork.network.models.ConversationData;
import com.aldefen.socialnetwork.network.models.Posts;
import com.aldefen.socialnetwork.socialCore.ShareIntent;
import com.aldefen.socialnetwork.socialCore.Social;

import java.util.ArrayList;
import java.util.Iterator;

public class UserChallengeCach {
    private static UserChallengeCach userChallengeCach;
    private ConversationData recentClickedItem;
    private ArrayList<ConversationData> globalUserConversations = new ArrayList<>();
    private ArrayList<ConversationData> popularConversations = new ArrayList<>();
    private SocketManager.OnNotifRecieved<Posts> onNotifRecieved;

    public static UserChallengeCach getInstance() {
        if (userChallengeCach == null) {
            userChallengeCach = new UserChallengeCach();
        }
        return userChallengeCach;
    }

    /**
     * Appends without checking for duplicates, so adding the same page twice stores each item
     * twice.
     */
    public void addItems(ArrayList<ConversationData> items) {

        userChallengeCach.globalUserConversations.addAll(items);
    }

    /**
     * Inserts at index 0 whatever onConversationClick last stored, which is null if it was never
     * called.
     */
    public void addJoinedItem() {
        userChallengeCach.globalUserConversations.add(0, userChallengeCach.recentClickedItem);
    }

    public void addToJoinedItems(ConversationData conversationData) {
        userChallengeCach.globalUserConversations.add(0, conversationData);
    }

    /**
     * A null argument leaves the cached list unchanged; otherwise the given list replaces it by
     * reference.
     */
    public void fill(ArrayList<ConversationData> globalConversations) {
        if (globalConversations != null) {
            if (userChallengeCach.globalUserConversations == null) {
                userChallengeCach.globalUserConversations = new ArrayList<>();
            }
            userChallengeCach.globalUserConversations = globalConversations;
        }

    }

    public ArrayList<ConversationData> getGlobalConversations() {
        return userChallengeCach.globalUserConversations;
    }

    public ArrayList<ConversationData> getPopularConversation() {

        return popularConversations;
    }

    public ConversationData getRecentItemInMemory() {
        return recentClickedItem;
    }


    public boolean isEmpty() {
        return userChallengeCach.globalUserConversations.isEmpty();
    }


    /**
     * Linear scan comparing ids with equals; with cached ids a and b, a query for b returns true
     * at the second item.
     */
    public boolean isUserHasJoinedTheChallenge(String conversationId) {
        if (UserChallengeCach.userChallengeCach == null || UserChallengeCach.userChallengeCach.globalUserConversations == null) {
            Social.notify("forgot to call fill(List) in user challenge response");
            return false;
        }
        if (UserChallengeCach.userChallengeCach.globalUserConversations.isEmpty()) {
            return false;
        }
        for (ConversationData conversationData : UserChallengeCach.userChallengeCach.globalUserConversations) {
            if (conversationData.getId().equals(conversationId)) {

                return true;
            }
        }
        return false;
    }

    /**
     * Because addJoinedItem stores this same reference, the mute flag also changes on that list
     * entry.
     */
    public void muteRecentConversation() {
        userChallengeCach.recentClickedItem.setMute(true);
    }

    /**
     * Stores only the reference; later mute, unmute and addJoinedItem calls act on this object.
     */
    public void onConversationClick(ConversationData conversationData) {

        recentClickedItem = conversationData;


    }

    /**
     * Throws NullPointerException if setOnNotifRecieved was never called;
     * SocialFireBaseMessagingService.updateScreen catches it.
     */
    public void onNotifRecieved(Posts posts) {

        onNotifRecieved.onRecieved(posts);

    }

    /**
     * Searches first and removes after the loop, so the list is not modified while being iterated;
     * only the first match is removed, and an absent id changes nothing.
     */
    public void removeWithId(String conversationDataId) {
        ConversationData conversationData = null;
        if (UserChallengeCach.userChallengeCach == null || UserChallengeCach.userChallengeCach.globalUserConversations == null) {
            Social.notify("forgot to call fill(List) in user challenge response");
        }else {
            Iterator iterator = UserChallengeCach.userChallengeCach.globalUserConversations.iterator();
            while (iterator.hasNext()) {
                ConversationData data = (ConversationData) iterator.next();

                if (data.getId().equals(conversationDataId)) {
                    conversationData = data;
                    break;
                }
            }
        }

        if (conversationData != null) {
            UserChallengeCach.userChallengeCach.globalUserConversations.remove(conversationData);
        }
    }

    /**
     * Replaces both lists with new objects, so lists already handed out by the getters keep their
     * old contents; the clicked item and the ShareIntent are left as they are.
     */
    public void resetData() {
        userChallengeCach.globalUserConversations = new ArrayList<>();
        userChallengeCach.popularConversations = new ArrayList<>();
    }

    public void setOnNotifRecieved(SocketManager.OnNotifRecieved<Posts> onNotifRecieved) {
        this.onNotifRecieved = onNotifRecieved;
    }


    public void setPopularConversations(ArrayList<ConversationData> popularConversations) {
        this.popularConversations = popularConversations;
    }

    private ShareIntent shareIntent;

    public void setShareIntent(ShareIntent shareIntent) {
        this.shareIntent = shareIntent;
    }

    /**
     * Returns the last ShareIntent set, which stays until replaced because nothing here clears it.
     */
    public ShareIntent getShareBundleData() {
        return this.shareIntent;
    }


    /**
     * Like muteRecentConversation, this also changes the shared list entry, and it throws if no
     * conversation has been clicked.
     */
    public void unMuteRecentConversation() {
        userChallengeCach.recentClickedItem.setMute(false);
    }
}
