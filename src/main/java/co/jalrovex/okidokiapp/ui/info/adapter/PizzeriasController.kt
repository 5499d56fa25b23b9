/*
 * Keeps the current pizzeria list and builds one Epoxy model per entry, keyed by organization id.
 * Every model shares the route callback given at construction.
 */
package co.jalrovex.okidokiapp.ui.info.adapter

import co.jalrovex.okidokiapp.domain.OrganizationInfoEntity
import com.airbnb.epoxy.EpoxyController

class PizzeriasController(
        private val dgisRouteClickListener: (Int) -> Unit
) : EpoxyController() {

    val pizzerias = mutableListOf<OrganizationInfoEntity>()

    /**
     * Replaces the list's contents while keeping the same list object, then schedules buildModels.
     * An empty input yields no rows.
     */
    fun setPizzerias(pizzerias: List<OrganizationInfoEntity>) {
        this.pizzerias.clear()
        this.pizzerias.addAll(pizzerias)
        requestModelBuild()
    }

    override fun buildModels() {
        pizzerias.forEach { organization ->
            PizzeriaInfoEpoxyModel_()
                    .id(organization.id)
                    .organization(organization)
                    .dgisRouteClickListener(dgisRouteClickListener)
                    .addTo(this)
        }
    }


}
