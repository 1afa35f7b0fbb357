package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_CurrentUserDetailsQuery

public object Android_CurrentUserDetailsQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: vn.JsonWriter,
    value: Android_CurrentUserDetailsQuery,
    customScalarAdapters: rn.CustomScalarAdapters,
    emitDefaultValues: Boolean,
  ) {
    // cognitoId is written on every call, whatever the value of emitDefaultValues.
    writer.name("cognitoId")
    rn.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.cognitoId)
  }
}
