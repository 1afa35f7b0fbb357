package app.util3

import android.os.Bundle
import kotlin.jvm.internal.Ref
import p8.h1_2
import p8.p0_2
import xa.g2_2

// Variant 0 reports whether the captured bundle is absent or lacks the key;
// any other variant collects each visited node's item into the captured list.
class PrefetchStateFilter(
    val filterValues: Ref.ObjectRef<Any?>,
    val variant: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when(this.variant) {
            0 -> {
                val propName = p1 as String
                // A null bundle counts as lacking the key, so the result is true.
                return this.filterValues.element?.let { (it as Bundle).containsKey(propName) }?.not() ?: true
            }
            else -> {
                val item = (p1 as h1_2).o
                // The first item starts a new list; later items are appended to that same list.
                this.filterValues.element = (filterValues.element?.let { list ->
                    (list as MutableList<p0_2>).add(item)
                    list
                } ?: listOf(item))
                return g2_2.SkipSubtreeAndContinueTraversal
            }
        }
    }
}
