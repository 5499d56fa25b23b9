/*
 * Builds an OrganizationInteractor for Toothpick and resolves its single dependency, an
 * OrganizationRepository, in the requesting scope. Because getTargetScope returns that same scope
 * and no flag is set, nothing is cached: two injections yield two interactors.
 */
package co.jalrovex.okidokiapp.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating OrganizationInteractor using toothpick
 **/
public final class OrganizationInteractor__Factory implements Factory<OrganizationInteractor> {
  @Override public OrganizationInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Lookup climbs to parent scopes when the requesting scope itself has no
    // OrganizationRepository binding.
    co.jalrovex.okidokiapp.domain.repository.OrganizationRepository organizationRepository = targetScope.getInstance(co.jalrovex.okidokiapp.domain.repository.OrganizationRepository.class);
    return new OrganizationInteractor(organizationRepository);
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
