/*
 * Builds an AddressModelMapper through Toothpick and passes it the ResourceManager found in the
 * scope that asked. getTargetScope returns that scope unchanged. Every annotation flag is false,
 * so a new mapper is made on each request rather than one being kept.
 */
package co.jalrovex.okidokiapp.presentation.mapper;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating AddressModelMapper using toothpick
 **/
public final class AddressModelMapper__Factory implements Factory<AddressModelMapper> {
  @Override public AddressModelMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    co.jalrovex.core.mvp.ResourceManager resourceManager = targetScope.getInstance(co.jalrovex.core.mvp.ResourceManager.class);
    return new AddressModelMapper(resourceManager);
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

  /**
   * With this false, separate callers get separate mappers.
   */
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
