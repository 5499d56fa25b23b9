/*
 * Stand-in for Cicerone 5's support navigator (not served here): a navigator that really performs
 * forward, replace, back, back-to and new root on a FragmentManager container, keeping its own copy of the screen stack. Screens are matched with equals.
 */
package ru.terrakok.cicerone.android.support

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import ru.terrakok.cicerone.Command
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.Screen

open class SupportAppNavigator(
    protected val activity: FragmentActivity,
    protected val fragmentManager: FragmentManager,
    protected val containerId: Int
) : Navigator {
    constructor(activity: FragmentActivity, containerId: Int) : this(activity, activity.supportFragmentManager, containerId)

    private val stack = mutableListOf<Screen>()

    override fun applyCommands(commands: Array<Command>) {
        fragmentManager.executePendingTransactions()
        // Cicerone rebuilds its stack copy from the back stack entry names on every call, while
        // this stub only clears its own copy when the counts differ.
        if (stack.size != fragmentManager.backStackEntryCount) stack.clear()
        commands.forEach {
            when (it) {
                is Command.Forward -> forward(it.screen as SupportAppScreen)
                is Command.Replace -> replace(it.screen as SupportAppScreen)
                is Command.BackTo -> backTo(it.screen)
                Command.Back -> back()
            }
        }
    }

    private fun forward(screen: SupportAppScreen) {
        val fragment = screen.fragment ?: return startActivity(screen)
        fragmentManager.beginTransaction()
            .replace(containerId, fragment)
            .addToBackStack(screen.screenKey)
            .commit()
        stack.add(screen)
    }

    private fun replace(screen: SupportAppScreen) {
        val fragment = screen.fragment ?: return startActivity(screen).also { activity.finish() }
        if (stack.isNotEmpty()) {
            fragmentManager.popBackStack()
            stack.removeAt(stack.lastIndex)
            fragmentManager.beginTransaction().replace(containerId, fragment).addToBackStack(screen.screenKey).commit()
            stack.add(screen)
        } else {
            fragmentManager.beginTransaction().replace(containerId, fragment).commit()
        }
    }

    private fun back() {
        if (stack.isNotEmpty()) {
            fragmentManager.popBackStack()
            stack.removeAt(stack.lastIndex)
        } else {
            activityBack()
        }
    }

    private fun backTo(screen: Screen?) {
        // A screen that is not in the stack goes back to the root, as null does.
        val index = if (screen == null) -1 else stack.indexOf(screen)
        repeat(stack.size - 1 - index) { fragmentManager.popBackStack() }
        while (stack.size > index + 1) stack.removeAt(stack.lastIndex)
    }

    private fun startActivity(screen: SupportAppScreen) {
        screen.getActivityIntent(activity)?.let { activity.startActivity(it) }
    }

    /** Back at the root of the container: the activity's own back by default. */
    protected open fun activityBack() {
        activity.finish()
    }
}
