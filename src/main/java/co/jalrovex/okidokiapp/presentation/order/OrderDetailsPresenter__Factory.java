/*
 * Builds OrderDetailsPresenter for Toothpick by resolving its seven constructor arguments, in
 * constructor order, from the scope passed to createInstance. The scope is used as is, and every
 * annotation flag is false, so Toothpick keeps no instance. Opening the screen in a new scope
 * therefore gives a new presenter tied to that scope's order id.
 */
package co.jalrovex.okidokiapp.presentation.order;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating OrderDetailsPresenter using toothpick
 **/
public final class OrderDetailsPresenter__Factory implements Factory<OrderDetailsPresenter> {
  /**
   * Builds a new presenter on every call; the order id is the unnamed PrimitiveWrapper bound by OrderDetailsFragment.
   */
  @Override public OrderDetailsPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    co.jalrovex.okidokiapp.domain.interactor.OrdersInteractor ordersInteractor = targetScope.getInstance(co.jalrovex.okidokiapp.domain.interactor.OrdersInteractor.class);
    co.jalrovex.okidokiapp.domain.interactor.CartInteractor cartInteractor = targetScope.getInstance(co.jalrovex.okidokiapp.domain.interactor.CartInteractor.class);
    co.jalrovex.core.mvp.navigation.FlowRouter flowRouter = targetScope.getInstance(co.jalrovex.core.mvp.navigation.FlowRouter.class);
    co.jalrovex.core.mvp.ResourceManager resourceManager = targetScope.getInstance(co.jalrovex.core.mvp.ResourceManager.class);
    co.jalrovex.core.ui.notifier.SystemMessageNotifier systemMessageNotifier = targetScope.getInstance(co.jalrovex.core.ui.notifier.SystemMessageNotifier.class);
    co.jalrovex.okidokiapp.domain.SchedulersProvider schedulersProvider = targetScope.getInstance(co.jalrovex.okidokiapp.domain.SchedulersProvider.class);
    // This lookup uses the raw class with no name, so it takes whatever is bound under that key.
    // The presenter reads the value as a Long and uses 0 when it is null.
    co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper primitiveWrapper = targetScope.getInstance(co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper.class);
    return new OrderDetailsPresenter(
       ordersInteractor, cartInteractor, flowRouter, resourceManager, systemMessageNotifier, schedulersProvider, primitiveWrapper);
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
   * Not a singleton, so no presenter is kept between calls.
   */
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
