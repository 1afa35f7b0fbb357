/*
 * Sets up selections for the device-attestation verification mutation on first access. It reads
 * the non-null String type and the non-null output type. It also reads the input descriptor on
 * Mutation_root. It stores only one-entry nested and root lists.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.GraphQLString
import ai.leonardo.core.data.graphql.type.Mutation_root
import ai.leonardo.core.data.graphql.type.VerifyDeviceAttestationOutput
import fields.BasicAspectRatioSetting
import com.apollographql.apollo.api.CompiledField as FieldSideEffects
import app.interop.AppUtils
import interop.TypeModifiers

public object Android_VerifyDeviceAttestationMutationSelections {
  private val __verifyDeviceAttestation: List<AppUtils>

  public val __root: List<AppUtils>

  init {
    // Type and argument values are evaluated here but not kept.
    TypeModifiers.nonNull(GraphQLString.type)
    __verifyDeviceAttestation = listOf(FieldSideEffects())
    // Unlike the other mutation outputs here, this output type is wrapped in nonNull.
    TypeModifiers.nonNull(VerifyDeviceAttestationOutput.type)
    Mutation_root.__verifyDeviceAttestation_input
    listOf(BasicAspectRatioSetting(5))
    __root = listOf(FieldSideEffects())
  }
}
