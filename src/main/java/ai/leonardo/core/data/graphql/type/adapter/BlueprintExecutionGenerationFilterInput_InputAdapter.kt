/*
 * Serializes a BlueprintExecutionGenerationFilterInput into a GraphQL input object with at most
 * two keys, each written only if it is Optional.Present. blueprintExecutionId goes through c_2.f
 * under c_2.e. generationId goes through UUIDFilterInput_InputAdapter wrapped by c_2.c with false,
 * then c_2.b and c_2.e.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.BlueprintExecutionGenerationFilterInput
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object BlueprintExecutionGenerationFilterInput_InputAdapter :
    a_2<BlueprintExecutionGenerationFilterInput> {
  /**
   * Always throws IllegalStateException, so this type is only ever written.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2): BlueprintExecutionGenerationFilterInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: BlueprintExecutionGenerationFilterInput,
  ) {
    // If both fields are absent, nothing is written. If only generationId is present, toJson
    // passes that single key and value.
    if (value.blueprintExecutionId is d0_2) {
      writer.d0("blueprintExecutionId")
      c_2.e(c_2.f).x(writer, customScalarAdapters,
          value.blueprintExecutionId)
    }
    if (value.generationId is d0_2) {
      writer.d0("generationId")
      c_2.e(c_2.b(c_2.c(UUIDFilterInput_InputAdapter,
          false))).x(writer, customScalarAdapters, value.generationId)
    }
  }
}
