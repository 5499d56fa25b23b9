/*
 * Toothpick factory that resolves ReviewTopicEntityDataMapper, SchedulersProvider and Retrofit
 * from the requesting scope and builds a RateDataRepository from them. The repository is unscoped
 * because every flag is false, so each use creates a new one. The topic mapper, by contrast, comes
 * from its own factory's root-scope singleton and is shared.
 */
package co.jalrovex.okidokiapp.data.repository.review;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating RateDataRepository using toothpick
 **/
public final class RateDataRepository__Factory implements Factory<RateDataRepository> {
  @Override public RateDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    co.jalrovex.okidokiapp.data.repository.mappers.ReviewTopicEntityDataMapper reviewTopicEntityDataMapper = targetScope.getInstance(co.jalrovex.okidokiapp.data.repository.mappers.ReviewTopicEntityDataMapper.class);
    co.jalrovex.okidokiapp.domain.SchedulersProvider schedulers = targetScope.getInstance(co.jalrovex.okidokiapp.domain.SchedulersProvider.class);
    // Retrofit has to be bound in this scope or one of its parents.
    retrofit2.Retrofit retrofit = targetScope.getInstance(retrofit2.Retrofit.class);
    return new RateDataRepository(reviewTopicEntityDataMapper, schedulers, retrofit);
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
