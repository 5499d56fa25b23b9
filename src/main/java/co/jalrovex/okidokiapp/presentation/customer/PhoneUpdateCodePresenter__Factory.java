/*
 * Builds a PhoneUpdateCodePresenter for Toothpick. Each of its six constructor arguments is looked
 * up by class, with no name, in the scope it is given, and they are passed in constructor order.
 * Every annotation check answers false, so no scope or singleton rule applies to the presenter.
 */
package co.jalrovex.okidokiapp.presentation.customer;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating PhoneUpdateCodePresenter using toothpick
 **/
public final class PhoneUpdateCodePresenter__Factory implements Factory<PhoneUpdateCodePresenter> {
  @Override public PhoneUpdateCodePresenter createInstance(Scope scope) {
    // The target scope is the given scope itself, so each dependency must be bound there or in a
    // parent scope.
    Scope targetScope = getTargetScope(scope);
    co.jalrovex.core.mvp.navigation.FlowRouter router = targetScope.getInstance(co.jalrovex.core.mvp.navigation.FlowRouter.class);
    co.jalrovex.okidokiapp.domain.repository.CustomerRepository customerRepository = targetScope.getInstance(co.jalrovex.okidokiapp.domain.repository.CustomerRepository.class);
    co.jalrovex.okidokiapp.presentation.login.CodeRequestHolder codeRequestHolder = targetScope.getInstance(co.jalrovex.okidokiapp.presentation.login.CodeRequestHolder.class);
    co.jalrovex.okidokiapp.domain.SchedulersProvider schedulers = targetScope.getInstance(co.jalrovex.okidokiapp.domain.SchedulersProvider.class);
    co.jalrovex.core.mvp.ResourceManager resourceManager = targetScope.getInstance(co.jalrovex.core.mvp.ResourceManager.class);
    co.jalrovex.core.ui.notifier.SystemMessageNotifier messageNotifier = targetScope.getInstance(co.jalrovex.core.ui.notifier.SystemMessageNotifier.class);
    // The arguments follow the constructor's order: router, repository, holder, schedulers,
    // resources, notifier.
    return new PhoneUpdateCodePresenter(router, customerRepository, codeRequestHolder, schedulers, resourceManager, messageNotifier);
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
