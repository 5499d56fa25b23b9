/*
 * Toothpick builds a DeliverPaymentPresenter through createInstance. The method takes the scope it
 * is given as the target scope, looks up the router, info repository, organization interactor,
 * message notifier, resource manager and schedulers there, and passes them to the constructor, so
 * every call returns a new presenter. All five has…Annotation methods return false, so the factory
 * declares no scope, singleton or releasable behaviour for the presenter.
 */
package co.jalrovex.okidokiapp.presentation.deliverpayment;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating DeliverPaymentPresenter using toothpick
 **/
public final class DeliverPaymentPresenter__Factory implements Factory<DeliverPaymentPresenter> {
  @Override public DeliverPaymentPresenter createInstance(Scope scope) {
    // getTargetScope returns its argument, so every dependency below is looked up in the caller's
    // scope.
    Scope targetScope = getTargetScope(scope);
    co.jalrovex.core.mvp.navigation.FlowRouter router = targetScope.getInstance(co.jalrovex.core.mvp.navigation.FlowRouter.class);
    co.jalrovex.okidokiapp.domain.repository.InfoRepository infoRepository = targetScope.getInstance(co.jalrovex.okidokiapp.domain.repository.InfoRepository.class);
    co.jalrovex.okidokiapp.domain.interactor.OrganizationInteractor organizationInteractor = targetScope.getInstance(co.jalrovex.okidokiapp.domain.interactor.OrganizationInteractor.class);
    co.jalrovex.core.ui.notifier.SystemMessageNotifier messageNotifier = targetScope.getInstance(co.jalrovex.core.ui.notifier.SystemMessageNotifier.class);
    co.jalrovex.core.mvp.ResourceManager resourceManager = targetScope.getInstance(co.jalrovex.core.mvp.ResourceManager.class);
    co.jalrovex.okidokiapp.domain.SchedulersProvider schedulers = targetScope.getInstance(co.jalrovex.okidokiapp.domain.SchedulersProvider.class);
    // The arguments follow the constructor's parameter order, so a new or reordered parameter
    // needs a matching lookup and position here.
    return new DeliverPaymentPresenter(router, infoRepository, organizationInteractor, messageNotifier, resourceManager, schedulers);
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
