/*
 * Toothpick factory that builds a NewsDataRepository from a NewsEntityDataMapper and the Retrofit
 * instance, both resolved from the requesting scope. The mapper lookup goes through the unscoped
 * NewsEntityDataMapper__Factory, so each repository built here gets its own mapper.
 */
package co.jalrovex.okidokiapp.data.repository.news;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating NewsDataRepository using toothpick
 **/
public final class NewsDataRepository__Factory implements Factory<NewsDataRepository> {
  /**
   * Builds a new repository on every call; RepositoryModule binds NewsRepository to it as a singleton.
   */
  @Override public NewsDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    co.jalrovex.okidokiapp.data.repository.mappers.NewsEntityDataMapper newsEntityDataMapper = targetScope.getInstance(co.jalrovex.okidokiapp.data.repository.mappers.NewsEntityDataMapper.class);
    // Retrofit has to come from a binding reachable from this scope or one of its parents.
    retrofit2.Retrofit retrofit = targetScope.getInstance(retrofit2.Retrofit.class);
    return new NewsDataRepository(newsEntityDataMapper, retrofit);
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
