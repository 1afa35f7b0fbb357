/*
 * The items of the blueprint generations screen's more menu (BlueprintMoreMenu), written from its
 * calls: the menu's icon, reuse, visibility, open blueprint, share, download and delete; and
 * ButtonState, the action StateActionDispatcher sends to open a run's blueprint.
 */
package app.blueprint4

import ai.leonardo.leonardo.R
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import app.blueprint.BlueprintExecutionGroup
import app.theme.AppTheme
import designsystem.AppIcon
import designsystem.AppText

/** Asks to open the blueprint [blueprintId] a run used. */
data class ButtonState(val blueprintId: String?) : BlueprintAction

/** The more menu's button icon. */
@Composable
internal fun MoreMenuIcon() =
    AppIcon(R.drawable.ic_more, AppTheme.colors.text.secondary, stringResource(R.string.accessibility_more))

/** One menu row labelled [label]. */
@Composable
private fun MenuRow(label: Int, enabled: Boolean = true, onClick: () -> Unit) =
    DropdownMenuItem(text = { AppText(stringResource(label)) }, onClick = onClick, enabled = enabled)

/** Reuses the run's settings. */
@Composable
internal fun EditMenuItem(onClick: () -> Unit) = MenuRow(R.string.blueprint_generations_more_reuse, onClick = onClick)

/** Changes the run's visibility; disabled while a change is [isUpdating]. */
@Composable
internal fun VisibilityMenuItem(isUpdating: Boolean, execution: BlueprintExecutionGroup, isPublicStates: MutableState<List<Boolean>>, onClick: () -> Unit) =
    MenuRow(R.string.general_settings_private_mode_title, !isUpdating, onClick)

/** Opens the run's blueprint. */
@Composable
internal fun ShareMenuItem(onClick: () -> Unit) = MenuRow(R.string.blueprint_overview_topbar_title, onClick = onClick)

/** Shares the run's first image or video. */
@Composable
internal fun CopyPromptMenuItem(isVideo: Boolean, onClick: () -> Unit) = MenuRow(R.string.accessibility_share, onClick = onClick)

/** Downloads [url] when storage may be written, else asks for the permission; closes the menu first. */
@Composable
internal fun PromptMenuItem(
    isVideo: Boolean,
    hasStoragePermission: Boolean,
    url: String,
    onRequestPermission: () -> Unit,
    onDownload: (String, Boolean) -> Unit,
    onDownloadFailed: () -> Unit,
    onClose: () -> Unit,
) = MenuRow(R.string.accessibility_download) {
    onClose()
    if (hasStoragePermission) onDownload(url, isVideo) else onRequestPermission()
}

/** Deletes the run and its [imageCount] images. */
@Composable
internal fun DeleteMenuItem(imageCount: Int, onClick: () -> Unit) = MenuRow(R.string.delete, onClick = onClick)
