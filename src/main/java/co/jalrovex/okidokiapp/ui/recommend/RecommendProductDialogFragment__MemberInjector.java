package co.jalrovex.okidokiapp.ui.recommend;

import co.jalrovex.core.mvp.navigation.FlowRouter;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Toothpick calls this to fill the dialog's injected router from the dialog's scope.
 */
public final class RecommendProductDialogFragment__MemberInjector implements MemberInjector<RecommendProductDialogFragment> {
  @Override public void inject(RecommendProductDialogFragment target, Scope scope) {
    // The field gets whatever FlowRouter the given scope provides, so the dialog uses its scope's
    // router.
    target.router = scope.getInstance(FlowRouter.class);
  }
}
