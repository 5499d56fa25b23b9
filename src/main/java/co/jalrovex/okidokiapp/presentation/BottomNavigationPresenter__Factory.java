/*
 * Builds a BottomNavigationPresenter from two named streams in the requesting scope: a Subject
 * under the RepeatOrderSubject qualifier and a Relay under the OpenHistorySubject qualifier. Both
 * are read as raw types and handed to the presenter, which subscribes to them on its first view
 * attach. No flag is set, so each request makes a new presenter.
 */
package co.jalrovex.okidokiapp.presentation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating BottomNavigationPresenter using toothpick
 **/
public final class BottomNavigationPresenter__Factory implements Factory<BottomNavigationPresenter> {
  @Override public BottomNavigationPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    io.reactivex.subjects.Subject repeatOrderSubject = targetScope.getInstance(io.reactivex.subjects.Subject.class, "co.jalrovex.okidokiapp.toothpick.qualifier.RepeatOrderSubject");
    // This is the same name as the relay that OrderingInteractor__Factory resolves.
    com.jakewharton.rxrelay2.Relay openHistorySubject = targetScope.getInstance(com.jakewharton.rxrelay2.Relay.class, "co.jalrovex.okidokiapp.toothpick.qualifier.OpenHistorySubject");
    return new BottomNavigationPresenter(repeatOrderSubject, openHistorySubject);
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
