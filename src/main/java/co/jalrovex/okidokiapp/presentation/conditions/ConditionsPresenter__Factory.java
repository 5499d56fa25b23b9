/*
 * Builds a ConditionsPresenter for Toothpick from five dependencies looked up by type in the given
 * scope. The boolean methods report no scope, singleton or releasable marking.
 */
package co.jalrovex.okidokiapp.presentation.conditions;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating ConditionsPresenter using toothpick
 **/
public final class ConditionsPresenter__Factory implements Factory<ConditionsPresenter> {
  @Override public ConditionsPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    co.jalrovex.core.mvp.navigation.FlowRouter router = targetScope.getInstance(co.jalrovex.core.mvp.navigation.FlowRouter.class);
    co.jalrovex.okidokiapp.domain.repository.InfoRepository infoRepository = targetScope.getInstance(co.jalrovex.okidokiapp.domain.repository.InfoRepository.class);
    // TypeInfo is resolved without a qualifier, so whichever TypeInfo the scope binds decides
    // which page the presenter loads.
    co.jalrovex.okidokiapp.domain.TypeInfo typeInfo = targetScope.getInstance(co.jalrovex.okidokiapp.domain.TypeInfo.class);
    co.jalrovex.core.mvp.ResourceManager resourceManager = targetScope.getInstance(co.jalrovex.core.mvp.ResourceManager.class);
    co.jalrovex.okidokiapp.domain.SchedulersProvider schedulers = targetScope.getInstance(co.jalrovex.okidokiapp.domain.SchedulersProvider.class);
    // Arguments follow the constructor's parameter order.
    return new ConditionsPresenter(router, infoRepository, typeInfo, resourceManager, schedulers);
  }

  /**
   * The requesting scope, together with Toothpick's lookup in parent scopes, supplies every
   * dependency.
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
