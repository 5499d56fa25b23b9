/*
 * Builds an OrderingInfoPresenter for the Toothpick dependency injection library. createInstance
 * resolves fifteen dependencies from the scope chosen by getTargetScope, which is the caller's own
 * scope, and passes them to the presenter constructor. The remaining methods report that the
 * presenter has no scope, singleton or releasable annotation, so Toothpick does not tie it to a
 * scope and asks this factory for a new presenter on each request.
 */
package co.jalrovex.okidokiapp.presentation.ordering;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating OrderingInfoPresenter using toothpick
 **/
public final class OrderingInfoPresenter__Factory implements Factory<OrderingInfoPresenter> {
  @Override public OrderingInfoPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each getInstance call looks the type up in targetScope and its parent scopes. The lookups
    // run one after another, so a dependency that cannot be resolved ends creation with an
    // exception before the presenter is built.
    co.jalrovex.core.mvp.navigation.FlowRouter flowRouter = targetScope.getInstance(co.jalrovex.core.mvp.navigation.FlowRouter.class);
    co.jalrovex.okidokiapp.domain.interactor.CustomerInteractor customerInteractor = targetScope.getInstance(co.jalrovex.okidokiapp.domain.interactor.CustomerInteractor.class);
    co.jalrovex.okidokiapp.domain.interactor.OrderingInteractor orderingInteractor = targetScope.getInstance(co.jalrovex.okidokiapp.domain.interactor.OrderingInteractor.class);
    co.jalrovex.okidokiapp.domain.interactor.OrdersInteractor ordersInteractor = targetScope.getInstance(co.jalrovex.okidokiapp.domain.interactor.OrdersInteractor.class);
    co.jalrovex.okidokiapp.domain.SchedulersProvider schedulersProvider = targetScope.getInstance(co.jalrovex.okidokiapp.domain.SchedulersProvider.class);
    co.jalrovex.core.mvp.ResourceManager resourceManager = targetScope.getInstance(co.jalrovex.core.mvp.ResourceManager.class);
    co.jalrovex.core.ui.notifier.SystemMessageNotifier systemMessageNotifier = targetScope.getInstance(co.jalrovex.core.ui.notifier.SystemMessageNotifier.class);
    co.jalrovex.okidokiapp.presentation.mapper.AddressModelMapper addressModelMapper = targetScope.getInstance(co.jalrovex.okidokiapp.presentation.mapper.AddressModelMapper.class);
    co.jalrovex.okidokiapp.presentation.mapper.PickUpAddressModelMapper pickUpAddressModelMapper = targetScope.getInstance(co.jalrovex.okidokiapp.presentation.mapper.PickUpAddressModelMapper.class);
    co.jalrovex.okidokiapp.presentation.PushHandler pushHandler = targetScope.getInstance(co.jalrovex.okidokiapp.presentation.PushHandler.class);
    co.jalrovex.okidokiapp.domain.interactor.CartInteractor cartInteractor = targetScope.getInstance(co.jalrovex.okidokiapp.domain.interactor.CartInteractor.class);
    // The three PrimitiveWrapper values share one type, so only the qualifier name string tells
    // them apart. Swapping two names would inject the wrong value without any type error.
    co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper localDateFormat = targetScope.getInstance(co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper.class, "co.jalrovex.okidokiapp.toothpick.qualifier.LocalDateFormat");
    co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper localTimeFormat = targetScope.getInstance(co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper.class, "co.jalrovex.okidokiapp.toothpick.qualifier.LocalTimeFormat");
    co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper isRestaurant = targetScope.getInstance(co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper.class, "co.jalrovex.okidokiapp.toothpick.qualifier.IsRestaurant");
    // Requested by the raw Relay type together with a qualifier name, so the binding must be
    // registered under that same name.
    com.jakewharton.rxrelay2.Relay orderCreationSubject = targetScope.getInstance(com.jakewharton.rxrelay2.Relay.class, "co.jalrovex.okidokiapp.toothpick.qualifier.OrderCreationSubject");
    // Argument order must match the constructor's parameter order.
    return new OrderingInfoPresenter(
       flowRouter, customerInteractor, orderingInteractor, ordersInteractor, schedulersProvider, resourceManager, systemMessageNotifier, addressModelMapper, pickUpAddressModelMapper, pushHandler, cartInteractor, localDateFormat, localTimeFormat, isRestaurant, orderCreationSubject);
  }

  /**
   * Returns the given scope unchanged, consistent with hasScopeAnnotation returning false.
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
