/*
 * Builds a CaptchaVerifierImpl for Toothpick. It takes a Context and a GoogleServicesResolver from
 * the scope it is asked in and passes them to the constructor. getTargetScope hands back that same
 * scope, so both lookups start there.
 */
package co.jalrovex.okidokiapp.system.captcha;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating CaptchaVerifierImpl using toothpick
 **/
public final class CaptchaVerifierImpl__Factory implements Factory<CaptchaVerifierImpl> {
  @Override public CaptchaVerifierImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.content.Context context = targetScope.getInstance(android.content.Context.class);
    co.jalrovex.okidokiapp.system.GoogleServicesResolver googleServicesResolver = targetScope.getInstance(co.jalrovex.okidokiapp.system.GoogleServicesResolver.class);
    return new CaptchaVerifierImpl(context, googleServicesResolver);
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
   * Every annotation flag is false, so createInstance builds a new verifier on each call and the
   * factory asks for no caching.
   */
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
