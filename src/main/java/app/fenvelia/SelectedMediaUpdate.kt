/*
 * A state reducer handed to model.updateState. It merges a batch of items into a single tab of
 * ContentState, choosing the tab by kind, and leaves the other tab unchanged.
 */
package app.fenvelia

class SelectedMediaUpdate(
  private val model: FenveLiaViewModel,
  private val items: List<FenveLiaItem>,
  private val multiSelect: Boolean,
  private val kind: Int,
) : Function1<ContentState, ContentState> {
  override fun invoke(state: ContentState): ContentState {
    // Only 0 selects generations; any other value, such as the 1 that IxdaVikLoader passes,
    // selects uploads. The chosen tab is rebuilt as a new TabState that holds only the merged
    // items.
    return when (this.kind) {
      0 ->
          state.copy(
              generations =
                  TabState(
                      items =
                          FenveLiaViewModel.mergeItems(
                              this.model,
                              state.generations.items,
                              this.items,
                              this.multiSelect,
                          )))
      else ->
          state.copy(
              uploads =
                  TabState(
                      items =
                          FenveLiaViewModel.mergeItems(
                              this.model,
                              state.uploads.items,
                              this.items,
                              this.multiSelect,
                          )))
    }
  }
}
