package co.jalrovex.okidokiapp.data

/**
 * The two catalogs, each with its own cart. The name is the wire form, both in queries
 * (toString) and in JSON (Gson).
 */
enum class CatalogType {
    /**
     * Renaming a constant changes what is sent to and read from the server.
     */
    DELIVERY,
    RESTAURANT
}
