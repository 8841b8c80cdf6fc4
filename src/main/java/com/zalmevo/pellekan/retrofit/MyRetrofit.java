package com.zalmevo.pellekan.retrofit;

import android.os.Handler;
import android.os.Looper;

import com.zalmevo.pellekan.StaticP;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MyRetrofit {

    private final ApiService apiService;

    public MyRetrofit() {
        this(StaticP.Companion.getBase_url());
    }

    /**
     * Callbacks run on the main looper, as they do on a device, so they may touch the views.
     */
    public MyRetrofit(String baseUrl) {
        apiService = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build()
                .create(ApiService.class);
    }

    public ApiService getApiService() {
        return apiService;
    }
}
