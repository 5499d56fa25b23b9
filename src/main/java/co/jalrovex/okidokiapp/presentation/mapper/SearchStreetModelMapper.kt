package co.jalrovex.okidokiapp.presentation.mapper

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.okidokiapp.domain.StreetEntity
import co.jalrovex.okidokiapp.presentation.model.SearchStreetModel

/**
 * Maps found streets to search rows; the row shows the street name.
 */
class SearchStreetModelMapper(private val resourceManager: ResourceManager) {

    fun map(street: StreetEntity): SearchStreetModel = SearchStreetModel(street.id, street.name)
}
