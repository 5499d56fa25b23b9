/*
 * Builds a GoogleServicesResolver from a Context taken from the scope that asks, because
 * getTargetScope returns that scope unchanged. Each call makes a new resolver, and all five
 * annotation flags are false, so none is marked singleton or scoped.
 */
package co.jalrovex.okidokiapp.system;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating GoogleServicesResolver using toothpick
 **/
public final class GoogleServicesResolver__Factory implements Factory<GoogleServicesResolver> {
  @Override public GoogleServicesResolver createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Context is whatever that scope, or one of its parents, has bound.
    android.content.Context context = targetScope.getInstance(android.content.Context.class);
    return new GoogleServicesResolver(context);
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
