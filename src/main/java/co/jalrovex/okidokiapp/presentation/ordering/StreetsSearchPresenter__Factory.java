/*
 * Toothpick factory: each createInstance call builds a new StreetsSearchPresenter from four
 * instances resolved by class in the caller's scope. Every flag method answers false, so the
 * presenter is not kept as a singleton and carries no scope or release annotation.
 */
package co.jalrovex.okidokiapp.presentation.ordering;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating StreetsSearchPresenter using toothpick
 **/
public final class StreetsSearchPresenter__Factory implements Factory<StreetsSearchPresenter> {
  /**
   * None of the lookups uses a qualifier name; the type alone picks the binding.
   */
  @Override public StreetsSearchPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    co.jalrovex.okidokiapp.domain.interactor.OrganizationInteractor organizationInteractor = targetScope.getInstance(co.jalrovex.okidokiapp.domain.interactor.OrganizationInteractor.class);
    co.jalrovex.okidokiapp.presentation.mapper.SearchStreetModelMapper searchStreetModelMapper = targetScope.getInstance(co.jalrovex.okidokiapp.presentation.mapper.SearchStreetModelMapper.class);
    co.jalrovex.okidokiapp.domain.SchedulersProvider schedulers = targetScope.getInstance(co.jalrovex.okidokiapp.domain.SchedulersProvider.class);
    co.jalrovex.core.mvp.ResourceManager resourceManager = targetScope.getInstance(co.jalrovex.core.mvp.ResourceManager.class);
    // Arguments follow the constructor's parameter order, so a constructor change needs the same
    // change here.
    return new StreetsSearchPresenter(organizationInteractor, searchStreetModelMapper, schedulers, resourceManager);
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
