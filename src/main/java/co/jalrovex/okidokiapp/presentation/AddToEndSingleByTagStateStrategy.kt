package co.jalrovex.okidokiapp.presentation

import moxy.viewstate.strategy.AddToEndSingleTagStrategy

/**
 * Moxy's strategy that keeps one command per tag.
 */
typealias AddToEndSingleByTagStateStrategy = AddToEndSingleTagStrategy
