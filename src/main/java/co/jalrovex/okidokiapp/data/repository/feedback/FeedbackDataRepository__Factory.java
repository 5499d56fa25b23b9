/*
 * Builds the single FeedbackDataRepository for Toothpick from the schedulers and Retrofit. The
 * root scope is the target, and the singleton and scope flags are true, so one instance is kept at
 * the root and reused by every scope below it.
 */
package co.jalrovex.okidokiapp.data.repository.feedback;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating FeedbackDataRepository using toothpick; a @Singleton, made once in the root scope
 **/
public final class FeedbackDataRepository__Factory implements Factory<FeedbackDataRepository> {
  @Override public FeedbackDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    co.jalrovex.okidokiapp.domain.SchedulersProvider schedulers = targetScope.getInstance(co.jalrovex.okidokiapp.domain.SchedulersProvider.class);
    // Retrofit is resolved from the root scope, so a Retrofit bound only in a child scope is not
    // the one used here.
    retrofit2.Retrofit retrofit = targetScope.getInstance(retrofit2.Retrofit.class);
    return new FeedbackDataRepository(schedulers, retrofit);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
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
    return true;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }
}
