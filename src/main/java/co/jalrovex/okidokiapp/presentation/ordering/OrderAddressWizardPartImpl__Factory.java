/*
 * Builds OrderAddressWizardPartImpl for Toothpick: createInstance reads a FlowRouter from the
 * given scope and passes it to a new instance on each call. getTargetScope returns the scope it is
 * given, and every annotation flag is false, so no singleton, releasable or scoped handling is
 * requested.
 */
package co.jalrovex.okidokiapp.presentation.ordering;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating OrderAddressWizardPartImpl using toothpick
 **/
public final class OrderAddressWizardPartImpl__Factory implements Factory<OrderAddressWizardPartImpl> {
  @Override public OrderAddressWizardPartImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    co.jalrovex.core.mvp.navigation.FlowRouter router = targetScope.getInstance(co.jalrovex.core.mvp.navigation.FlowRouter.class);
    return new OrderAddressWizardPartImpl(router);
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
