/*
 * Copies a navigator holder and a system message notifier out of a Toothpick scope into two fields
 * of an ordering activity, looking each one up by its class.
 */
package co.jalrovex.okidokiapp.ui.ordering;

import co.jalrovex.core.ui.notifier.SystemMessageNotifier;

import ru.terrakok.cicerone.NavigatorHolder;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class OrderingActivity__MemberInjector implements MemberInjector<OrderingActivity> {
  @Override public void inject(OrderingActivity target, Scope scope) {
    target.navigatorHolder = scope.getInstance(NavigatorHolder.class);
    target.messageNotifier = scope.getInstance(SystemMessageNotifier.class);
  }
}
