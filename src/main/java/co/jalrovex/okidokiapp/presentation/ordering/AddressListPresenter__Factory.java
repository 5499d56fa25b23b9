/*
 * Builds AddressListPresenter for Toothpick from the scope passed in; the scope is used unchanged
 * and nothing is cached. Two of the seven arguments share the PrimitiveWrapper type, so they are
 * told apart by name. Each is looked up under the full name of its qualifier annotation, which
 * matches the @IsDelivery and @IsRestaurant marks on the constructor.
 */
package co.jalrovex.okidokiapp.presentation.ordering;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating AddressListPresenter using toothpick
 **/
public final class AddressListPresenter__Factory implements Factory<AddressListPresenter> {
  @Override public AddressListPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    co.jalrovex.core.mvp.navigation.FlowRouter flowRouter = targetScope.getInstance(co.jalrovex.core.mvp.navigation.FlowRouter.class);
    co.jalrovex.okidokiapp.domain.interactor.OrdersInteractor ordersInteractor = targetScope.getInstance(co.jalrovex.okidokiapp.domain.interactor.OrdersInteractor.class);
    co.jalrovex.okidokiapp.domain.interactor.OrderingInteractor orderingInteractor = targetScope.getInstance(co.jalrovex.okidokiapp.domain.interactor.OrderingInteractor.class);
    co.jalrovex.okidokiapp.domain.SchedulersProvider schedulersProvider = targetScope.getInstance(co.jalrovex.okidokiapp.domain.SchedulersProvider.class);
    co.jalrovex.core.mvp.ResourceManager resourceManager = targetScope.getInstance(co.jalrovex.core.mvp.ResourceManager.class);
    // The presenter treats this wrapper as delivery only when its value is exactly true, so a null
    // value gives the pickup form.
    co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper isDelivery = targetScope.getInstance(co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper.class, "co.jalrovex.okidokiapp.toothpick.qualifier.IsDelivery");
    // This sits in the position of the restaurant flag. Because both wrappers are the raw
    // PrimitiveWrapper type, swapping the two names would swap the flags without any type error.
    co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper isRestaurant = targetScope.getInstance(co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper.class, "co.jalrovex.okidokiapp.toothpick.qualifier.IsRestaurant");
    return new AddressListPresenter(flowRouter, ordersInteractor, orderingInteractor, schedulersProvider, resourceManager, isDelivery, isRestaurant);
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
