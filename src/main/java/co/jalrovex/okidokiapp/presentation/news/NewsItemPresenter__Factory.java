/*
 * Builds a NewsItemPresenter through Toothpick from five lookups in the scope that asked, which
 * getTargetScope returns unchanged. Every annotation flag is false, so nothing is cached. Each
 * screen scope therefore supplies its own dependencies, the news id wrapper included.
 */
package co.jalrovex.okidokiapp.presentation.news;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating NewsItemPresenter using toothpick
 **/
public final class NewsItemPresenter__Factory implements Factory<NewsItemPresenter> {
  /**
   * Builds a new presenter on every call; the news id is the unnamed PrimitiveWrapper bound by NewsItemFragment.
   */
  @Override public NewsItemPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    co.jalrovex.okidokiapp.domain.repository.NewsRepository newsRepository = targetScope.getInstance(co.jalrovex.okidokiapp.domain.repository.NewsRepository.class);
    co.jalrovex.core.mvp.navigation.FlowRouter flowRouter = targetScope.getInstance(co.jalrovex.core.mvp.navigation.FlowRouter.class);
    co.jalrovex.core.mvp.ResourceManager resourceManager = targetScope.getInstance(co.jalrovex.core.mvp.ResourceManager.class);
    co.jalrovex.okidokiapp.domain.SchedulersProvider schedulersProvider = targetScope.getInstance(co.jalrovex.okidokiapp.domain.SchedulersProvider.class);
    // The lookup key is the raw PrimitiveWrapper class alone, so a binding in a nearer scope hides
    // one in a parent. The presenter then reads the wrapper's value as Int?.
    co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper primitiveWrapper = targetScope.getInstance(co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper.class);
    return new NewsItemPresenter(
       newsRepository, flowRouter, resourceManager, schedulersProvider, primitiveWrapper);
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
   * With this false, opening another news item builds a separate presenter.
   */
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
