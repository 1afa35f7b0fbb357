/*
 * Writes a RegisterRestoreCredentialInput as a single required key, registrationResponseJson,
 * whose value is serialized through c_2.a. fromJson always throws, because this type is only sent.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.RegisterRestoreCredentialInput
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import ai.leonardo.core.data.graphql.adapter.d0

object RegisterRestoreCredentialInput_InputAdapter :
    a_2<RegisterRestoreCredentialInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      RegisterRestoreCredentialInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: g_2, customScalarAdapters: m_2,
      `value`: RegisterRestoreCredentialInput) {
    // The key has no presence check, so it is written on every call.
    writer.d0("registrationResponseJson")
    c_2.a.toJson(writer, customScalarAdapters, value.registrationResponseJson)
  }
}
