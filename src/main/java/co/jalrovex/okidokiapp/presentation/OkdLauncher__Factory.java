/*
 * Builds an OkdLauncher around the FlowRouter resolved in the requesting scope. Lookup starts in
 * that scope, so a launcher requested inside a flow whose scope binds its own FlowRouter navigates
 * with that router. No flag is set, so each request creates a new launcher.
 */
package co.jalrovex.okidokiapp.presentation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating OkdLauncher using toothpick
 **/
public final class OkdLauncher__Factory implements Factory<OkdLauncher> {
  @Override public OkdLauncher createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    co.jalrovex.core.mvp.navigation.FlowRouter router = targetScope.getInstance(co.jalrovex.core.mvp.navigation.FlowRouter.class);
    return new OkdLauncher(router);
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
