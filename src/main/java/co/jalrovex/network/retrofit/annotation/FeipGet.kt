package co.jalrovex.network.retrofit.annotation

/**
 * Marks a Retrofit GET whose query parameters are sent folded into one `_body` parameter: Base64
 * of the JSON object of those parameters (see OkdApiProvider).
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class FeipGet
