/*
 * Toothpick factory that builds an OrderPriceEntityDataMapper from a ResourceManager and a String
 * wrapper bound under the ApiTimeFormat qualifier. Both are resolved from the caller's scope, and
 * because every flag is false, the mapper is unscoped.
 */
package co.jalrovex.okidokiapp.data.repository.mappers;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating OrderPriceEntityDataMapper using toothpick
 **/
public final class OrderPriceEntityDataMapper__Factory implements Factory<OrderPriceEntityDataMapper> {
  @Override public OrderPriceEntityDataMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    co.jalrovex.core.mvp.ResourceManager resourceManager = targetScope.getInstance(co.jalrovex.core.mvp.ResourceManager.class);
    // The second argument is the qualifier's class name, so only a PrimitiveWrapper binding named
    // with that qualifier matches. The raw type is used because Java erases the wrapper's type
    // argument at runtime.
    co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper timeFormatWrapper = targetScope.getInstance(co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper.class, "co.jalrovex.okidokiapp.toothpick.qualifier.ApiTimeFormat");
    return new OrderPriceEntityDataMapper(resourceManager, timeFormatWrapper);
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
