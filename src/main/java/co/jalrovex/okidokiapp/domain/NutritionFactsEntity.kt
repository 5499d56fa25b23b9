/*
 * Holds four nutrition values as Doubles, with value equality over all four.
 */
package co.jalrovex.okidokiapp.domain

class NutritionFactsEntity(
    val proteins: Double,
    val fats: Double,
    val carbohydrates: Double,
    val energy: Double
) {
    /**
     * compareTo is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0. This matches
     * Double.hashCode, so equal objects hash alike.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (other is NutritionFactsEntity
                && proteins.compareTo(other.proteins) == 0
                && fats.compareTo(other.fats) == 0
                && carbohydrates.compareTo(other.carbohydrates) == 0
                && energy.compareTo(other.energy) == 0)

    override fun hashCode(): Int {
        var result = proteins.hashCode()
        result = 31 * result + fats.hashCode()
        result = 31 * result + carbohydrates.hashCode()
        result = 31 * result + energy.hashCode()
        return result
    }

    override fun toString(): String =
        "NutritionFactsEntity(proteins=$proteins, fats=$fats, carbohydrates=$carbohydrates, energy=$energy)"

}
