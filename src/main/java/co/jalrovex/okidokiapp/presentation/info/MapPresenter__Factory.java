/*
 * Builds a MapPresenter through Toothpick. A router, an OrganizationInteractor and a
 * SchedulersProvider are looked up by class in the scope that asked, then passed to the
 * constructor in that order. getTargetScope returns that scope unchanged, and every annotation
 * flag is false, so each request makes a new presenter.
 */
package co.jalrovex.okidokiapp.presentation.info;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating MapPresenter using toothpick
 **/
public final class MapPresenter__Factory implements Factory<MapPresenter> {
  @Override public MapPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    co.jalrovex.core.mvp.navigation.FlowRouter router = targetScope.getInstance(co.jalrovex.core.mvp.navigation.FlowRouter.class);
    co.jalrovex.okidokiapp.domain.interactor.OrganizationInteractor organizationInteractor = targetScope.getInstance(co.jalrovex.okidokiapp.domain.interactor.OrganizationInteractor.class);
    co.jalrovex.okidokiapp.domain.SchedulersProvider schedulers = targetScope.getInstance(co.jalrovex.okidokiapp.domain.SchedulersProvider.class);
    return new MapPresenter(router, organizationInteractor, schedulers);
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

  /**
   * With this false, no single presenter is kept and handed to later requests.
   */
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
