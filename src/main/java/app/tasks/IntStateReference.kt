/*
 * A bound reference to a MutableIntState's intValue, in the compiled form lowered screens build it
 * (`holder::intValue`): the blueprint flow hands it to its step so the step reads the bottom bar's
 * measured height when it lays out.
 */
package app.tasks

import androidx.compose.runtime.MutableIntState
import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * The property reference `receiver::intValue` of a [MutableIntState]: [get] reads the holder's
 * current value, [set] writes it. [kind] is always 0 and [flags] is the reference's compiled flag
 * word; [owner], [name] and [signature] describe the property as the compiler records them.
 */
class IntStateReference(
    private val kind: Int,
    flags: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String,
) : MutablePropertyReference0Impl(receiver, owner, name, signature, 0) {

    override fun get(): Any? = (boundReceiver as MutableIntState).intValue

    override fun set(value: Any?) {
        (boundReceiver as MutableIntState).intValue = value as Int
    }
}
