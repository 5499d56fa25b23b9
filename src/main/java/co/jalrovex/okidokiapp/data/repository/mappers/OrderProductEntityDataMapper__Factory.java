/*
 * Toothpick factory that builds an OrderProductEntityDataMapper with its no-argument constructor,
 * in the caller's scope and with every flag false. Each lookup, including the one made by
 * OrderEntityDataMapper__Factory, therefore yields a new mapper.
 */
package co.jalrovex.okidokiapp.data.repository.mappers;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating OrderProductEntityDataMapper using toothpick
 **/
public final class OrderProductEntityDataMapper__Factory implements Factory<OrderProductEntityDataMapper> {
  @Override public OrderProductEntityDataMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new OrderProductEntityDataMapper();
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
