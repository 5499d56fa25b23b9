/*
 * Builds the CartInteractor for Toothpick from a CartRepository, a CustomerInteractor, a
 * CatalogInteractor and a Subject bound under the RepeatOrderSubject name. Because getTargetScope
 * moves to the root scope, all four must be reachable from the root. Bindings made only in a child
 * scope are not seen.
 */
package co.jalrovex.okidokiapp.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating CartInteractor using toothpick; a @Singleton, made once in the root scope
 **/
public final class CartInteractor__Factory implements Factory<CartInteractor> {
  @Override public CartInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    co.jalrovex.okidokiapp.domain.repository.CartRepository cartRepository = targetScope.getInstance(co.jalrovex.okidokiapp.domain.repository.CartRepository.class);
    co.jalrovex.okidokiapp.domain.interactor.CustomerInteractor customerInteractor = targetScope.getInstance(co.jalrovex.okidokiapp.domain.interactor.CustomerInteractor.class);
    co.jalrovex.okidokiapp.domain.interactor.CatalogInteractor catalogInteractor = targetScope.getInstance(co.jalrovex.okidokiapp.domain.interactor.CatalogInteractor.class);
    // The string is the qualifier name, and the Subject is looked up by it. Its type is raw, so
    // the element type is not checked here.
    io.reactivex.subjects.Subject repeatOrderSubject = targetScope.getInstance(io.reactivex.subjects.Subject.class, "co.jalrovex.okidokiapp.toothpick.qualifier.RepeatOrderSubject");
    return new CartInteractor(cartRepository, customerInteractor, catalogInteractor, repeatOrderSubject);
  }

  @Override public Scope getTargetScope(Scope scope) {
    // Callers in any child scope get the instance held by the root.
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
