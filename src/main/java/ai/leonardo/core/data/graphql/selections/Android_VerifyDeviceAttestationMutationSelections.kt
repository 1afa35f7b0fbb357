package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.GraphQLString
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull

/**
 * The selections of Android_VerifyDeviceAttestationMutation, as Apollo compiles its document for a normalized cache: rebuilt from
 * Android_VerifyDeviceAttestationMutation.OPERATION_DOCUMENT (the field types as its response models read them).
 */
object Android_VerifyDeviceAttestationMutationSelections {
  private val __type_VerifyDeviceAttestation = ObjectType.Builder(name = "VerifyDeviceAttestation").build()

  private val __verifyDeviceAttestation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "proof",
      type = GraphQLString.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "verifyDeviceAttestation",
      type = __type_VerifyDeviceAttestation.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("mutation_root.verifyDeviceAttestation.input").build()).value(CompiledVariable("input")).build()
    )).selections(__verifyDeviceAttestation).build()
  )
}
