/*
 * Builds a PersonalInfoPresenter from seven dependencies looked up in the requesting scope, which
 * getTargetScope returns unchanged. Two of them share the PrimitiveWrapper type and are told apart
 * by name. The plain lookup gives the profile wrapper, and the lookup named after the
 * LocalDateFormat qualifier gives the date pattern.
 */
package co.jalrovex.okidokiapp.presentation.registration;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating PersonalInfoPresenter using toothpick
 **/
public final class PersonalInfoPresenter__Factory implements Factory<PersonalInfoPresenter> {
  @Override public PersonalInfoPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    co.jalrovex.core.mvp.navigation.FlowRouter router = targetScope.getInstance(co.jalrovex.core.mvp.navigation.FlowRouter.class);
    co.jalrovex.okidokiapp.domain.interactor.CustomerInteractor customerInteractor = targetScope.getInstance(co.jalrovex.okidokiapp.domain.interactor.CustomerInteractor.class);
    co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper profileWrapper = targetScope.getInstance(co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper.class);
    co.jalrovex.okidokiapp.domain.SchedulersProvider schedulers = targetScope.getInstance(co.jalrovex.okidokiapp.domain.SchedulersProvider.class);
    co.jalrovex.core.mvp.ResourceManager resourceManager = targetScope.getInstance(co.jalrovex.core.mvp.ResourceManager.class);
    co.jalrovex.core.ui.notifier.SystemMessageNotifier messageNotifier = targetScope.getInstance(co.jalrovex.core.ui.notifier.SystemMessageNotifier.class);
    // The name string must match the qualifier's full class name for this lookup to reach the
    // wrapper bound under it.
    co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper localDateFormat = targetScope.getInstance(co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper.class, "co.jalrovex.okidokiapp.toothpick.qualifier.LocalDateFormat");
    // Argument order follows the constructor, with the profile wrapper third and the date format
    // wrapper last.
    return new PersonalInfoPresenter(router, customerInteractor, profileWrapper, schedulers, resourceManager, messageNotifier, localDateFormat);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags are false: there is no singleton, releasable or scope marking.
   */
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
