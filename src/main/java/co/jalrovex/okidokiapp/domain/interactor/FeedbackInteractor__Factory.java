/*
 * Builds a FeedbackInteractor for Toothpick: createInstance resolves a FeedbackRepository and a
 * SchedulersProvider from the requesting scope and passes them to the constructor in that order.
 * Every flag method returns false, so the class is unscoped and each request makes a new
 * interactor.
 */
package co.jalrovex.okidokiapp.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating FeedbackInteractor using toothpick
 **/
public final class FeedbackInteractor__Factory implements Factory<FeedbackInteractor> {
  @Override public FeedbackInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The requesting scope, or one of its parents, has to provide a FeedbackRepository.
    co.jalrovex.okidokiapp.domain.repository.FeedbackRepository feedbackRepository = targetScope.getInstance(co.jalrovex.okidokiapp.domain.repository.FeedbackRepository.class);
    co.jalrovex.okidokiapp.domain.SchedulersProvider schedulers = targetScope.getInstance(co.jalrovex.okidokiapp.domain.SchedulersProvider.class);
    return new FeedbackInteractor(feedbackRepository, schedulers);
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
