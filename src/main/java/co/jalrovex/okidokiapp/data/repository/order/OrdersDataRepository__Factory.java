/*
 * Toothpick factory for OrdersDataRepository. It resolves OkdApi, SchedulersProvider, both order
 * mappers and the String wrapper bound under ApiDateTimeFormat from the requesting scope, and
 * passes them to the constructor in that same order. Every flag is false, so the repository is
 * unscoped and each use of this factory creates a new one, each with its own statuses cache.
 */
package co.jalrovex.okidokiapp.data.repository.order;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating OrdersDataRepository using toothpick
 **/
public final class OrdersDataRepository__Factory implements Factory<OrdersDataRepository> {
  @Override public OrdersDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    co.jalrovex.okidokiapp.data.network.OkdApi api = targetScope.getInstance(co.jalrovex.okidokiapp.data.network.OkdApi.class);
    co.jalrovex.okidokiapp.domain.SchedulersProvider schedulersProvider = targetScope.getInstance(co.jalrovex.okidokiapp.domain.SchedulersProvider.class);
    co.jalrovex.okidokiapp.data.repository.mappers.OrderPriceEntityDataMapper orderPriceMapper = targetScope.getInstance(co.jalrovex.okidokiapp.data.repository.mappers.OrderPriceEntityDataMapper.class);
    co.jalrovex.okidokiapp.data.repository.mappers.OrderEntityDataMapper orderMapper = targetScope.getInstance(co.jalrovex.okidokiapp.data.repository.mappers.OrderEntityDataMapper.class);
    // This is matched by the qualifier's class name. The raw PrimitiveWrapper is passed where the
    // constructor takes PrimitiveWrapper<String>, since Java erases the type argument at runtime.
    co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper dateTimeFormat = targetScope.getInstance(co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper.class, "co.jalrovex.okidokiapp.toothpick.qualifier.ApiDateTimeFormat");
    return new OrdersDataRepository(api, schedulersProvider, orderPriceMapper, orderMapper, dateTimeFormat);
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
