/*
 * Builds a CatalogDataRepository for Toothpick by resolving the schedulers, three entity mappers,
 * a ResourceManager and a Retrofit instance from the requesting scope, then calling the
 * constructor with them in that order. All annotation flags return false, so the scope does not
 * cache the result as a singleton or tie it to a named scope.
 */
package co.jalrovex.okidokiapp.data.repository.catalog;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating CatalogDataRepository using toothpick
 **/
public final class CatalogDataRepository__Factory implements Factory<CatalogDataRepository> {
  @Override public CatalogDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    co.jalrovex.okidokiapp.domain.SchedulersProvider schedulersProvider = targetScope.getInstance(co.jalrovex.okidokiapp.domain.SchedulersProvider.class);
    co.jalrovex.okidokiapp.data.repository.mappers.ProductEntityDataMapper productEntityMapper = targetScope.getInstance(co.jalrovex.okidokiapp.data.repository.mappers.ProductEntityDataMapper.class);
    co.jalrovex.okidokiapp.data.repository.mappers.CategoryEntityMapper categoryEntityMapper = targetScope.getInstance(co.jalrovex.okidokiapp.data.repository.mappers.CategoryEntityMapper.class);
    co.jalrovex.okidokiapp.data.repository.mappers.SlideEntityDataMapper slidesMapper = targetScope.getInstance(co.jalrovex.okidokiapp.data.repository.mappers.SlideEntityDataMapper.class);
    co.jalrovex.core.mvp.ResourceManager resourceManager = targetScope.getInstance(co.jalrovex.core.mvp.ResourceManager.class);
    // Retrofit is looked up by its class alone, so the one unnamed Retrofit binding visible from
    // this scope is used.
    retrofit2.Retrofit retrofit = targetScope.getInstance(retrofit2.Retrofit.class);
    return new CatalogDataRepository(schedulersProvider, productEntityMapper, categoryEntityMapper, slidesMapper, resourceManager, retrofit);
  }

  /**
   * The caller's own scope is the target, so bindings made in a child scope are visible to the
   * lookups in createInstance.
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
