/*
 * Converts the generate mutation's response between a JSON stream and its Data and Generate
 * models. Data reads the single "generate" object and hands it to Generate. Generate collects
 * "generationId" and "apiCreditCost". generationId is required, and apiCreditCost may stay null.
 * toJson writes the same fields in the same order.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GenerateMutation
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Delegates reading/writing the GraphQL response.
 */
public object Android_GenerateMutation_ResponseAdapter {
  /**
   * Delegates reading/writing the GraphQL field.
   */
  public object Data : a_2<Android_GenerateMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("generate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: m_2): Android_GenerateMutation.Data {
      var _generate: Android_GenerateMutation.Generate? = null
      while (true) {
        when (reader.I0(RESPONSE_NAMES)) {
          0 -> _generate = c_2.c(Generate, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "generate" was not read, the call given the reader and the field name supplies the
      // value.
      val generate = _generate ?: missingField(reader, "generate")

      return Android_GenerateMutation.Data(
        generate = generate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: m_2,
      `value`: Android_GenerateMutation.Data,
    ) {
      writer.d0("generate")
      c_2.c(Generate, false).toJson(writer, customScalarAdapters, value.generate)
    }
  }

  /**
   * Delegates reading/writing the GraphQL field.
   */
  public object Generate : a_2<Android_GenerateMutation.Generate> {
    /**
     * The branch numbers in fromJson follow this order: 0 is "generationId" and 1 is
     * "apiCreditCost".
     */
    public val RESPONSE_NAMES: List<String> = listOf("generationId", "apiCreditCost")

    override fun fromJson(reader: JsonReader, customScalarAdapters: m_2): Android_GenerateMutation.Generate {
      var _generationId: String? = null
      var _apiCreditCost: Int? = null
      // Either field may come in any order. The loop ends on the first result other than 0 or 1.
      while (true) {
        when (reader.I0(RESPONSE_NAMES)) {
          0 -> _generationId = c_2.a.fromJson(reader, customScalarAdapters)
          1 -> _apiCreditCost = c_2.h.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only generationId has a fallback. For example, if only generationId "g1" was read, the
      // result is Generate(generationId = "g1", apiCreditCost = null).
      val generationId = _generationId ?: missingField(reader, "generationId")

      return Android_GenerateMutation.Generate(
        generationId = generationId,
        apiCreditCost = _apiCreditCost
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: m_2,
      `value`: Android_GenerateMutation.Generate,
    ) {
      writer.d0("generationId")
      c_2.a.toJson(writer, customScalarAdapters, value.generationId)
      // The "apiCreditCost" name is always written, even when the value is null.
      writer.d0("apiCreditCost")
      c_2.h.toJson(writer, customScalarAdapters, value.apiCreditCost)
    }
  }
}
