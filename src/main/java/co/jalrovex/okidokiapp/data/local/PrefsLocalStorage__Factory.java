/*
 * Builds PrefsLocalStorage for Toothpick by resolving a Context from the requesting scope, which
 * getTargetScope returns unchanged. All annotation flags report false, so this factory declares no
 * singleton, releasable or scope binding.
 */
package co.jalrovex.okidokiapp.data.local;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating PrefsLocalStorage using toothpick
 **/
public final class PrefsLocalStorage__Factory implements Factory<PrefsLocalStorage> {
  @Override public PrefsLocalStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolved from the scope that asked, not from any parent chosen by annotation.
    android.content.Context context = targetScope.getInstance(android.content.Context.class);
    return new PrefsLocalStorage(context);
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
