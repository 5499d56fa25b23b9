/*
 * Toothpick factory that builds an OrderEntityDataMapper from an OrderProductEntityDataMapper and
 * a ResourceManager, both resolved from the scope the request comes from. Every flag returns
 * false, so the mapper is unscoped, and OrdersDataRepository__Factory receives a new one each time
 * it builds a repository.
 */
package co.jalrovex.okidokiapp.data.repository.mappers;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating OrderEntityDataMapper using toothpick
 **/
public final class OrderEntityDataMapper__Factory implements Factory<OrderEntityDataMapper> {
  @Override public OrderEntityDataMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The product mapper's own factory is unscoped too, so this lookup gives this order mapper its
    // own product mapper instance.
    co.jalrovex.okidokiapp.data.repository.mappers.OrderProductEntityDataMapper orderProductMapper = targetScope.getInstance(co.jalrovex.okidokiapp.data.repository.mappers.OrderProductEntityDataMapper.class);
    co.jalrovex.core.mvp.ResourceManager resourceManager = targetScope.getInstance(co.jalrovex.core.mvp.ResourceManager.class);
    return new OrderEntityDataMapper(orderProductMapper, resourceManager);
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
