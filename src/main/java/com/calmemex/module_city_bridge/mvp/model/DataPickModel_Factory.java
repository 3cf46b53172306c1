/*
 * Dagger factory that produces a DataPickModel in two steps: construct with the repository
 * manager, then inject Gson and Application through the members injector. The providers are
 * captured once by create() or the constructor, and each get() asks them again and returns a new
 * object every time.
 */
package com.calmemex.module_city_bridge.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataPickModel_Factory implements Factory<DataPickModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public DataPickModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public DataPickModel get() {
        // The fields can only be set on an object that already exists, so the constructor must not
        // rely on either of them.
        DataPickModel instance = newInstance(repositoryManagerProvider.get());
        DataPickModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        DataPickModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static DataPickModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new DataPickModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Builds without field injection; a caller using it directly must set mGson and mApplication
     * itself.
     */
    public static DataPickModel newInstance(IRepositoryManager repositoryManager) {
        return new DataPickModel(repositoryManager);
    }
}
