/*
 * Builds a PhoneUpdatePresenter for Toothpick from five arguments. Each is looked up by class,
 * with no name, in the scope it is given, and they are passed in constructor order. Every
 * annotation check answers false, so no scope or singleton rule applies.
 */
package co.jalrovex.okidokiapp.presentation.customer;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating PhoneUpdatePresenter using toothpick
 **/
public final class PhoneUpdatePresenter__Factory implements Factory<PhoneUpdatePresenter> {
  @Override public PhoneUpdatePresenter createInstance(Scope scope) {
    // The given scope is used as it is, so each binding must be reachable from it.
    Scope targetScope = getTargetScope(scope);
    co.jalrovex.core.mvp.navigation.FlowRouter router = targetScope.getInstance(co.jalrovex.core.mvp.navigation.FlowRouter.class);
    co.jalrovex.okidokiapp.domain.repository.CustomerRepository customerRepository = targetScope.getInstance(co.jalrovex.okidokiapp.domain.repository.CustomerRepository.class);
    co.jalrovex.okidokiapp.presentation.login.CodeRequestHolder codeRequestHolder = targetScope.getInstance(co.jalrovex.okidokiapp.presentation.login.CodeRequestHolder.class);
    co.jalrovex.okidokiapp.domain.SchedulersProvider schedulers = targetScope.getInstance(co.jalrovex.okidokiapp.domain.SchedulersProvider.class);
    co.jalrovex.core.mvp.ResourceManager resourceManager = targetScope.getInstance(co.jalrovex.core.mvp.ResourceManager.class);
    // Unlike the code step there is no notifier here, because errors go to the view.
    return new PhoneUpdatePresenter(router, customerRepository, codeRequestHolder, schedulers, resourceManager);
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
