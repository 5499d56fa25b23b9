/*
 * Builds the single AvailabilityDatesMapper for Toothpick from a ResourceManager. The root scope
 * is the target and the singleton and scope flags are true, so one mapper is kept at the root and
 * shared by every scope below it.
 */
package co.jalrovex.okidokiapp.data.repository.mappers;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating AvailabilityDatesMapper using toothpick; a @Singleton, made once in the root scope
 **/
public final class AvailabilityDatesMapper__Factory implements Factory<AvailabilityDatesMapper> {
  @Override public AvailabilityDatesMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Lookup starts at the root scope, so the ResourceManager must be bound there; a binding made
    // only in a child scope is not seen.
    co.jalrovex.core.mvp.ResourceManager resourceManager = targetScope.getInstance(co.jalrovex.core.mvp.ResourceManager.class);
    return new AvailabilityDatesMapper(resourceManager);
  }

  @Override public Scope getTargetScope(Scope scope) {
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
