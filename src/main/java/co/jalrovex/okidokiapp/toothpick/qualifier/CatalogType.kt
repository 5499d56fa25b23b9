/*
 * Runtime-retained qualifier that tells this binding apart from same-typed ones.
 */
package co.jalrovex.okidokiapp.toothpick.qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CatalogType
