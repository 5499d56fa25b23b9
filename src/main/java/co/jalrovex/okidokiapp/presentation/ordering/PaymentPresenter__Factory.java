/*
 * Builds a PaymentPresenter for Toothpick from six dependencies resolved in the caller's scope.
 * The flags below report no scope, singleton or releasable annotation, so each request gets a new
 * presenter.
 */
package co.jalrovex.okidokiapp.presentation.ordering;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating PaymentPresenter using toothpick
 **/
public final class PaymentPresenter__Factory implements Factory<PaymentPresenter> {
  @Override public PaymentPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    co.jalrovex.core.mvp.navigation.FlowRouter flowRouter = targetScope.getInstance(co.jalrovex.core.mvp.navigation.FlowRouter.class);
    co.jalrovex.core.mvp.ResourceManager resourceManager = targetScope.getInstance(co.jalrovex.core.mvp.ResourceManager.class);
    co.jalrovex.okidokiapp.domain.Analytics analytics = targetScope.getInstance(co.jalrovex.okidokiapp.domain.Analytics.class);
    co.jalrovex.core.ui.notifier.SystemMessageNotifier systemMessageNotifier = targetScope.getInstance(co.jalrovex.core.ui.notifier.SystemMessageNotifier.class);
    co.jalrovex.okidokiapp.presentation.PushHandler pushHandler = targetScope.getInstance(co.jalrovex.okidokiapp.presentation.PushHandler.class);
    // The value named paymentUrl is a PrimitiveWrapper selected only by its qualifier name, so
    // that name must match the one it was bound under.
    co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper paymentUrl = targetScope.getInstance(co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper.class, "co.jalrovex.okidokiapp.toothpick.qualifier.PaymentUrl");
    // Arguments follow the constructor's parameter order.
    return new PaymentPresenter(
       flowRouter, resourceManager, analytics, systemMessageNotifier, pushHandler, paymentUrl);
  }

  /**
   * No scope annotation, so resolution stays in the scope Toothpick passes in.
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
