/*
 * Builds a CartDataRepository for Toothpick: createInstance resolves the API, the schedulers, the
 * cart mapper, the error mapper and a named delay wrapper from the requesting scope, then passes
 * them to the constructor in that order. All five annotation flags return false, so the scope
 * neither keeps the result as a singleton nor ties it to a scope.
 */
package co.jalrovex.okidokiapp.data.repository.cart;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating CartDataRepository using toothpick
 **/
public final class CartDataRepository__Factory implements Factory<CartDataRepository> {
  @Override public CartDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    co.jalrovex.okidokiapp.data.network.OkdApi api = targetScope.getInstance(co.jalrovex.okidokiapp.data.network.OkdApi.class);
    co.jalrovex.okidokiapp.domain.SchedulersProvider schedulersProvider = targetScope.getInstance(co.jalrovex.okidokiapp.domain.SchedulersProvider.class);
    co.jalrovex.okidokiapp.data.repository.mappers.CartEntityDataMapper cartEntityDataMapper = targetScope.getInstance(co.jalrovex.okidokiapp.data.repository.mappers.CartEntityDataMapper.class);
    co.jalrovex.okidokiapp.data.network.CartErrorMapper cartErrorMapper = targetScope.getInstance(co.jalrovex.okidokiapp.data.network.CartErrorMapper.class);
    // The delay is looked up under the CartUpdateDelay qualifier's full class name, so only a
    // PrimitiveWrapper bound with that exact name matches; an unnamed binding is not used here.
    co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper cartUpdateDelay = targetScope.getInstance(co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper.class, "co.jalrovex.okidokiapp.toothpick.qualifier.CartUpdateDelay");
    return new CartDataRepository(api, schedulersProvider, cartEntityDataMapper, cartErrorMapper, cartUpdateDelay);
  }

  /**
   * Returning the caller's scope means every dependency above is resolved from the scope that
   * asked for the repository, together with what that scope can see of its parents.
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
