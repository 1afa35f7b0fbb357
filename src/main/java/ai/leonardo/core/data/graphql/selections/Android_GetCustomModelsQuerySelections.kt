/*
 * Builds the GraphQL selection tree for a custom models query filtered by a where argument, and
 * publishes it as __root. During object initialization, generatedImage is assigned first, then the
 * nine-entry customModels list, then __root, each exactly once.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.Custom_models
import ai.leonardo.core.data.graphql.type.Generated_images
import ai.leonardo.core.data.graphql.type.GraphQLBoolean
import ai.leonardo.core.data.graphql.type.GraphQLInt
import ai.leonardo.core.data.graphql.type.GraphQLString
import ai.leonardo.core.data.graphql.type.Query_root
import ai.leonardo.core.data.graphql.type.Sd_versions
import ai.leonardo.core.data.graphql.type.Uuid
import com.apollographql.apollo.api.CompiledSelection as SelectionNode
import compiledgraphql.notNullType
import com.apollographql.apollo.api.CompiledField as FieldSelection
import compiledselections.ScalarAdapter
import selectionfields.intField
import selectionfields.nullableField
import selectionfields.stringField
import selectionfields.uuidField

object Android_GetCustomModelsQuerySelections {

    private val generatedImage: List<SelectionNode>

    private val customModels: List<SelectionNode>

    val __root: List<SelectionNode>

    init {
        // Several type and argument lookups below are evaluated without keeping their results.
        GraphQLString.type.notNullType()
        generatedImage = listOf(FieldSelection())

        val idField = uuidField(Uuid.Companion)
        val textField = stringField(GraphQLString.Companion)
        val optionalTextField = nullableField(GraphQLString.Companion, "type")
        val firstIntField = intField(GraphQLInt.Companion)
        val secondIntField = intField(GraphQLInt.Companion)
        Sd_versions.type
        val sdVersionField = FieldSelection()
        // The two boolean lookups differ only in notNullType. The first is Boolean!, and the
        // second is the plain nullable Boolean.
        GraphQLBoolean.type.notNullType()
        val booleanField = FieldSelection()
        GraphQLBoolean.type
        val optionalBooleanField = FieldSelection()
        Generated_images.type
        // The nine selections keep this order: a uuid, a string, a nullable string, two ints, the
        // sd version field, a non-null boolean, a nullable boolean, and the generated image field
        // last.
        customModels = listOf(
            idField,
            textField,
            optionalTextField,
            firstIntField,
            secondIntField,
            sdVersionField,
            booleanField,
            optionalBooleanField,
            FieldSelection()
        )

        // This reads as [Custom_models!]!, a non-null list of non-null items.
        Custom_models.type.notNullType().listType().notNullType()
        Query_root.__custom_models_where
        listOf(ScalarAdapter(5))
        __root = listOf(FieldSelection())
    }
}
