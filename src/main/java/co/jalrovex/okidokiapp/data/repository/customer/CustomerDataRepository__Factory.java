/*
 * Builds a CustomerDataRepository for Toothpick: createInstance looks up preferences, local
 * storage, schedulers, the profile and address mappers, a named date-format wrapper and Retrofit
 * in the requesting scope, then passes them to the constructor in its declared order. All
 * annotation flags are false, so this factory does not make the instance shared; since the
 * repository holds session relays and a cached profile, a separate instance would keep state of
 * its own.
 */
package co.jalrovex.okidokiapp.data.repository.customer;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating CustomerDataRepository using toothpick
 **/
public final class CustomerDataRepository__Factory implements Factory<CustomerDataRepository> {
  @Override public CustomerDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.content.SharedPreferences prefs = targetScope.getInstance(android.content.SharedPreferences.class);
    co.jalrovex.okidokiapp.data.local.LocalStorage localStorage = targetScope.getInstance(co.jalrovex.okidokiapp.data.local.LocalStorage.class);
    co.jalrovex.okidokiapp.domain.SchedulersProvider schedulers = targetScope.getInstance(co.jalrovex.okidokiapp.domain.SchedulersProvider.class);
    co.jalrovex.okidokiapp.data.repository.mapper.ProfileMapper profileMapper = targetScope.getInstance(co.jalrovex.okidokiapp.data.repository.mapper.ProfileMapper.class);
    co.jalrovex.okidokiapp.data.repository.mappers.AddressEntityMapper addressMapper = targetScope.getInstance(co.jalrovex.okidokiapp.data.repository.mappers.AddressEntityMapper.class);
    // Looked up by the ApiDateFormat qualifier's full class name, which matches the @ApiDateFormat
    // parameter of the repository; ProfileMapper__Factory uses the same name.
    co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper apiDateFormat = targetScope.getInstance(co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper.class, "co.jalrovex.okidokiapp.toothpick.qualifier.ApiDateFormat");
    retrofit2.Retrofit retrofit = targetScope.getInstance(retrofit2.Retrofit.class);
    return new CustomerDataRepository(prefs, localStorage, schedulers, profileMapper, addressMapper, apiDateFormat, retrofit);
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
