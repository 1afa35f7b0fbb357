package app.home2

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import app.dialogs.DialogState
import app.dialogs.content.DialogHeader
import app.tokens.ui.UiText

/** Returns a state update that shows a dialog with the given message resource. */
internal fun withMessageDialog(messageRes: Int): (FeedState) -> FeedState = { state ->
    state.copy(dialog = DialogState(DialogHeader(null), UiText.Resource(messageRes, emptyList())))
}

/** Moves content up by [pixels]. */
internal fun offsetUp(pixels: Int): Density.() -> IntOffset = { IntOffset(0, -pixels) }

/**
 * Fixed-width span for lazy grid items; span is the number of columns each item takes, so
 * spanOf(2) covers two cells.
 */
internal fun spanOf(span: Int): LazyGridItemSpanScope.() -> GridItemSpan = { GridItemSpan(span) }
