package co.jalrovex.okidokiapp.toothpick

/**
 * Boxes a value (a flag, an id, a format) so it can be bound in a scope under a qualifier name.
 * A data class, as it is also used as an Epoxy attribute.
 */
data class PrimitiveWrapper<T>(val value: T)
