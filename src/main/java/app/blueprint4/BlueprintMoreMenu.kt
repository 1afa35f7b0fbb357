/*
 * The blueprint generations screen's "more" menu (moved out of BlueprintGenerationsViews, which
 * never calls it): a dropdown of blueprint actions built from the blueprint's status, share link
 * and first generation.
 */
package app.blueprint4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.dp
import app.blueprint.BlueprintExecutionGroup as Blueprint
import app.generation3.Complete
import app.ui.components.AppButton
import app.ui.components.ButtonVariant
import designsystem.AppDropdownMenu
import app.ui.components.ButtonSize as ButtonDimensions
import app.theme.AppTheme

@Composable
fun MoreMenu(
    canEdit: Boolean,
    showPromptActions: Boolean,
    blueprint: Blueprint,
    canShare: Boolean,
    onCopyPrompt: (String) -> Unit,
    onEditPrompt: () -> Unit,
    onResetPrompt: () -> Unit,
    onPromptChange: (String, Boolean) -> Unit,
    onEdit: () -> Unit,
    onVisibilityChange: () -> Unit,
    onShare: () -> Unit,
    onDelete: () -> Unit,
) {
    val generationGroups = blueprint.generationGroups.filterNotNull()
    // expanded is kept through configuration changes, and every menu action sets it to false
    // before calling its own callback.
    var expanded by rememberSaveable { mutableStateOf(false) }
    // These three values are built from the blueprint on first composition, because remember has
    // no key. enabledStates holds one isEnabled flag per generation, in the same flattened order
    // across all groups.
    val generations = remember { generationGroups.flatMap { it.generations } }
    val enabledStates = remember { mutableStateOf(generations.map { it.isPublic() }) }
    val generationCount = remember { mutableIntStateOf(generations.size) }

    Box {
        AppButton(
            size = ButtonDimensions(4.dp, 12.dp, null, 8.dp, 24.dp, 40.dp, AppTheme.typography.body.medium.medium),
            variant = ButtonVariant.Secondary,
            onClick = { expanded = true },
        ) {
            MoreMenuIcon()
        }
        AppDropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            items = buildList<@Composable () -> Unit> {
                if (blueprint.status == Complete) {
                    add {
                        EditMenuItem {
                            expanded = false
                            onEdit()
                        }
                    }
                    add {
                        VisibilityMenuItem(canEdit, blueprint, enabledStates) {
                            expanded = false
                            onVisibilityChange()
                        }
                    }
                }
                if (canShare && blueprint.blueprintId != null) {
                    add {
                        ShareMenuItem {
                            expanded = false
                            onShare()
                        }
                    }
                }
                // Prompt actions only apply to the first generation, and only while it is not hidden.
                val latestGeneration = generationGroups.firstOrNull()
                    ?.generations
                    ?.firstOrNull()
                    ?.takeIf { !it.isPermanentlyHidden }
                // The shown prompt is displayPrompt when present and the raw prompt otherwise.
                // hasDisplayPrompt tells both prompt items which of the two they are working with.
                if (latestGeneration != null) {
                    val hasDisplayPrompt = latestGeneration.motionUrl != null
                    val prompt = latestGeneration.motionUrl ?: latestGeneration.url
                    add {
                        CopyPromptMenuItem(hasDisplayPrompt) {
                            expanded = false
                            onCopyPrompt(prompt)
                        }
                    }
                    add {
                        // Only the trailing lambda closes the menu. The prompt edit, change and
                        // reset callbacks are passed through unchanged, so they do not set
                        // expanded to false.
                        PromptMenuItem(
                            hasDisplayPrompt,
                            showPromptActions,
                            prompt,
                            onEditPrompt,
                            onPromptChange,
                            onResetPrompt,
                        ) {
                            expanded = false
                        }
                    }
                }
                add {
                    // Delete is added for every blueprint, whatever its status, and is given the
                    // total number of generations across all groups.
                    DeleteMenuItem(generationCount.intValue) {
                        expanded = false
                        onDelete()
                    }
                }
            },
        )
    }
}
