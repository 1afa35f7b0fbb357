/*
 * Renders one piece of the storage-permission dialog as a composable lambda: tag 0 draws the
 * denied body, tag 1 the rationale body, and any other tag the title. Each branch calls
 * skipToGroupEnd when the changed flags allow skipping. Each branch draws only for READ_STORAGE,
 * so any other StoragePermission value produces no output. Both bodies format the app name into
 * their string and then emphasise it.
 */
package app.permission

import ai.leonardo.leonardo.R
import androidx.compose.runtime.Composer
import app.config.StoragePermission
import app.text.HighlightStyle
import app.theme.AppTheme
import app.theme.typography
import app.ui.highlightedText
import app.ui.text.DialogTexts
import app.ui3.Resource
import app.ui.text.stringOf

/** Dialog texts for a denied storage permission; [tag] picks denied body, rationale body or title. */
class PermissionDialogContent(
    val tier: StoragePermission,
    val tag: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        int: Int,
    ) {
        when (tag) {
            0 -> {
                if (composer.shouldExecute(int and 3 != 2, int and 1)) {
                    when (tier) {
                        StoragePermission.READ_STORAGE -> {
                            // The app name resource is nested as a format argument, so the body
                            // text already contains the name before it is highlighted.
                            val body =
                                Resource(
                                    R.string.permission_denied_files_body,
                                    listOf(Resource(R.string.app_name, listOf())),
                                ).resolve(composer)
                            // The same string resource feeds both the format argument and the
                            // highlight list, so the emphasised text is the name that appears in
                            // the body.
                            val highlights = listOf(stringOf(composer, R.string.app_name))
                            val style = AppTheme.typography(composer).body.medium.regular
                            val message = highlightedText(HighlightStyle.Strong, body, highlights, style)
                            DialogTexts.Body(message, null, 0L, 0, composer, 0)
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                if (composer.shouldExecute(int and 3 != 2, int and 1)) {
                    when (tier) {
                        StoragePermission.READ_STORAGE -> {
                            // These are the same steps as the denied body and differ only in the
                            // string resource.
                            val body =
                                Resource(
                                    R.string.permission_rationale_files_body,
                                    listOf(Resource(R.string.app_name, listOf())),
                                ).resolve(composer)
                            val highlights = listOf(stringOf(composer, R.string.app_name))
                            val style = AppTheme.typography(composer).body.medium.regular
                            val message = highlightedText(HighlightStyle.Strong, body, highlights, style)
                            DialogTexts.Body(message, null, 0L, 0, composer, 0)
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                if (composer.shouldExecute(int and 3 != 2, int and 1)) {
                    when (tier) {
                        StoragePermission.READ_STORAGE -> {
                            // The title takes no format arguments and gets no highlighting.
                            val title = Resource(R.string.permission_denied_files_title, listOf()).resolve(composer)
                            DialogTexts.Title(title, null, 0L, 0, composer, 0, 14)
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
