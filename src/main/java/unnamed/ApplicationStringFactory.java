/*
 * Dagger-style provider that supplies a String by passing the Context from contextProvider to
 * ApplicationStringModule.provideAppString, with the result checked by Preconditions.checkNotNull.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class ApplicationStringFactory implements ValueProvider<String> {
  public final Provider<Context> contextProvider;

  public ApplicationStringFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ApplicationStringFactory create(Provider<Context> contextProvider) {
    return new ApplicationStringFactory(contextProvider);
  }

  public static String provideString(Context context) {
    return Preconditions.checkNotNull(ApplicationStringModule.provideAppString(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    // The Context is resolved from the provider again on every call.
    return provideString(contextProvider.get());
  }
}
