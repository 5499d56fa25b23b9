/*
 * Creates a CustomerInteractor for Toothpick from a CustomerRepository taken from the scope it is
 * asked in. All five annotation checks return false, so nothing is cached. Two lookups give two
 * interactors, though they may share one repository if the scope binds it as a singleton.
 */
package co.jalrovex.okidokiapp.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating CustomerInteractor using toothpick
 **/
public final class CustomerInteractor__Factory implements Factory<CustomerInteractor> {
  @Override public CustomerInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    co.jalrovex.okidokiapp.domain.repository.CustomerRepository customerRepository = targetScope.getInstance(co.jalrovex.okidokiapp.domain.repository.CustomerRepository.class);
    return new CustomerInteractor(customerRepository);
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
