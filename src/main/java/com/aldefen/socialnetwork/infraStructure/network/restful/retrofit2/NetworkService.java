/*
 * Builds a Retrofit client for the app's REST backend and declares its endpoints in the NetworkAPI
 * interface. createNetworkApi reads the shared static baseUrl when it is called, so baseUrl has to
 * be set first, and an API built earlier keeps the URL it was built with. Every endpoint takes an
 * api-key header, and all but the register, login and availability calls also take x-access-token
 * and id headers. Each method returns a Call that sends nothing until it is executed or enqueued.
 */
package com.aldefen.socialnetwork.infraStructure.network.restful.retrofit2;

import com.aldefen.socialnetwork.data.remote.model.SimpleResponse;
import com.aldefen.socialnetwork.data.remote.model.response.AvailabilityResponse;
import com.aldefen.socialnetwork.data.remote.model.response.ConversationListResponse;
import com.aldefen.socialnetwork.data.remote.model.response.CreateConversationResponse;
import com.aldefen.socialnetwork.data.remote.model.response.LoginResponse;
import com.aldefen.socialnetwork.data.remote.model.response.PostsResponse;
import com.aldefen.socialnetwork.data.remote.model.response.RegisterResponse;
import com.aldefen.socialnetwork.data.remote.model.response.SendMessageResponse;
import com.aldefen.socialnetwork.data.remote.model.response.UploadMediaResponse;
import com.aldefen.socialnetwork.model.RegisterBody;
import com.aldefen.socialnetwork.scenario.conversationDetail.view.MembersResponse;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public class NetworkService {

    /**
     * Shared and mutable: every API built after a change uses the new value, while APIs built
     * earlier keep the old one. Retrofit rejects a base URL whose path does not end in a slash,
     * and the relative endpoint paths below resolve against it.
     */
    public static String baseUrl = "";

    /**
     * Each call builds a fresh OkHttpClient with default settings and a new Retrofit instance, so
     * APIs from separate calls share no connection pool.
     */
    public static NetworkAPI createNetworkApi() {
        OkHttpClient client = new OkHttpClient.Builder().build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(retrofit2.y.a.a.create())
                .build();
        // Retrofit implements the interface at runtime from the annotations on its methods, and
        // each method call yields a new single-use Call.
        return retrofit.create(NetworkAPI.class);
    }

    /**
     * Only the annotations decide where an argument goes in the request, so the order of the
     * header parameters varies from method to method without changing what is sent.
     */
    public interface NetworkAPI {
        @POST("users/register")
        Call<RegisterResponse> register(@Header("api-key") String apiKey,
                                        @Body RegisterBody body);

        /**
         * Because this path starts with a slash, it resolves against the host root of baseUrl and
         * drops any path that baseUrl carries; the other paths append to that path.
         */
        @POST("/v2/users/register")
        Call<RegisterResponse> registerWithTempUserName(@Header("api-key") String apiKey,
                                                           @Body RegisterBody body);

        @FormUrlEncoded
        @POST("users/login")
        Call<LoginResponse> login(@Header("api-key") String apiKey,
                                  @Field("phoneNumber") String phoneNumber,
                                  @Field("encoded_data") String encoded_data,
                                  @Field("registrationToken") String registration_id,
                                  @Field("sex") int sex,
                                  @Field("weight") float weight,
                                  @Field("height") float height);

        /**
         * A GET with no body: the caller's identity travels only in the three headers.
         */
        @GET("conversations")
        Call<ConversationListResponse> getDefualtChannel(@Header("api-key") String apiKey,
                                                         @Header("x-access-token") String accessToken,
                                                         @Header("id") String id);

        /**
         * Multipart: the unnamed file part has to be a MultipartBody.Part that carries its own
         * form name and filename. Each named RequestBody becomes a separate form-data part called
         * title, type, description or female.
         */
        @Multipart
        @POST("v2/conversations/create")
        Call<CreateConversationResponse> createConvesation(@Header("x-access-token") String accessToken,
                                                           @Header("api-key") String apiKey,
                                                           @Header("id") String id,
                                                           @Part MultipartBody.Part file,
                                                           @Part("title") RequestBody channel_title,
                                                           @Part("type") RequestBody type,
                                                           @Part("description") RequestBody description,
                                                           @Part("female") RequestBody isFemale);


        /**
         * The search term goes in the form body, not the query string, even though this only reads
         * data.
         */
        @FormUrlEncoded
        @POST("conversations/search")
        Call<ConversationListResponse> search(@Header("x-access-token") String accessToken,
                                              @Header("api-key") String apiKey,
                                              @Header("id") String id,
                                              @Field("term") String term);


        /**
         * Join, leave, mute and unmute below share one shape: the same three headers plus the
         * conversation id as a single form field.
         */
        @FormUrlEncoded
        @POST("conversations/join")
        Call<SimpleResponse> join(@Header("x-access-token") String accessToken,
                                  @Header("api-key") String apiKey,
                                  @Header("id") String id,
                                  @Field("conversationId") String convId);


        @FormUrlEncoded
        @POST("conversations/leave")
        Call<SimpleResponse> leave(@Header("x-access-token") String accessToken,
                                   @Header("api-key") String apiKey,
                                   @Header("id") String id,
                                   @Field("conversationId") String convId);


        @FormUrlEncoded
        @POST("conversations/mute")
        Call<SimpleResponse> mute(@Header("x-access-token") String accessToken,
                                  @Header("api-key") String apiKey,
                                  @Header("id") String id,
                                  @Field("conversationId") String convId);

        @FormUrlEncoded
        @POST("conversations/unmute")
        Call<SimpleResponse> unMute(@Header("x-access-token") String accessToken,
                                    @Header("api-key") String apiKey,
                                    @Header("id") String id,
                                    @Field("conversationId") String convId);

        /**
         * Sends a message as form fields. contentType and contentUrl describe an attachment that
         * may already have been uploaded through uploadMedia.
         */
        @FormUrlEncoded
        @POST("message/post")
        Call<SendMessageResponse> sendMessage(@Header("x-access-token") String accessToken,
                                              @Header("api-key") String apiKey,
                                              @Header("id") String id,
                                              @Field("conversationId") String conversation,
                                              @Field("content") String content,
                                              @Field("contentType") String contentType,
                                              @Field("contentUrl") String contentUrl);

        /**
         * Unlike sendMessage, this call carries the conversation id as a header, and only the file
         * travels as a multipart part.
         */
        @Multipart
        @POST("message/post/upload")
        Call<UploadMediaResponse> uploadMedia(@Header("x-access-token") String accessToken,
                                              @Header("api-key") String apiKey,
                                              @Header("id") String id,
                                              @Header("conversationId") String conversationid,
                                              @Part MultipartBody.Part file);

        /**
         * The boolean premium flag goes out as the header text "true" or "false".
         */
        @GET("isOpen4All")
        Call<AvailabilityResponse> checkAvailablility(@Header("api-key") String apiKey,
                                                     @Header("isPremium") boolean premium,
                                                     @Header("socialVersion") String version,
                                                     @Header("phoneNumber") String phoneNumber);

        @GET
        Call<ConversationListResponse> getUserChallenges(@Url String url,
                                                         @Header("api-key") String apiKey,
                                                         @Header("x-access-token") String accessToken,
                                                         @Header("id") String id);

        @GET
        Call<MembersResponse> getMembers(@Header("x-access-token") String accessToken,
                                         @Header("api-key") String apiKey,
                                         @Header("id") String id,
                                         @Url String url);

        @GET
        Call<PostsResponse> getPosts(@Url String url, @Header("x-access-token") String accessToken,
                                     @Header("id") String id,
                                     @Header("api-key") String apiKey);

        @FormUrlEncoded
        @POST("message/report")
        Call<SimpleResponse> report(@Header("x-access-token") String accessToken,
                                   @Header("api-key") String apiKey,
                                   @Header("id") String id,
                                   @Field("messageId") String messageId);
    }
}
