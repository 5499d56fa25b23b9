package co.jalrovex.okidokiapp.ui.global.adapter

import com.airbnb.epoxy.EpoxyController

/**
 * The base of the app's Epoxy lists.
 */
abstract class BaseController : EpoxyController()
