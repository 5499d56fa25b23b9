/*
 * Creates a PermissionHolder with its no-argument constructor and takes nothing from the scope.
 * All five flag methods return false and getTargetScope keeps the requesting scope, so Toothpick
 * caches nothing and every call to createInstance yields a separate holder.
 */
package co.jalrovex.okidokiapp.presentation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating PermissionHolder using toothpick
 **/
public final class PermissionHolder__Factory implements Factory<PermissionHolder> {
  @Override public PermissionHolder createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new PermissionHolder();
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
