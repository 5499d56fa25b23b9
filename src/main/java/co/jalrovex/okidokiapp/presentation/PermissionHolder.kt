package co.jalrovex.okidokiapp.presentation

/**
 * Bound unscoped in AppModule: each injection point gets its own holder for the runtime
 * permissions it asks for.
 */
class PermissionHolder
