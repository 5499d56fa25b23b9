/*
 * Builds a LocationDataRepository for Toothpick from the Context found in the requesting scope.
 * The target is the caller's own scope and all annotation flags return false, so the scope does
 * not keep the result as a singleton.
 */
package co.jalrovex.okidokiapp.data.repository.location;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating LocationDataRepository using toothpick
 **/
public final class LocationDataRepository__Factory implements Factory<LocationDataRepository> {
  @Override public LocationDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Context is the only dependency and is looked up by class alone, so the unnamed Context
    // binding visible from this scope is used.
    android.content.Context context = targetScope.getInstance(android.content.Context.class);
    return new LocationDataRepository(context);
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
