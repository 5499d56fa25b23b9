/*
 * Builds an OrdersInteractor for Toothpick by resolving an OrdersRepository from the requesting
 * scope and passing it to the constructor. With every flag false the class is unscoped, so each
 * injection gets its own interactor, while the repository is whatever instance that scope
 * provides.
 */
package co.jalrovex.okidokiapp.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating OrdersInteractor using toothpick
 **/
public final class OrdersInteractor__Factory implements Factory<OrdersInteractor> {
  @Override public OrdersInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    co.jalrovex.okidokiapp.domain.repository.OrdersRepository ordersRepository = targetScope.getInstance(co.jalrovex.okidokiapp.domain.repository.OrdersRepository.class);
    return new OrdersInteractor(ordersRepository);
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
