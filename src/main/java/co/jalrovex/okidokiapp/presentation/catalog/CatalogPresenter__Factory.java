/*
 * Builds a CatalogPresenter for Toothpick: createInstance pulls each of its eight collaborators
 * from the scope it is given and passes them to the constructor. The boolean methods tell
 * Toothpick the presenter carries no scope, singleton or releasable marking, so no instance is
 * tied to a scope.
 */
package co.jalrovex.okidokiapp.presentation.catalog;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating CatalogPresenter using toothpick
 **/
public final class CatalogPresenter__Factory implements Factory<CatalogPresenter> {
  @Override public CatalogPresenter createInstance(Scope scope) {
    // The scope handed in is the one searched, and Toothpick also looks in its parent scopes, so
    // every dependency must be bound there or above.
    Scope targetScope = getTargetScope(scope);
    co.jalrovex.okidokiapp.domain.interactor.CatalogInteractor catalogInteractor = targetScope.getInstance(co.jalrovex.okidokiapp.domain.interactor.CatalogInteractor.class);
    co.jalrovex.okidokiapp.domain.interactor.CartInteractor cartInteractor = targetScope.getInstance(co.jalrovex.okidokiapp.domain.interactor.CartInteractor.class);
    co.jalrovex.okidokiapp.presentation.mapper.CartProductEntityMapper cartProductEntityMapper = targetScope.getInstance(co.jalrovex.okidokiapp.presentation.mapper.CartProductEntityMapper.class);
    co.jalrovex.okidokiapp.presentation.DrawerContainerController drawerContainerController = targetScope.getInstance(co.jalrovex.okidokiapp.presentation.DrawerContainerController.class);
    co.jalrovex.core.mvp.navigation.FlowRouter router = targetScope.getInstance(co.jalrovex.core.mvp.navigation.FlowRouter.class);
    co.jalrovex.core.mvp.ResourceManager resourceManager = targetScope.getInstance(co.jalrovex.core.mvp.ResourceManager.class);
    co.jalrovex.okidokiapp.domain.SchedulersProvider schedulers = targetScope.getInstance(co.jalrovex.okidokiapp.domain.SchedulersProvider.class);
    co.jalrovex.core.ui.notifier.SystemMessageNotifier messageNotifier = targetScope.getInstance(co.jalrovex.core.ui.notifier.SystemMessageNotifier.class);
    // Arguments follow the constructor's parameter order, so a change to that constructor needs
    // the same change here.
    return new CatalogPresenter(
       catalogInteractor, cartInteractor, cartProductEntityMapper, drawerContainerController, router, resourceManager, schedulers, messageNotifier);
  }

  /**
   * Returning the argument unchanged means instances are built in whichever scope asks, not in a
   * fixed named scope.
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
