/*
 * Supplies one piece of storage-permission dialog content as a composable function, where the kind
 * chosen at construction picks the denied body, the rationale body or the denied title. Both
 * bodies resolve a string that embeds the app name. They then highlight that name in the theme's
 * highlight color and hand the annotated text to the dialog body slot. Each branch either draws
 * or, when Compose reports nothing changed and skipping is allowed, skips to the end of its group
 * so the earlier output stays.
 */
package app.permission

import ai.leonardo.leonardo.R
import androidx.compose.runtime.Composer
import app.configuration.StoragePermission
import app.resources.resolveString
import app.theme.AppTheme
import app.theme.current
import app.core2.LeoAlertDialogDefaults
import app.core2.ResourceText
import app.ui.components.buildHighlightedText
import garvinia.ListItemGetter

/**
 * Dialog content for the storage permission: kind 0 shows the denied body,
 * kind 1 the rationale body and any other kind the denied title.
 */
class StoragePermissionDialog(
    private val permission: StoragePermission,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(

        composer: Composer,

        changed: Int,

    ) {
        when (kind) {

    0 -> {
                // Runs the content unless the low two bits of changed equal 2 (inputs unchanged)
                // and the composer may skip; bit 1 is passed as the force flag.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
    when (permission) {
        StoragePermission.READ_STORAGE -> {
            val appNameArgs = arrayOf<Any>()
            // The app name is passed as a nested ResourceText argument so it fills the body's
            // placeholder when the body is resolved.
            val bodyArgs = arrayOf<Any>(ResourceText(R.string.app_name, listOf(*appNameArgs)))
            val body = ResourceText(
                R.string.permission_denied_files_body,
                listOf(*bodyArgs),
            ).resolve(composer)
            // The same app name, resolved on its own, is the text to highlight, so it matches what
            // was substituted into the body.
            val highlights = listOf(resolveString(composer, R.string.app_name))
            val highlightColor = AppTheme.current(composer).colors.text.highlight
            val annotated = buildHighlightedText(
                ListItemGetter.standard,
                body,
                highlights,
                highlightColor,
            )
            LeoAlertDialogDefaults.Body(annotated, null, 0L, 0, composer, 0)
        }
    }
                } else {
                    composer.skipToGroupEnd()
                }
    }
    1 -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
    when (permission) {
        StoragePermission.READ_STORAGE -> {
            val appNameArgs = arrayOf<Any>()
            val bodyArgs = arrayOf<Any>(ResourceText(R.string.app_name, listOf(*appNameArgs)))
            val body = ResourceText(
                R.string.permission_rationale_files_body,
                listOf(*bodyArgs),
            ).resolve(composer)
            val highlights = listOf(resolveString(composer, R.string.app_name))
            val highlightColor = AppTheme.current(composer).colors.text.highlight
            val annotated = buildHighlightedText(
                ListItemGetter.standard,
                body,
                highlights,
                highlightColor,
            )
            LeoAlertDialogDefaults.Body(annotated, null, 0L, 0, composer, 0)
        }
    }
                } else {
                    composer.skipToGroupEnd()
                }
    }
    else -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
    when (permission) {
        StoragePermission.READ_STORAGE -> {
            val titleArgs = arrayOf<Any>()
            val title = ResourceText(
                R.string.permission_denied_files_title,
                listOf(*titleArgs),
            ).resolve(composer)
            LeoAlertDialogDefaults.Title(title, null, 0L, 0, composer, 0, 14)
        }
    }
                } else {
                    composer.skipToGroupEnd()
                }
    }
    }
    }
}
