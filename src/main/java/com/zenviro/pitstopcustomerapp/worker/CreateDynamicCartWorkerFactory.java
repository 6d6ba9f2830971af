/*
 * Dagger factory that builds CreateDynamicCartWorker.CreateDynamicCartWorkerFactory from five
 * providers. get passes the stored providers through newInstance to the target constructor without
 * calling get on any of them, so no dependency is resolved here. create is the static entry point
 * that wraps the providers in this factory, while newInstance builds the target directly.
 */
package com.zenviro.pitstopcustomerapp.worker;

import android.content.Context;

import javax.inject.Provider;

import unnamed.AuthManager;
import dagger.internal.Factory;
import unnamed.GetNewServiceListUseCase;
import unnamed.OrderManager;
import unnamed.ServiceRepository3;

public final class CreateDynamicCartWorkerFactory implements Factory<CreateDynamicCartWorker.CreateDynamicCartWorkerFactory> {
  /**
   * Each field's type parameter, not its name, tells what that provider supplies.
   */
  public final Provider<Context> contextProvider;

  public final Provider<ServiceRepository3> cartProvider;

  public final Provider<OrderManager> sessionProvider;

  public final Provider<GetNewServiceListUseCase> repositoryProvider;

  public final Provider<AuthManager> authManagerProvider;

  public CreateDynamicCartWorkerFactory(Provider<Context> contextProvider,
      Provider<ServiceRepository3> cartProvider, Provider<OrderManager> sessionProvider,
      Provider<GetNewServiceListUseCase> repositoryProvider, Provider<AuthManager> authManagerProvider) {
    this.contextProvider = contextProvider;
    this.cartProvider = cartProvider;
    this.sessionProvider = sessionProvider;
    this.repositoryProvider = repositoryProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public CreateDynamicCartWorker.CreateDynamicCartWorkerFactory get() {
    // Builds a new target on every call, since nothing is cached.
    return newInstance(contextProvider, cartProvider, sessionProvider, repositoryProvider, authManagerProvider);
  }

  public static CreateDynamicCartWorkerFactory create(
      Provider<Context> contextProvider, Provider<ServiceRepository3> cartProvider,
      Provider<OrderManager> sessionProvider, Provider<GetNewServiceListUseCase> repositoryProvider,
      Provider<AuthManager> authManagerProvider) {
    return new CreateDynamicCartWorkerFactory(contextProvider, cartProvider, sessionProvider, repositoryProvider, authManagerProvider);
  }

  public static CreateDynamicCartWorker.CreateDynamicCartWorkerFactory newInstance(
      Provider<Context> contextProvider, Provider<ServiceRepository3> cartProvider,
      Provider<OrderManager> sessionProvider, Provider<GetNewServiceListUseCase> repositoryProvider,
      Provider<AuthManager> authManagerProvider) {
    // Arguments are positional, so their order must match the target constructor: Context,
    // ServiceRepository3, OrderManager, GetNewServiceListUseCase, AuthManager.
    return new CreateDynamicCartWorker.CreateDynamicCartWorkerFactory(contextProvider, cartProvider, sessionProvider, repositoryProvider, authManagerProvider);
  }
}
