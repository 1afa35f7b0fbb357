package app.generation5

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import app.generation5.ContentState

/**
 * Content of the generation detail dropdown menus and bottom sheets; [kind] 1 and 2 show the
 * options of the whole [state], every other kind the options of its selection.
 */
class ModalSheetContent(
  private val state: ContentState,
  private val onEvent: (Any?) -> Unit,
  private val kind: Int,
) : (ColumnScope, Composer, Int) -> Unit {
  override fun invoke(
    scope: ColumnScope,
    composer: Composer,
    changed: Int,
  ) {
    // The body runs unless the changed bits report unchanged inputs and the composer allows
    // skipping.
    if (composer.shouldExecute((changed and 0x11) != 0x10, changed and 1)) {
      when (kind) {
        // Kinds 1 and 2 show the same options; every other kind, including 0, shows the
        // selection's options.
        1, 2 -> ContentOptions(state, onEvent, composer, 0x0)
        else -> SelectionOptions(state.selection, onEvent, composer, 0x0)
      }
    } else {
      composer.skipToGroupEnd()
    }
  }
}
