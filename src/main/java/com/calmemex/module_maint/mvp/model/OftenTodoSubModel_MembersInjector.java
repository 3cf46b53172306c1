/*
 * Sets the Gson and Application fields of an OftenTodoSubModel from two providers. injectMembers
 * reads both providers on each call, and the static setters are reused by
 * OftenTodoSubModel_Factory after it has built the model.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OftenTodoSubModel_MembersInjector implements MembersInjector<OftenTodoSubModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OftenTodoSubModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OftenTodoSubModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OftenTodoSubModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OftenTodoSubModel instance) {
    // A repeated call fetches new values from both providers and overwrites the existing fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // The direct field access depends on the model being in this package with a non-private field.
  public static void injectMGson(OftenTodoSubModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OftenTodoSubModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
