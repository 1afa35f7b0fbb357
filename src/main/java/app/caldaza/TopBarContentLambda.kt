/*
 * Builds the pull-to-refresh container for two screens, with kind choosing which: 0 for the
 * CaldaZa video content and 1 for the editor's onboarding content. Both branches build the same
 * chain: a scroll modifier carrying refreshScrollConnection, a click action from a remembered
 * ClearFocusLambda over focusManager, and the theme background. That chain feeds a RefreshableBox,
 * which is given the LocalTopBarHeight value and a remembered refresh action wrapping onClick. The
 * box content is this package's ScreenContentLambda for kind 0 and the editor's
 * ScreenContentLambda for kind 1. The branches otherwise differ only in sentry tag and lambda
 * wrappers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.caldaza

import app.actions.ActionLambda
import app.designsystem.state.LocalTopBarHeight
import app.editor.ContentState
import app.editor.ScreenContentLambda as EditorScreenContentLambda
import app.handlers.HandlerLambda
import imagesource.ImageSourceState
import app.onboarding.OnboardingStep
import app.refresh.RefreshableBox
import app.refresh.refreshScrollConnection
import app.state.GenerationScreenState
import app.theme.AppTheme
import app.theme.colors
import app.videosource.VideoSourceMenuState
import ea.*
import z9.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

/**
 * The primary constructor is private. Both public overloads pass a GenerationScreenState subtype
 * as state and set kind, so the casts in invoke match.
 */
class TopBarContentLambda private constructor(
    // Selects which of the merged lambda bodies runs
    public val kind: Int,
    public val interactionSource: j8.j_2,
    public val focusManager: da.j_2,
    public val onClick: (Any?) -> Unit,
    public val state: GenerationScreenState,
    public val isRefreshing: Boolean,
    public val isEnabled: Boolean,
    public val onItemSelected: (Any?) -> Unit,
    public val onAction: ImageSourceState,
    public val onEvent: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Kind 0: CaldaZa video content, with its video source menu state in onEvent.
     */
    constructor(
        interactionSource: j8.j_2,
        focusManager: da.j_2,
        onClick: (Any?) -> Unit,
        state: VideoGenerationContent,
        isRefreshing: Boolean,
        isEnabled: Boolean,
        onItemSelected: (Any?) -> Unit,
        onAction: ImageSourceState,
        onEvent: VideoSourceMenuState
    ) : this(0, interactionSource, focusManager, onClick, state, isRefreshing, isEnabled, onItemSelected, onAction, onEvent)

    /**
     * Kind 1: editor content, with the onboarding step in onEvent; onAction and onEvent swap
     * positions relative to the kind 0 overload.
     */
    constructor(
        interactionSource: j8.j_2,
        focusManager: da.j_2,
        onClick: (Any?) -> Unit,
        state: ContentState,
        isRefreshing: Boolean,
        isEnabled: Boolean,
        onItemSelected: (Any?) -> Unit,
        onEvent: OnboardingStep,
        onAction: ImageSourceState
    ) : this(1, interactionSource, focusManager, onClick, state, isRefreshing, isEnabled, onItemSelected, onAction, onEvent)

    operator override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        when (kind) {
            0 -> {
                val uiState = state as VideoGenerationContent
                val menuState = onEvent as VideoSourceMenuState
                val composer = p2 as n9.s_2
                val changed = p3 as Int
                // Changed 16 yields false and lets the composer skip. Any value with bit 0 set or
                // bit 4 clear yields true.
                val shouldCompose = (changed and 17) != 16

                if (composer.shouldExecute(shouldCompose, changed and 1)) {
                    val outerModifier = Modifier.sentryTag("CaldaZaContentView")
                    val clickModifier = Modifier.sentryTag("CaldaZaContentView")
                    val scrollModifier = Modifier.sentryTag("CaldaZaContentView")
                        .e(androidx.compose.ui.input.nestedscroll.a_2.a(Modifier.sentryTag("CaldaZaContentView")
                            .e(androidx.compose.ui.Modifier), refreshScrollConnection, null))
                    // changedInstance compares focusManager by identity. A new focus manager
                    // object rebuilds the click action; otherwise the remembered one is reused.
                    val focusManagerChanged = composer.changedInstance(focusManager)
                    var clearFocus = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (focusManagerChanged || clearFocus === empty) {
                        clearFocus = ClearFocusLambda(focusManager, 0)
                        composer.updateRememberedValue(clearFocus)
                    }
                    // The remembered action is cast to () -> Unit and passed, with
                    // interactionSource, to the foundation modifier call that receives the scroll
                    // chain built above.
                    val clickableModifier = clickModifier.e(
                        androidx.compose.foundation.a_2.d(scrollModifier, interactionSource, null, false, null, null, clearFocus as () -> Unit, 28)
                    )
                    val contentModifier = androidx.compose.foundation.layout.d_2.d(
                        outerModifier.e(ly.l_2.g(clickableModifier, AppTheme.colors(composer).background, null)),
                        1.0f
                    )
                    val refreshState = k9.i_2.d(composer)
                    val alignment = androidx.compose.ui.Alignment.Center
                    // Read from the LocalTopBarHeight composition local, so the value given to
                    // RefreshableBox follows the current top bar height.
                    val indicatorOffset = (composer.consume(LocalTopBarHeight) as androidx.compose.ui.unit.Dp).a
                    val refreshCallback = onClick
                    // The refresh action is remembered after clearFocus; these two rememberedValue
                    // reads must keep this order across compositions.
                    val callbackChanged = composer.f(refreshCallback)
                    var onRefresh = composer.rememberedValue()
                    if (callbackChanged || onRefresh === empty) {
                        onRefresh = ActionLambda(26, refreshCallback)
                        composer.updateRememberedValue(onRefresh)
                    }
                    // The content lambda is built with the state-first overload, so it runs
                    // ScreenContentLambda kind 1 (list or empty state). onClick serves both as the
                    // refresh callback here and as the content's click callback.
                    RefreshableBox(
                        refreshState,
                        onRefresh as () -> Unit,
                        Modifier.sentryTag("CaldaZaContentView").then(contentModifier),
                        false,
                        null,
                        alignment,
                        indicatorOffset,
                        v9.h_2.d(
                            1401315887,
                            ScreenContentLambda(uiState, isRefreshing, isEnabled, onItemSelected, onAction, menuState, refreshCallback),
                            composer
                        ),
                        composer,
                        12779520,
                        24
                    )
                } else {
                    // Skip path: the refresh container from the previous composition is kept.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val contentState = state as ContentState
                val step = onEvent as OnboardingStep
                val composer = p2 as n9.s_2
                val changed = p3 as Int
                val shouldCompose = (changed and 17) != 16

                if (composer.shouldExecute(shouldCompose, changed and 1)) {
                    val outerModifier = Modifier.sentryTag("GenerateContentView")
                    val clickModifier = Modifier.sentryTag("GenerateContentView")
                    val scrollModifier = Modifier.sentryTag("GenerateContentView")
                        .e(androidx.compose.ui.input.nestedscroll.a_2.a(Modifier.sentryTag("GenerateContentView")
                            .e(androidx.compose.ui.Modifier), refreshScrollConnection, null))
                    val focusManagerChanged = composer.changedInstance(focusManager)
                    var clearFocus = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (focusManagerChanged || clearFocus === empty) {
                        // Same chain as kind 0, but tagged GenerateContentView and using
                        // ClearFocusLambda kind 2.
                        clearFocus = ClearFocusLambda(focusManager, 2)
                        composer.updateRememberedValue(clearFocus)
                    }
                    val clickableModifier = clickModifier.e(
                        androidx.compose.foundation.a_2.d(scrollModifier, interactionSource, null, false, null, null, clearFocus as () -> Unit, 28)
                    )
                    val contentModifier = androidx.compose.foundation.layout.d_2.d(
                        outerModifier.e(ly.l_2.g(clickableModifier, AppTheme.colors(composer).background, null)),
                        1.0f
                    )
                    val refreshState = k9.i_2.d(composer)
                    val alignment = androidx.compose.ui.Alignment.Center
                    val indicatorOffset = (composer.consume(LocalTopBarHeight) as androidx.compose.ui.unit.Dp).a
                    val refreshCallback = onClick
                    val callbackChanged = composer.f(refreshCallback)
                    var onRefresh = composer.rememberedValue()
                    if (callbackChanged || onRefresh === empty) {
                        // Wraps onClick in HandlerLambda instead of ActionLambda for this screen.
                        onRefresh = HandlerLambda(13, refreshCallback)
                        composer.updateRememberedValue(onRefresh)
                    }
                    // The editor content receives the onboarding step and the image source state;
                    // in this branch onClick is used only for refresh.
                    RefreshableBox(
                        refreshState,
                        onRefresh as () -> Unit,
                        Modifier.sentryTag("GenerateContentView").then(contentModifier),
                        false,
                        null,
                        alignment,
                        indicatorOffset,
                        v9.h_2.d(
                            1892060879,
                            EditorScreenContentLambda(contentState, isRefreshing, isEnabled, onItemSelected, step, onAction),
                            composer
                        ),
                        composer,
                        12779520,
                        24
                    )
                } else {
                    // Skip path: the refresh container from the previous composition is kept.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
