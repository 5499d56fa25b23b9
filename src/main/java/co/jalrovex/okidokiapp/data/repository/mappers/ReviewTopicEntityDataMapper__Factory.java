/*
 * Toothpick factory for ReviewTopicEntityDataMapper, built with no arguments.
 * RateDataRepository__Factory asks for this mapper, so every repository built that way shares the
 * single instance kept in the root scope.
 */
package co.jalrovex.okidokiapp.data.repository.mappers;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating ReviewTopicEntityDataMapper using toothpick; a @Singleton, made once in the root scope
 **/
public final class ReviewTopicEntityDataMapper__Factory implements Factory<ReviewTopicEntityDataMapper> {
  @Override public ReviewTopicEntityDataMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new ReviewTopicEntityDataMapper();
  }

  @Override public Scope getTargetScope(Scope scope) {
    // Redirecting to the root means the instance outlives any child scope that first requested it.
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
