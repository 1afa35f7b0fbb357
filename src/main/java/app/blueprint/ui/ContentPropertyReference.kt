/*
 * Exposes one readable property of a receiver as a callable object, with kind choosing which value
 * get reads. The receivers are snapshot values, mutable state, labeled values and item detail or
 * summary objects, and invoke simply returns get.
 */
package app.blueprint.ui

import items.ItemDetails
import items.ItemSummary
import items.LabeledValue
import kotlin.jvm.internal.p_2
import kotlin.jvm.internal.y_2
import reflection.ReadableProperty
import reflection.ReflectedCallable
import androidx.compose.runtime.MutableState
import runtime.SnapshotValue

/**
 * arity, owner, name and signature go unchanged to the superclass, and only kind is kept here.
 */
internal class ContentPropertyReference(
    arity: Int,
    val kind: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String,
) : p_2(receiver, owner, name, signature, arity), ReadableProperty {

    /**
     * Returns this object itself as its reflected form.
     */
    public override fun computeReflected(): ReflectedCallable {
        y_2.a.javaClass
        return this
    }

    override fun get(): Any? {
        // Each kind casts receiver to one fixed type, so a mismatched receiver throws
        // ClassCastException; any kind outside 0 to 9, negative included, reads ItemDetails.extra.
        when (kind) {
            0 -> {
                return (receiver as SnapshotValue).readValue()
            }
            1 -> {
                return (receiver as MutableState<*>).value
            }
            2 -> {
                return (receiver as LabeledValue).value
            }
            3 -> {
                return (receiver as ItemDetails).id
            }
            4 -> {
                return (receiver as ItemDetails).title
            }
            5 -> {
                return (receiver as ItemDetails).description
            }
            6 -> {
                return (receiver as LabeledValue).label
            }
            7 -> {
                return (receiver as ItemSummary).title
            }
            8 -> {
                return (receiver as ItemSummary).subtitle
            }
            9 -> {
                return (receiver as ItemSummary).detail
            }
            else -> {
                return (receiver as ItemDetails).extra
            }
        }
    }

    override fun invoke(): Any? = get()
}
