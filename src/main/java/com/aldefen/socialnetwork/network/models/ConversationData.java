/*
 * Gson holder for one conversation, where each field is read from the JSON key named in its
 * SerializedName. The default values on id, title, type and textColor stay in place when the JSON
 * leaves out those keys. Getters and setters expose the fields, but textColor, testBgColor and
 * isAdmin have getters only.
 */
package com.aldefen.socialnetwork.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One conversation (channel, group or chat) as the server lists it; the same fields as the
 * conversations table of the social network's database.
 */
public class ConversationData {
    @SerializedName("_id")
    @Expose
    private String id = "";
    @SerializedName("title")
    @Expose
    private String title = "";
    @SerializedName("type")
    @Expose
    private String type = "";
    @SerializedName("lastMessage")
    @Expose
    private String lastMessage;
    /**
     * Falls back to this hex colour when the server sends none, and since there is no setter, only
     * deserialization can change it.
     */
    @SerializedName("textColor")
    @Expose
    private String textColor = "#6b778c";
    /**
     * Read-only like textColor but with no default, so it is null when the key is absent.
     */
    @SerializedName("testBgColor")
    @Expose
    private String testBgColor;
    /**
     * Boxed, so a missing membersCount stays null instead of becoming 0.
     */
    @SerializedName("membersCount")
    @Expose
    private Integer membersCount;
    /**
     * Primitive, so a missing isAdmin key reads as false.
     */
    @SerializedName("isAdmin")
    @Expose
    private boolean isAdmin;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("isMute")
    @Expose
    private boolean isMute;
    @SerializedName("icon")
    @Expose
    private String icon;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getLastMessage() { return lastMessage; }
    public void setLastMessage(String lastMessage) { this.lastMessage = lastMessage; }
    public String getTextColor() { return textColor; }
    public String getTestBgColor() { return testBgColor; }
    public Integer getMembersCount() { return membersCount; }
    public void setMembersCount(Integer membersCount) { this.membersCount = membersCount; }
    public boolean isAdmin() { return isAdmin; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public boolean isMute() { return isMute; }
    /**
     * A second getter for the same isMute field; it returns the same value as isMute().
     */
    public boolean getMute() { return isMute; }
    public void setMute(boolean mute) { isMute = mute; }
    public String getIcon() { return icon; }
    public void setIcon(String icon) { this.icon = icon; }
}
