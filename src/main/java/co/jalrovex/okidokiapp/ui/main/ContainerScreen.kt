/*
 * Names the drawer screens; MainFragment tags each screen fragment by name.
 */
package co.jalrovex.okidokiapp.ui.main

enum class ContainerScreen {
    CATALOG, NEWS, CONTACTS, ORDERS, PROFILE
}
