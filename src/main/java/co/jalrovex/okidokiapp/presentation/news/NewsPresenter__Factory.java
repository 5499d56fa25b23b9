/*
 * Builds NewsPresenter for Toothpick: createInstance resolves six dependencies from the scope it
 * is given and passes them, in constructor order, to a new presenter. Since getTargetScope hands
 * back that same scope and every annotation flag answers false, Toothpick neither caches the
 * presenter nor ties it to a particular scope.
 */
package co.jalrovex.okidokiapp.presentation.news;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating NewsPresenter using toothpick
 **/
public final class NewsPresenter__Factory implements Factory<NewsPresenter> {
  /**
   * Builds a new presenter on every call from dependencies in the given scope; the tab's scope gives the DrawerContainerController of the main screen.
   */
  @Override public NewsPresenter createInstance(Scope scope) {
    // The target scope is the scope passed in, so each lookup below is answered by that scope or
    // by one of its parents.
    Scope targetScope = getTargetScope(scope);
    co.jalrovex.okidokiapp.domain.repository.NewsRepository newsRepository = targetScope.getInstance(co.jalrovex.okidokiapp.domain.repository.NewsRepository.class);
    co.jalrovex.core.mvp.navigation.FlowRouter flowRouter = targetScope.getInstance(co.jalrovex.core.mvp.navigation.FlowRouter.class);
    co.jalrovex.okidokiapp.presentation.DrawerContainerController drawerContainerController = targetScope.getInstance(co.jalrovex.okidokiapp.presentation.DrawerContainerController.class);
    co.jalrovex.core.mvp.ResourceManager resourceManager = targetScope.getInstance(co.jalrovex.core.mvp.ResourceManager.class);
    co.jalrovex.core.ui.notifier.SystemMessageNotifier systemMessageNotifier = targetScope.getInstance(co.jalrovex.core.ui.notifier.SystemMessageNotifier.class);
    co.jalrovex.okidokiapp.domain.SchedulersProvider schedulersProvider = targetScope.getInstance(co.jalrovex.okidokiapp.domain.SchedulersProvider.class);
    return new NewsPresenter(
       newsRepository, flowRouter, drawerContainerController, resourceManager, systemMessageNotifier, schedulersProvider);
  }

  /**
   * Returning the argument unchanged lets the factory serve whatever scope it is called with.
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
   * False here, so each injection gets a fresh presenter rather than a cached one.
   */
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
