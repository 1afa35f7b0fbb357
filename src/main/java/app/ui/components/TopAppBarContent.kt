/*
 * Composes a top app bar by calling the Composer directly: an outer box node holds two column
 * nodes, one after the other. The first column uses the caller's modifier, adds a background from
 * ModifierExtensions.backgroundModifier when showNavigationIcon is true, and contains
 * navigationIcon. The second column carries a remembered StateCallback for interactionSource and,
 * when showNavigationIcon is true, an overlay. It contains the app bar call with title, actions
 * and the bar styling, then the elevation call, then footer. Both content lambdas get the same
 * column scope and flag value 6, and the nodes close innermost first.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.components

import ai.leonardo.core.presentation.ModifierExtensions
import common.SharedOutlines
import androidx.compose.material3.TopAppBarColors as l9_2
import androidx.compose.material3.TopAppBarScrollBehavior as r4_2
import ui.layout.x1
import lambdas.StateCallback
import n9.e1_2
import n9.s_2
import androidx.compose.runtime.internal.ComposableLambda
import ea.*
import z9.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.runtime.Composer

/**
 * navigationIcon and footer are invoked here directly, while title, actions and colors are only
 * forwarded to the app bar call.
 */
class TopAppBarContent(
    val modifier: Modifier,
    val showNavigationIcon: Boolean,
    val interactionSource: e1_2,
    val navigationIcon: c_2,
    val title: (Any?, Any?) -> Any?,
    val actions: c_2,
    val colors: (Any?, Any?, Any?) -> Any?,
    val scrollBehavior: x1,
    val containerColors: l9_2,
    val shape: r4_2,
    val elevation: Float,
    val containerColor: Long,
    val footer: (Any?, Any?, Any?) -> Any?,
) : (Any?, Any?) -> Any? {
    /**
     * p1 must be the Composer and p2 the changed Int; otherwise the casts throw
     * ClassCastException. The result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as s_2
        val changed = p2 as Int
        val contentChanged = 6
        // If the low two bits of changed are 2 and shouldExecute returns false, nothing below
        // runs, and the box and columns stay as previously composed.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            Modifier.sentryTag("LeoTopAppBar")
            // Outer box node
            val boxPolicy = l8.o_2.d(androidx.compose.ui.Alignment.TopStart, false)
            val boxHash = composer.compositeKeyHashCode.hashCode()
            val boxLocals = composer.currentCompositionLocalMap
            val empty = androidx.compose.ui.Modifier
            val boxModifier = composer.materialize(empty)
            val nodeFactory = xa.k_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = xa.k_2.f
            n9.b_2.z(boxPolicy, setMeasurePolicy, composer)
            val setLocals = xa.k_2.e
            n9.b_2.z(boxLocals, setLocals, composer)
            val setKeyHash = xa.k_2.g
            // The key hash is written only for a new node or when the remembered value differs
            // from boxHash.
            if (composer.inserting || composer.rememberedValue() != boxHash) {
                SharedOutlines.setCompositeKeyHash(boxHash, composer, boxHash, setKeyHash)
            }
            val setModifier = xa.k_2.d
            n9.b_2.z(boxModifier, setModifier, composer)

            val outerTag = Modifier.sentryTag("LeoTopAppBar")
            val modifierTag = Modifier.sentryTag("LeoTopAppBar")
            // Without the navigation icon no background part is added here
            var backgroundModifier: Modifier = empty
            val taggedModifier = modifierTag.e(modifier)
            val backgroundTag = Modifier.sentryTag("LeoTopAppBar")
            // When showNavigationIcon is true, the background modifier is built from a v0_2.t
            // result under key -1328432616. Otherwise the else branch opens a replace group under
            // key -1328432013.
            if (showNavigationIcon) {
                backgroundModifier = ModifierExtensions.backgroundModifier(
                    com.google.crypto.tink.shaded.protobuf.v0_2.t(composer, -1328432616, "LeoTopAppBar", empty),
                    null,
                    composer,
                    1
                )
            } else {
                composer.startReplaceGroup(-1328432013)
            }
            // Both branches reach this single endReplaceGroup.
            composer.endReplaceGroup()
            // combinedModifier receives the tagged caller modifier first and the tagged background
            // second, with flag 2.
            val headerModifier = outerTag.e(
                ModifierExtensions.combinedModifier(
                    taggedModifier,
                    backgroundTag.e(backgroundModifier),
                    Modifier.sentryTag("LeoTopAppBar"),
                    composer,
                    2
                )
            )

            // First column node
            val verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top
            val horizontalAlignment = androidx.compose.ui.Alignment.Start
            val headerPolicy = l8.r_2.a(verticalArrangement, horizontalAlignment, composer, 0)
            val headerHash = composer.compositeKeyHashCode.hashCode()
            val headerLocals = composer.currentCompositionLocalMap
            val headerNodeModifier = composer.materialize(headerModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            n9.b_2.z(headerPolicy, setMeasurePolicy, composer)
            n9.b_2.z(headerLocals, setLocals, composer)
            if (composer.inserting || composer.rememberedValue() != headerHash) {
                SharedOutlines.setCompositeKeyHash(headerHash, composer, headerHash, setKeyHash)
            }
            n9.b_2.z(headerNodeModifier, setModifier, composer)
            val columnScope = l8.t_2.a
            // navigationIcon runs inside the first column node, after its setters and before its
            // endNode, with columnScope l8.t_2.a and contentChanged 6.
            navigationIcon.invoke(columnScope, composer, contentChanged)
            composer.endNode()

            val barTag = Modifier.sentryTag("LeoTopAppBar")
            val positionTag = Modifier.sentryTag("LeoTopAppBar")
            val positionModifier = Modifier.sentryTag("LeoTopAppBar").then(empty)
            val state = interactionSource
            val stateChanged = composer.f(state)
            // The value from K is reused unless interactionSource changed or the value equals
            // Composer.Empty. Only then is a new StateCallback built and handed to h0.
            var onPositioned = composer.rememberedValue()
            if (stateChanged || onPositioned === Composer.Empty) {
                onPositioned = StateCallback(state, 10)
                composer.updateRememberedValue(onPositioned)
            }
            // The remembered callback is cast to a one-argument function and passed with
            // positionModifier to layout.a_2.f. thenIf with showNavigationIcon decides whether the
            // overlay from ModifierExtensions.overlayModifier joins the chain.
            @Suppress("UNCHECKED_CAST")
            val barModifier = barTag.e(
                ModifierExtensions.combinedModifier(
                    positionTag.e(androidx.compose.ui.layout.a_2.f(positionModifier, onPositioned as (Any?) -> Any?)),
                    Modifier.sentryTag("LeoTopAppBar").then(
                        ModifierExtensions.thenIf(
                            Modifier.sentryTag("LeoTopAppBar").then(empty),
                            showNavigationIcon,
                            Modifier.sentryTag("LeoTopAppBar").then(
                                ModifierExtensions.overlayModifier(
                                    Modifier.sentryTag("LeoTopAppBar").then(empty),
                                    null,
                                    composer,
                                    390,
                                    1
                                )
                            ),
                            Modifier.sentryTag("LeoTopAppBar")
                        )
                    ),
                    Modifier.sentryTag("LeoTopAppBar"),
                    composer,
                    2
                )
            )

            // Second column node
            val barPolicy = l8.r_2.a(verticalArrangement, horizontalAlignment, composer, 0)
            val barHash = composer.compositeKeyHashCode.hashCode()
            val barLocals = composer.currentCompositionLocalMap
            val barNodeModifier = composer.materialize(barModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            n9.b_2.z(barPolicy, setMeasurePolicy, composer)
            n9.b_2.z(barLocals, setLocals, composer)
            if (composer.inserting || composer.rememberedValue() != barHash) {
                SharedOutlines.setCompositeKeyHash(barHash, composer, barHash, setKeyHash)
            }
            n9.b_2.z(barNodeModifier, setModifier, composer)
            val appBarModifier = Modifier.sentryTag("LeoTopAppBar").then(empty)
            // Inside the second column, the app bar call receives title, the tagged empty
            // Modifier, actions, colors, 0.0f, scrollBehavior, containerColors, shape and flags
            // 48. The elevation call and then footer follow in that emission order.
            i9.r_2.b(title, appBarModifier, actions, colors, 0.0f, scrollBehavior, containerColors, shape, composer, 48)
            i9.s_2.e(Modifier.sentryTag("LeoTopAppBar"), elevation, containerColor, composer, 0, 1)
            footer.invoke(columnScope, composer, contentChanged)
            composer.endNode()
            // The first endNode closes the second column and the second closes the outer box. The
            // first column was already closed before the bar modifier was built.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }

        return Unit
    }

}
