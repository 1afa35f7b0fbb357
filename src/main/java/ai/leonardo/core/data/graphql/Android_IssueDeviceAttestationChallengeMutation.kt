package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_IssueDeviceAttestationChallengeMutation_ResponseAdapter
import ai.leonardo.core.data.graphql.selections.Android_IssueDeviceAttestationChallengeMutationSelections
import ai.leonardo.core.data.graphql.type.Mutation_root
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class Android_IssueDeviceAttestationChallengeMutation : Mutation<Android_IssueDeviceAttestationChallengeMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withKeys: Boolean) {
  }

  override fun equals(other: Any?): Boolean = other!=null &&
      other::class.java==Android_IssueDeviceAttestationChallengeMutation::class.java

  override fun hashCode(): Int = Android_IssueDeviceAttestationChallengeMutation::class.hashCode()

  override fun adapter(): Adapter<Data> =
      Android_IssueDeviceAttestationChallengeMutation_ResponseAdapter.Data.obj(false)

  fun rootField(): CompiledField {
    // The root type and its selections are resolved before the field is created.
    Mutation_root.type
    Android_IssueDeviceAttestationChallengeMutationSelections.__root
    return CompiledField()
  }

  data class Data(
    val issueDeviceAttestationChallenge: IssueDeviceAttestationChallenge,
  ) : Operation.Data

  data class IssueDeviceAttestationChallenge(
    val challenge: String,
  )

  companion object {
    val OPERATION_DOCUMENT: String
      get() =
          "mutation android_IssueDeviceAttestationChallenge { issueDeviceAttestationChallenge { challenge } }"

    const val OPERATION_ID: String = "dd487bd33af86b6542d9a89e76e18477a244b362f9cead5c6a5167960329ca21"

    const val OPERATION_NAME: String = "android_IssueDeviceAttestationChallenge"
  }
}
