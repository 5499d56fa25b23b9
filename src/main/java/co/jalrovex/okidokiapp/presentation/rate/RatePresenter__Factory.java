/*
 * Builds a RatePresenter from six dependencies, each fetched by type from the scope the injector
 * passes in. createInstance first asks getTargetScope where to look, and that method returns the
 * given scope unchanged. The presenter therefore gets its router, interactors, notifier, resource
 * manager and schedulers from whichever scope requests it.
 */
package co.jalrovex.okidokiapp.presentation.rate;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating RatePresenter using toothpick
 **/
public final class RatePresenter__Factory implements Factory<RatePresenter> {
  @Override public RatePresenter createInstance(Scope scope) {
    // Lookups go through getTargetScope rather than the scope directly, so they follow wherever
    // that method points; here both are the same scope.
    Scope targetScope = getTargetScope(scope);
    co.jalrovex.core.mvp.navigation.FlowRouter router = targetScope.getInstance(co.jalrovex.core.mvp.navigation.FlowRouter.class);
    co.jalrovex.okidokiapp.domain.interactor.RateInteractor rateInteractor = targetScope.getInstance(co.jalrovex.okidokiapp.domain.interactor.RateInteractor.class);
    co.jalrovex.okidokiapp.domain.interactor.CustomerInteractor customerInteractor = targetScope.getInstance(co.jalrovex.okidokiapp.domain.interactor.CustomerInteractor.class);
    co.jalrovex.core.ui.notifier.SystemMessageNotifier messageNotifier = targetScope.getInstance(co.jalrovex.core.ui.notifier.SystemMessageNotifier.class);
    co.jalrovex.core.mvp.ResourceManager resourceManager = targetScope.getInstance(co.jalrovex.core.mvp.ResourceManager.class);
    co.jalrovex.okidokiapp.domain.SchedulersProvider schedulers = targetScope.getInstance(co.jalrovex.okidokiapp.domain.SchedulersProvider.class);
    return new RatePresenter(router, rateInteractor, customerInteractor, messageNotifier, resourceManager, schedulers);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags return false: nothing marks the presenter as a singleton, as releasable or as
   * tied to one scope.
   */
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
