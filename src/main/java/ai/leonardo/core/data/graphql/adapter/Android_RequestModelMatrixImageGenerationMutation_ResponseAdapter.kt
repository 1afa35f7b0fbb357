/*
 * Turns the mutation's JSON reply into Data and Generate, and turns them back into JSON. Data's
 * reader reads the generate object through the Generate adapter, which collects generationId and
 * apiCreditCost. Each fromJson reads field by field until selectName yields no listed index. It
 * then builds the result, failing through missingField when a required field never appeared.
 * toJson writes the same names in order, and the enclosing object braces come from the obj()
 * wrapper.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_RequestModelMatrixImageGenerationMutation
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Optional.Absent

object Android_RequestModelMatrixImageGenerationMutation_ResponseAdapter {
    object Data : Adapter<Android_RequestModelMatrixImageGenerationMutation.Data> {
        val RESPONSE_NAMES = listOf("generate")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_RequestModelMatrixImageGenerationMutation.Data {
            var generate: Android_RequestModelMatrixImageGenerationMutation.Generate? = null
            // Indexes follow RESPONSE_NAMES order. If a name repeats, the last value read wins,
            // and any result outside the list ends the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> generate = Generate.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Android_RequestModelMatrixImageGenerationMutation.Data(
                generate = generate ?: missingField(reader, "generate")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_RequestModelMatrixImageGenerationMutation.Data) {
            // Names written here must match RESPONSE_NAMES so that fromJson can read back what
            // toJson writes.
            writer.name("generate")
            Generate.obj().toJson(writer, customScalarAdapters, value.generate)
        }
    }

    object Generate : Adapter<Android_RequestModelMatrixImageGenerationMutation.Generate> {
        val RESPONSE_NAMES = listOf("generationId", "apiCreditCost")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_RequestModelMatrixImageGenerationMutation.Generate {
            var generationId: String? = null
            var apiCreditCost: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> generationId = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> apiCreditCost = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Example: {"generationId":"g1"} gives Generate("g1", null), because apiCreditCost
            // starts as null and may stay so. Without generationId, the call fails in
            // missingField.
            return Android_RequestModelMatrixImageGenerationMutation.Generate(
                generationId = generationId ?: missingField(reader, "generationId"),
                apiCreditCost = apiCreditCost
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_RequestModelMatrixImageGenerationMutation.Generate) {
            
            writer.name("generationId")
            StringAdapter.toJson(writer, customScalarAdapters, value.generationId)
            writer.name("apiCreditCost")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.apiCreditCost)
        }
    }
}
