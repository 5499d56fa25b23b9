/*
 * Builds a ProfileUserPresenter for Toothpick from seven arguments looked up in the given scope
 * and passed in constructor order. Six are found by class alone; the date format is found by class
 * plus the qualifier's full name. Every annotation check answers false, so no scope or singleton
 * rule applies.
 */
package co.jalrovex.okidokiapp.presentation.customer;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating ProfileUserPresenter using toothpick
 **/
public final class ProfileUserPresenter__Factory implements Factory<ProfileUserPresenter> {
  @Override public ProfileUserPresenter createInstance(Scope scope) {
    // Lookups start from the given scope itself.
    Scope targetScope = getTargetScope(scope);
    co.jalrovex.core.mvp.navigation.FlowRouter router = targetScope.getInstance(co.jalrovex.core.mvp.navigation.FlowRouter.class);
    co.jalrovex.okidokiapp.domain.interactor.CustomerInteractor customerInteractor = targetScope.getInstance(co.jalrovex.okidokiapp.domain.interactor.CustomerInteractor.class);
    co.jalrovex.okidokiapp.presentation.DrawerContainerController drawerContainerController = targetScope.getInstance(co.jalrovex.okidokiapp.presentation.DrawerContainerController.class);
    co.jalrovex.okidokiapp.domain.SchedulersProvider schedulers = targetScope.getInstance(co.jalrovex.okidokiapp.domain.SchedulersProvider.class);
    co.jalrovex.core.mvp.ResourceManager resourceManager = targetScope.getInstance(co.jalrovex.core.mvp.ResourceManager.class);
    co.jalrovex.core.ui.notifier.SystemMessageNotifier messageNotifier = targetScope.getInstance(co.jalrovex.core.ui.notifier.SystemMessageNotifier.class);
    // The name string must match the LocalDateFormat qualifier on the constructor. The lookup uses
    // the raw PrimitiveWrapper class, so the binding under that name is what supplies the String
    // pattern.
    co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper localDateFormat = targetScope.getInstance(co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper.class, "co.jalrovex.okidokiapp.toothpick.qualifier.LocalDateFormat");
    return new ProfileUserPresenter(router, customerInteractor, drawerContainerController, schedulers, resourceManager, messageNotifier, localDateFormat);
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
