/*
 * Builds a CartProductEntityMapper through Toothpick with a no-argument constructor. Every
 * annotation flag is false, so each request gets a new mapper rather than a shared one.
 */
package co.jalrovex.okidokiapp.presentation.mapper;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating CartProductEntityMapper using toothpick
 **/
public final class CartProductEntityMapper__Factory implements Factory<CartProductEntityMapper> {
  @Override public CartProductEntityMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new CartProductEntityMapper();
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
   * With this false, no single mapper is kept in any scope.
   */
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
