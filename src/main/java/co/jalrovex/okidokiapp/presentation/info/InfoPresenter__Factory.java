/*
 * Toothpick builds an InfoPresenter through createInstance. The method looks up the router,
 * organization interactor, location and permission repositories, drawer controller, resource
 * manager and schedulers in the scope it is given and passes them to the constructor, so every
 * call returns a new presenter. All five has…Annotation methods return false, so the factory
 * declares no scope, singleton or releasable behaviour for the presenter.
 */
package co.jalrovex.okidokiapp.presentation.info;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating InfoPresenter using toothpick
 **/
public final class InfoPresenter__Factory implements Factory<InfoPresenter> {
  @Override public InfoPresenter createInstance(Scope scope) {
    // getTargetScope returns its argument, so all seven lookups happen in the caller's scope.
    Scope targetScope = getTargetScope(scope);
    co.jalrovex.core.mvp.navigation.FlowRouter router = targetScope.getInstance(co.jalrovex.core.mvp.navigation.FlowRouter.class);
    co.jalrovex.okidokiapp.domain.interactor.OrganizationInteractor organizationInteractor = targetScope.getInstance(co.jalrovex.okidokiapp.domain.interactor.OrganizationInteractor.class);
    co.jalrovex.okidokiapp.domain.repository.LocationRepository locationRepository = targetScope.getInstance(co.jalrovex.okidokiapp.domain.repository.LocationRepository.class);
    co.jalrovex.core.mvp.domain.repository.PermissionRepository permissionRepository = targetScope.getInstance(co.jalrovex.core.mvp.domain.repository.PermissionRepository.class);
    co.jalrovex.okidokiapp.presentation.DrawerContainerController drawerContainerController = targetScope.getInstance(co.jalrovex.okidokiapp.presentation.DrawerContainerController.class);
    co.jalrovex.core.mvp.ResourceManager resourceManager = targetScope.getInstance(co.jalrovex.core.mvp.ResourceManager.class);
    co.jalrovex.okidokiapp.domain.SchedulersProvider schedulers = targetScope.getInstance(co.jalrovex.okidokiapp.domain.SchedulersProvider.class);
    // The arguments follow the InfoPresenter constructor's parameter order, so a new or reordered
    // constructor parameter needs a matching lookup above and the same position in this call.
    return new InfoPresenter(router, organizationInteractor, locationRepository, permissionRepository, drawerContainerController, resourceManager, schedulers);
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
