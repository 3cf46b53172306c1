/*
 * Fills the two injected fields of a DataTransportModel, its Gson and its Application, from
 * providers held by this injector. injectMembers asks each provider once per call, Gson first and
 * then Application, and passes the values to static setters that write the package-visible fields
 * directly. The target object must therefore already exist.
 */
package com.calmemex.module_tunnel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DataTransportModel_MembersInjector implements MembersInjector<DataTransportModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DataTransportModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DataTransportModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DataTransportModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DataTransportModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DataTransportModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      DataTransportModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
