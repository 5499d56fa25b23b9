/*
 * Builds a DialogManager for Toothpick from a FragmentManager and a CustomerInteractor resolved in
 * the requesting scope. Only a scope that can supply a FragmentManager, directly or through a
 * parent, can build it. With every flag false, each injection gets its own DialogManager, tied to
 * whatever FragmentManager that scope holds.
 */
package co.jalrovex.okidokiapp.presentation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating DialogManager using toothpick
 **/
public final class DialogManager__Factory implements Factory<DialogManager> {
  @Override public DialogManager createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    androidx.fragment.app.FragmentManager fragmentManager = targetScope.getInstance(androidx.fragment.app.FragmentManager.class);
    co.jalrovex.okidokiapp.domain.interactor.CustomerInteractor customerInteractor = targetScope.getInstance(co.jalrovex.okidokiapp.domain.interactor.CustomerInteractor.class);
    return new DialogManager(fragmentManager, customerInteractor);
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
