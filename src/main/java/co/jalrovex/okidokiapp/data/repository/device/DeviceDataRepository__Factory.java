/*
 * Builds the single DeviceDataRepository for Toothpick from a Context and the schedulers.
 * getTargetScope returns the root scope, and the singleton and scope flags are true, so the
 * instance is created in and kept by the root scope and is shared by every child scope that asks
 * for it.
 */
package co.jalrovex.okidokiapp.data.repository.device;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating DeviceDataRepository using toothpick; a @Singleton, made once in the root scope
 **/
public final class DeviceDataRepository__Factory implements Factory<DeviceDataRepository> {
  @Override public DeviceDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.content.Context context = targetScope.getInstance(android.content.Context.class);
    co.jalrovex.okidokiapp.domain.SchedulersProvider schedulers = targetScope.getInstance(co.jalrovex.okidokiapp.domain.SchedulersProvider.class);
    return new DeviceDataRepository(context, schedulers);
  }

  @Override public Scope getTargetScope(Scope scope) {
    // Lookups start at the root, so the Context and schedulers must be bound there; bindings made
    // only in child scopes are not seen.
    return scope.getRootScope();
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
    return true;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }
}
