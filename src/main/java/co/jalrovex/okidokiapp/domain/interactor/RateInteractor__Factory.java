/*
 * Builds a RateInteractor for Toothpick: the RateRepository resolved in the requesting scope
 * becomes the constructor argument, held here in a local called reviewRepository. No singleton or
 * scope flag is set, so every request creates a new interactor in the scope it was asked in.
 */
package co.jalrovex.okidokiapp.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating RateInteractor using toothpick
 **/
public final class RateInteractor__Factory implements Factory<RateInteractor> {
  @Override public RateInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    co.jalrovex.okidokiapp.domain.repository.RateRepository reviewRepository = targetScope.getInstance(co.jalrovex.okidokiapp.domain.repository.RateRepository.class);
    return new RateInteractor(reviewRepository);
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
