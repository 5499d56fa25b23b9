/*
 * Contract for an owner of a named scope: module setup and whether its removal is final.
 */
package co.jalrovex.core.mvp.ui.global

import toothpick.Scope

interface ScopeHolder {

    val fragmentScopeName: String

    fun installModules(scope: Scope) {

    }

    val isRealRemoving: Boolean
}
