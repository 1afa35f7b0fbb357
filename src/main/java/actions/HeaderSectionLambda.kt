/*
 * Renders either a share button or the preset and motion-control header row, chosen by kind, and
 * reinterprets resultImage and shareUrl per branch. For kind 0 they are a MutableState and a
 * String, for kind 1 a VideoGenerationContent and a click lambda, and otherwise a click lambda and
 * a String. Every branch casts its fields first, so a caller passing another type gets a
 * ClassCastException before anything is drawn. Each callback handed to a child is kept in the
 * composer's remembered slots and recreated only when the values it captures change, so the slot
 * reads must happen in the same order on every pass.
 */
package actions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.dialog.GenerateComposablesKt
import app.dropdown.ChainedAction
import app.dropdown.DropdownMenuItem
import app.caldaza.NavigationCallback
import app.caldaza.PresetDefaults
import app.caldaza.CaldaZaComposablesKt
import app.caldaza.VideoGenerationContent
import io.sentry.compose.SentryModifier.sentryTag

/**
 * Composable body for share actions and the generation header; [kind] selects which one is rendered.
 */
class HeaderSectionLambda(
    val showText: Boolean,
    val resultImage: Any?,
    val onShare: (Any?) -> Unit,
    val shareUrl: Any?,
    val kind: Int
) : Function3<Any, Composer, Int, Unit> {

    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        var changedFlags = changed
        when (kind) {
            0 -> {
                val imageState = resultImage as MutableState<*>
                val shareText = shareUrl as String
                scope as l8.t_2
                // The body runs unless the change bits report nothing changed and no forced
                // recomposition, in which case skipToGroupEnd keeps the earlier output.
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    val onShare = this.onShare
                    val invalid = composer.changed(imageState) or composer.changed(onShare) or
                        composer.changed(shareText)
                    var action = composer.rememberedValue()
                    // A change to any of the three captured inputs rebuilds the share callback;
                    // otherwise the remembered one is reused.
                    if (invalid || action === Composer.Empty) {
                        action = LinkAnnotation(onShare, shareText, imageState, 0)
                        composer.updateRememberedValue(action)
                    }
                    DropdownMenuItem.ShareButton(showText, action as () -> Unit, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val genState = resultImage as VideoGenerationContent
                val onMotionControlClick = shareUrl as (Any?) -> Unit
                val rowScope = scope as RowScope
                // When the caller supplied no stability bits for the row scope (the 6 mask is
                // clear), the composer compares it directly and records 4 for changed or 2 for
                // unchanged. The 0x13 mask below then lets the body skip only when the scope is
                // marked unchanged, the 0x10 bit is set and the force bit is clear.
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or (if (composer.changed(rowScope)) 4 else 2)
                }
                if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
                    val contentModifier = Modifier

                    // With text the header shares the row width, otherwise it keeps a fixed width
                    val rowModifier = if (showText) {
                        with(rowScope) {
                            Modifier.sentryTag("Header").then(contentModifier).weight(1.0f, true)
                        }
                    } else {
                        androidx.compose.foundation.layout.d_2.p(Modifier.sentryTag("Header").then(contentModifier), 250)
                    }

                    val garteTixState = genState.garteTixState
                    val selectedMotionControl = genState.selectedMotionControl
                    // This is null when no preset is selected, and the selector then receives a
                    // null name.
                    val presetName = garteTixState.selectedPreset?.name

                    val onGenerateClick = this.onShare
                    val generateChanged = composer.changed(onGenerateClick)
                    var navigateToPresets = composer.rememberedValue()
                    val empty = Composer.Empty
                    // The preset navigation callback captures only onShare, so it is rebuilt just
                    // when that lambda changes or on first composition.
                    if (generateChanged || navigateToPresets === empty) {
                        navigateToPresets = NavigationCallback(10, onGenerateClick)
                        composer.updateRememberedValue(navigateToPresets)
                    }
                    GenerateComposablesKt.PresetDropdownSelector(
                        0,
                        presetName,
                        navigateToPresets as () -> Unit,
                        composer,
                        Modifier.sentryTag("Header").then(
                            androidx.compose.foundation.layout.d_2.c(Modifier.sentryTag("Header").then(rowModifier), 1.0f)
                        )
                    )

                    // Motion controls count as enabled only when the selected control differs from
                    // PresetDefaults.defaultPreset and the generation state allows the selector.
                    // Example: the default preset selected with the selector enabled gives false,
                    // so isDisabled becomes true.
                    val isMotionControlsEnabled = selectedMotionControl != PresetDefaults.defaultPreset &&
                        genState.isMotionControlsSelectorEnabled
                    val isDisabled = !isMotionControlsEnabled
                    val motionControlName = selectedMotionControl?.name
                    val showTooltip = genState.showControlsDisabledTooltip
                    val controlModifier = androidx.compose.foundation.layout.d_2.c(
                        Modifier.sentryTag("Header").then(rowModifier),
                        1.0f
                    )

                    // Each composer.changed call reads and updates its own slot, so the same
                    // lambda is compared twice, once for each of the two callbacks built from it
                    // with different tags.
                    val openChanged = composer.changed(onMotionControlClick)
                    var openMotionBottomSheet = composer.rememberedValue()
                    if (openChanged || openMotionBottomSheet === empty) {
                        openMotionBottomSheet = NavigationCallback(11, onMotionControlClick)
                        composer.updateRememberedValue(openMotionBottomSheet)
                    }
                    val clearChanged = composer.changed(onMotionControlClick)
                    var clearMotionControl = composer.rememberedValue()
                    if (clearChanged || clearMotionControl === empty) {
                        clearMotionControl = NavigationCallback(12, onMotionControlClick)
                        composer.updateRememberedValue(clearMotionControl)
                    }

                    // ControlButton receives both isDisabled and its negation
                    // isMotionControlsEnabled, so the two flags always agree.
                    CaldaZaComposablesKt.ControlButton(
                        motionControlName,
                        openMotionBottomSheet as () -> Unit,
                        isDisabled,
                        isMotionControlsEnabled,
                        clearMotionControl as () -> Unit,
                        Modifier.sentryTag("Header").then(controlModifier),
                        showTooltip,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val onClick = resultImage as () -> Unit
                val shareText = shareUrl as String
                scope as l8.t_2
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    val onShare = this.onShare
                    val invalid = composer.changed(onClick) or composer.changed(onShare) or
                        composer.changed(shareText)
                    var action = composer.rememberedValue()
                    if (invalid || action === Composer.Empty) {
                        // In this branch resultImage holds the click lambda, and it joins onShare
                        // and shareText as a key for the chained callback.
                        action = ChainedAction(onClick, onShare, shareText, 1)
                        composer.updateRememberedValue(action)
                    }
                    DropdownMenuItem.ShareButton(showText, action as () -> Unit, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
