/*
 * Builds a MainPresenter through Toothpick, a new one per createInstance call. getTargetScope
 * returns the requesting scope, so all nine dependencies, from the router to the review manager,
 * come from whatever scope the main screen asks in. The annotation flags are all false, so no
 * presenter is cached or bound to a scope.
 */
package co.jalrovex.okidokiapp.presentation.main;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating MainPresenter using toothpick
 **/
public final class MainPresenter__Factory implements Factory<MainPresenter> {
  @Override public MainPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    co.jalrovex.core.mvp.navigation.FlowRouter router = targetScope.getInstance(co.jalrovex.core.mvp.navigation.FlowRouter.class);
    co.jalrovex.okidokiapp.presentation.DialogManager dialogManager = targetScope.getInstance(co.jalrovex.okidokiapp.presentation.DialogManager.class);
    co.jalrovex.okidokiapp.domain.interactor.CatalogInteractor catalogInteractor = targetScope.getInstance(co.jalrovex.okidokiapp.domain.interactor.CatalogInteractor.class);
    co.jalrovex.okidokiapp.domain.repository.CustomerRepository customerRepository = targetScope.getInstance(co.jalrovex.okidokiapp.domain.repository.CustomerRepository.class);
    co.jalrovex.okidokiapp.presentation.PushHandler pushHandler = targetScope.getInstance(co.jalrovex.okidokiapp.presentation.PushHandler.class);
    co.jalrovex.okidokiapp.presentation.DrawerContainerController drawerContainerController = targetScope.getInstance(co.jalrovex.okidokiapp.presentation.DrawerContainerController.class);
    co.jalrovex.okidokiapp.domain.SchedulersProvider schedulers = targetScope.getInstance(co.jalrovex.okidokiapp.domain.SchedulersProvider.class);
    co.jalrovex.okidokiapp.domain.interactor.CustomerInteractor customerInteractor = targetScope.getInstance(co.jalrovex.okidokiapp.domain.interactor.CustomerInteractor.class);
    co.jalrovex.okidokiapp.system.AppReviewManager appReviewManager = targetScope.getInstance(co.jalrovex.okidokiapp.system.AppReviewManager.class);
    return new MainPresenter(router, dialogManager, catalogInteractor, customerRepository, pushHandler, drawerContainerController, schedulers, customerInteractor, appReviewManager);
  }

  /**
   * Returning the given scope means getInstance resolves from here upward. A binding in the
   * screen's own scope is found before one in its parents.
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

  /**
   * With this false, Toothpick treats the factory as unscoped and makes a new presenter whenever
   * one is requested.
   */
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
