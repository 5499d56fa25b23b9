/*
 * Builds a SearchStreetModelMapper through Toothpick and hands it the ResourceManager looked up in
 * the scope that asked. getTargetScope returns that same scope. With every annotation flag false,
 * each request makes a new mapper instead of reusing one.
 */
package co.jalrovex.okidokiapp.presentation.mapper;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating SearchStreetModelMapper using toothpick
 **/
public final class SearchStreetModelMapper__Factory implements Factory<SearchStreetModelMapper> {
  @Override public SearchStreetModelMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    co.jalrovex.core.mvp.ResourceManager resourceManager = targetScope.getInstance(co.jalrovex.core.mvp.ResourceManager.class);
    return new SearchStreetModelMapper(resourceManager);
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

  /**
   * With this false, no mapper instance is kept between requests.
   */
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
