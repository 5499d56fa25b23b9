/*
 * Toothpick factory for SlideEntityDataMapper, built with no arguments and no dependencies. Its
 * target scope is the root, and both the singleton and scope flags are true, so requests from any
 * child scope end up with the same mapper.
 */
package co.jalrovex.okidokiapp.data.repository.mappers;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating SlideEntityDataMapper using toothpick; a @Singleton, made once in the root scope
 **/
public final class SlideEntityDataMapper__Factory implements Factory<SlideEntityDataMapper> {
  @Override public SlideEntityDataMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new SlideEntityDataMapper();
  }

  @Override public Scope getTargetScope(Scope scope) {
    // The root is taken from whatever scope is passed in, so the instance lives as long as that
    // root scope.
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
