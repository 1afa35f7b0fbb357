/*
 * Writes a RegisterRestoreCredentialInput as a single required key, registrationResponseJson,
 * whose value is serialized through c_2.a. fromJson always throws, because this type is only sent.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.RegisterRestoreCredentialInput
import app.graphql.GraphqlHelpers
import bo.g_2
import bo.f_2
import xn.a_2
import xn.c_2
import xn.m_2

object RegisterRestoreCredentialInput_InputAdapter :
    a_2<RegisterRestoreCredentialInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      RegisterRestoreCredentialInput {
    throw GraphqlHelpers.illegalStateFor(reader, "reader", customScalarAdapters,
        "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(writer: g_2, customScalarAdapters: m_2,
      `value`: RegisterRestoreCredentialInput) {
    // The key has no presence check, so it is written on every call.
    writer.d0("registrationResponseJson")
    c_2.a.toJson(writer, customScalarAdapters, value.registrationResponseJson)
  }
}
