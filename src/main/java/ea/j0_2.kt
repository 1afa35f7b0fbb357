/*
 * The minified name under which lowered callers reach Compose's ComposerImpl, and the minified
 * members they call on it, each handing on to the Composer call it stands for. The other builds
 * (x9.g0_2, n9.s_2) use the same letters, but for N, K, Q and W in place of O, L, R and X.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.ExperimentalComposeApi::class)

package ea

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope

/** Compose's ComposerImpl under its minified name. */
internal typealias j0_2 = androidx.compose.runtime.ComposerImpl

/** Starts a replace group with [key] (startReplaceGroup). */
fun Composer.X(key: Int) = startReplaceGroup(key)

/** Ends the current node when [isNode], else the current replace group. */
fun Composer.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** Starts a restartable group with [key] (startRestartGroup). */
fun Composer.Y(key: Int): Composer = startRestartGroup(key)

/** Ends the restartable group; null when nothing reads its state (endRestartGroup). */
fun Composer.r(): ScopeUpdateScope? = endRestartGroup()

/** Skips the rest of the current group (skipToGroupEnd). */
fun Composer.R() = skipToGroupEnd()

/** Whether the body runs: [flags] bit 0 forces it, [parametersChanged] asks for it (shouldExecute). */
fun Composer.O(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

/** The value remembered in the current slot (rememberedValue). */
fun Composer.L(): Any? = rememberedValue()

/** Remembers [value] in the current slot (updateRememberedValue). */
fun Composer.h0(value: Any?) = updateRememberedValue(value)

/** Whether [value] differs from the one in the current slot (changed). */
fun Composer.f(value: Any?): Boolean = changed(value)

/** Whether [value] is another instance than the one in the current slot (changedInstance). */
fun Composer.h(value: Any?): Boolean = changedInstance(value)

/** Whether [value] differs from the one in the current slot (changed). */
fun Composer.g(value: Boolean): Boolean = changed(value)

/** Whether [value] differs from the one in the current slot (changed). */
fun Composer.d(value: Int): Boolean = changed(value)

/** Whether [value] differs from the one in the current slot (changed). */
fun Composer.c(value: Float): Boolean = changed(value)

/** The current value of [local] (consume). */
fun <T> Composer.j(local: CompositionLocal<T>): T = consume(local)

/** The composition locals in scope here (currentCompositionLocalMap). */
fun Composer.l(): CompositionLocalMap = currentCompositionLocalMap

/** The hash of the composite key here (compositeKeyHashCode). */
val Composer.T: Long
    get() = compositeKeyHashCode

/** Starts the defaults group of a composable with default arguments (startDefaults). */
fun Composer.T() = startDefaults()

/** Ends the defaults group (endDefaults). */
fun Composer.q() = endDefaults()

/** Whether default arguments must be computed again (defaultsInvalid). */
fun Composer.y(): Boolean = defaultsInvalid

/** Whether the composer is inserting new groups (inserting). */
val Composer.S: Boolean
    get() = inserting

/** Starts a reusable node (startReusableNode). */
fun Composer.a0() = startReusableNode()

/** Creates the node of the current group with [factory] (createNode). */
fun <T> Composer.k(factory: () -> T) = createNode(factory)

/** Uses the node of the current group (useNode). */
fun Composer.k0() = useNode()

/** Whether the body runs, in the build that names shouldExecute N (as [O]). */
fun Composer.N(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

/** The value remembered in the current slot, in the build that names rememberedValue K (as [L]). */
fun Composer.K(): Any? = rememberedValue()

/** Skips the rest of the current group, in the build that names skipToGroupEnd Q (as [R]). */
fun Composer.Q() = skipToGroupEnd()

/** Starts a replace group with [key], in the build that names startReplaceGroup W (as [X]). */
fun Composer.W(key: Int) = startReplaceGroup(key)

/**
 * The lambda that recomposes the scope; lowered composables only set it, which hands it to
 * [ScopeUpdateScope.updateScope].
 */
var ScopeUpdateScope.d: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("The restart lambda of a scope can only be set")
    set(value) = updateScope(value)
