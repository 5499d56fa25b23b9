/*
 * Holds a string-keyed map of Cicerone router containers, which starts empty.
 */
package co.jalrovex.okidokiapp.navigation

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router
import java.util.HashMap

class LocalCiceroneHolder {
    private var containers: HashMap<String, Cicerone<Router>> = HashMap()
}
