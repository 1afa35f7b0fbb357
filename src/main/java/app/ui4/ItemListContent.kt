/*
 * Composes a list of items, each as its own layout node sharing one remembered ItemMeasurePolicy.
 * Each item's content lambda runs inside its node with a slice of the scope. A restart group wraps
 * the loop so the function can recompose on its own, and the loop is skipped when neither argument
 * changed and skipping is allowed.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui4
import ea.*
import z9.*
import androidx.compose.ui.materialize
import androidx.compose.runtime.Composer

public object ItemListContent {
    @JvmField
    public val emptyLocals: Pair<List<Any?>, List<Any?>> = Pair(emptyList(), emptyList())

    public fun renderItems(
        itemListScope: ib.h_2,
        items: List<ib.f_2>,
        downloadJobs: Composer,
        downloadQueue: Int,
    ) {
        val composer = downloadJobs as n9.s_2
        composer.startRestartGroup(-1794596951)
        // Bits 1–2 of the incoming flags describe itemListScope. When they are 0 the composer is
        // asked, giving 4 for changed and 2 for same. Bits 4–5 play the same role for items, with
        // 32 and 16.
        var dirty: Int = if ((downloadQueue and 6) == 0) {
            (if (composer.changed(itemListScope)) 4 else 2) or downloadQueue
        } else {
            downloadQueue
        }
        if ((downloadQueue and 0x30) == 0) {
            dirty = dirty or if (composer.changedInstance(items)) 32 else 16
        }
        // Mask 0x13 keeps both "same" bits and bit 0. For example, dirty 2 or 16 is 18, which
        // matches 18, so the loop is skipped when the composer allows it.
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val size = items.size
            for (index in 0 until size) {
                val next = items[index]
                @Suppress("UNCHECKED_CAST")
                val that = next.a as Function3<Any?, Any?, Any?, Any?>
                val i = next.b
                val i2 = next.c
                // The measure policy is stored on first composition, when K returns the Composer.Empty
                // sentinel, and reused after that.
                var remembered = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = ItemMeasurePolicy.instance
                    composer.updateRememberedValue(remembered)
                }
                val measurePolicy = remembered as va.w0_2
                val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val modifier = composer.materialize(androidx.compose.ui.Modifier)
                val constructor = xa.k_2.b

                // Emits one layout node per item and renders its content inside it.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                n9.b_2.z(measurePolicy, xa.k_2.f, composer)
                n9.b_2.z(localMap, xa.k_2.e, composer)
                val setCompositeKeyHash = xa.k_2.g
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    a8.k0_2.x(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                n9.b_2.z(modifier, xa.k_2.d, composer)
                // The content receives field b of the scope sliced from the item's b to its c
                // bounds, the composer, and 0 as its flags.
                that.invoke(itemListScope.subSequence(i, i2).b, composer, 0)
                composer.endNode()
            }
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart lambda receives the original flags, not the computed dirty value.
            scope.updateScope(o2.c_2(itemListScope, items, downloadQueue, 21))
        }
    }
}
