/*
 * Builds AddAddressPresenter for Toothpick from six dependencies found in the scope handed to
 * createInstance. The router goes only to the base presenter's constructor. The presenter calls
 * the AddressWizardPart resolved here after an address is created, so that scope decides where the
 * flow goes next. All annotation flags are false, so nothing is cached.
 */
package co.jalrovex.okidokiapp.presentation.ordering;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating AddAddressPresenter using toothpick
 **/
public final class AddAddressPresenter__Factory implements Factory<AddAddressPresenter> {
  @Override public AddAddressPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each lookup follows the constructor's parameter order, so the values line up with router,
    // customerInteractor, wizardPart, schedulers, resourceManager and messageNotifier.
    co.jalrovex.core.mvp.navigation.FlowRouter router = targetScope.getInstance(co.jalrovex.core.mvp.navigation.FlowRouter.class);
    co.jalrovex.okidokiapp.domain.interactor.CustomerInteractor customerInteractor = targetScope.getInstance(co.jalrovex.okidokiapp.domain.interactor.CustomerInteractor.class);
    co.jalrovex.okidokiapp.presentation.ordering.AddressWizardPart wizardPart = targetScope.getInstance(co.jalrovex.okidokiapp.presentation.ordering.AddressWizardPart.class);
    co.jalrovex.okidokiapp.domain.SchedulersProvider schedulers = targetScope.getInstance(co.jalrovex.okidokiapp.domain.SchedulersProvider.class);
    co.jalrovex.core.mvp.ResourceManager resourceManager = targetScope.getInstance(co.jalrovex.core.mvp.ResourceManager.class);
    co.jalrovex.core.ui.notifier.SystemMessageNotifier messageNotifier = targetScope.getInstance(co.jalrovex.core.ui.notifier.SystemMessageNotifier.class);
    return new AddAddressPresenter(router, customerInteractor, wizardPart, schedulers, resourceManager, messageNotifier);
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
