/*
 * Builds a UserFlowPresenter, which takes no dependencies, so nothing is looked up in the target
 * scope. All annotation flags are false.
 */
package co.jalrovex.okidokiapp.presentation.userflow;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating UserFlowPresenter using toothpick
 **/
public final class UserFlowPresenter__Factory implements Factory<UserFlowPresenter> {
  @Override public UserFlowPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each call returns a new presenter; none is cached here.
    return new UserFlowPresenter();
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
