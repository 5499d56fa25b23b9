/*
 * Popup message whose subclass fixes its type as alert, done, error or info. The private
 * constructor means only the four nested classes can create instances, and title defaults to null.
 */
package co.jalrovex.core.ui

sealed class PopupMessageUiEntity private constructor(
    val type: PopupMessageTypeUiEntity,
    val message: String,
    val title: String?
) {
    class AlertPopupMessage(message: String, title: String? = null) : PopupMessageUiEntity(PopupMessageTypeUiEntity.ALERT, message, title)
    class DonePopupMessage(message: String, title: String? = null) : PopupMessageUiEntity(PopupMessageTypeUiEntity.DONE, message, title)
    class ErrorPopupMessage(message: String, title: String? = null) : PopupMessageUiEntity(PopupMessageTypeUiEntity.ERROR, message, title)
    class InfoPopupMessage(message: String, title: String? = null) : PopupMessageUiEntity(PopupMessageTypeUiEntity.INFO, message, title)
}
