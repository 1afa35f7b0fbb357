/*
 * Defines a GraphQL mutation that sends one payment token to processGoogleTransaction and reads
 * back a success flag. Apollo calls serializeVariables to write the token through the variables
 * adapter and sends the document or its id. It then parses the reply with the adapter from
 * adapter() into Data. rootField binds the selections to the Mutation_root type.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_ProcessGoogleTransactionMutation_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_ProcessGoogleTransactionMutation_VariablesAdapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import ai.leonardo.core.data.graphql.selections.Android_ProcessGoogleTransactionMutationSelections
import ai.leonardo.core.data.graphql.type.Mutation_root
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class Android_ProcessGoogleTransactionMutation(
    val paymentToken: String,
) : Mutation<Android_ProcessGoogleTransactionMutation.Data> {

    companion object {
        const val OPERATION_ID: String = "c30d6f3f11b879399b855a31a453a0296b575422691db3fa680bfdaf34773440"

        /**
         * The ${'$'} form escapes the dollar sign, so the Kotlin string keeps the literal
         * $paymentToken variable reference.
         */
        val OPERATION_DOCUMENT: String =
                "mutation android_ProcessGoogleTransactionMutation(${'$'}paymentToken: String!) { processGoogleTransaction(paymentToken: ${'$'}paymentToken) { success } }"

        const val OPERATION_NAME: String = "android_ProcessGoogleTransactionMutation"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Writes only paymentToken. The withDefaultValues flag is not passed to the adapter.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) =
            Android_ProcessGoogleTransactionMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

    override fun adapter(): Adapter<Data> = Adapters.obj(Android_ProcessGoogleTransactionMutation_ResponseAdapter.Data, false)

    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = Mutation_root.type
    )
    .selections(selections = Android_ProcessGoogleTransactionMutationSelections.__root)
    .build()

    /**
     * processGoogleTransaction is nullable, so a null field in the reply parses to null instead of
     * failing.
     */
    data class Data(
          val processGoogleTransaction: ProcessGoogleTransaction?,
        ) : Mutation.Data

          /**
           * success is non-null, and the response adapter throws if the reply leaves it out.
           */
          data class ProcessGoogleTransaction(
          val success: Boolean,
        )
    }
