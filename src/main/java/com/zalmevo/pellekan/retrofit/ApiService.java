/*
 * Declares the Retrofit endpoints the app calls. Each method returns an unexecuted Call that the
 * caller must enqueue or execute. The Gson converter set up in MyRetrofit turns bodies and replies
 * into JSON. Paths are relative, so the base URL given to the Retrofit builder decides which host
 * a method reaches.
 */
package com.zalmevo.pellekan.retrofit;

import com.zalmevo.pellekan.model.ForceUpdate;
import com.zalmevo.pellekan.model.ForceUpdateRes;
import com.zalmevo.pellekan.model.MainRes;
import com.zalmevo.pellekan.model.Menu;
import com.zalmevo.pellekan.model.MobCode;
import com.zalmevo.pellekan.model.MobReg;
import com.zalmevo.pellekan.model.PublicResponse;
import com.zalmevo.pellekan.model.PushTokenBody;
import com.zalmevo.pellekan.model.PushTokenModel;
import com.zalmevo.pellekan.model.UsePassReg;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The app's API: sign-in on StaticP's base_url, the portal and the registration form on base2_url,
 * the push token on base_noti_url.
 */
public interface ApiService {

    @POST("api/auth/code")
    Call<MainRes> getCode(@Body MobCode mobile);

    @POST("api/auth/mobile")
    Call<MainRes> loginWithMob(@Body MobReg mobReg);

    @POST("api/auth/username")
    Call<MainRes> loginWithUsePass(@Body UsePassReg usePassReg);

    /**
     * Sends only the Authorization header and gets back the same MainRes shape as the sign-in
     * calls.
     */
    @GET("api/portal/token")
    Call<MainRes> getTokenLogin(@Header("Authorization") String auth);

    /**
     * Posts the app's version details with the Authorization header. ForceUpdateRes then says
     * whether an update is required.
     */
    @POST("api/app/forceupdate")
    Call<ForceUpdateRes> checkForceupdate(@Header("Authorization") String auth, @Body ForceUpdate model);

    @GET("api/menu")
    Call<Menu> getMenu();

    /**
     * Authenticates with an ApiKey header instead of Authorization.
     */
    @POST("api/pushtoken")
    Call<PushTokenBody> updateNotiToken(@Header("ApiKey") String key, @Body PushTokenModel model);

    @GET("api/provinces")
    Call<PublicResponse.PublicData> getState(@Header("Authorization") String auth);

    /**
     * provinceId goes into the query string, for example api/cities?provinceId=2.
     */
    @GET("api/cities")
    Call<PublicResponse.PublicData> getCity(@Header("Authorization") String auth, @Query("provinceId") int provinceId);

    @FormUrlEncoded
    @POST("api/user/register")
    Call<MainRes> newUserinfo2(@Header("Authorization") String auth, @Field("Username") String mobile,
                               @Field("Name") String name, @Field("Family") String family,
                               @Field("Role") String role, @Field("Gradeid") int gradeId,
                               @Field("Cityid") int cityId, @Field("Shomarande") String shomarande);
}
