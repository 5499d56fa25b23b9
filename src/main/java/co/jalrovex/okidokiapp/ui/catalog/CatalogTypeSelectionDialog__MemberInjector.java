/*
 * Toothpick member injection for CatalogTypeSelectionDialog: inject() looks up a CatalogRepository
 * and a DialogManager in the given scope and assigns each straight to the dialog's matching field.
 */
package co.jalrovex.okidokiapp.ui.catalog;

import co.jalrovex.okidokiapp.domain.repository.CatalogRepository;
import co.jalrovex.okidokiapp.presentation.DialogManager;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class CatalogTypeSelectionDialog__MemberInjector implements MemberInjector<CatalogTypeSelectionDialog> {
  @Override public void inject(CatalogTypeSelectionDialog target, Scope scope) {
    target.catalogRepository = scope.getInstance(CatalogRepository.class);
    target.dialogManager = scope.getInstance(DialogManager.class);
  }
}
