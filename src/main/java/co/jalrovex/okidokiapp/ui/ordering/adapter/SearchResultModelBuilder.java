package co.jalrovex.okidokiapp.ui.ordering.adapter;

import co.jalrovex.okidokiapp.presentation.model.SearchStreetModel;

/**
 * Generated file. Do not modify! The setters of SearchResultModel_ that the searchResult {} block
 * sees, as Epoxy generates them (only those callers use).
 */
public interface SearchResultModelBuilder {

  SearchResultModelBuilder id(CharSequence key);

  SearchResultModelBuilder index(int index);

  SearchResultModelBuilder streetModel(SearchStreetModel streetModel);

  /**
   * Each setter returns the builder, so calls chain; the callback counts toward equality only as
   * set or unset.
   */
  SearchResultModelBuilder callback(StreetSearchController.StreetSearchControllerCallbacks callback);
}
