/*
 * Creates an OrderingPresenter for Toothpick: createInstance reads a FlowRouter from the given
 * scope and builds a new presenter with it on each call. getTargetScope returns the scope it is
 * given, and every annotation flag is false, so no singleton, releasable or scoped handling is
 * requested.
 */
package co.jalrovex.okidokiapp.presentation.ordering;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating OrderingPresenter using toothpick
 **/
public final class OrderingPresenter__Factory implements Factory<OrderingPresenter> {
  @Override public OrderingPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    co.jalrovex.core.mvp.navigation.FlowRouter flowRouter = targetScope.getInstance(co.jalrovex.core.mvp.navigation.FlowRouter.class);
    return new OrderingPresenter(flowRouter);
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
