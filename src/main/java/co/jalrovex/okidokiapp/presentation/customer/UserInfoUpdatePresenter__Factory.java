/*
 * Builds a UserInfoUpdatePresenter for Toothpick from five arguments looked up by class in the
 * given scope and passed in constructor order. Every annotation check answers false, so no scope
 * or singleton rule applies.
 */
package co.jalrovex.okidokiapp.presentation.customer;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating UserInfoUpdatePresenter using toothpick
 **/
public final class UserInfoUpdatePresenter__Factory implements Factory<UserInfoUpdatePresenter> {
  @Override public UserInfoUpdatePresenter createInstance(Scope scope) {
    // The given scope is used as it is.
    Scope targetScope = getTargetScope(scope);
    co.jalrovex.core.mvp.navigation.FlowRouter router = targetScope.getInstance(co.jalrovex.core.mvp.navigation.FlowRouter.class);
    co.jalrovex.okidokiapp.domain.interactor.CustomerInteractor customerInteractor = targetScope.getInstance(co.jalrovex.okidokiapp.domain.interactor.CustomerInteractor.class);
    // UpdatePurpose also comes from the scope, so the screen's scope must bind one. That binding
    // decides whether the presenter edits the name or the e-mail.
    co.jalrovex.okidokiapp.ui.customer.UpdatePurpose purpose = targetScope.getInstance(co.jalrovex.okidokiapp.ui.customer.UpdatePurpose.class);
    co.jalrovex.okidokiapp.domain.SchedulersProvider schedulers = targetScope.getInstance(co.jalrovex.okidokiapp.domain.SchedulersProvider.class);
    co.jalrovex.core.mvp.ResourceManager resourceManager = targetScope.getInstance(co.jalrovex.core.mvp.ResourceManager.class);
    return new UserInfoUpdatePresenter(router, customerInteractor, purpose, schedulers, resourceManager);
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
