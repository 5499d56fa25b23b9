/*
 * Builds an InfoSpyRepository for Toothpick. It resolves an InfoEntityDataMapper and a Retrofit
 * from the scope it is called with and passes them, in that order, to the constructor. Every flag
 * method returns false, so nothing is cached and each request yields a fresh instance.
 */
package co.jalrovex.okidokiapp.data.repository.spy;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating InfoSpyRepository using toothpick
 **/
public final class InfoSpyRepository__Factory implements Factory<InfoSpyRepository> {
  @Override public InfoSpyRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    co.jalrovex.okidokiapp.data.repository.mappers.InfoEntityDataMapper infoEntityDataMapper = targetScope.getInstance(co.jalrovex.okidokiapp.data.repository.mappers.InfoEntityDataMapper.class);
    retrofit2.Retrofit retrofit = targetScope.getInstance(retrofit2.Retrofit.class);
    return new InfoSpyRepository(infoEntityDataMapper, retrofit);
  }

  /**
   * Returning the given scope keeps creation in the caller's scope rather than the root.
   */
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
