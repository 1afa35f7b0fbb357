package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_elements_min_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Writes a min ordering object. Only keys whose value is a Present are written, so a field without
 * one leaves no key at all rather than a null.
 */
internal object Generation_elements_min_order_by_InputAdapter :
        Adapter<Generation_elements_min_order_by> {
    /**
     * This input object is only ever sent, never read back, so any attempt to parse one fails with
     * IllegalStateException.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Generation_elements_min_order_by {
        throw IllegalStateException("Input type used in output position")
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Generation_elements_min_order_by,
    ) {
        val `$generationId` = value.generationId
        // Keys are always written in this fixed order: generationId, id, loraId, orderApplied,
        // userLoraId, weightApplied.
        if (`$generationId` is Present) {
            writer.name("generationId")
            Order_by_ResponseAdapter.nullable().present().toJson(writer,
                    customScalarAdapters, `$generationId`)
        }
        val `$id` = value.id
        if (`$id` is Present) {
            writer.name("id")
            Order_by_ResponseAdapter.nullable().present().toJson(writer,
                    customScalarAdapters, `$id`)
        }
        val `$loraId` = value.loraId
        if (`$loraId` is Present) {
            writer.name("loraId")
            Order_by_ResponseAdapter.nullable().present().toJson(writer,
                    customScalarAdapters, `$loraId`)
        }
        val `$orderApplied` = value.orderApplied
        if (`$orderApplied` is Present) {
            writer.name("orderApplied")
            Order_by_ResponseAdapter.nullable().present().toJson(writer,
                    customScalarAdapters, `$orderApplied`)
        }
        val `$userLoraId` = value.userLoraId
        if (`$userLoraId` is Present) {
            writer.name("userLoraId")
            Order_by_ResponseAdapter.nullable().present().toJson(writer,
                    customScalarAdapters, `$userLoraId`)
        }
        val `$weightApplied` = value.weightApplied
        if (`$weightApplied` is Present) {
            writer.name("weightApplied")
            Order_by_ResponseAdapter.nullable().present().toJson(writer,
                    customScalarAdapters, `$weightApplied`)
        }
    }
}
