/*
 * Creates an OkdApiProvider for Toothpick and hands it the Retrofit found through the requesting
 * scope. That provider then builds OkdApi from this Retrofit each time get() is called.
 */
package co.jalrovex.okidokiapp.toothpick.provider;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating OkdApiProvider using toothpick
 **/
public final class OkdApiProvider__Factory implements Factory<OkdApiProvider> {
  @Override public OkdApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    retrofit2.Retrofit retrofit = targetScope.getInstance(retrofit2.Retrofit.class);
    return new OkdApiProvider(retrofit);
  }

  /**
   * Returning the given scope means the Retrofit lookup starts wherever getInstance was called,
   * with no caching requested.
   */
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
