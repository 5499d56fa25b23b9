/*
 * Builds a CartContainerPresenter for Toothpick from a FlowRouter, a CatalogInteractor and a
 * ResourceManager, looked up in the given scope and passed in constructor order. Since
 * getTargetScope returns the scope it receives and each has-annotation method returns false, the
 * presenter is unscoped and not a singleton, so each createInstance call makes a new one.
 */
package co.jalrovex.okidokiapp.presentation.cart;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating CartContainerPresenter using toothpick
 **/
public final class CartContainerPresenter__Factory implements Factory<CartContainerPresenter> {
  @Override public CartContainerPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    co.jalrovex.core.mvp.navigation.FlowRouter router = targetScope.getInstance(co.jalrovex.core.mvp.navigation.FlowRouter.class);
    co.jalrovex.okidokiapp.domain.interactor.CatalogInteractor catalogInteractor = targetScope.getInstance(co.jalrovex.okidokiapp.domain.interactor.CatalogInteractor.class);
    co.jalrovex.core.mvp.ResourceManager resourceManager = targetScope.getInstance(co.jalrovex.core.mvp.ResourceManager.class);
    return new CartContainerPresenter(router, catalogInteractor, resourceManager);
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
