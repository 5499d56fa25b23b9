package co.jalrovex.okidokiapp.presentation.model

/**
 * What the address screen does: create a new address or change the editable one.
 */
enum class AddressEditType {
    /**
     * Only two values, so a when over them needs no else branch.
     */
    ADD, EDIT
}
