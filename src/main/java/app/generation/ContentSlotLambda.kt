/*
 * Supplies Compose content for two slots from one class, with the slot fixed by which constructor
 * ran: the overload taking ContentState first sets classId 1, the one taking use_accent first sets
 * classId 0. invoke casts its three arguments to a scope, the Composer and the changed mask, then
 * calls the matching private renderer. Both renderers emit nodes the same way: skip check,
 * startReusableNode, create or reuse, set measure policy, locals, key hash and modifier, add
 * children, endNode. Both pick children from whether garteTixState.fetchedGenerationsMap is empty
 * and from use_accent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.generation

import app.coroutines2.RecentGenerationsGrid
import app.imagepicker3.ImageSourceMenuState
import app.onboarding.OnboardingStep
import app.payment.Utils
import app.designsystem.state.Dimens
import app.ui5.spacerSmall
import app.ui5.spacerXXSmall
import ea.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer

/**
 * Renders one of two content slots, chosen by classId. invoke() always returns Unit,
 * whichever slot ran.
 */
class ContentSlotLambda : vx.g_2 {
    // 0 renders the top bar content, any other value the pull-to-refresh box content.
    val classId: Int
    /**
     * Supplies garteTixState; whether its fetchedGenerationsMap is empty decides which children
     * each slot draws.
     */
    val blueprintGenerationsState: ContentState
    /**
     * When true, the refresh box draws the grid even with no generations, and the top bar drops
     * its leading ReferencesLimitInfo.
     */
    val use_accent: Boolean
    /**
     * Forwarded to the grid and ReferencesLimitInfo; in the top bar, while true it also suppresses
     * the empty-map block.
     */
    val isPullToRefreshing: Boolean
    /**
     * Passed on to the grid, GridItemContentLambda and ReferencesLimitInfo.
     */
    val onRefresh: (Any?) -> Any?
    val navigator: OnboardingStep
    val theme: ImageSourceMenuState

    /**
     * Builds the pull-to-refresh slot. The two constructors differ only in parameter order, and
     * the first parameter's type selects the overload.
     */
    constructor(
        blueprintGenerationsState: ContentState,
        use_accent: Boolean,
        isPullToRefreshing: Boolean,
        onRefresh: (Any?) -> Any?,
        navigator: OnboardingStep,
        theme: ImageSourceMenuState
    ) {
        this.classId = 1
        this.blueprintGenerationsState = blueprintGenerationsState
        this.use_accent = use_accent
        this.isPullToRefreshing = isPullToRefreshing
        this.onRefresh = onRefresh
        this.navigator = navigator
        this.theme = theme
    }

    /**
     * Builds the top bar slot.
     */
    constructor(
        use_accent: Boolean,
        blueprintGenerationsState: ContentState,
        isPullToRefreshing: Boolean,
        navigator: OnboardingStep,
        theme: ImageSourceMenuState,
        onRefresh: (Any?) -> Any?
    ) {
        this.classId = 0
        this.use_accent = use_accent
        this.blueprintGenerationsState = blueprintGenerationsState
        this.isPullToRefreshing = isPullToRefreshing
        this.navigator = navigator
        this.theme = theme
        this.onRefresh = onRefresh
    }

    /**
     * Emits one layout node and fills it with either RecentEmptyState or the recent generations
     * grid.
     */
    private fun refreshBoxContent(boxScope: v8.s_2, composer: Composer, changed: Int) {
        // shouldCompose is false only when bit 0x10 is set and bit 0x1 is clear. For example,
        // changed=16 gives 16 (false), changed=17 gives 17 and changed=0 gives 0 (both true). The
        // composer then decides whether to run or skip.
        val shouldCompose = (changed and 0x11) != 16
        val forceFlag = changed and 1
        val composerImpl = composer as x9.g0_2
        if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
            Modifier.sentryTag("GenerateContentView")
            val measurePolicy = v8.v_2.a(v8.k_2.c, androidx.compose.ui.Alignment.Start, composer, 0)
            val hashCode = composerImpl.compositeKeyHashCode.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap
            val modifier = na.a_2.c(Modifier, composer)
            val nodeFactory = ComposeUiNode.Constructor
            // Create a node when inserting, otherwise reuse the existing one; endNode at the end
            // of this branch must close it.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            x9.q_2.I(measurePolicy, ComposeUiNode.SetMeasurePolicy, composer)
            x9.q_2.I(localMap, ComposeUiNode.SetResolvedCompositionLocals, composer)
            x9.q_2.I(hashCode, ComposeUiNode.SetCompositeKeyHash, composer)
            x9.q_2.E(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            x9.q_2.I(modifier, ComposeUiNode.SetModifier, composer)
            // An empty map without accent shows the empty state; with accent the grid is drawn
            // even for an empty map.
            if (this.blueprintGenerationsState.garteTixState.fetchedGenerationsMap.isEmpty() && !this.use_accent) {
                // Each branch opens its own replace group with a distinct key and closes it before
                // the node ends, so the branches never share slots.
                composerImpl.startReplaceGroup(-1454006856)
                RecentEmptyState(composer, 0)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-1453910477)
                spacerXXSmall(composer, 0)
                val garteTixState = this.blueprintGenerationsState.garteTixState
                val profile = garteTixState.profile
                // False whenever no profile is loaded.
                val settingEnabled = profile != null && profile.settings.enabled
                // GridItemContentLambda gets the same state, flags, navigator, theme and
                // onRefresh. It goes through oa.k_2.d with the composer, and the result becomes
                // the grid's item content.
                val itemContent = oa.k_2.d(
                    1263074175,
                    GridItemContentLambda(this.blueprintGenerationsState, this.use_accent, this.navigator, this.theme, this.onRefresh, 0),
                    composer
                )
                RecentGenerationsGrid(garteTixState.fetchedGenerationsMap, garteTixState.requestedDownloadPermissionsBefore, settingEnabled, this.isPullToRefreshing, garteTixState.scrollToTop, itemContent, this.onRefresh, garteTixState.lastFetchedGenId, composer, 196608, 0)
                composerImpl.endReplaceGroup()
            }
            composerImpl.endNode()
        } else {
            // When nothing changed, the previously emitted content is kept.
            composerImpl.skipToGroupEnd()
        }
    }

    /**
     * The casts are unchecked: arguments of another type throw ClassCastException, and a null obj3
     * fails to unbox.
     */
    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?): Any? {
        when (this.classId) {
            0 -> topBarContent(obj as androidx.compose.foundation.layout.ColumnScope, obj2 as Composer, obj3 as Int)
            else -> refreshBoxContent(obj as v8.s_2, obj2 as Composer, obj3 as Int)
        }
        return Unit
    }

    /**
     * Emits a box node with a theme background and top-start alignment, then adds the
     * reference-limit content depending on use_accent and the data state.
     */
    private fun topBarContent(topBarScope: androidx.compose.foundation.layout.ColumnScope, composer: Composer, changed: Int) {
        val shouldCompose = (changed and 0x11) != 16
        val forceFlag = changed and 1
        val composerImpl = composer as x9.g0_2
        if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
            val taggedModifier = Modifier.sentryTag("GenerateContentView")
            val backgroundColor = z2.g_2.b(composer).l
            val emptyModifier = Modifier
            val boxModifier = taggedModifier.c(a.a_2.g(emptyModifier, backgroundColor, null))
            val boxMeasurePolicy = v8.q_2.d(androidx.compose.ui.Alignment.TopStart, false)
            val hashCode = composerImpl.compositeKeyHashCode.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = na.a_2.c(boxModifier, composer)
            val nodeFactory = ComposeUiNode.Constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            x9.q_2.I(boxMeasurePolicy, setMeasurePolicy, composer)
            val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
            x9.q_2.I(localMap, setLocalMap, composer)
            val setHash = ComposeUiNode.SetCompositeKeyHash
            x9.q_2.I(hashCode, setHash, composer)
            val applyHash = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
            x9.q_2.E(composer, applyHash)
            val setModifier = ComposeUiNode.SetModifier
            x9.q_2.I(materialized, setModifier, composer)
            // Without accent, ReferencesLimitInfo always appears here with the live refreshing
            // flag, followed by a small spacer; with accent an empty group keeps the group
            // structure in place.
            if (!this.use_accent) {
                composerImpl.startReplaceGroup(-474101448)
                ReferencesLimitInfo(this.blueprintGenerationsState, this.isPullToRefreshing, this.navigator, this.theme, this.onRefresh, composer, 0)
                spacerSmall(composer, 0)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-473960181)
                composerImpl.endReplaceGroup()
            }
            // Example: with an empty map, no refresh and use_accent true, ReferencesLimitInfo is
            // drawn only here. With use_accent false it already appeared above, so it shows once
            // in either case.
            if (this.blueprintGenerationsState.garteTixState.fetchedGenerationsMap.isEmpty() && !this.isPullToRefreshing) {
                composerImpl.startReplaceGroup(-473882960)
                if (this.use_accent) {
                    composerImpl.startReplaceGroup(-473731680)
                    val columnModifier = Modifier.sentryTag("GenerateContentView")
                        .c(v8.e_2.B(emptyModifier, Dimens.horizontalPadding, 0.0f, 2))
                    val columnMeasurePolicy = v8.v_2.a(v8.k_2.c, androidx.compose.ui.Alignment.Start, composer, 0)
                    val columnHashCode = composerImpl.compositeKeyHashCode.hashCode()
                    val columnLocalMap = composerImpl.currentCompositionLocalMap
                    val columnMaterialized = na.a_2.c(columnModifier, composer)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    x9.q_2.I(columnMeasurePolicy, setMeasurePolicy, composer)
                    x9.q_2.I(columnLocalMap, setLocalMap, composer)
                    Utils.setNodeHash(columnHashCode, composer, setHash, composer, applyHash)
                    x9.q_2.I(columnMaterialized, setModifier, composer)
                    // Inside this block, refreshing is passed as false, since the block only runs
                    // while not refreshing.
                    ReferencesLimitInfo(this.blueprintGenerationsState, false, this.navigator, this.theme, this.onRefresh, composer, 48)
                    // Closes the inner node before its replace groups end; the endNode at the end
                    // of this branch closes the outer box.
                    composerImpl.endNode()
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(-473259829)
                    composerImpl.endReplaceGroup()
                }
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-473241973)
                composerImpl.endReplaceGroup()
            }
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
    }
}
