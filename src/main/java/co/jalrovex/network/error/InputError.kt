package co.jalrovex.network.error

/**
 * A validation error keyed by the input fields it concerns, e.g. "EMAIL" or
 * "modifications.2.quantity".
 */
class InputError(val keys: List<String>) : ApiError(keys.joinToString()) {

    constructor(keys: Array<String>) : this(keys.toList())

    /**
     * Exact match only; use get for indexed keys such as "modifications.2.quantity".
     */
    fun has(key: String): Boolean = key in keys

    /**
     * The keys that match [regex] as a whole.
     */
    fun get(regex: Regex): List<String> = keys.filter { regex.matches(it) }
}
