package co.jalrovex.okidokiapp.ui.main;

import co.jalrovex.okidokiapp.presentation.DrawerContainerController;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Fills MainFragment's injected field from its own scope, where the controller is bound as a
 * singleton.
 */
public final class MainFragment__MemberInjector implements MemberInjector<MainFragment> {
  @Override public void inject(MainFragment target, Scope scope) {
    // The controller comes from the scope passed in, replacing any value the field held.
    target.drawerContainerController = scope.getInstance(DrawerContainerController.class);
  }
}
