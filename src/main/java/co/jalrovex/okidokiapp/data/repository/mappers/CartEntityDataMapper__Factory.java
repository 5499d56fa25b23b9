/*
 * Builds a CartEntityDataMapper for Toothpick from an AvailabilityDatesMapper resolved in the
 * requesting scope. All annotation flags return false, so the scope does not keep this mapper.
 */
package co.jalrovex.okidokiapp.data.repository.mappers;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating CartEntityDataMapper using toothpick
 **/
public final class CartEntityDataMapper__Factory implements Factory<CartEntityDataMapper> {
  @Override public CartEntityDataMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // When this lookup reaches AvailabilityDatesMapper__Factory, that factory targets the root
    // scope and is a singleton, so every CartEntityDataMapper built here shares one dates mapper.
    co.jalrovex.okidokiapp.data.repository.mappers.AvailabilityDatesMapper availabilityDatesMapper = targetScope.getInstance(co.jalrovex.okidokiapp.data.repository.mappers.AvailabilityDatesMapper.class);
    return new CartEntityDataMapper(availabilityDatesMapper);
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
