/*
 * Converts the generate mutation's response between a JSON stream and its Data and Generate
 * models. Data reads the single "generate" object and hands it to Generate. Generate collects
 * "generationId" and "apiCreditCost". generationId is required, and apiCreditCost may stay null.
 * toJson writes the same fields in the same order.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GenerateMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj

/**
 * Delegates reading/writing the GraphQL response.
 */
public object Android_GenerateMutation_ResponseAdapter {
  /**
   * Delegates reading/writing the GraphQL field.
   */
  public object Data : Adapter<Android_GenerateMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("generate")

    override fun fromJson(reader: bo.f_2, customScalarAdapters: CustomScalarAdapters): Android_GenerateMutation.Data {
      var _generate: Android_GenerateMutation.Generate? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _generate = Generate.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "generate" was not read, the call given the reader and the field name supplies the
      // value.
      val generate = _generate ?: mk.a_2.z(reader, "generate")

      return Android_GenerateMutation.Data(
        generate = generate
      )
    }

    override fun toJson(
      writer: bo.g_2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Android_GenerateMutation.Data,
    ) {
      writer.name("generate")
      Generate.obj(false).toJson(writer, customScalarAdapters, value.generate)
    }
  }

  /**
   * Delegates reading/writing the GraphQL field.
   */
  public object Generate : Adapter<Android_GenerateMutation.Generate> {
    /**
     * The branch numbers in fromJson follow this order: 0 is "generationId" and 1 is
     * "apiCreditCost".
     */
    public val RESPONSE_NAMES: List<String> = listOf("generationId", "apiCreditCost")

    override fun fromJson(reader: bo.f_2, customScalarAdapters: CustomScalarAdapters): Android_GenerateMutation.Generate {
      var _generationId: String? = null
      var _apiCreditCost: Int? = null
      // Either field may come in any order. The loop ends on the first result other than 0 or 1.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _generationId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _apiCreditCost = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only generationId has a fallback. For example, if only generationId "g1" was read, the
      // result is Generate(generationId = "g1", apiCreditCost = null).
      val generationId = _generationId ?: mk.a_2.z(reader, "generationId")

      return Android_GenerateMutation.Generate(
        generationId = generationId,
        apiCreditCost = _apiCreditCost
      )
    }

    override fun toJson(
      writer: bo.g_2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Android_GenerateMutation.Generate,
    ) {
      writer.name("generationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.generationId)
      // The "apiCreditCost" name is always written, even when the value is null.
      writer.name("apiCreditCost")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.apiCreditCost)
    }
  }
}
