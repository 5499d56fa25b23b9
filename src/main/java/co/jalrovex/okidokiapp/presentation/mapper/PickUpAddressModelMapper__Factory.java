/*
 * Builds a PickUpAddressModelMapper through Toothpick with a no-argument constructor. All the
 * annotation flags are false, so a new mapper is made on every request and none is cached.
 */
package co.jalrovex.okidokiapp.presentation.mapper;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating PickUpAddressModelMapper using toothpick
 **/
public final class PickUpAddressModelMapper__Factory implements Factory<PickUpAddressModelMapper> {
  @Override public PickUpAddressModelMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new PickUpAddressModelMapper();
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

  /**
   * With this false, callers do not share one mapper.
   */
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
