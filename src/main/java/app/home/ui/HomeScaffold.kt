/*
 * Builds the home screen's two layers as composable lambdas chosen by variant. Variant 0 draws the
 * header bar and the account button. It also creates a variant-1 instance with the same columns,
 * state, gridState and onAction and passes it to HeaderContainer as its content. Variant 1 draws
 * the lazy grid, with an optional seasonal background, and the message banner. Arguments arrive
 * untyped: p2 must be the Composer and p3 the changed bitmask as an Int. Click handlers and grid
 * content are stored in the composition and rebuilt only when their inputs change.
 */
package app.home.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.components.HeaderContainer
import app.components.HeaderShape
import app.design.Dimens
import app.design.LocalBottomInset
import app.design.LocalTopInset
import app.grid.AppLazyGrid
import app.gridcontent.HomeGridContent
import app.header.rememberHeaderState
import app.modifiers.tintedBackground
import app.shapes.shaped
import app.theme.AppTheme
import app.theme.colors
import app.widgets.MessageBanner
import io.sentry.compose.SentryModifier.sentryTag

/**
 * Scaffold for the home screen; one instance per composable variant.
 */
class HomeScaffold private constructor(
    private val variant: Int,
    private val columns: Int,
    private val state: SeasonalBlueprintsContent,
    private val gridState: LazyGridState,
    private val onAction: (Any?) -> Unit,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Putting columns first gives variant 1, the grid body.
     */
    constructor(
        columns: Int,
        state: SeasonalBlueprintsContent,
        gridState: LazyGridState,
        onAction: (Any?) -> Unit,
    ) : this(1, columns, state, gridState, onAction)

    /**
     * Putting onAction first gives variant 0, the header. The two overloads differ only in
     * parameter order, and that order is what picks the variant.
     */
    constructor(
        onAction: (Any?) -> Unit,
        state: SeasonalBlueprintsContent,
        columns: Int,
        gridState: LazyGridState,
    ) : this(0, columns, state, gridState, onAction)

    /**
     * Each branch casts p2 and p3 to Composer and Int, so a wrong argument type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Compose compiler variant fan-out.
        when (variant) {
            0 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                // Mask 0x11 selects the relevant changed bits. A result of 16, with the composer
                // agreeing, means nothing changed and the group is skipped.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val alignment = Alignment.BottomCenter
                    val headerModifier = Modifier
                        .shaped(HeaderShape, null)
                        .tintedBackground(AppTheme.colors(composer).topBar, null)
                        .fillMaxWidth(1.0f)
                    val headerState = rememberHeaderState(composer)
                    val topInset = composer.consume(LocalTopInset)
                    val actionChanged = composer.changed(onAction)
                    var onClick = composer.rememberedValue()
                    if (actionChanged || onClick === Composer.Empty) {
                        // Rebuilt only on first composition or when onAction is a different
                        // instance.
                        onClick = HomeActionCallback(4, onAction)
                        composer.updateRememberedValue(onClick)
                    }
                    HeaderContainer(
                        headerState,
                        onClick as () -> Unit,
                        Modifier.sentryTag("HomeContentView").then(headerModifier),
                        false,
                        null,
                        alignment,
                        topInset,
                        rememberComposableLambda(
                            -1078541161,
                            true,
                            HomeScaffold(columns, state, gridState, onAction),
                            composer,
                        ),
                        composer,
                        12779520,
                        24,
                    )
                    // Emitted after HeaderContainer, so it follows it as a sibling. It receives
                    // false when isSignedIn is null.
                    AccountButton(state.isSignedIn == true, onAction, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Spacing is read before the skip check because it sets both the grid gaps and one
                // of the keys for the stored grid content.
                val spacing = Dimens.sectionSpacing
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val gridColumns = GridCells.Fixed(columns)
                    val arrangement = Arrangement.spacedBy(spacing)
                    // Top and bottom padding come from the inset composition locals.
                    val contentPadding = PaddingValues(
                        top = composer.consume(LocalTopInset),
                        bottom = composer.consume(LocalBottomInset),
                    )
                    val background = Modifier.tintedBackground(AppTheme.colors(composer).background, null)
                    val palette = state.seasonalBlueprints
                    // The seasonal glow is only drawn when a palette is present.
                    val modifier = (
                        if (palette != null) {
                            // Variant 1 makes the painter draw rather than copy state. The cast
                            // lets it serve as the drawBehind receiver lambda.
                            background.drawBehind(HomeBackgroundPainter(palette, 1) as DrawScope.() -> Unit)
                        } else {
                            background
                        }
                        ).fillMaxWidth(1.0f)
                    val gridModifier = Modifier.sentryTag("HomeContentView").then(modifier)
                    // Non-short-circuit or makes every changed() call run on each pass, which
                    // keeps the composer's change tracking in step. The grid content is rebuilt
                    // when state, onAction or spacing changes.
                    val contentChanged = composer.changedInstance(state) or
                        composer.changed(onAction) or
                        composer.changed(spacing.value)
                    var content = composer.rememberedValue()
                    if (contentChanged || content === Composer.Empty) {
                        content = HomeGridContent(state, onAction)
                        composer.updateRememberedValue(content)
                    }
                    AppLazyGrid(
                        gridColumns,
                        gridModifier,
                        gridState,
                        contentPadding,
                        spacing,
                        arrangement,
                        null,
                        false,
                        null,
                        content as (Any?) -> Unit,
                        composer,
                        0,
                    )
                    val message = state.snackbar
                    val dismissChanged = composer.changed(onAction)
                    var onDismiss = composer.rememberedValue()
                    if (dismissChanged || onDismiss === Composer.Empty) {
                        onDismiss = HomeActionCallback(1, onAction)
                        composer.updateRememberedValue(onDismiss)
                    }
                    // The banner shows state.snackbar. Dismissing it goes through a
                    // HomeActionCallback that is stored in the composition like the other
                    // handlers.
                    MessageBanner(message, null, onDismiss as () -> Unit, composer, 0, 2)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
