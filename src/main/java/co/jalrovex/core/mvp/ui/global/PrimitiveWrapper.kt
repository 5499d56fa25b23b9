package co.jalrovex.core.mvp.ui.global

/**
 * The same class as the app's wrapper, so a binding made under either name is found under the
 * other.
 */
typealias PrimitiveWrapper<T> = co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper<T>
