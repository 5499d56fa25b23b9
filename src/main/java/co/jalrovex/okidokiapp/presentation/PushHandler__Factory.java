/*
 * Creates a PushHandler, which has no dependencies. The singleton and scope flags are both true,
 * so Toothpick keeps the first instance and returns it for later requests.
 */
package co.jalrovex.okidokiapp.presentation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating PushHandler using toothpick; a @Singleton, made once in the root scope
 **/
public final class PushHandler__Factory implements Factory<PushHandler> {
  @Override public PushHandler createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new PushHandler();
  }

  @Override public Scope getTargetScope(Scope scope) {
    // Because the root scope is returned, a request from any child scope gets the root's instance,
    // and closing a child scope leaves that instance in place.
    return scope.getRootScope();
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
    return true;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }
}
