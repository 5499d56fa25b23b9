/*
 * Toothpick factory for NewsEntityDataMapper, which NewsDataRepository__Factory asks for when it
 * builds a news repository. The mapper is unscoped: the target scope is the caller's scope and
 * every flag method returns false.
 */
package co.jalrovex.okidokiapp.data.repository.mappers;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating NewsEntityDataMapper using toothpick
 **/
public final class NewsEntityDataMapper__Factory implements Factory<NewsEntityDataMapper> {
  /**
   * Builds a new mapper on every call; it has no dependencies.
   */
  @Override public NewsEntityDataMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    return new NewsEntityDataMapper();
  }

  @Override public Scope getTargetScope(Scope scope) {
    // Returning the caller's scope unchanged keeps this mapper out of the root scope, unlike the
    // mapper factories that redirect to getRootScope.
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
