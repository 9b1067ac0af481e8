/*
 * Gson-mapped body of the blog request; the "categories" object and "posts" array are kept as raw
 * Gson JSON trees for callers to parse.
 */
package ir.norrenix.caloriemeter.blog.network;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public class BlogResponse {
    @SerializedName("categories")
    private JsonObject categories;
    @SerializedName("posts")
    private JsonArray posts;

    public JsonObject getCategories() {
        return categories;
    }

    public JsonArray getPosts() {
        return posts;
    }
}
