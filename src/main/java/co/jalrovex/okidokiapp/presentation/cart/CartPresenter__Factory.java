/*
 * Builds a CartPresenter for Toothpick from seven lookups in the given scope, passed in
 * constructor order. Since getTargetScope returns the scope it receives, the flag comes from
 * whichever scope asks for the presenter. Each has-annotation method returns false, so each
 * createInstance call makes a new unscoped presenter.
 */
package co.jalrovex.okidokiapp.presentation.cart;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating CartPresenter using toothpick
 **/
public final class CartPresenter__Factory implements Factory<CartPresenter> {
  @Override public CartPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The isRestaurant flag that CartCatalogFragment binds in its own scope.
    co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper catalogType = targetScope.getInstance(co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper.class, "co.jalrovex.okidokiapp.toothpick.qualifier.CatalogType");
    co.jalrovex.okidokiapp.domain.interactor.CartInteractor cartInteractor = targetScope.getInstance(co.jalrovex.okidokiapp.domain.interactor.CartInteractor.class);
    co.jalrovex.okidokiapp.domain.interactor.CatalogInteractor catalogInteractor = targetScope.getInstance(co.jalrovex.okidokiapp.domain.interactor.CatalogInteractor.class);
    co.jalrovex.okidokiapp.presentation.mapper.CartProductEntityMapper cartProductEntityMapper = targetScope.getInstance(co.jalrovex.okidokiapp.presentation.mapper.CartProductEntityMapper.class);
    co.jalrovex.core.mvp.navigation.FlowRouter router = targetScope.getInstance(co.jalrovex.core.mvp.navigation.FlowRouter.class);
    co.jalrovex.core.mvp.ResourceManager resourceManager = targetScope.getInstance(co.jalrovex.core.mvp.ResourceManager.class);
    co.jalrovex.core.ui.notifier.SystemMessageNotifier messageNotifier = targetScope.getInstance(co.jalrovex.core.ui.notifier.SystemMessageNotifier.class);
    // The argument order must match the constructor's parameters, with the flag first.
    return new CartPresenter(
       catalogType, cartInteractor, catalogInteractor, cartProductEntityMapper, router, resourceManager, messageNotifier);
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
