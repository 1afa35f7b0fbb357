/*
 * The node updates that lowered layouts make right after creating a node, with the composer passed
 * by hand.
 */
package layoututil

import androidx.compose.runtime.Composer

object NodeUpdaters {

    /**
     * Sets the node's composite key [hash] through [setHash] when it is new or changed, then runs
     * [onHashSet] on it (Updater.set, then Updater.reconcile).
     */
    @JvmStatic
    fun setCompositeKeyHash(hash: Int, composer: Composer, setHash: Function2<*, *, *>, reconciler: Composer, onHashSet: Function1<*, *>) {
        ea.s_2.I(composer, hash, setHash)
        ea.s_2.E(reconciler, onHashSet)
    }
}
