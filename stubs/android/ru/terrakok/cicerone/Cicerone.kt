/*
 * Stand-in for Cicerone 5 (ru.terrakok.cicerone), which no registry here serves: a small working
 * replacement of the part the app calls. A Router turns calls into commands; a NavigatorHolder keeps
 * them until a Navigator is set, then hands them on.
 */
package ru.terrakok.cicerone

sealed class Command {
    class Forward(val screen: Screen) : Command()
    class Replace(val screen: Screen) : Command()
    class BackTo(val screen: Screen?) : Command()
    object Back : Command()
}

interface Navigator {
    fun applyCommands(commands: Array<Command>)
}

interface NavigatorHolder {
    fun setNavigator(navigator: Navigator)
    fun removeNavigator()
}

/** Keeps the commands given while no navigator is set, and passes them on when one is. */
class CommandBuffer : NavigatorHolder {
    private var navigator: Navigator? = null
    private val pending = mutableListOf<Array<Command>>()

    override fun setNavigator(navigator: Navigator) {
        this.navigator = navigator
        pending.forEach { navigator.applyCommands(it) }
        pending.clear()
    }

    override fun removeNavigator() {
        navigator = null
    }

    fun executeCommands(commands: Array<Command>) {
        navigator?.applyCommands(commands) ?: pending.add(commands)
    }
}

open class Router {
    internal val commandBuffer = CommandBuffer()

    protected fun executeCommands(vararg commands: Command) = commandBuffer.executeCommands(arrayOf(*commands))

    fun navigateTo(screen: Screen) = executeCommands(Command.Forward(screen))

    fun newRootScreen(screen: Screen) = executeCommands(Command.BackTo(null), Command.Replace(screen))

    fun replaceScreen(screen: Screen) = executeCommands(Command.Replace(screen))

    fun backTo(screen: Screen?) = executeCommands(Command.BackTo(screen))

    fun exit() = executeCommands(Command.Back)
}

class Cicerone<T : Router> private constructor(val router: T) {
    val navigatorHolder: NavigatorHolder get() = router.commandBuffer

    companion object {
        @JvmStatic
        fun <T : Router> create(router: T) = Cicerone(router)
    }
}
