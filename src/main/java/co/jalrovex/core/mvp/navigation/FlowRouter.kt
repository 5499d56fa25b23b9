package co.jalrovex.core.mvp.navigation

import ru.terrakok.cicerone.Router

/**
 * The router of one flow; at the flow's root, back leaves the flow through the router it was
 * started from.
 */
class FlowRouter(private val parentRouter: Router) : Router() {

    /**
     * Exits on the parent router, closing the whole flow there.
     */
    fun finishFlow() = parentRouter.exit()
}
