/*
 * An IOException carrying an order plus the set of unavailable position numbers.
 */
package co.jalrovex.okidokiapp.domain.error

import co.jalrovex.okidokiapp.domain.OrderEntity
import java.io.IOException

class RepeatOrderError(
    val order: OrderEntity,
    val unavailablePositions: Set<Int>
) : IOException()
