/*
 * Street search outcomes: the found streets, a failure, or an empty query.
 */
package co.jalrovex.okidokiapp.presentation.model

import co.jalrovex.okidokiapp.domain.StreetEntity

sealed class SearchResult {
    data class Success(val result: List<StreetEntity>) : SearchResult()
    data class Error(val error: Throwable) : SearchResult()
    object EmptyQuery : SearchResult()
}
