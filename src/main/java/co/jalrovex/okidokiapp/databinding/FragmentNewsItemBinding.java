/*
 * Binds the single news screen: a ConstraintLayout root with a cart widget, a toolbar, a scroll
 * view, and included layouts for error, loading and the news content. The news content is held as
 * a ListItemNewsBinding, bound against the view found under layoutNews. bind finds each child by
 * id, builds nested bindings for the includes, and throws an exception naming the first id it
 * cannot find.
 */
package co.jalrovex.okidokiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.jalrovex.okidokiapp.R;
import co.jalrovex.okidokiapp.widget.CartWidget;

public final class FragmentNewsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CartWidget cartWidget;

  @NonNull
  public final LayoutErrorBinding layoutError;

  /**
   * This is a nested binding, not a view: its children belong to the included layout and come from
   * its own bind call.
   */
  @NonNull
  public final ListItemNewsBinding layoutNews;

  @NonNull
  public final LayoutProgressBinding layoutProgress;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final Toolbar toolbar;

  private FragmentNewsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CartWidget cartWidget, @NonNull LayoutErrorBinding layoutError,
      @NonNull ListItemNewsBinding layoutNews, @NonNull LayoutProgressBinding layoutProgress,
      @NonNull ScrollView svContent, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cartWidget = cartWidget;
    this.layoutError = layoutError;
    this.layoutNews = layoutNews;
    this.layoutProgress = layoutProgress;
    this.svContent = svContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added below only if asked, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of checks decides which id is reported: cartWidget first, then the three includes,
    // then svContent and toolbar. For example, with layoutNews and toolbar both absent, the
    // message names layoutNews.
    missingId: {
      id = R.id.cartWidget;
      CartWidget cartWidget = rootView.findViewById(id);
      if (cartWidget == null) {
        break missingId;
      }

      id = R.id.layoutError;
      View layoutError = rootView.findViewById(id);
      if (layoutError == null) {
        break missingId;
      }
      LayoutErrorBinding binding_layoutError = LayoutErrorBinding.bind(layoutError);

      // The view found under this id is passed whole to ListItemNewsBinding.bind, which finds its
      // children inside it.
      id = R.id.layoutNews;
      View layoutNews = rootView.findViewById(id);
      if (layoutNews == null) {
        break missingId;
      }
      ListItemNewsBinding binding_layoutNews = ListItemNewsBinding.bind(layoutNews);

      id = R.id.layoutProgress;
      View layoutProgress = rootView.findViewById(id);
      if (layoutProgress == null) {
        break missingId;
      }
      LayoutProgressBinding binding_layoutProgress = LayoutProgressBinding.bind(layoutProgress);

      id = R.id.svContent;
      ScrollView svContent = rootView.findViewById(id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every child is present; the root cast throws ClassCastException for
      // anything other than a ConstraintLayout.
      return new FragmentNewsItemBinding((ConstraintLayout) rootView, cartWidget,
          binding_layoutError, binding_layoutNews, binding_layoutProgress, svContent, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
