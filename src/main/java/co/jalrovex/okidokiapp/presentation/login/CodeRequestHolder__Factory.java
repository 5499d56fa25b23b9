package co.jalrovex.okidokiapp.presentation.login;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating CodeRequestHolder using toothpick
 **/
public final class CodeRequestHolder__Factory implements Factory<CodeRequestHolder> {
  /**
   * Takes no dependencies, so no scope lookups are made before construction.
   */
  @Override public CodeRequestHolder createInstance(Scope scope) {
    return new CodeRequestHolder();
  }

  /**
   * A @Singleton: the one instance lives in the root ("app_scope") scope.
   */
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

  /**
   * With both flags true, toothpick keeps one instance, so the phone and code screens share the
   * same holder.
   */
  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }
}
