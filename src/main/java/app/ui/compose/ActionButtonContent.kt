/*
 * Supplies composable content lambdas for action buttons, with which picking the branch: 0 draws a
 * download action button whose onClick is built from the callback passed as scope, 1 shows the
 * generate_header_add string as an icon or as a label with icon, and 2 or any other value shows a
 * progress indicator when iconOnly is set, otherwise a delete icon. Every branch reads Compose
 * change bits from slot and either runs its body or skips to the group's end. Each call returns
 * Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose

import ai.leonardo.leonardo.R
import buttons.ActionButtons
import buttons.ButtonContents
import com.braze.support.r_2
import composition.ComposableLambdas
import io.sentry.compose.SentryModifier.sentryTag
import app.generation.MediaActionContent
import app.ui.components.ComposeResourceReads as StringResources
import runtime.ComposerSentinels
import androidx.compose.runtime.Composer
import runtime.ComposerImpl
import app.theme.AppTheme
import androidx.compose.ui.Modifier

/** Content lambdas for action buttons; [which] selects the variant. */
class ActionButtonContent(val which: Int, val iconOnly: Boolean) : (Any?, Any?, Any?) -> Any? {
  override fun invoke(scope: Any?, composer: Any?, slot: Any?): Any? {
    when (which) {
      0 -> {
        val actionCallback = scope as () -> Unit
        val uiComposer = composer as Composer
        var dirty = slot as Int
        // Records whether the callback changed since the last composition.
        if ((dirty and 6) == 0) {
          // With bits 0x2 and 0x4 both clear the callback is compared: 4 marks it changed, 2
          // unchanged.
          dirty = dirty or (if ((uiComposer as ComposerImpl).changed(actionCallback)) 4 else 2)
        }
        val composerImpl = uiComposer as ComposerImpl
        // The first argument is false only when bits 0x2 and 0x10 are set and bit 0x1 is clear;
        // otherwise the body runs.
        if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
          // Example: dirty 0x14 gives (0x14 and 0x13) = 0x10, which is not 18, so the first
          // argument is true.
          val content = ComposableLambdas.rememberLambda(-136224806, MediaActionContent(2, iconOnly), uiComposer)
          // Dirty 0x14 gives 4 here, so the click wrapper is rebuilt; dirty 0x12 gives 2 and the
          // stored wrapper is kept.
          val callbackChanged = (dirty and 0xe) == 4
          var onClick = composerImpl.rememberedValue()
          // The wrapper is also built on first composition, when nothing is remembered yet;
          // otherwise the stored one is reused.
          if (callbackChanged || onClick === ComposerSentinels.empty) {
            onClick = r_2(4, actionCallback)
            composerImpl.updateRememberedValue(onClick)
          }
          // The content lambda, the remembered click wrapper and a Sentry tag of "Download" are
          // handed to the shared action button.
          ActionButtons.actionButton(
            content,
            null,
            onClick as () -> Unit,
            Modifier.sentryTag("Download"),
            ActionButtonSingletons.content,
            null,
            false,
            null,
            uiComposer,
            24582,
            234,
          )
        } else {
          composerImpl.skipToGroupEnd()
        }
      }
      1 -> {
        val uiComposer = composer as Composer
        val dirty = slot as Int
        val composerImpl = uiComposer as ComposerImpl
        // Only bits 0x1 and 0x10 are tested here; scope is never read in this branch.
        if (composerImpl.shouldExecute((dirty and 0x11) != 16, dirty and 1)) {
          // Each alternative has its own replace group, so toggling iconOnly replaces the content
          // instead of reusing its slots.
          if (iconOnly) {
            composerImpl.startReplaceGroup(-1235052691)
            ButtonContents.icon(
              R.drawable.ic_image_add_01,
              StringResources.stringResource(uiComposer, R.string.generate_header_add),
              uiComposer,
              0,
            )
            composerImpl.endGroup(false)
          } else {
            composerImpl.startReplaceGroup(-1234760361)
            ButtonContents.labelWithIcon(
              StringResources.stringResource(uiComposer, R.string.generate_header_add),
              R.drawable.ic_camera_ai,
              null,
              null,
              0L,
              uiComposer,
              0,
              60,
            )
            composerImpl.endGroup(false)
          }
        } else {
          composerImpl.skipToGroupEnd()
        }
      }
      2 -> {
        val uiComposer = composer as Composer
        val dirty = slot as Int
        val composerImpl = uiComposer as ComposerImpl
        if (composerImpl.shouldExecute((dirty and 0x11) != 16, dirty and 1)) {
          if (iconOnly) {
            composerImpl.startReplaceGroup(310010876)
            // The indicator takes the theme's button content colour.
            ButtonContents.progress(AppTheme.current(uiComposer).palette.button.content.color, 0.0f, uiComposer, 0, 2)
            composerImpl.endGroup(false)
          } else {
            composerImpl.startReplaceGroup(310226264)
            ButtonContents.icon(
              R.drawable.ic_delete_02,
              StringResources.stringResource(uiComposer, R.string.general_delete),
              uiComposer,
              0,
            )
            composerImpl.endGroup(false)
          }
        } else {
          composerImpl.skipToGroupEnd()
        }
      }
      else -> {
        val uiComposer = composer as Composer
        val dirty = slot as Int
        val composerImpl = uiComposer as ComposerImpl
        if (composerImpl.shouldExecute((dirty and 0x11) != 16, dirty and 1)) {
          if (iconOnly) {
            // Same content as branch 2, under different group keys, so the composer keeps the two
            // branches' groups apart.
            composerImpl.startReplaceGroup(376848662)
            ButtonContents.progress(AppTheme.current(uiComposer).palette.button.content.color, 0.0f, uiComposer, 0, 2)
            composerImpl.endGroup(false)
          } else {
            composerImpl.startReplaceGroup(377016062)
            ButtonContents.icon(
              R.drawable.ic_delete_02,
              StringResources.stringResource(uiComposer, R.string.general_delete),
              uiComposer,
              0,
            )
            composerImpl.endGroup(false)
          }
        } else {
          composerImpl.skipToGroupEnd()
        }
      }
    }
    return Unit
  }
}
