package co.jalrovex.okidokiapp.data.error

import co.jalrovex.okidokiapp.domain.CartProductEntity
import java.io.IOException

/**
 * Ошибка, возникающая при неудачном редактировании корзины.
 */
internal class CartModificationError(
    /**
     * Множество индексов элементов запроса, где были некорректные id продуктов.
     */
    val invalidProductIdsPositions: Set<Int>,
    /**
     * Множество индексов элементов запроса, где были некорректные количества продуктов.
     */
    val invalidQuantityPositions: Set<Int>,
    /**
     * Список продуктов, с которыми были проблемы. Могут быть и заказываемые, и не заказываемые,
     * и продукты с некорректным количеством, и с некорректным id.
     */
    val affectedProducts: List<CartProductEntity>
) : IOException()
