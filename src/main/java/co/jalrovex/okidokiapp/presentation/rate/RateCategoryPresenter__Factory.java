/*
 * Toothpick factory that builds a new RateCategoryPresenter on each createInstance call from four
 * instances resolved by class in the caller's scope. Every flag method answers false, so the
 * presenter is not a singleton and carries no scope or release annotation.
 */
package co.jalrovex.okidokiapp.presentation.rate;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating RateCategoryPresenter using toothpick
 **/
public final class RateCategoryPresenter__Factory implements Factory<RateCategoryPresenter> {
  @Override public RateCategoryPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    co.jalrovex.core.mvp.navigation.FlowRouter router = targetScope.getInstance(co.jalrovex.core.mvp.navigation.FlowRouter.class);
    co.jalrovex.okidokiapp.domain.interactor.RateInteractor rateInteractor = targetScope.getInstance(co.jalrovex.okidokiapp.domain.interactor.RateInteractor.class);
    co.jalrovex.core.mvp.ResourceManager resourceManager = targetScope.getInstance(co.jalrovex.core.mvp.ResourceManager.class);
    co.jalrovex.okidokiapp.domain.SchedulersProvider schedulers = targetScope.getInstance(co.jalrovex.okidokiapp.domain.SchedulersProvider.class);
    // Arguments follow the constructor's parameter order.
    return new RateCategoryPresenter(router, rateInteractor, resourceManager, schedulers);
  }

  /**
   * Lookups use the scope the caller passes, with no redirection.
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
