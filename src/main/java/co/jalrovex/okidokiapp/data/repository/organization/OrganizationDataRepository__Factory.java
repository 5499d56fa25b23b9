/*
 * Toothpick factory that resolves SchedulersProvider and Retrofit from the requesting scope and
 * passes them to OrganizationDataRepository's constructor. With the caller's scope as target and
 * every flag false, each use creates a new repository, and with it a new OkdApi built from
 * Retrofit.
 */
package co.jalrovex.okidokiapp.data.repository.organization;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating OrganizationDataRepository using toothpick
 **/
public final class OrganizationDataRepository__Factory implements Factory<OrganizationDataRepository> {
  @Override public OrganizationDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    co.jalrovex.okidokiapp.domain.SchedulersProvider schedulers = targetScope.getInstance(co.jalrovex.okidokiapp.domain.SchedulersProvider.class);
    // Retrofit has to be bound in this scope or one of its parents.
    retrofit2.Retrofit retrofit = targetScope.getInstance(retrofit2.Retrofit.class);
    return new OrganizationDataRepository(schedulers, retrofit);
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
