/*
 * Resets a pageview-info builder in place to describe a new pageview. It wipes the builder, gives
 * it a newly generated id, stamps the captured date, and copies the title, properties and
 * attributes converted to proto values.
 */
package app.lifecycle

import com.google.protobuf.Timestamp
import io.heap.core.common.proto.CommonProtos.PageviewInfo
import java.util.Date
import java.util.LinkedHashMap
import util.IdGenerator
import util.ProtoConversions

class PageviewInfoBuilder(
    val date: Date,
    val name: String?,
    val properties: LinkedHashMap<*, *>,
    val attributes: LinkedHashMap<*, *>,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Only the second argument is used; the first is ignored.
        val lastPageviewInfoBuilder = p2 as PageviewInfo.Builder

        // Clearing first drops the previous pageview's title and entries, so a null name leaves
        // the title unset rather than carrying over the old one.
        lastPageviewInfoBuilder.clear()

        val pvReason: String = IdGenerator.newId()

        lastPageviewInfoBuilder.setId(pvReason)

        val pvTime = ProtoConversions.toTimestamp(Timestamp.newBuilder(), date)

        lastPageviewInfoBuilder.setTime(pvTime)

        name?.let { pvName ->
            lastPageviewInfoBuilder.setTitle(pvName)
        }

        val props = ProtoConversions.toProtoValues(properties)

        lastPageviewInfoBuilder.putAllProperties(props)

        val attrs = ProtoConversions.toProtoValues(attributes)

        lastPageviewInfoBuilder.putAllAttributes(attrs)

        return Unit
    }
}
