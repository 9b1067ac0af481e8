/*
 * Builds the Retrofit client for the social backend and declares the endpoints it calls.
 * createService makes a Gson-converting Retrofit instance against CURRENT_BASE_URL and returns a
 * new NetworkAPI proxy. getAPI only returns the shared static networkAPI, so a created service
 * must be stored there first or callers get null. Each NetworkAPI method only builds an unexecuted
 * Call; running it and routing the result is left to callers. Credentials travel as the api-key,
 * x-access-token and id headers.
 */
package com.aldefen.socialnetwork.network;

import android.os.Build;

import com.aldefen.socialnetwork.PostModel;
import com.aldefen.socialnetwork.conversationDetail.MemberResponse;
import com.aldefen.socialnetwork.network.models.ConversationModel;
import com.aldefen.socialnetwork.network.models.IsOpenModel;
import com.aldefen.socialnetwork.network.models.LoginModel;
import com.aldefen.socialnetwork.network.models.RegisterModel;
import com.aldefen.socialnetwork.network.models.SetCaptionModel;
import com.aldefen.socialnetwork.network.models.UploadModel;
import com.aldefen.socialnetwork.socialCore.UserData;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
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
     * Shared instance returned by getAPI; nothing here assigns it, so it stays null until a caller
     * stores one, for example networkAPI = createService().
     */
    public static NetworkAPI networkAPI;
    /**
     * Read on every createService call, so changing it only affects services created afterwards.
     */
    public static String CURRENT_BASE_URL;
    public static String DEVELOPMENT_BASE_URL = "https://social-dev.service.example/";
    public static String LOCAL_BASE_URL = "http://192.168.1.107:8000/";

    static {
        // Taken from a system property when set, otherwise a fixed default; relative endpoint
        // paths resolve against it, and a value with a path must end in a slash or Retrofit's
        // baseUrl throws.
        CURRENT_BASE_URL = System.getProperty("telranix.social.url", "https://social.service.example/");
    }

    public static NetworkAPI createService() {
        Retrofit retrofit;
        // API levels above 21 get an explicitly built default OkHttpClient; level 21 and below
        // take the else branch, where Retrofit creates its own client.
        if (Build.VERSION.SDK_INT > 21) {

            OkHttpClient okHttpClient = new OkHttpClient.Builder().build();

            retrofit = new Retrofit.Builder()
                    .baseUrl(CURRENT_BASE_URL)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        } else {

            retrofit = new Retrofit.Builder()
                    .baseUrl(CURRENT_BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        // Each call builds a fresh Retrofit and proxy and does not store it in networkAPI.
        return retrofit.create(NetworkAPI.class);
    }

    public static NetworkAPI getAPI() {
        return networkAPI;
    }


    /**
     * Header arguments are mostly Strings in differing orders (api-key first in some methods,
     * x-access-token first in others), so swapped arguments still compile; match each declaration
     * exactly.
     */
    public interface NetworkAPI {

        @POST("users/register")
        Call<RegisterModel> register(@Header("api-key") String apiKey, @Body UserData userData);

        /**
         * Form-encoded body: the numeric sex, weight and height are sent as their string forms,
         * e.g. weight 72.5f becomes 72.5.
         */
        @FormUrlEncoded
        @POST("users/login")
        Call<LoginModel> login(@Header("api-key") String apiKey,
                               @Field("phoneNumber") String phoneNumber,
                               @Field("encoded_data") String encoded_data,
                               @Field("registrationToken") String registrationToken,
                               @Field("sex") int sex,
                               @Field("weight") float weight,
                               @Field("height") int height

        );


        /**
         * No body or query; the boolean isPremium header is sent as the text true or false.
         */
        @GET("isOpen4All")
        Call<IsOpenModel> checkAvailablility(@Header("api-key") String apiKey, @Header("isPremium") boolean isPremium,
                                             @Header("socialVersion") String version, @Header("phoneNumber") String mobileNumber);

        @GET("conversations")
        Call<ConversationModel> getDefualtChannel(@Header("api-key") String apiKey, @Header("x-access-token") String accessToken, @Header("id") String userID);

        @GET
        Call<ConversationModel> getUserChallenges(@Url String url, @Header("api-key") String apiKey, @Header("x-access-token") String accessToken, @Header("id") String userID);

        @FormUrlEncoded
        @POST("conversations/search")
        Call<ConversationModel> search(@Header("x-access-token") String accessToken, @Header("api-key") String apiKey, @Header("id") String id, @Field("term") String query);

        @GET
        Call<PostModel> getPosts(@Url String url, @Header("x-access-token") String accessToken, @Header("id") String userID, @Header("api-key") String apiKey);

        @GET
        Call<MemberResponse> getMembers(@Header("x-access-token") String accessToken, @Header("api-key") String apiKey, @Header("id") String id, @Url String url);

        @FormUrlEncoded
        @POST("conversations/join")
        Call<BaseNetworkModel> join(@Header("x-access-token") String accessToken, @Header("api-key") String apiKey, @Header("id") String id,
                                    @Field("conversationId") String conversationId);


        @FormUrlEncoded
        @POST("conversations/leave")
        Call<BaseNetworkModel> leave(@Header("x-access-token") String accessToken, @Header("api-key") String apiKey, @Header("id") String id,
                                     @Field("conversationId") String conversationId);


        /**
         * Multipart: the unnamed image part must be a MultipartBody.Part carrying its own form
         * name and filename, while title, type, description and female are named RequestBody
         * parts.
         */
        @Multipart
        @POST("v2/conversations/create")
        Call<CreateConversationModel> createConvesation(@Header("x-access-token") String accessToken, @Header("api-key") String apiKey, @Header("id") String id, @Part MultipartBody.Part image,
                                                        @Part("title") RequestBody title,
                                                        @Part("type") RequestBody type,
                                                        @Part("description") RequestBody description,
                                                        @Part("female") RequestBody female


        );


        @FormUrlEncoded
        @POST("conversations/mute")
        Call<BaseNetworkModel> mute(@Header("x-access-token") String accessToken, @Header("api-key") String apiKey, @Header("id") String id,
                                    @Field("conversationId") String conversationId);


        @FormUrlEncoded
        @POST("conversations/unmute")
        Call<BaseNetworkModel> unMute(@Header("x-access-token") String accessToken, @Header("api-key") String apiKey, @Header("id") String id,
                                      @Field("conversationId") String conversationId);


        @FormUrlEncoded
        @POST("message/report")
        Call<BaseNetworkModel> report(@Header("x-access-token") String accessToken, @Header("api-key") String apiKey, @Header("id") String id,
                                      @Field("messageId") String messageId);


        /**
         * conversationId travels as a header here, not as a form field as in join, leave, mute and
         * sendMessage.
         */
        @Multipart
        @POST("message/post/upload")
        Call<UploadModel> uploadMedia(@Header("x-access-token") String accessToken, @Header("api-key") String apiKey, @Header("id") String id, @Header("conversationId") String conversationId,
                                      @Part MultipartBody.Part image);


        /**
         * All four values are form fields; Retrofit omits any field whose value is null rather
         * than sending it empty.
         */
        @FormUrlEncoded
        @POST("message/post")
        Call<SetCaptionModel> sendMessage(@Header("x-access-token") String accessToken, @Header("api-key") String apiKey, @Header("id") String id,
                                          @Field("conversationId") String conversationId,
                                          @Field("content") String content,
                                          @Field("contentType") String contentType,
                                          @Field("contentUrl") String contentUrl
        );


    }
}
