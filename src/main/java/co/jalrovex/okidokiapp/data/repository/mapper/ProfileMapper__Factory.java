/*
 * Builds a ProfileMapper for Toothpick, giving it the date-format wrapper bound under the
 * ApiDateFormat qualifier in the requesting scope. All annotation flags return false, so the scope
 * does not keep the instance.
 */
package co.jalrovex.okidokiapp.data.repository.mapper;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating ProfileMapper using toothpick
 **/
public final class ProfileMapper__Factory implements Factory<ProfileMapper> {
  @Override public ProfileMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The same qualifier name is used by CustomerDataRepository__Factory, so both receive one
    // binding when resolved from the same scope.
    co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper apiDateFormatWrapper = targetScope.getInstance(co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper.class, "co.jalrovex.okidokiapp.toothpick.qualifier.ApiDateFormat");
    return new ProfileMapper(apiDateFormatWrapper);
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
