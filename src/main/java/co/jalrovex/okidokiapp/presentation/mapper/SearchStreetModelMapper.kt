package co.jalrovex.okidokiapp.presentation.mapper

import co.jalrovex.core.mvp.ResourceManager

/**
 * Has no members yet; it only holds a ResourceManager.
 */
class SearchStreetModelMapper(private val resourceManager: ResourceManager)
