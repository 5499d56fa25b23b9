/*
 * Builds a CartWidgetPresenter for Toothpick by looking up a CartInteractor, CatalogInteractor,
 * FlowRouter and SchedulersProvider in the given scope and passing them in constructor order.
 * getTargetScope returns that same scope, and each has-annotation method returns false, so the
 * presenter is unscoped, not a singleton, and each createInstance call builds a fresh one.
 */
package co.jalrovex.okidokiapp.presentation.cart;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating CartWidgetPresenter using toothpick
 **/
public final class CartWidgetPresenter__Factory implements Factory<CartWidgetPresenter> {
  @Override public CartWidgetPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    co.jalrovex.okidokiapp.domain.interactor.CartInteractor cartInteractor = targetScope.getInstance(co.jalrovex.okidokiapp.domain.interactor.CartInteractor.class);
    co.jalrovex.okidokiapp.domain.interactor.CatalogInteractor catalogInteractor = targetScope.getInstance(co.jalrovex.okidokiapp.domain.interactor.CatalogInteractor.class);
    co.jalrovex.core.mvp.navigation.FlowRouter router = targetScope.getInstance(co.jalrovex.core.mvp.navigation.FlowRouter.class);
    co.jalrovex.okidokiapp.domain.SchedulersProvider schedulers = targetScope.getInstance(co.jalrovex.okidokiapp.domain.SchedulersProvider.class);
    return new CartWidgetPresenter(cartInteractor, catalogInteractor, router, schedulers);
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
