package com.teltefen.crm.data.http;

import android.text.TextUtils;

import com.teltefen.crm.data.source.UserPreferences;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the session's token with every request, and keeps the token that the server hands out
 * in the same header (at login) for the requests that follow.
 */
public class TokenInterceptor implements Interceptor {
    public static final String HEADER = "x-auth-token";

    private final UserPreferences preferences;

    public TokenInterceptor(UserPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = preferences.getToken();
        if (!TextUtils.isEmpty(token)) {
            request = request.newBuilder().header(HEADER, token).build();
        }
        Response response = chain.proceed(request);
        String issued = response.header(HEADER);
        if (!TextUtils.isEmpty(issued)) {
            preferences.setToken(issued);
        }
        return response;
    }
}
