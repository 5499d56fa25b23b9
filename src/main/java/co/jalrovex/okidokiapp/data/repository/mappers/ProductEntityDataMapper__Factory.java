/*
 * Toothpick factory for ProductEntityDataMapper, which depends on an AvailabilityDatesMapper.
 * Because getTargetScope redirects to the root scope, the dependency is also looked up there
 * rather than in the scope that asked.
 */
package co.jalrovex.okidokiapp.data.repository.mappers;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating ProductEntityDataMapper using toothpick; a @Singleton, made once in the root scope
 **/
public final class ProductEntityDataMapper__Factory implements Factory<ProductEntityDataMapper> {
  @Override public ProductEntityDataMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This is resolved from the root scope, so a binding that exists only in a child scope is not
    // seen here.
    co.jalrovex.okidokiapp.data.repository.mappers.AvailabilityDatesMapper availabilityDatesMapper = targetScope.getInstance(co.jalrovex.okidokiapp.data.repository.mappers.AvailabilityDatesMapper.class);
    return new ProductEntityDataMapper(availabilityDatesMapper);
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
