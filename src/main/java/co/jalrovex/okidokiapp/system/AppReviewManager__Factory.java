/*
 * Builds an AppReviewManager from a Context. getTargetScope redirects every request to the root
 * scope, so the Context comes from the root's bindings, whichever scope asked.
 */
package co.jalrovex.okidokiapp.system;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating AppReviewManager using toothpick; a @Singleton, made once in the root scope
 **/
public final class AppReviewManager__Factory implements Factory<AppReviewManager> {
  @Override public AppReviewManager createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.content.Context context = targetScope.getInstance(android.content.Context.class);
    return new AppReviewManager(context);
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

  /**
   * This flag and hasScopeAnnotation return true, unlike the presenter factories, which return
   * false for both.
   */
  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }
}
