/*
 * Toothpick factory that builds an InfoEntityDataMapper around a ResourceManager. createInstance
 * takes the scope it is asked from, pulls the ResourceManager out of it and passes it to the
 * constructor. Every flag returns false, so each use of the factory yields a new, unscoped mapper.
 */
package co.jalrovex.okidokiapp.data.repository.mappers;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating InfoEntityDataMapper using toothpick
 **/
public final class InfoEntityDataMapper__Factory implements Factory<InfoEntityDataMapper> {
  @Override public InfoEntityDataMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The ResourceManager is looked up in the requesting scope, so it has to be bound there or in
    // one of its parent scopes.
    co.jalrovex.core.mvp.ResourceManager resourceManager = targetScope.getInstance(co.jalrovex.core.mvp.ResourceManager.class);
    return new InfoEntityDataMapper(resourceManager);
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
