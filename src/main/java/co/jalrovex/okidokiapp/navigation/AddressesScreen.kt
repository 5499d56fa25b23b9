/*
 * Maps an addresses screen type to an AddressesFragment built for that type. Two screens are equal
 * only when they hold the very same screenType instance, because equality uses reference identity.
 * Hashing uses screenType's own hashCode.
 */
package co.jalrovex.okidokiapp.navigation

import androidx.fragment.app.Fragment
import co.jalrovex.okidokiapp.presentation.model.AddressesScreenType
import co.jalrovex.okidokiapp.ui.address.AddressesFragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

class AddressesScreen(private val screenType: AddressesScreenType) : SupportAppScreen() {
    override fun getFragment(): Fragment {
        return AddressesFragment.newInstance(screenType)
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        if (o !is AddressesScreen) {
            return false
        }
        return screenType === o.screenType
    }

    override fun hashCode(): Int {
        return screenType.hashCode()
    }

    override fun toString(): String {
        return "AddressesScreen(screenType=$screenType)"
    }
}
