/*
 * Builds a BonusProgramPresenter for Toothpick by looking up its four dependencies in the scope
 * and passing them to the constructor in its parameter order. getTargetScope returns the scope it
 * is given, so the lookups run in the requesting scope and its parents. Each has-annotation method
 * returns false, so the presenter is neither scoped nor a singleton, and each createInstance call
 * builds a new one.
 */
package co.jalrovex.okidokiapp.presentation.bonusprogram;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating BonusProgramPresenter using toothpick
 **/
public final class BonusProgramPresenter__Factory implements Factory<BonusProgramPresenter> {
  @Override public BonusProgramPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    co.jalrovex.core.mvp.navigation.FlowRouter router = targetScope.getInstance(co.jalrovex.core.mvp.navigation.FlowRouter.class);
    co.jalrovex.okidokiapp.domain.repository.InfoRepository infoRepository = targetScope.getInstance(co.jalrovex.okidokiapp.domain.repository.InfoRepository.class);
    co.jalrovex.core.mvp.ResourceManager resourceManager = targetScope.getInstance(co.jalrovex.core.mvp.ResourceManager.class);
    co.jalrovex.okidokiapp.domain.SchedulersProvider schedulers = targetScope.getInstance(co.jalrovex.okidokiapp.domain.SchedulersProvider.class);
    return new BonusProgramPresenter(router, infoRepository, resourceManager, schedulers);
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
