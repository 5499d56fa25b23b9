package co.jalrovex.okidokiapp.ui

/**
 * A parent screen that names the scope its child screens open theirs under.
 */
interface ScopeNameProvider {

    /**
     * Child screens pass this name as the parent of their own scope.
     */
    fun provideScopeName(): String
}
