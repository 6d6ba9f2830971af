/*
 * Dagger factory that builds FreshChatRestoreIdWorker.FreshChatRestoreIdWorkerFactory from
 * providers of Context, CustomerRepository and AuthManager. get forwards the stored providers,
 * unresolved, through newInstance to the target constructor, while create only wraps them in this
 * factory.
 */
package com.zenviro.pitstopcustomerapp.worker;

import android.content.Context;

import javax.inject.Provider;

import unnamed.AuthManager;
import dagger.internal.Factory;
import unnamed.CustomerRepository;

public final class FreshChatRestoreIdWorkerFactory implements Factory<FreshChatRestoreIdWorker.FreshChatRestoreIdWorkerFactory> {
  public final Provider<Context> contextProvider;

  public final Provider<CustomerRepository> chatProvider;

  public final Provider<AuthManager> dataManagerProvider;

  public FreshChatRestoreIdWorkerFactory(Provider<Context> contextProvider,
      Provider<CustomerRepository> chatProvider, Provider<AuthManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.chatProvider = chatProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FreshChatRestoreIdWorker.FreshChatRestoreIdWorkerFactory get() {
    // Nothing is cached, so each call returns a separate target that shares the same three
    // providers.
    return newInstance(contextProvider, chatProvider, dataManagerProvider);
  }

  public static FreshChatRestoreIdWorkerFactory create(
      Provider<Context> contextProvider, Provider<CustomerRepository> chatProvider,
      Provider<AuthManager> dataManagerProvider) {
    return new FreshChatRestoreIdWorkerFactory(contextProvider, chatProvider, dataManagerProvider);
  }

  public static FreshChatRestoreIdWorker.FreshChatRestoreIdWorkerFactory newInstance(
      Provider<Context> contextProvider, Provider<CustomerRepository> chatProvider,
      Provider<AuthManager> dataManagerProvider) {
    // Arguments are positional and must follow the target constructor's order: Context,
    // CustomerRepository, AuthManager.
    return new FreshChatRestoreIdWorker.FreshChatRestoreIdWorkerFactory(contextProvider, chatProvider, dataManagerProvider);
  }
}
