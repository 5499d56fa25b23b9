/*
 * Builds an OrderingInteractor from five values resolved in the requesting scope: the orders
 * repository, analytics, a PrimitiveWrapper named by the IsRestaurant qualifier and two Rx relays
 * named by the OrderCreationSubject and OpenHistorySubject qualifiers. A named lookup passes the
 * qualifier annotation's full class name as a string. Every flag method returns false, so each
 * request makes a new interactor.
 */
package co.jalrovex.okidokiapp.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating OrderingInteractor using toothpick
 **/
public final class OrderingInteractor__Factory implements Factory<OrderingInteractor> {
  @Override public OrderingInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    co.jalrovex.okidokiapp.domain.repository.OrdersRepository ordersRepository = targetScope.getInstance(co.jalrovex.okidokiapp.domain.repository.OrdersRepository.class);
    co.jalrovex.okidokiapp.domain.Analytics analytics = targetScope.getInstance(co.jalrovex.okidokiapp.domain.Analytics.class);
    // The name string must match the qualifier used where the wrapper is bound, and the compiler
    // does not check that match.
    co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper isRestaurantWrapper = targetScope.getInstance(co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper.class, "co.jalrovex.okidokiapp.toothpick.qualifier.IsRestaurant");
    com.jakewharton.rxrelay2.Relay orderCreationSubject = targetScope.getInstance(com.jakewharton.rxrelay2.Relay.class, "co.jalrovex.okidokiapp.toothpick.qualifier.OrderCreationSubject");
    // BottomNavigationPresenter__Factory asks for a Relay under this same name.
    com.jakewharton.rxrelay2.Relay openHistorySubject = targetScope.getInstance(com.jakewharton.rxrelay2.Relay.class, "co.jalrovex.okidokiapp.toothpick.qualifier.OpenHistorySubject");
    return new OrderingInteractor(ordersRepository, analytics, isRestaurantWrapper, orderCreationSubject, openHistorySubject);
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
