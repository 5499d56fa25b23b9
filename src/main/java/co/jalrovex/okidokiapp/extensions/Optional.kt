/*
 * A small nullable holder whose isPresent is true exactly when a non-null value was given.
 */
package co.jalrovex.okidokiapp.extensions

class Optional<T> {

    private val value: T?
    val isPresent: Boolean

    constructor() {
        this.value = null
        this.isPresent = false
    }

    constructor(obj: T?) {
        this.value = obj
        this.isPresent = obj != null
    }

    companion object {

        fun <T> empty(): Optional<T> {
            return Optional(null)
        }

        fun <T> of(value: T): Optional<T> {
            return Optional(value)
        }

    }

    /**
     * Throws NullPointerException when empty, so check isPresent first.
     */
    fun get(): T {
        return value!!
    }

    /**
     * Calls provider only when the held value is null.
     */
    fun orElseGet(provider: () -> T): T {
        return if (value != null) value else provider()
    }

}
