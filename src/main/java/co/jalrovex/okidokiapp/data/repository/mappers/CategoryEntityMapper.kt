/*
 * Builds a tree of domain categories from a flat list in which each item points to its parent by
 * id.
 */
package co.jalrovex.okidokiapp.data.repository.mappers

import co.jalrovex.okidokiapp.data.CategoryNetworkModel
import co.jalrovex.okidokiapp.domain.CategoryEntity

class CategoryEntityMapper {

    /**
     * Only items with a null parentId become roots, and an item whose parent is not in the list
     * never appears; for A with no parent, B under A and C under B, the result is A holding B
     * holding C.
     */
    fun map(categories: List<CategoryNetworkModel>): List<CategoryEntity> =
        categories
            .filter { it.parentId == null }
            .map { mapWithChildCategories(it, categories) }

    private fun mapWithChildCategories(
        model: CategoryNetworkModel,
        categories: List<CategoryNetworkModel>
    ): CategoryEntity {
        // Children are found by scanning the whole list again at each level of the tree.
        val childRef = categories.filter { it.parentId == model.id }

        return if (childRef.isEmpty()) {
            CategoryEntity(
                id = model.id,
                name = model.name,
                imageUrl = model.imageUrl,
                isRootCategory = model.parentId == null,
                childCategories = emptyList()
            )
        } else {
            CategoryEntity(
                id = model.id,
                name = model.name,
                imageUrl = model.imageUrl,
                isRootCategory = model.parentId == null,
                childCategories = childRef.map { mapWithChildCategories(it, categories) }
            )
        }
    }
}
