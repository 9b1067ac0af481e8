/*
 * Retrofit service with one GET request to /blog/mobile, returning BlogResponse.
 */
package ir.norrenix.caloriemeter.blog.network;

import retrofit2.Call;
import retrofit2.http.GET;

public interface BlogClient {
    @GET("/blog/mobile")
    Call<BlogResponse> getBlog();
}
