/*
 * Builds GiftProductsPresenter for Toothpick from the scope given to createInstance, which is used
 * unchanged, and caches nothing. The program position is looked up by the qualifier annotation's
 * full name, so each gift page's scope decides which program its presenter shows.
 */
package co.jalrovex.okidokiapp.presentation.ordering;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating GiftProductsPresenter using toothpick
 **/
public final class GiftProductsPresenter__Factory implements Factory<GiftProductsPresenter> {
  @Override public GiftProductsPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    co.jalrovex.okidokiapp.domain.interactor.OrderingInteractor orderingInteractor = targetScope.getInstance(co.jalrovex.okidokiapp.domain.interactor.OrderingInteractor.class);
    co.jalrovex.okidokiapp.domain.SchedulersProvider schedulersProvider = targetScope.getInstance(co.jalrovex.okidokiapp.domain.SchedulersProvider.class);
    // The presenter reads this value once, when it is built, so changing the wrapper afterwards
    // does not change the program it shows.
    co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper programPosition = targetScope.getInstance(co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper.class, "co.jalrovex.okidokiapp.toothpick.qualifier.ProgramPosition");
    return new GiftProductsPresenter(orderingInteractor, schedulersProvider, programPosition);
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
