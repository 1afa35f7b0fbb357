/*
 * Implements three composable bodies behind one three-argument function type, and the kind set by
 * each constructor picks the body. Each constructor stores its arguments in the shared Any-typed
 * fields, and invoke casts them back, with the second argument as the Composer and the third as
 * the Int flags. Kind 0 draws a box with a background that holds the header. Kind 1 draws a column
 * holding either the empty state or the generations grid. Kind 2 builds remembered dismiss, retry
 * and confirm callbacks for the error display. The first argument is never read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.presets

import app.imagepicker3.ImageSourceMenuState
import app.util.version.ComposeNodeSetters
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import app.videosource.VideoSourceState
import callbacks.StateCallback
import compose.ComposeHelpers
import app.designsystem.Spacing
import drawing.background
import errors.ErrorDisplay
import lambda.ComposableLambdas
import layout.Arrangements
import layout.BoxLayout
import layout.ColumnLayout
import layout.symmetricPadding
import modifier.Alignments
import modifier.ModifierCompanion
import modifier.ModifierMaterializer
import node.ComposeNodeCompanion
import retry.RetryAction
import app.theme.ThemeAccessors
import videolist.GenerationsGrid
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier

class ComposableLambda : (Any?, Any?, Any?) -> Any? {

    /**
     * Selects the invoke branch: 0 and 1 come from the first two constructors, 2 from the third,
     * and 2 is served by the else branch.
     */
    val kind: Int
    /**
     * These fields are typed Any so one class can carry the differently typed arguments of all
     * three constructors, and each branch casts them back. For example, uiState is a
     * CaldaZaContent for kinds 0 and 1 but a MutableState for kind 2.
     */
    val uiState: Any
    /**
     * In kind 0 it decides where the header is drawn. In kind 1, true suppresses the empty state.
     * In kind 2 it is passed to ErrorDisplay and keys the retry callback.
     */
    val isEnabled: Boolean
    /**
     * In kind 0, true hides the padded header. Kind 1 forwards it to the grid and kind 2 to
     * ErrorDisplay.
     */
    val isBusy: Boolean
    val payload: Any
    val extra: Any
    val slot: Any
    val action: Function<*>

    /**
     * The kind 0 and kind 1 constructors take the same types at different positions, so the
     * position of the arguments picks the constructor and with it the branch.
     */
    constructor(
        isEnabled: Boolean,
        uiState: CaldaZaContent,
        extra: ImageSourceMenuState,
        slot: VideoSourceState,
        payload: Function1<*, *>,
        action: Function1<*, *>,
        isBusy: Boolean,
    ) {
        kind = 0
        this.isEnabled = isEnabled
        this.uiState = uiState
        this.extra = extra
        this.slot = slot
        this.payload = payload
        this.action = action
        this.isBusy = isBusy
    }

    constructor(
        uiState: CaldaZaContent,
        isEnabled: Boolean,
        isBusy: Boolean,
        payload: Function1<*, *>,
        extra: ImageSourceMenuState,
        slot: VideoSourceState,
        action: Function1<*, *>,
    ) {
        kind = 1
        this.uiState = uiState
        this.isEnabled = isEnabled
        this.isBusy = isBusy
        this.payload = payload
        this.extra = extra
        this.slot = slot
        this.action = action
    }

    /**
     * In the kind 2 constructor, payload carries the upscale id string, which is later captured by
     * the retry callback.
     */
    constructor(
        isEnabled: Boolean,
        isBusy: Boolean,
        uiState: MutableState<*>,
        extra: Function0<*>,
        slot: Function2<*, *, *>,
        payload: String,
        action: Function0<*>,
    ) {
        kind = 2
        this.isEnabled = isEnabled
        this.isBusy = isBusy
        this.uiState = uiState
        this.extra = extra
        this.slot = slot
        this.payload = payload
        this.action = action
    }

    /**
     * p2 must be a ComposerImpl because every branch casts it to one, and p3 must be an Int,
     * otherwise the casts throw. Every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {

        0 -> {
            val state = uiState as CaldaZaContent
            val rlpArgs = extra as ImageSourceMenuState
            val onNavTo = slot as VideoSourceState
            val onShowMsg = payload as Function1<*, *>
            val onApplyStyleVideo = action as Function1<*, *>
            val composer = p2 as Composer
            // Only the bits 0x11 of these flags are tested below. Flags 16 masks to 16, so
            // shouldExecute gets false as its first argument, while 17 masks to 17 and gets true.
            // Flags and 1 is passed as the second argument.
            val flags = p3 as Int
            val composerImpl = composer as ComposerImpl
            // Runs the content unless the composer may skip this group
            if (composerImpl.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                val sentryTag = Modifier.sentryTag("CaldaZaContentView")
                val topBarBackground = ThemeAccessors.colors(composer).topBarBackground
                val emptyModifier = ModifierCompanion
                // The chain applies the sentry tag first, then a background in the theme's
                // topBarBackground colour, read through the current composer.
                val boxModifier = sentryTag.then(emptyModifier.background(topBarBackground, null))
                val boxPolicy = BoxLayout.measurePolicy(Alignments.TopStart, false)
                // The key hash, the composition locals and the materialized modifier are taken
                // before the node starts, because the setters below apply them to it.
                val keyHash = composerImpl.compoundKeyHash.hashCode()
                val localMap = composerImpl.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(boxModifier, composer)
                val nodeFactory = ComposeNodeCompanion.constructor
                // Starts the box node, which end(true) closes at the end of the branch. A node is
                // created only while inserting; otherwise the existing one is reused.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = ComposeNodeCompanion.setMeasurePolicy
                // The measure policy, locals, key hash and modifier are applied to the node in
                // this order, and each setter receives the value, the node setter and the
                // composer.
                ComposeNodeSetters.set(boxPolicy, setMeasurePolicy, composer)
                val setLocalMap = ComposeNodeCompanion.setLocalMap
                ComposeNodeSetters.set(localMap, setLocalMap, composer)
                val setKeyHash = ComposeNodeCompanion.setKeyHash
                ComposeNodeSetters.set(keyHash, setKeyHash, composer)
                val keyHashUpdate = ComposeNodeCompanion.keyHashUpdate
                ComposeNodeSetters.applyKeyHash(composer, keyHashUpdate)
                val setModifier = ComposeNodeCompanion.setModifier
                ComposeNodeSetters.set(materialized, setModifier, composer)
                // When disabled, the header sits directly in the box. When enabled, it is drawn in
                // the padded column below, and only with no generations and not busy. So at most
                // one header is drawn per pass.
                if (!isEnabled) {
                    composerImpl.startReplaceGroup(-931686043)
                    CaldaZaHeader(state, rlpArgs, onNavTo, onShowMsg, onApplyStyleVideo, composer, 0)
                    composerImpl.end(false)
                } else {
                    // Empty replace groups in the branches not taken still open a group with their
                    // own key, which keeps the group structure distinct for each branch.
                    composerImpl.startReplaceGroup(-931388133)
                    composerImpl.end(false)
                }
                // For example, enabled with no generations and not busy gives the padded column
                // with the header, while any generation or a busy state adds nothing here.
                if (state.garteTixState.generations.isEmpty() && !isBusy) {
                    composerImpl.startReplaceGroup(-931311036)
                    if (isEnabled) {
                        composerImpl.startReplaceGroup(-931159756)
                        // The column carries the same sentry tag as the outer box plus symmetric
                        // padding of Spacing.contentHorizontal.
                        val columnModifier = Modifier.sentryTag("CaldaZaContentView")
                            .then(emptyModifier.symmetricPadding(Spacing.contentHorizontal))
                        val columnPolicy = ColumnLayout.measurePolicy(Arrangements.Top, Alignments.Start, composer, 0)
                        val columnKeyHash = composerImpl.compoundKeyHash.hashCode()
                        val columnLocalMap = composerImpl.currentLocalMap()
                        val columnMaterialized = ModifierMaterializer.materialize(columnModifier, composer)
                        // The node setup matches the outer box and reuses the factory and setters
                        // taken above, except that the key hash goes through
                        // ComposeHelpers.setCompositeKeyHash.
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory)
                        } else {
                            composerImpl.useNode()
                        }
                        ComposeNodeSetters.set(columnPolicy, setMeasurePolicy, composer)
                        ComposeNodeSetters.set(columnLocalMap, setLocalMap, composer)
                        ComposeHelpers.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, keyHashUpdate)
                        ComposeNodeSetters.set(columnMaterialized, setModifier, composer)
                        CaldaZaHeader(state, rlpArgs, onNavTo, onShowMsg, onApplyStyleVideo, composer, 0)
                        // end(true) closes the column node and end(false) closes its replace
                        // group.
                        composerImpl.end(true)
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceGroup(-930691749)
                        composerImpl.end(false)
                    }
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceGroup(-930673893)
                    composerImpl.end(false)
                }
                // Closes the box node started above.
                composerImpl.end(true)
            } else {
                // Skipping leaves this group's previous output in place.
                composerImpl.skipToGroupEnd()
            }
            Unit
        }

        1 -> {
            val state = uiState as CaldaZaContent
            val onShowMsg3 = payload as Function1<*, *>
            val rlpArgs = extra as ImageSourceMenuState
            val onNavTo = slot as VideoSourceState
            val onApplyStyleVideo = action as Function1<*, *>
            val composer = p2 as Composer
            val flags = p3 as Int
            val composerImpl = composer as ComposerImpl
            // Runs the content unless the composer may skip this group
            if (composerImpl.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                Modifier.sentryTag("CaldaZaContentView")
                // The column is laid out top and start and receives the bare ModifierCompanion as
                // its materialized modifier.
                val columnPolicy = ColumnLayout.measurePolicy(Arrangements.Top, Alignments.Start, composer, 0)
                val keyHash = composerImpl.compoundKeyHash.hashCode()
                val localMap = composerImpl.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(ModifierCompanion, composer)
                val nodeFactory = ComposeNodeCompanion.constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposeNodeSetters.set(columnPolicy, ComposeNodeCompanion.setMeasurePolicy, composer)
                ComposeNodeSetters.set(localMap, ComposeNodeCompanion.setLocalMap, composer)
                ComposeNodeSetters.set(keyHash, ComposeNodeCompanion.setKeyHash, composer)
                ComposeNodeSetters.applyKeyHash(composer, ComposeNodeCompanion.keyHashUpdate)
                ComposeNodeSetters.set(materialized, ComposeNodeCompanion.setModifier, composer)
                // The empty state shows only when there are no generations and isEnabled is false.
                // Enabled with no generations still goes to the grid, which then receives an empty
                // list.
                if (state.garteTixState.generations.isEmpty() && !isEnabled) {
                    composerImpl.startReplaceGroup(-466772732)
                    CaldaZaEmptyState(composer, 0)
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceGroup(-466649290)
                    val garteTixState = state.garteTixState
                    val generations = garteTixState.generations
                    val highlightedId = garteTixState.highlightedId
                    val account = garteTixState.account
                    // A null account gives false; otherwise the account's features flag decides.
                    val featuresEnabled = account != null && account.features.enabled
                    val isLoadingMore = garteTixState.isLoadingMore
                    val hasMore = garteTixState.hasMore
                    // The header content is wrapped via ComposableLambdas.remember with a fixed
                    // key and handed to the grid as its header.
                    val header = ComposableLambdas.remember(
                        1693434751,
                        CaldaZaHeaderContent(state, rlpArgs, onNavTo, onApplyStyleVideo, onShowMsg3),
                        composer,
                    )
                    // onShowMsg3 reaches the grid both directly and inside the header, and the two
                    // trailing Int arguments are passed as is.
                    GenerationsGrid.Content(
                        generations, hasMore, featuresEnabled, isBusy, isLoadingMore, header, onShowMsg3,
                        highlightedId, composer, 196608, 0,
                    )
                    composerImpl.end(false)
                }
                composerImpl.end(true)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }

        else -> {
            // This branch is reached for kind 2, and the casts match the third constructor's
            // parameter types.
            val inputMaskUri = uiState as MutableState<*>
            val onDismissError = extra as Function0<*>
            val onRetry = slot as Function2<*, *, *>
            val upscaleId = payload as String
            val onDismissUpscaleConfirmation = action as Function0<*>
            val composer = p2 as Composer
            val flags = p3 as Int
            val composerImpl = composer as ComposerImpl
            // Runs the content unless the composer may skip this group
            if (composerImpl.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                // The non-short-circuit or makes every change check run on each pass. Each check
                // reads its own slot, so skipping one would shift the slots read after it.
                val dismissChanged =
                    composerImpl.changedInstance(inputMaskUri) or composerImpl.changedInstance(onDismissError)
                // Remembered values are read back in the fixed order dismiss, retry, confirm, and
                // this order must stay the same on every pass.
                var dismissAction = composerImpl.rememberedValue()
                val empty = Composer.Empty
                // A new callback is stored when an input changed or when nothing has been
                // remembered yet, which rememberedValue reports as Composer.Empty.
                if (dismissChanged || dismissAction === empty) {
                    dismissAction = StateCallback(1, onDismissError, inputMaskUri)
                    composerImpl.updateRememberedValue(dismissAction)
                }
                val onDismiss = dismissAction as Function0<*>
                val retryChanged = composerImpl.changedInstance(inputMaskUri) or
                    composerImpl.changedInstance(onRetry) or
                    composerImpl.changedInstance(upscaleId)
                val enabled = isEnabled
                // The retry callback also depends on isEnabled. For example, with the same
                // upscaleId and onRetry, isEnabled going from false to true still makes this true
                // and rebuilds the callback.
                val retryOrEnabledChanged = retryChanged or composerImpl.changed(enabled)
                var retryAction = composerImpl.rememberedValue()
                if (retryOrEnabledChanged || retryAction === empty) {
                    retryAction = RetryAction(onRetry, upscaleId, enabled, inputMaskUri)
                    composerImpl.updateRememberedValue(retryAction)
                }
                val onRetryClick = retryAction as Function0<*>
                val confirmChanged = composerImpl.changedInstance(inputMaskUri) or
                    composerImpl.changedInstance(onDismissUpscaleConfirmation)
                var confirmAction = composerImpl.rememberedValue()
                if (confirmChanged || confirmAction === empty) {
                    // This uses the same StateCallback type as the dismiss callback and differs by
                    // its first argument, 2 here against 1 above.
                    confirmAction = StateCallback(2, onDismissUpscaleConfirmation, inputMaskUri)
                    composerImpl.updateRememberedValue(confirmAction)
                }
                val onConfirmDismiss = confirmAction as Function0<*>
                // Only the three remembered callbacks are passed down, never the raw lambdas they
                // wrap.
                ErrorDisplay.Show(enabled, isBusy, onDismiss, onRetryClick, onConfirmDismiss, composer, 0)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
    }
}
