/*
 * Supplies the composable bodies for the CaldaZa content area, with kind choosing the body. Kind 0
 * lays out a background box holding the header, kind 1 a column holding either the generations
 * list or the empty state, and kind 2 a permissions dropdown item with three remembered click
 * actions. Each public constructor fixes one kind and stores its arguments in loosely typed
 * fields, which invoke casts back. Kinds 0 and 1 take the same argument types and differ only in
 * parameter order. invoke takes the composer as p2 and the changed flags as p3, runs the body or
 * skips it, and returns Unit on every path.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.caldaza

import app.common.ComposerHelpers
import app.designsystem.state.Dimens
import app.dialog.GenerationsList
import app.dropdown.DismissingActionLambda
import imagesource.ImageSourceState
import app.options.SelectOptionLambda
import app.theme.AppTheme
import app.theme.colors
import app.ui.PermissionsDropdownMenuItem
import app.videosource.VideoSourceMenuState
import ea.*
import z9.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * The primary constructor is private, so instances come only through the secondary constructors,
 * whose types match the casts for their kind; a mismatched field would throw ClassCastException in
 * invoke.
 */
class ScreenContentLambda private constructor(
    // Selects which of the merged lambda bodies runs
    public val kind: Int,
    public val state: Any?,
    public val isRefreshing: Boolean,
    public val isEnabled: Boolean,
    public val onItemSelected: Any?,
    public val onAction: Any?,
    public val onEvent: Any?,
    public val onClick: Function<*>
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Kind 1 (list or empty state). Only the order of parameters sets this overload apart from the
     * next one: here state comes first and isRefreshing second.
     */
    constructor(
        state: VideoGenerationContent,
        isRefreshing: Boolean,
        isEnabled: Boolean,
        onItemSelected: (Any?) -> Unit,
        onAction: ImageSourceState,
        onEvent: VideoSourceMenuState,
        onClick: (Any?) -> Unit
    ) : this(1, state, isRefreshing, isEnabled, onItemSelected, onAction, onEvent, onClick)

    /**
     * Kind 0 (header box). isRefreshing comes first, and that order is what selects this overload
     * over the kind 1 one.
     */
    constructor(
        isRefreshing: Boolean,
        state: VideoGenerationContent,
        onAction: ImageSourceState,
        onEvent: VideoSourceMenuState,
        onItemSelected: (Any?) -> Unit,
        onClick: (Any?) -> Unit,
        isEnabled: Boolean
    ) : this(0, state, isRefreshing, isEnabled, onItemSelected, onAction, onEvent, onClick)

    /**
     * Kind 2 (dropdown item). Here state is the menu's MutableState and onItemSelected carries the
     * option id String, not a callback.
     */
    constructor(
        isRefreshing: Boolean,
        isEnabled: Boolean,
        state: MutableState,
        onAction: () -> Unit,
        onEvent: (Any?, Any?) -> Unit,
        onItemSelected: String,
        onClick: () -> Unit
    ) : this(2, state, isRefreshing, isEnabled, onItemSelected, onAction, onEvent, onClick)

    operator override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        when (kind) {
            0 -> {
                val uiState = state as VideoGenerationContent
                val imageSourceState = onAction as ImageSourceState
                val videoSourceMenuState = onEvent as VideoSourceMenuState
                val itemSelectedCallback = onItemSelected as (Any?) -> Unit
                val clickCallback = onClick as (Any?) -> Unit
                val composer = p2 as n9.s_2
                val changed = p3 as Int
                // Worked values: changed 16 gives 16 and 17 = 16, so shouldCompose is false and
                // the composer may skip. Changed 17 or 0 gives true. Bit 0 is also passed on
                // separately.
                val shouldCompose = (changed and 17) != 16

                if (composer.shouldExecute(shouldCompose, changed and 1)) {
                    // Two tagged modifiers are built. The inner one starts the chain that is
                    // passed with the theme background color, and the outer one wraps the result.
                    val outerModifier = Modifier.sentryTag("CaldaZaContentView")
                    val innerModifier = Modifier.sentryTag("CaldaZaContentView")
                    val modifierCompanion = androidx.compose.ui.Modifier
                    val fillModifier = innerModifier.e(modifierCompanion)
                    val boxModifier = outerModifier.e(ly.l_2.g(fillModifier, AppTheme.colors(composer).background, null))
                    val boxPolicy = l8.o_2.d(androidx.compose.ui.Alignment.TopStart, false)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = composer.materialize(boxModifier)
                    val nodeConstructor = xa.k_2.b
                    // Node emission must stay paired. First startReusableNode, then createNode on
                    // first insertion or useNode on reuse, then the property setters, and finally
                    // endNode at the end of this branch.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = xa.k_2.f
                    n9.b_2.z(boxPolicy, setMeasurePolicy, composer)
                    val setLocalMap = xa.k_2.e
                    n9.b_2.z(localMap, setLocalMap, composer)
                    val setCompositeKeyHash = xa.k_2.g
                    // The composite key hash is written only on insertion or when the remembered
                    // value differs, so recompositions with an unchanged hash skip the write.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ComposerHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = xa.k_2.d
                    n9.b_2.z(materializedModifier, setModifier, composer)

                    // Each branch opens a replace group with its own key. Switching between header
                    // and no header then replaces that slot range instead of reading the other
                    // branch's slots.
                    if (!isRefreshing) {
                        composer.startReplaceGroup(-931686043)
                        CaldaZaHeader(
                            uiState,
                            imageSourceState,
                            videoSourceMenuState,
                            itemSelectedCallback,
                            clickCallback,
                            composer,
                            0
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-931388133)
                        composer.endReplaceGroup()
                    }

                    // Second header path, traced: with generations empty, isEnabled false and
                    // isRefreshing true, the first header is skipped and it is composed here
                    // inside a padded column. When not refreshing, the first header has already
                    // been composed and this inner branch stays empty. Every combination composes
                    // the header at most once.
                    if (!uiState.commonState.generations.isEmpty() || isEnabled) {
                        composer.startReplaceGroup(-930673893)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-931311036)
                        if (!isRefreshing) {
                            composer.startReplaceGroup(-930691749)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-931159756)
                            // The column is padded horizontally by Dimens.horizontalPadding and
                            // reuses the node constructor and setters of the outer box.
                            val columnModifier = Modifier.sentryTag("CaldaZaContentView")
                                .e(androidx.compose.foundation.layout.a_2.n(Modifier.sentryTag("CaldaZaContentView")
                                    .e(modifierCompanion), Dimens.horizontalPadding, 0.0f, 2))
                            val columnPolicy = l8.r_2.a(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
                            val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                            val columnLocalMap = composer.currentCompositionLocalMap
                            val columnMaterializedModifier = composer.materialize(columnModifier)
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(nodeConstructor)
                            } else {
                                composer.useNode()
                            }
                            n9.b_2.z(columnPolicy, setMeasurePolicy, composer)
                            n9.b_2.z(columnLocalMap, setLocalMap, composer)
                            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                                ComposerHelpers.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
                            }
                            n9.b_2.z(columnMaterializedModifier, setModifier, composer)
                            CaldaZaHeader(
                                uiState,
                                imageSourceState,
                                videoSourceMenuState,
                                itemSelectedCallback,
                                clickCallback,
                                composer,
                                0
                            )
                            // Closes the column node before its replace groups end, matching its
                            // startReusableNode.
                            composer.endNode()
                            composer.endReplaceGroup()
                        }
                        composer.endReplaceGroup()
                    }
                    // Closes the outer box node opened above.
                    composer.endNode()
                } else {
                    // Skip path: the previous output of this group stays as it was.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val uiState = state as VideoGenerationContent
                val itemSelectedCallback = onItemSelected as (Any?) -> Unit
                val imageSourceState = onAction as ImageSourceState
                val videoSourceMenuState = onEvent as VideoSourceMenuState
                val clickCallback = onClick as (Any?) -> Unit
                val composer = p2 as n9.s_2
                val changed = p3 as Int
                val shouldCompose = (changed and 17) != 16

                if (composer.shouldExecute(shouldCompose, changed and 1)) {
                    Modifier.sentryTag("CaldaZaContentView")
                    val columnPolicy = l8.r_2.a(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = composer.materialize(androidx.compose.ui.Modifier)
                    val nodeConstructor = xa.k_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    n9.b_2.z(columnPolicy, xa.k_2.f, composer)
                    n9.b_2.z(localMap, xa.k_2.e, composer)
                    val setCompositeKeyHash = xa.k_2.g
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ComposerHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    n9.b_2.z(materializedModifier, xa.k_2.d, composer)
                    // The list is shown when there are generations or a refresh is running. A
                    // refresh over an empty list therefore still shows the list, not
                    // CaldaZaEmptyState.
                    if (!uiState.commonState.generations.isEmpty() || isRefreshing) {
                        val commonState = uiState.commonState
                        val generations = commonState.generations
                        val highlightedId = commonState.highlightedId
                        val user = commonState.user
                        // A missing user counts as having no active subscription.
                        val hasActiveSubscription = user != null && user.subscription.isActive
                        val isLoading = commonState.isLoading
                        val isPaginating = commonState.isPaginating
                        composer.startReplaceGroup(-466649290)
                        // GenerationsHeaderLambda gets the ui state, both menu states and both
                        // callbacks. The wrapped result goes to GenerationsList as its header
                        // argument.
                        val header = v9.h_2.d(
                            1693434751,
                            GenerationsHeaderLambda(uiState, imageSourceState, videoSourceMenuState, clickCallback, itemSelectedCallback),
                            composer
                        )
                        // The paginating, loading and enabled flags, the selection callback and
                        // highlightedId are passed through unchanged from the common state and the
                        // constructor.
                        GenerationsList(
                            generations,
                            isPaginating,
                            hasActiveSubscription,
                            isEnabled,
                            isLoading,
                            header,
                            itemSelectedCallback,
                            highlightedId,
                            composer,
                            196608,
                            0
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-466772732)
                        CaldaZaEmptyState(composer, 0)
                        composer.endReplaceGroup()
                    }
                    // Closes the column node in both the list case and the empty-state case.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val menuExpanded = state as MutableState
                val firstCallback = onAction as () -> Unit
                val selectCallback = onEvent as (Any?, Any?) -> Unit
                val optionId = onItemSelected as String
                val lastCallback = onClick as () -> Unit
                val composer = p2 as n9.s_2
                val changed = p3 as Int
                val shouldCompose = (changed and 17) != 16

                if (composer.shouldExecute(shouldCompose, changed and 1)) {
                    // Each of the three actions is remembered and rebuilt only when one of its
                    // inputs changed or its slot is still Composer.Empty, so recompositions reuse
                    // the same lambda instances.
                    val firstChanged = composer.f(menuExpanded) or composer.f(firstCallback)
                    // rememberedValue reads slots in call order. The three remember blocks must
                    // keep this order across compositions, or each would read another's value.
                    var firstAction = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (firstChanged || firstAction === empty) {
                        firstAction = DismissingActionLambda(1, firstCallback, menuExpanded)
                        composer.updateRememberedValue(firstAction)
                    }
                    val selectInputsChanged = composer.f(menuExpanded) or composer.f(selectCallback) or composer.f(optionId)
                    val refreshing = isRefreshing
                    // The select action also depends on isRefreshing, checked with
                    // composer.changed, so a change in refresh state yields a new
                    // SelectOptionLambda.
                    val selectChanged = selectInputsChanged or composer.changed(refreshing)
                    var selectAction = composer.rememberedValue()
                    if (selectChanged || selectAction === empty) {
                        selectAction = SelectOptionLambda(selectCallback, optionId, refreshing, menuExpanded)
                        composer.updateRememberedValue(selectAction)
                    }
                    val lastChanged = composer.f(menuExpanded) or composer.f(lastCallback)
                    var lastAction = composer.rememberedValue()
                    if (lastChanged || lastAction === empty) {
                        lastAction = DismissingActionLambda(2, lastCallback, menuExpanded)
                        composer.updateRememberedValue(lastAction)
                    }
                    // All three remembered values are cast to () -> Unit; refreshing and isEnabled
                    // are passed through unchanged.
                    PermissionsDropdownMenuItem.Content(
                        refreshing,
                        isEnabled,
                        firstAction as () -> Unit,
                        selectAction as () -> Unit,
                        lastAction as () -> Unit,
                        composer,
                        0
                    )
                } else {
                    // Skip path: the dropdown item from the previous composition is kept.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
