/*
 * Builds an OrderingAddressesPresenter from four values resolved in the requesting scope and
 * passed in constructor order: a FlowRouter, the CustomerInteractor, an AddressModelMapper and a
 * SchedulersProvider. The presenter calls router.exit() after a choice, so the FlowRouter found
 * here decides which screen the user returns to. With every flag false, each request makes a new
 * presenter.
 */
package co.jalrovex.okidokiapp.presentation.addresses;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating OrderingAddressesPresenter using toothpick
 **/
public final class OrderingAddressesPresenter__Factory implements Factory<OrderingAddressesPresenter> {
  @Override public OrderingAddressesPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    co.jalrovex.core.mvp.navigation.FlowRouter router = targetScope.getInstance(co.jalrovex.core.mvp.navigation.FlowRouter.class);
    // Both the shown list and the marked address come from this interactor.
    co.jalrovex.okidokiapp.domain.interactor.CustomerInteractor customerInteractor = targetScope.getInstance(co.jalrovex.okidokiapp.domain.interactor.CustomerInteractor.class);
    co.jalrovex.okidokiapp.presentation.mapper.AddressModelMapper addressModelMapper = targetScope.getInstance(co.jalrovex.okidokiapp.presentation.mapper.AddressModelMapper.class);
    co.jalrovex.okidokiapp.domain.SchedulersProvider schedulers = targetScope.getInstance(co.jalrovex.okidokiapp.domain.SchedulersProvider.class);
    return new OrderingAddressesPresenter(router, customerInteractor, addressModelMapper, schedulers);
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
