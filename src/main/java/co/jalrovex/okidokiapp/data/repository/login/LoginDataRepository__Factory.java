/*
 * Builds a LoginDataRepository for Toothpick from preferences, a CustomerRepository, the
 * schedulers and Retrofit, all resolved in the requesting scope. None of the annotation flags is
 * set, so the scope does not cache the result.
 */
package co.jalrovex.okidokiapp.data.repository.login;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating LoginDataRepository using toothpick
 **/
public final class LoginDataRepository__Factory implements Factory<LoginDataRepository> {
  @Override public LoginDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.content.SharedPreferences prefs = targetScope.getInstance(android.content.SharedPreferences.class);
    // Resolved through the CustomerRepository interface, so the login flow gets whatever
    // implementation this scope binds to it; LoginDataRepository relies on it to reload the
    // profile after the token is stored.
    co.jalrovex.okidokiapp.domain.repository.CustomerRepository customerRepository = targetScope.getInstance(co.jalrovex.okidokiapp.domain.repository.CustomerRepository.class);
    co.jalrovex.okidokiapp.domain.SchedulersProvider schedulers = targetScope.getInstance(co.jalrovex.okidokiapp.domain.SchedulersProvider.class);
    retrofit2.Retrofit retrofit = targetScope.getInstance(retrofit2.Retrofit.class);
    return new LoginDataRepository(prefs, customerRepository, schedulers, retrofit);
  }

  /**
   * The caller's own scope is the target, so the CustomerRepository found is the one visible from
   * the scope doing the login.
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
