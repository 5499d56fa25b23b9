/*
 * Models catalog loading as one of three states. Loading is a single shared object carrying no
 * data.
 */
package co.jalrovex.okidokiapp.domain

sealed class CatalogState {
  object Loading: CatalogState()
  data class Success(val info: CatalogMainInfoEntity): CatalogState()
  data class Error(val throwable: Throwable): CatalogState()
}
