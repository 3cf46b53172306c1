/* Stand-in for MVPArms (com.jess.arms): builds each Retrofit service interface once, on the app's Retrofit
 * (the configured base URL, OkHttp with RetrofitUrlManager's interceptor, Gson, RxJava 2), and keeps it. */
package com.jess.arms.integration;

import android.support.annotation.NonNull;

import com.jess.arms.utils.Preconditions;

import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import dagger.Lazy;
import retrofit2.Retrofit;

@Singleton
public class RepositoryManager implements IRepositoryManager {
    private final Lazy<Retrofit> mRetrofit;
    private final ConcurrentHashMap<Class<?>, Object> mRetrofitServiceCache = new ConcurrentHashMap<>();

    @Inject
    public RepositoryManager(Lazy<Retrofit> retrofit) {
        this.mRetrofit = retrofit;
    }

    @NonNull
    @Override
    public <T> T obtainRetrofitService(@NonNull Class<T> service) {
        Preconditions.checkNotNull(service);
        return service.cast(mRetrofitServiceCache.computeIfAbsent(service, c -> mRetrofit.get().create(c)));
    }
}
