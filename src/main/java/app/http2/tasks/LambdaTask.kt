/*
 * Runs one of four small actions chosen by kind, using a target, an integer count and a data
 * object given at construction: sending a stream status code, invoking an item callback, testing a
 * scroll position, or building entry descriptors for enum elements.
 */
package app.http2.tasks

import builders.DescriptorBuilders
import descriptors.EnumSerialDesc
import descriptors.PluginDescriptor
import java.io.IOException
import schema.Descriptor
import schema.Kinds
import scrolling.ListScroller
import state.IntState
import widgets.IndexedItem

class LambdaTask(val target: Any?, val count: Int, val data: Any?, val kind: Int) : () -> Any? {

    /**
     * Puts the name in target and fixes kind at 3, so invoke takes the descriptor-building branch.
     */
    constructor(count: Int, name: String, descriptor: EnumSerialDesc) : this(name, count, descriptor, 3)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val connection = target as Connection
                val streamId = count
                val statusCode = data as ErrorCode

                try {
                    connection.writer.writeStatusCode(streamId, statusCode)
                } catch (e: IOException) {
                    val code = ErrorCode.PROTOCOL_ERROR
                    connection.failConnection(code, code, e)
                }

                return Unit
            }

            1 -> {
                val callback = target as (Int, IndexedItem) -> Any?
                val item = data as IndexedItem
                callback.invoke(count, item)

                return Unit
            }

            2 -> {
                val scroller = target as ListScroller
                // For data 50, 10 visible items and count 3 the threshold is 43, so a first
                // visible index of 44 returns true.
                val i = (data as IntState).intValue() - scroller.layoutInfo().visibleCount + count

                return (scroller.positions.index as IntState).intValue() > i
            }

            else -> {
                val name = target as String
                val descriptor: PluginDescriptor = data as EnumSerialDesc
                val size = count
                val descriptors = arrayOfNulls<Descriptor>(size)

                for (i in 0..<size) {
                    // With name "Color", each element gets a name like "Color.RED"; count must not
                    // exceed the number of element names.
                    descriptors[i] = DescriptorBuilders.build("" + name + "." + descriptor.elementNames[i], Kinds.ENTRY)
                }

                return descriptors
            }
        }
    }
}
