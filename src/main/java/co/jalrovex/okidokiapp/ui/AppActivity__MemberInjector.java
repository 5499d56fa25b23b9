/*
 * Fills AppActivity's six injected fields from the given scope, one getInstance call per field
 * type. AppActivity triggers it through Toothpick.inject with the app scope at the top of
 * onCreate.
 */
package co.jalrovex.okidokiapp.ui;

import co.jalrovex.core.mvp.presentation.AppLauncher;
import co.jalrovex.core.ui.notifier.SystemMessageNotifier;
import co.jalrovex.okidokiapp.presentation.PushHandler;
import co.jalrovex.okidokiapp.system.AppReviewManager;
import co.jalrovex.okidokiapp.system.GoogleServicesResolver;

import ru.terrakok.cicerone.NavigatorHolder;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class AppActivity__MemberInjector implements MemberInjector<AppActivity> {
  /**
   * Fields are set in declaration order, so if one lookup throws, the fields after it stay unset.
   */
  @Override public void inject(AppActivity target, Scope scope) {
    target.navigatorHolder = scope.getInstance(NavigatorHolder.class);
    target.appLauncher = scope.getInstance(AppLauncher.class);
    target.messageNotifier = scope.getInstance(SystemMessageNotifier.class);
    target.appReviewManager = scope.getInstance(AppReviewManager.class);
    target.googleServicesResolver = scope.getInstance(GoogleServicesResolver.class);
    target.pushHandler = scope.getInstance(PushHandler.class);
  }
}
