/*
 * Builds ProfileAddressWizardPartImpl for Toothpick by fetching a FlowRouter from the requesting
 * scope and passing it to the constructor. The target scope is the one that asked, and every
 * scope, singleton and releasable flag is false, so each request gets a new instance.
 */
package co.jalrovex.okidokiapp.ui.customer;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating ProfileAddressWizardPartImpl using toothpick
 **/
public final class ProfileAddressWizardPartImpl__Factory implements Factory<ProfileAddressWizardPartImpl> {
  @Override public ProfileAddressWizardPartImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    co.jalrovex.core.mvp.navigation.FlowRouter router = targetScope.getInstance(co.jalrovex.core.mvp.navigation.FlowRouter.class);
    return new ProfileAddressWizardPartImpl(router);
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
