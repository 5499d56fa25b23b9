/*
 * Builds the drawer's Epoxy rows in a fixed order: a tags header, one row holding a fixed tag
 * list, then a second header.
 */
package co.jalrovex.okidokiapp.ui.global.adapter

import co.jalrovex.okidokiapp.ui.global.adapter.model.SectionHeaderModel_
import co.jalrovex.okidokiapp.ui.global.adapter.model.TagsModel_

class DrawerMenuController : BaseController() {

    private val categories = arrayListOf(
        "Пицца",
        "Китайская кухня",
        "Японская кухня",
        "Бургеры",
        "Соусы",
        "Напитки",
        "Разное"
    )

    override fun buildModels() {
        // These ids are Epoxy model ids; each must differ within this controller so that diffing
        // can tell the rows apart.
        SectionHeaderModel_()
            .id("tags title")
            .title("Теги")
            .addTo(this)

        TagsModel_()
            .id("tags")
            .tags(arrayListOf("STUDIO", "DVIP", "124", "ASD", "ANDROID", "PIZZA", "SAMPLE DINER", "VLADIVOSTOK", "RUSSIA", "1122", "13003", "101004"))
            .addTo(this)

        SectionHeaderModel_()
            .id("categories title")
            .title("Блюда")
            .addTo(this)
    }
}
