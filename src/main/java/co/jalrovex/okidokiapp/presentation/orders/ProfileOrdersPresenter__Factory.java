/*
 * Toothpick factory that resolves ProfileOrdersPresenter's nine dependencies from the scope handed
 * to createInstance and passes them in the constructor's order. Eight are looked up by class
 * alone; the order-creation relay is looked up by class plus a qualifier name. All flag methods
 * answer false, so the presenter is neither cached as a singleton nor tied to a scope.
 */
package co.jalrovex.okidokiapp.presentation.orders;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating ProfileOrdersPresenter using toothpick
 **/
public final class ProfileOrdersPresenter__Factory implements Factory<ProfileOrdersPresenter> {
  /**
   * Builds a new presenter on every call from dependencies in the given scope; the tab's scope gives the DrawerContainerController of the main screen.
   */
  @Override public ProfileOrdersPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    co.jalrovex.okidokiapp.domain.interactor.OrdersInteractor ordersInteractor = targetScope.getInstance(co.jalrovex.okidokiapp.domain.interactor.OrdersInteractor.class);
    co.jalrovex.okidokiapp.domain.interactor.CartInteractor cartInteractor = targetScope.getInstance(co.jalrovex.okidokiapp.domain.interactor.CartInteractor.class);
    co.jalrovex.okidokiapp.domain.interactor.CustomerInteractor customerInteractor = targetScope.getInstance(co.jalrovex.okidokiapp.domain.interactor.CustomerInteractor.class);
    co.jalrovex.core.mvp.navigation.FlowRouter flowRouter = targetScope.getInstance(co.jalrovex.core.mvp.navigation.FlowRouter.class);
    co.jalrovex.okidokiapp.presentation.DrawerContainerController drawerContainerController = targetScope.getInstance(co.jalrovex.okidokiapp.presentation.DrawerContainerController.class);
    co.jalrovex.core.mvp.ResourceManager resourceManager = targetScope.getInstance(co.jalrovex.core.mvp.ResourceManager.class);
    co.jalrovex.core.ui.notifier.SystemMessageNotifier systemMessageNotifier = targetScope.getInstance(co.jalrovex.core.ui.notifier.SystemMessageNotifier.class);
    co.jalrovex.okidokiapp.domain.SchedulersProvider schedulersProvider = targetScope.getInstance(co.jalrovex.okidokiapp.domain.SchedulersProvider.class);
    // The name is the full name of the OrderCreationSubject annotation and must match the binding
    // exactly; an unnamed Relay binding is not picked, and the raw type leaves the Boolean element
    // type unchecked here.
    com.jakewharton.rxrelay2.Relay relay = targetScope.getInstance(com.jakewharton.rxrelay2.Relay.class, "co.jalrovex.okidokiapp.toothpick.qualifier.OrderCreationSubject");
    // Arguments follow the constructor's parameter order, so a constructor change needs the same
    // change here.
    return new ProfileOrdersPresenter(
       ordersInteractor, cartInteractor, customerInteractor, flowRouter, drawerContainerController, resourceManager, systemMessageNotifier, schedulersProvider, relay);
  }

  /**
   * Dependencies come from the scope the caller passes, with no redirection to another scope.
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
