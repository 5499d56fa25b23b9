/*
 * Builds a CatalogInteractor for Toothpick by resolving a CatalogRepository from the calling scope
 * and passing it to the constructor. Unlike CartInteractor's factory, no singleton or scope flag
 * is set, so each lookup yields a new interactor over whatever repository the scope provides.
 */
package co.jalrovex.okidokiapp.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating CatalogInteractor using toothpick
 **/
public final class CatalogInteractor__Factory implements Factory<CatalogInteractor> {
  @Override public CatalogInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    co.jalrovex.okidokiapp.domain.repository.CatalogRepository catalogRepository = targetScope.getInstance(co.jalrovex.okidokiapp.domain.repository.CatalogRepository.class);
    return new CatalogInteractor(catalogRepository);
  }

  /**
   * Stays in the requesting scope.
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
