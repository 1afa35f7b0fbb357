/*
 * Holds the two composable lambdas behind a play/pause button, chosen by which constructor built
 * the instance. Kind 0 re-invokes Components.PlayPauseButton with the stored modifier and flags
 * and a forced changed flag. Kind 1 lays out an inline box node styled with the theme overlay
 * colour at half alpha and a circle shape. Inside that box it places either a circular loader
 * while loading, or a pause or play icon carrying the stored description.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.components

import ai.leonardo.leonardo.R
import applier.KeyHashUpdater
import graphics.ColorUtils
import layout.BoxLayout
import app.ui.components.ComposeNodeSetters as NodeSetters
import androidx.compose.runtime.Composer
import runtime.ComposerImpl
import ea.LoweredComposeCalls
import shapes.RoundedShapes
import theme.ThemeAccess
import ui.ComposedModifiers
import ui.EmptyModifier
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment

class PlayPauseButtonLambda : (Composer, Int) -> Unit {

    /**
     * kind picks the branch in invoke. value holds a Modifier for kind 0 and a content description
     * String for kind 1.
     */
    val kind: Int
    val value: Any?
    val loading: Boolean
    /**
     * Both kinds read loading and showPauseIcon; in kind 1, showPauseIcon only matters when
     * loading is false.
     */
    val showPauseIcon: Boolean

    constructor(modifier: Modifier?, loading: Boolean, showPauseIcon: Boolean, unused: Int) {
        this.kind = 0
        this.value = modifier
        this.loading = loading
        this.showPauseIcon = showPauseIcon
    }

    constructor(loading: Boolean, value: String?, showPauseIcon: Boolean) {
        this.kind = 1
        this.loading = loading
        this.showPauseIcon = showPauseIcon
        this.value = value
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val modifier = value as Modifier?
                val flags = updateChangedFlags(1)
                Components.PlayPauseButton(modifier, loading, showPauseIcon, composer, flags)
            }
            else -> {
                val description = value as String?
                val shouldExecute = (changed and 3) != 2
                val flags = changed and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(flags, shouldExecute)) {
                    val outerTag = Modifier.sentryTag("PlayPauseButton")
                    val innerTag = Modifier.sentryTag("PlayPauseButton")
                    val emptyModifier = EmptyModifier
                    val tagged = innerTag.then(emptyModifier)
                    // The box modifier chains the outer tag with a_2.b, which is applied to the
                    // tagged empty modifier, the theme overlay colour at alpha 0.5 and
                    // RoundedShapes.circle.
                    val boxModifier = outerTag.then(
                        androidx.compose.foundation.a_2.b(
                            tagged,
                            ColorUtils.copyWithAlpha(0.5f, ThemeAccess.colors(impl).overlay.color),
                            RoundedShapes.circle
                        )
                    )
                    // Inline box layout: create or reuse the node, then apply policy, locals, key hash and modifier.
                    val measurePolicy = BoxLayout.rememberMeasurePolicy(Alignment.TopStart, false)
                    // The key hash, the current composition locals and the materialised modifier
                    // are all captured before the node group opens.
                    val keyHash = impl.compositeKeyHash.hashCode()
                    val locals = impl.currentCompositionLocalMap()
                    val materialized = ComposedModifiers.materialize(impl, boxModifier)
                    val factory = NodeSetters.nodeFactory
                    impl.startReusableNode()
                    // A new node is created only while inserting. On later passes the existing
                    // node is reused and only its properties are set again.
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    LoweredComposeCalls.setNode(impl, measurePolicy, NodeSetters.setMeasurePolicy)
                    LoweredComposeCalls.setNode(impl, locals, NodeSetters.setCompositionLocals)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    // The key hash is written only on insertion or when the remembered hash
                    // differs, so an unchanged hash leaves the node untouched.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, impl, keyHash, setKeyHash)
                    }
                    LoweredComposeCalls.setNode(impl, materialized, NodeSetters.setModifier)
                    // Each child sits in a replace group with its own key, so toggling loading
                    // swaps the loader subtree for the icon subtree instead of reusing one as the
                    // other.
                    if (loading) {
                        impl.startReplaceGroup(2136808872)
                        // Both children get the same modifier chain: a_2.l with 8f, wrapped by
                        // d_2.l with 18f, each layer tagged PlayPauseButton.
                        Components.CircularLoader(
                            ThemeAccess.colors(impl).content.color, 0L, 2f,
                            Modifier.sentryTag("PlayPauseButton")
                                .then(androidx.compose.foundation.layout.d_2.l(Modifier.sentryTag("PlayPauseButton")
                                    .then(androidx.compose.foundation.layout.a_2.l(Modifier.sentryTag("PlayPauseButton")
                                        .then(emptyModifier), 8f)), 18f)),
                            impl, 3456, 2
                        )
                        impl.end(false)
                    } else {
                        impl.startReplaceGroup(2137175478)
                        BannerComposables.IconImage(
                            if (showPauseIcon) R.drawable.ic_pause_filled else R.drawable.ic_play_filled,
                            ThemeAccess.colors(impl).content.color, description,
                            Modifier.sentryTag("PlayPauseButton")
                                .then(androidx.compose.foundation.layout.d_2.l(Modifier.sentryTag("PlayPauseButton")
                                    .then(androidx.compose.foundation.layout.a_2.l(Modifier.sentryTag("PlayPauseButton")
                                        .then(emptyModifier), 8f)), 18f)),
                            impl, 3072, 0
                        )
                        impl.end(false)
                    }
                    // end(true) closes the reusable node opened by startReusableNode, while the
                    // two end(false) calls close the replace groups.
                    impl.end(true)
                } else {
                    impl.skipToGroupEnd()
                }
            }
        }
    }
}
