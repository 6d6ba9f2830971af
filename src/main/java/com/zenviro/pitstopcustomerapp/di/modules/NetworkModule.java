/*
 * Builds the networking stack: a lenient Gson, an OkHttpClient with long timeouts and a response
 * interceptor, and a Retrofit instance that combines the two with a base URL from resources. Each
 * request passes through interceptResponse, which adds an API key header and turns selected HTTP
 * status codes into exceptions before Retrofit sees the response. provideRetrofit must receive the
 * Gson and client from the methods above for these settings to take effect.
 */
package com.zenviro.pitstopcustomerapp.di.modules;

import android.content.Context;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.exceptions.ActiveOrderException;
import com.zenviro.pitstopcustomerapp.exceptions.AlreadyCancelledExeption;
import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException;
import com.zenviro.pitstopcustomerapp.exceptions.CreatedException;
import com.zenviro.pitstopcustomerapp.exceptions.ResourceNotFoundException;
import com.zenviro.pitstopcustomerapp.exceptions.ServerException;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import unnamed.ApiResultCallAdapterFactory;

public class NetworkModule {

    @Singleton
    public Gson provideGson() {
        GsonBuilder builder = new GsonBuilder();
        builder.setLenient();
        // Fields without a SerializedName are mapped to snake case, so a field named serviceName
        // reads the key service_name. The builder does not exclude fields that lack an Expose
        // annotation, so Expose filters nothing here.
        builder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        return builder.create();
    }

    @Singleton
    public OkHttpClient provideOkHttpClient() {
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);
        // Both the connect and read timeouts are 300 seconds, so a stalled call can block for up
        // to five minutes at each stage.
        client.connectTimeout(300, TimeUnit.SECONDS);
        client.readTimeout(300, TimeUnit.SECONDS);
        // Interceptors run in the order they are added, so the logging interceptor wraps the
        // header-adding one and sees requests before the x-api-key header is added.
        client.addInterceptor(logging);
        client.addInterceptor(chain -> interceptResponse(chain));
        return client.build();
    }

    // Adds the API key header and turns error status codes into exceptions
    public static okhttp3.Response interceptResponse(Interceptor.Chain chain) throws IOException {
        Request original = chain.request();
        Request request = original.newBuilder()
                .addHeader("x-api-key", "YOUR_API_KEY")
                .build();
        okhttp3.Response response = chain.proceed(request);
        // Only codes 401, 201, 409, 404, 500 and 406 throw; any other code, including 200 and
        // other 4xx or 5xx codes, falls through and is returned.
        switch (response.code()) {
            case 401:
                throw new AuthenticationException();
            // A 201 is raised as an exception on every path, with the body text (the server's reason) it carries.
            case 201:
                if (response.body() != null) {
                    // Reading string() consumes the response body, which is why the response is
                    // not returned after this point.
                    throw new CreatedException(response.body().string());
                } else {
                    throw new CreatedException();
                }
            case 409:
                throw new AlreadyCancelledExeption();
            case 404:
                throw new ResourceNotFoundException();
            case 500:
                throw new ServerException();
            case 406:
                throw new ActiveOrderException();
        }
        return response;
    }

    @Singleton
    public Retrofit provideRetrofit(Gson gson, OkHttpClient client, Context context) {
        // The converter, the call adapter and the base URL string resource together decide how
        // each response body is parsed and wrapped.
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(ApiResultCallAdapterFactory.create())
                .baseUrl(context.getString(R.string.base_url))
                .client(client)
                .build();
    }


}
