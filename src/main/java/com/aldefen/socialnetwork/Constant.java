/*
 * Groups the string keys and marker values shared across the app; for example, USER_NAME is the
 * SharedPrefs key the messaging service reads to tell the user's own messages apart.
 */
package com.aldefen.socialnetwork;

public class Constant {
    public static final String API_KEY = "api_key";
    public static final String REFRESH_TOKEN = "x-access-token";
    public static final String USER_ID = "user_id";
    public static final String CHALLENGE_ICON = "challenge-icon";
    public static final String CONVERSATION_ID = "challange_id";
    public static final String CONVERSATION_TITLE = "challenge-title";
    public static final String USER_NAME = "user_name";
    public static final String IS_JOINED = "is_joined";
    public static final String PHONE_NUMBER = "phone_number";
    public static final String YOU = "شما";
    public static final String SUCCESS = "success";
    public static final String DEPRICATED_VERSION = "depricated";
    public static final String PREMIUM = "premium";
    public static final String ALL = "all";
    public static final String NONE = "none";
    /**
     * The three conversation type tags are typed Object rather than String, so comparisons against
     * them go through equals, and String methods need a cast.
     */
    public static final Object TYPE_CHANNEL = "channel";
    public static final Object TYPE_GROUP = "group";
    public static final Object TYPE_CHAT = "chat";
}
