/*
 * Builds a PermissionDataRepository for Toothpick by resolving a Context from the requesting scope
 * and passing it to the constructor. getTargetScope returns that scope unchanged, and every
 * annotation flag reports false, so no singleton, releasable or scope binding is declared for it.
 */
package co.jalrovex.core.mvp.data.repository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating PermissionDataRepository using toothpick
 **/
public final class PermissionDataRepository__Factory implements Factory<PermissionDataRepository> {
  @Override public PermissionDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Looked up in the target scope, which here is the scope that asked for the repository.
    android.content.Context context = targetScope.getInstance(android.content.Context.class);
    return new PermissionDataRepository(context);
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
