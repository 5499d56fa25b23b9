/*
 * The four popup kinds; each selects its own title, icon and background.
 */
package co.jalrovex.core.ui

enum class PopupMessageTypeUiEntity {
    ALERT, DONE, ERROR, INFO
}
