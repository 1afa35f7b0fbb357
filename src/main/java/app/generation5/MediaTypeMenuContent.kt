/*
 * Draws one media-type item in a dropdown menu as a Compose lambda. The kind sets both the label
 * and the action type: kind 0 shows the video string and passes 2, and any other kind shows the
 * gif string and passes 1. The click handler wraps onEvent and menuState and is kept in the
 * composer's remembered slot.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.generation5

import ai.leonardo.leonardo.R
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import app.auth.flow.ActionInvoker
import app.adapter.DropDownMenuItem
import app.text.localizedString
import ea.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.runtime.MutableState

class MediaTypeMenuContent(
  private val onEvent: (Any?) -> Unit,
  private val menuState: MutableState<*>,
  private val kind: Int,
) : (ColumnScope, Composer, Int) -> Unit {
  override fun invoke(
    scope: ColumnScope,
    composer: Composer,
    changed: Int,
  ) {
    // When the change bits under mask 0x11 equal 0x10, the composer may skip, and the else branch
    // keeps the previous output.
    if (composer.shouldExecute((changed and 0x11) != 0x10, changed and 1)) {
      val text = localizedString(
        composer,
        when (kind) {
          0 -> R.string.generation_details_media_type_video
          else -> R.string.generation_details_media_type_gif
        },
      )
      val onEventChanged = composer.changed(onEvent)
      var onClick = composer.rememberedValue()
      // The handler is rebuilt only on first composition or when onEvent changes, so other
      // recompositions reuse the same instance.
      if (onEventChanged || onClick === Composer.Empty) {
        onClick = ActionInvoker(
          action = onEvent,
          arg = menuState,
          type = when (kind) {
            0 -> 2
            else -> 1
          },
        )
        composer.updateRememberedValue(onClick)
      }
      DropDownMenuItem(
        text,
        null,
        onClick as () -> Unit,
        Modifier.sentryTag("MediaTypeMenuButton"),
        0L,
        0L,
        null,
        0.0f,
        0L,
        Modifier.sentryTag("MediaTypeMenuButton"),
        null,
        0L,
        Modifier.sentryTag("MediaTypeMenuButton"),
        false,
        null,
        null,
        composer,
        0x0,
        65530,
      )
    } else {
      composer.skipToGroupEnd()
    }
  }
}
