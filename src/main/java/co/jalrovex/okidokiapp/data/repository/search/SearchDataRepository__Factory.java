/*
 * Builds a SearchDataRepository for Toothpick. createInstance resolves a ProductEntityDataMapper
 * and a Retrofit from the requesting scope and hands them to the constructor. Every annotation
 * flag is false, so the result is unscoped and each lookup builds a new repository.
 */
package co.jalrovex.okidokiapp.data.repository.search;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating SearchDataRepository using toothpick
 **/
public final class SearchDataRepository__Factory implements Factory<SearchDataRepository> {
  @Override public SearchDataRepository createInstance(Scope scope) {
    // Both dependencies come from the scope passed in, so each must be bound there or in a parent
    // of it.
    Scope targetScope = getTargetScope(scope);
    co.jalrovex.okidokiapp.data.repository.mappers.ProductEntityDataMapper productEntityMapper = targetScope.getInstance(co.jalrovex.okidokiapp.data.repository.mappers.ProductEntityDataMapper.class);
    retrofit2.Retrofit retrofit = targetScope.getInstance(retrofit2.Retrofit.class);
    return new SearchDataRepository(productEntityMapper, retrofit);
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
