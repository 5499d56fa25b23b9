/*
 * Creates a DeviceInteractor for Toothpick from the DeviceRepository found in the requesting
 * scope. With getTargetScope returning that scope and every flag false, the interactor is neither
 * cached nor moved to the root scope, so each request builds a new one.
 */
package co.jalrovex.okidokiapp.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating DeviceInteractor using toothpick
 **/
public final class DeviceInteractor__Factory implements Factory<DeviceInteractor> {
  @Override public DeviceInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    co.jalrovex.okidokiapp.domain.repository.DeviceRepository deviceRepository = targetScope.getInstance(co.jalrovex.okidokiapp.domain.repository.DeviceRepository.class);
    return new DeviceInteractor(deviceRepository);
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
