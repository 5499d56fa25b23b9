/*
 * Builds an AddressEntityMapper for Toothpick through its no-argument constructor. All annotation
 * flags return false, so the scope does not keep the mapper as a singleton or tie it to a scope.
 */
package co.jalrovex.okidokiapp.data.repository.mappers;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating AddressEntityMapper using toothpick
 **/
public final class AddressEntityMapper__Factory implements Factory<AddressEntityMapper> {
  @Override public AddressEntityMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    // Nothing is looked up, so the target scope has no effect on the result.
    return new AddressEntityMapper();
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
