/*
 * Search row holding a private street id and its displayed address text.
 */
package co.jalrovex.okidokiapp.presentation.model

data class SearchStreetModel(private val streetId: Int, val address: String)
