/*
 * Category node that can nest child categories to form a tree.
 */
package co.jalrovex.okidokiapp.domain

/**
 * By default a category is a root with no children.
 */
data class CategoryEntity(
  val id: Int,
  val name: String,
  val imageUrl: String?,
  val isRootCategory: Boolean = true,
  val childCategories: List<CategoryEntity> = emptyList()
)
