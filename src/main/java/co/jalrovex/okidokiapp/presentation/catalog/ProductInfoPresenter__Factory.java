/*
 * Builds a ProductInfoPresenter for Toothpick from four dependencies looked up in the scope passed
 * to createInstance. The boolean methods report no scope, singleton or releasable marking, so no
 * instance is tied to a scope.
 */
package co.jalrovex.okidokiapp.presentation.catalog;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating ProductInfoPresenter using toothpick
 **/
public final class ProductInfoPresenter__Factory implements Factory<ProductInfoPresenter> {
  @Override public ProductInfoPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The wrapper is looked up together with the IsDelivery qualifier's class name, which tells
    // this binding apart from other PrimitiveWrapper bindings in the same scope.
    co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper isDelivery = targetScope.getInstance(co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper.class, "co.jalrovex.okidokiapp.toothpick.qualifier.IsDelivery");
    co.jalrovex.okidokiapp.domain.interactor.CatalogInteractor catalogInteractor = targetScope.getInstance(co.jalrovex.okidokiapp.domain.interactor.CatalogInteractor.class);
    co.jalrovex.okidokiapp.domain.interactor.CartInteractor cartInteractor = targetScope.getInstance(co.jalrovex.okidokiapp.domain.interactor.CartInteractor.class);
    co.jalrovex.okidokiapp.domain.SchedulersProvider schedulers = targetScope.getInstance(co.jalrovex.okidokiapp.domain.SchedulersProvider.class);
    return new ProductInfoPresenter(
       isDelivery, catalogInteractor, cartInteractor, schedulers);
  }

  /**
   * Dependencies come from the requesting scope itself.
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
