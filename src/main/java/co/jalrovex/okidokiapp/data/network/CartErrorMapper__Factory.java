/*
 * Builds CartErrorMapper for Toothpick with its no-argument constructor and reads nothing from the
 * scope. Every annotation flag reports false.
 */
package co.jalrovex.okidokiapp.data.network;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating CartErrorMapper using toothpick
 **/
public final class CartErrorMapper__Factory implements Factory<CartErrorMapper> {
  @Override public CartErrorMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new CartErrorMapper();
  }

  /**
   * The requesting scope is the target, because no annotation moves creation to another scope.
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
