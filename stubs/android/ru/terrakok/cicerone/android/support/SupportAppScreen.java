/*
 * Stand-in for Cicerone 5's support screen (not served here): a screen that makes its fragment, or
 * an intent for an activity. In Java, so that Kotlin reads getFragment() as `fragment` too.
 */
package ru.terrakok.cicerone.android.support;

import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import ru.terrakok.cicerone.Screen;

public abstract class SupportAppScreen extends Screen {
    public Fragment getFragment() {
        return null;
    }

    public Intent getActivityIntent(Context context) {
        return null;
    }
}
