/*
 * The minified name under which lowered layouts reach outlined steps: a layout node's update
 * (setting the node's composite key hash when it changed, then checking the reused node, the two
 * steps the layout otherwise writes out with ea.s_2.I and ea.s_2.E) and a child's weight modifier.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package e9

import w.v_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import ea.LoweredComposeCalls
import androidx.compose.foundation.layout.LayoutWeightElement

/** The layouts' outlined node-update steps under their minified name. */
object l_2 {
    /**
     * Sets [hash] on the node being composed through [setHash] when it differs from the remembered
     * one (Updater.set), then runs [reconcile] on the node (Updater.reconcile) in [nodeComposer].
     */
    @JvmStatic
    fun v(hash: Int, composer: Composer, setHash: Function2<*, *, *>, nodeComposer: Composer, reconcile: Function1<*, *>) {
        LoweredComposeCalls.setNode(composer, hash, setHash)
        LoweredComposeCalls.reconcileNode(nodeComposer, reconcile)
    }

    /** [modifier] followed by the weight [weight] of a row or column child, filling it when [fill] (weight). */
    @JvmStatic
    fun t(weight: Float, modifier: Modifier, fill: Boolean): Modifier = modifier.then(LayoutWeightElement(weight, fill))

    /**
     * The string with resource id [id], read in a replace group of [key] (startReplaceGroup,
     * stringResource, endReplaceGroup); [isNode] is the group end's flag.
     */
    @JvmStatic
    fun k(composer: Composer, key: Int, id: Int, stringComposer: Composer, isNode: Boolean): String {
        composer.startReplaceGroup(key)
        val text = v_2.P(stringComposer, id)
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        return text
    }
}
