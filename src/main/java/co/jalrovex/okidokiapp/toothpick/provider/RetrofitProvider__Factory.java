/*
 * Builds a RetrofitProvider for Toothpick from the Context, SharedPreferences, Gson and
 * ResourceManager reached through the requesting scope. The provider reads its base URL resource
 * through the Context and the token through the preferences. It serialises @FeipGet query values
 * with the Gson and gives the ResourceManager to its error interceptor. createInstance always
 * constructs a new provider, and the false flags ask for no caching.
 */
package co.jalrovex.okidokiapp.toothpick.provider;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating RetrofitProvider using toothpick
 **/
public final class RetrofitProvider__Factory implements Factory<RetrofitProvider> {
  @Override public RetrofitProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.content.Context context = targetScope.getInstance(android.content.Context.class);
    // On every request the provider reads the "token" key from exactly this preferences instance.
    android.content.SharedPreferences prefs = targetScope.getInstance(android.content.SharedPreferences.class);
    com.google.gson.Gson gson = targetScope.getInstance(com.google.gson.Gson.class);
    co.jalrovex.core.mvp.ResourceManager resourceManager = targetScope.getInstance(co.jalrovex.core.mvp.ResourceManager.class);
    // Argument order must match the constructor parameter order.
    return new RetrofitProvider(context, prefs, gson, resourceManager);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
