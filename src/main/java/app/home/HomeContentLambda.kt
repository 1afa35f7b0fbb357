/*
 * Renders one of two composable bodies chosen by kind. Kind 0 builds a scroll-linked bar row
 * through q2.n_2.h, nests a kind-1 instance of this same class as that row's content, and adds a
 * loading action after it. Kind 1 lays out the refreshable list through gk.z_2.b and then the
 * dialog from uiState.dialogState. Both branches read insets with composerImpl.consume and cache
 * callbacks through rememberedValue and updateRememberedValue. A callback is rebuilt only when an
 * input check reports a change or the slot still holds Composer.Empty. The constructor used fixes
 * the kind, so the argument order of the call picks the branch.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.home

import v8.i2_2
import v8.w1_2

import app.ui.components.s1_2
import ea.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

// Kind 0 is the LeoTopAppBar content, any other kind the LeoPullToRefreshBox content.
class HomeContentLambda : (Any?, Any?, Any?) -> Any? {

    /**
     * Set only by the constructors: the (padding, uiState, refreshHandler, onAction) one sets 1,
     * and the (onAction, uiState, padding, refreshHandler) one sets 0. invoke treats every value
     * other than 0 as kind 1.
     */
    @JvmField val kind: Int
    @JvmField val padding: Int
    @JvmField val uiState: HomeUiState
    /**
     * Never read in kind 0 itself. Kind 0 hands it to the nested kind-1 instance, which passes it
     * to gk.z_2.b.
     */
    @JvmField val refreshHandler: a9.j0_2
    @JvmField val onAction: Function1<*, *>

    constructor(
        padding: Int,
        uiState: HomeUiState,
        refreshHandler: a9.j0_2,
        onAction: Function1<*, *>
    ) {
        kind = 1
        x2.i0_2.a
        this.padding = padding
        this.uiState = uiState
        this.refreshHandler = refreshHandler
        this.onAction = onAction
    }

    /**
     * The first argument is never read. Each branch returns Unit, whether it draws or skips.
     */
    override fun invoke(
        scope: Any?,
        composer: Any?,
        flags: Any?
    ): Any? {

        val kind = this.kind
        val unit = Unit
        val modifier = Modifier
        val empty = Composer.Empty
        val onAction = this.onAction
        val uiState = this.uiState
        val padding = this.padding

        return when (kind) {

            0 -> {

                x2.i0_2.a
                val composerArg = composer as Composer
                val flagBits = flags as Int
                // When bits 0x11 equal exactly 16, nothing changed and the body may be skipped.
                // For example, flags 16 gives 16 and changed is false, while flags 0 or 17 give 0
                // or 17 and changed is true.
                val changed = (flagBits and 0x11) != 16
                val skipFlag = flagBits and 1
                val composerImpl = composerArg as x9.g0_2

                // When shouldExecute returns false, the else branch calls skipToGroupEnd, so the
                // group keeps its earlier output instead of being redrawn.
                if (composerImpl.shouldExecute(changed, skipFlag)) {

                    val alignment = androidx.compose.ui.Alignment.BottomCenter
                    val barModifier = fb.f_2.a(modifier, q2.n_2.e, null)
                    val rowModifier = i2_2.d(
                        a.a_2.g(barModifier, z2.g_2.b(composerArg).k, null),
                        1.0f
                    )
                    val scrollState = u9.j_2.d(composerArg)
                    val topInset = (composerImpl.consume(x2.y_2.f) as androidx.compose.ui.unit.Dp).a
                    val onActionChanged = composerImpl.f(onAction)
                    var onClick = composerImpl.rememberedValue()
                    // Reusing the remembered HomeActionLambda keeps one callback instance across
                    // recompositions. A new one is made only when composerImpl.f(onAction) returns
                    // true or nothing has been stored yet.
                    if (onActionChanged || onClick === empty) {
                        onClick = HomeActionLambda(5, onAction)
                        composerImpl.updateRememberedValue(onClick)
                    }

                    // The row's content is a kind-1 HomeContentLambda wrapped by oa.k_2.d under a
                    // fixed key, so the list branch below draws inside this bar row. padding,
                    // uiState, refreshHandler and onAction pass through to it unchanged.
                    q2.n_2.h(
                        scrollState,
                        onClick as Function0<*>,
                        Modifier.sentryTag("HomeContentView").then(rowModifier),
                        false,
                        null,
                        alignment,
                        topInset,
                        oa.k_2.d(
                            -1078541161,
                            HomeContentLambda(padding, uiState, refreshHandler, onAction),
                            composerArg
                        ),
                        composerArg,
                        12779520,
                        24
                    )

                    // A null isLoading counts as false, since only an exact true passes the
                    // comparison.
                    HomeComponents.LoadingAction(uiState.isLoading == true, onAction, composerArg, 0)

                } else {

                    composerImpl.skipToGroupEnd()
                }

                unit
            }

            else -> {

                val spacing = x2.i0_2.b
                val composerArg = composer as Composer
                val flagBits = flags as Int
                val changed = (flagBits and 0x11) != 16
                val skipFlag = flagBits and 1
                val composerImpl = composerArg as x9.g0_2

                if (composerImpl.shouldExecute(changed, skipFlag)) {

                    val columns = a9.k0_2(padding)
                    val arrangement = v8.k_2.g(spacing)
                    val contentPadding: w1_2 = v8.e_2.f(
                        0.0f,
                        (composerImpl.consume(x2.y_2.f) as androidx.compose.ui.unit.Dp).a,
                        0.0f,
                        (composerImpl.consume(x2.y_2.e) as androidx.compose.ui.unit.Dp).a,
                        5
                    )
                    val backgroundModifier = a.a_2.g(modifier, z2.g_2.b(composerArg).l, null)
                    val scrollBehavior = uiState.scrollBehavior
                    HomeScrollDefaults.maxOffset
                    val listModifier = i2_2.d(
                        if (scrollBehavior != null) {
                            qa.h_2.e(backgroundModifier, HomeScrollModifierLambda(scrollBehavior, 1))
                        } else {
                            backgroundModifier
                        },
                        1.0f
                    )
                    val taggedModifier = Modifier.sentryTag("HomeContentView").then(listModifier)
                    // Kotlin's or does not short-circuit, so all three checks run on every pass.
                    // The q2.p0_2 content lambda is rebuilt if any of the three reports a change.
                    val invalid = composerImpl.changedInstance(uiState) or composerImpl.f(onAction) or composerImpl.changed(spacing)
                    var content = composerImpl.rememberedValue()
                    if (invalid || content === empty) {
                        content = q2.p0_2(uiState, onAction)
                        composerImpl.updateRememberedValue(content)
                    }

                    gk.z_2.b(
                        columns,
                        taggedModifier,
                        refreshHandler,
                        contentPadding,
                        spacing,
                        arrangement,
                        null,
                        false,
                        null,
                        content as Function1<*, *>,
                        composerArg,
                        0
                    )

                    val dialogState = uiState.dialogState
                    val onActionChanged = composerImpl.f(onAction)
                    var onDismiss = composerImpl.rememberedValue()
                    // Uses the same remember pattern as the bar's click handler, here with
                    // HomeActionLambda kind 2 as the dialog's dismiss callback.
                    if (onActionChanged || onDismiss === empty) {
                        onDismiss = HomeActionLambda(2, onAction)
                        composerImpl.updateRememberedValue(onDismiss)
                    }

                    s1_2.r(dialogState, null, onDismiss as Function0<*>, composerArg, 0, 2)

                } else {

                    composerImpl.skipToGroupEnd()
                }

                unit
            }
        }
    }

    /**
     * Builds the kind-0 instance. Its parameters come in a different order from the kind-1
     * constructor, and that order is how callers select the branch.
     */
    constructor(
        onAction: Function1<*, *>,
        uiState: HomeUiState,
        padding: Int,
        refreshHandler: a9.j0_2
    ) {
        kind = 0
        x2.i0_2.a
        this.onAction = onAction
        this.uiState = uiState
        this.padding = padding
        this.refreshHandler = refreshHandler
    }
}
