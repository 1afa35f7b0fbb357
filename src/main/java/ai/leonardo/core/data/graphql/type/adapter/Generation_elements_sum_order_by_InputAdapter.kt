package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_elements_sum_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Writes a sum ordering object. Each key is written only when its value is a Present.
 */
internal object Generation_elements_sum_order_by_InputAdapter :
        Adapter<Generation_elements_sum_order_by> {
    /**
     * This type is only written, never read, so parsing one throws IllegalStateException.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Generation_elements_sum_order_by {
        throw IllegalStateException("Input type used in output position")
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Generation_elements_sum_order_by,
    ) {
        // Unlike the min ordering, there is no generationId key. Keys are written as id, loraId,
        // orderApplied, userLoraId, weightApplied.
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
