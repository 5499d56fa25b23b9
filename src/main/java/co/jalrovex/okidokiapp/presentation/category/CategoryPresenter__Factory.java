/*
 * Builds a CategoryPresenter for Toothpick. The category id and restaurant flag come from
 * qualified PrimitiveWrapper bindings, and the other four dependencies come from plain type
 * lookups in the given scope. The boolean methods report no scope, singleton or releasable
 * marking.
 */
package co.jalrovex.okidokiapp.presentation.category;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating CategoryPresenter using toothpick
 **/
public final class CategoryPresenter__Factory implements Factory<CategoryPresenter> {
  @Override public CategoryPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both wrappers share one raw type, so the qualifier's class-name string is what selects the
    // category id here and the restaurant flag on the next lookup. If a qualifier is renamed, this
    // string must change too.
    co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper categoryId = targetScope.getInstance(co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper.class, "co.jalrovex.okidokiapp.toothpick.qualifier.CategoryId");
    co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper isRestaurant = targetScope.getInstance(co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper.class, "co.jalrovex.okidokiapp.toothpick.qualifier.IsRestaurant");
    co.jalrovex.okidokiapp.domain.interactor.CatalogInteractor catalogInteractor = targetScope.getInstance(co.jalrovex.okidokiapp.domain.interactor.CatalogInteractor.class);
    co.jalrovex.core.mvp.navigation.FlowRouter router = targetScope.getInstance(co.jalrovex.core.mvp.navigation.FlowRouter.class);
    co.jalrovex.core.mvp.ResourceManager resourceManager = targetScope.getInstance(co.jalrovex.core.mvp.ResourceManager.class);
    co.jalrovex.okidokiapp.domain.SchedulersProvider schedulers = targetScope.getInstance(co.jalrovex.okidokiapp.domain.SchedulersProvider.class);
    // Arguments follow the constructor's parameter order.
    return new CategoryPresenter(
       categoryId, isRestaurant, catalogInteractor, router, resourceManager, schedulers);
  }

  /**
   * Lookups run in the requesting scope.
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
