/*
 * Writes CheckUploadForGenerationsInput as request JSON with a single required id field and no
 * optional ones, so every call emits exactly one key. fromJson always throws, because the type is
 * input-only.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.CheckUploadForGenerationsInput
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0

public object CheckUploadForGenerationsInput_InputAdapter : a_2<CheckUploadForGenerationsInput> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      CheckUploadForGenerationsInput = throw
      IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    value: CheckUploadForGenerationsInput,
  ) {
    writer.d0("id") 
    // id goes straight through c_2.a with no Present check, so the value object must always supply
    // it.
    c_2.a.toJson(writer, customScalarAdapters, value.id)
  }
}
