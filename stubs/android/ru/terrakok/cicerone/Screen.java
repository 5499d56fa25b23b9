/* Stand-in for Cicerone 5 (not served here), see Cicerone.kt: a place to navigate to. */
package ru.terrakok.cicerone;

public abstract class Screen {
    public String getScreenKey() {
        return getClass().getName();
    }
}
