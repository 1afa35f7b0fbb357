/*
 * Draws the text of a storage-permission dialog during composition, taking the composer and change
 * flags as its two arguments. For READ_STORAGE, kind 0 shows the denied body, 1 the rationale
 * body, and any other value the denied title. Other permission values draw nothing. Both bodies
 * insert the app name as a format argument and also pass it to annotatedString as highlight text,
 * styled with ColorUtils.highlight and the medium body typography.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.permission

import app.config.domain.StoragePermission
import ai.leonardo.leonardo.R
import colors.ColorUtils
import dialog.DialogTextDefaults
import app.tokens.ui.Resource
import runtime.ComposerImpl
import app.designsystem.state.UiComponentsKt
import app.theme.ThemeAccessorsKt
import app.core.util.MiscUtils

/** Title and body texts of the permission dialogs, selected by [kind]. */
class PermissionDialogTextLambda(@JvmField val permission: StoragePermission, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
  override operator fun invoke(p1: Any?, p2: Any?): Any? {
    // p2 is cast straight to Int, so the flags must arrive as a boxed Int.
    val composer = p1 as ComposerImpl; val changed = p2 as Int

    // Drawing is skipped only when the low two bits equal 2 with bit 1 clear; for example, changed
    // 2 lets the composer skip, while 0 redraws.
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {

      when (permission) {
        StoragePermission.READ_STORAGE -> when (kind) {
          0 -> {
            // The app name is an unresolved Resource with no arguments, nested as the body's
            // single format argument.
            val appName = Resource(R.string.app_name, arrayOf<Any?>().asList())
            val resource = Resource(R.string.permission_denied_files_body, arrayOf<Any?>(appName).asList())
            val text = resource.resolve(composer)
            // The same name is resolved a second time on its own, giving the substring to
            // highlight.
            val highlights = listOf(MiscUtils.stringResource(composer, R.string.app_name))
            DialogTextDefaults.instance.bodyText(
              UiComponentsKt.annotatedString(ColorUtils.highlight, text, highlights, ThemeAccessorsKt.current(composer).typography.body.medium),
              null, 0L, 0, composer, 0,
            )
          }
          1 -> {
            val appName = Resource(R.string.app_name, arrayOf<Any?>().asList())
            val resource = Resource(R.string.permission_rationale_files_body, arrayOf<Any?>(appName).asList())
            val text = resource.resolve(composer)
            val highlights = listOf(MiscUtils.stringResource(composer, R.string.app_name))
            DialogTextDefaults.instance.bodyText(
              UiComponentsKt.annotatedString(ColorUtils.highlight, text, highlights, ThemeAccessorsKt.current(composer).typography.body.medium),
              null, 0L, 0, composer, 0,
            )
          }
          else -> {
            val text = Resource(R.string.permission_denied_files_title, arrayOf<Any?>().asList())
            // The title goes through titleText with plain resolved text and no highlight.
            DialogTextDefaults.instance.titleText(text.resolve(composer), null, 0L, 0, composer, 0, 14)
          }
        }
      }
    } else {
      composer.skipToGroupEnd()
    }
    return Unit
  }
}
