/*
 * Converts an info network model into a domain info entity, rejecting items that have no text.
 */
package co.jalrovex.okidokiapp.data.repository.mappers

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.okidokiapp.R
import co.jalrovex.okidokiapp.data.InfoNetworkModel
import co.jalrovex.okidokiapp.domain.InfoEntity
import co.jalrovex.okidokiapp.domain.TypeInfo
import co.jalrovex.okidokiapp.domain.error.InfoError

class InfoEntityDataMapper(private val resourceManager: ResourceManager) {

    fun map(item: InfoNetworkModel): InfoEntity {
        // The type is converted first, so an unknown type throws from valueOf even when text is
        // null; a null text then throws InfoError with a localized message.
        val typeInfo: TypeInfo = TypeInfo.valueOf(item.type.toUpperCase())
        if (item.text == null)
            throw InfoError(resourceManager.getString(R.string.info_error))
        else return InfoEntity(typeInfo, item.title, item.text)
    }
}
