package co.jalrovex.okidokiapp.domain.error

import java.io.IOException

/**
 * An order price cannot be asked for yet (time and address or terminal are required).
 */
class NotEnoughDataToCalculate : IOException()
