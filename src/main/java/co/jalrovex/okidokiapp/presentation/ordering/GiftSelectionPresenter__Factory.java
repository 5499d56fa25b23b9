/*
 * Builds GiftSelectionPresenter for Toothpick from a router, the checkout's OrderingInteractor and
 * the schedulers, each found in the scope passed to createInstance. No qualifier or annotation
 * flag is set, so the scope is used as given and a new presenter is made each time.
 */
package co.jalrovex.okidokiapp.presentation.ordering;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating GiftSelectionPresenter using toothpick
 **/
public final class GiftSelectionPresenter__Factory implements Factory<GiftSelectionPresenter> {
  @Override public GiftSelectionPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    co.jalrovex.core.mvp.navigation.FlowRouter flowRouter = targetScope.getInstance(co.jalrovex.core.mvp.navigation.FlowRouter.class);
    // The gift choice lives in this interactor rather than in the presenter, so a new presenter
    // from the same scope still sees it.
    co.jalrovex.okidokiapp.domain.interactor.OrderingInteractor orderingInteractor = targetScope.getInstance(co.jalrovex.okidokiapp.domain.interactor.OrderingInteractor.class);
    co.jalrovex.okidokiapp.domain.SchedulersProvider schedulersProvider = targetScope.getInstance(co.jalrovex.okidokiapp.domain.SchedulersProvider.class);
    return new GiftSelectionPresenter(flowRouter, orderingInteractor, schedulersProvider);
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
