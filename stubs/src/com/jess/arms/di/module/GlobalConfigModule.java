/* Stand-in for MVPArms (com.jess.arms): the options the ConfigModules set in applyOptions (the base URL of
 * Retrofit, the listener RxErrorHandler hands errors to, and OkHttp interceptors), provided to the AppComponent. */
package com.jess.arms.di.module;

import android.support.annotation.NonNull;

import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;

@Module
public class GlobalConfigModule {
    private final HttpUrl mApiUrl;
    private final ResponseErrorListener mErrorListener;
    private final List<Interceptor> mInterceptors;

    private GlobalConfigModule(Builder builder) {
        this.mApiUrl = builder.apiUrl;
        this.mErrorListener = builder.responseErrorListener;
        this.mInterceptors = builder.interceptors;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Asked for when the first Retrofit service is made: a ConfigModule must have set it by then. */
    @Singleton
    @Provides
    HttpUrl provideBaseUrl() {
        return Preconditions.checkNotNull(mApiUrl, "Base URL required: call GlobalConfigModule.Builder.baseurl in a ConfigModule");
    }

    /** Without a listener set, errors handed to RxErrorHandler are dropped. */
    @Singleton
    @Provides
    ResponseErrorListener provideResponseErrorListener() {
        return mErrorListener == null ? (context, t) -> { } : mErrorListener;
    }

    /** The interceptors the ConfigModules added, run on every request. */
    @Singleton
    @Provides
    List<Interceptor> provideInterceptors() {
        return mInterceptors;
    }

    public static final class Builder {
        private HttpUrl apiUrl;
        private ResponseErrorListener responseErrorListener;
        private final List<Interceptor> interceptors = new ArrayList<>();

        private Builder() {
        }

        public Builder baseurl(@NonNull String baseUrl) {
            this.apiUrl = HttpUrl.get(Preconditions.checkNotNull(baseUrl, "BaseUrl can not be null"));
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
