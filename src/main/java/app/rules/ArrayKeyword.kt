/*
 * Parses a keyword whose value must be a non-empty array of valid schemas. Each subclass turns the
 * parsed elements into one validator through createSchema.
 */
package app.rules

import app.query.KeyedSelector
import app.schema.SchemaContext
import app.schema.SchemaParser
import app.schema.Validator
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement

internal abstract class ArrayKeyword(keyword: String) : KeyedSelector(keyword) {

    final override fun select(json: JsonElement, ctx: SchemaContext): Validator? {
        require(json is JsonArray) {
            "$key must be an array"
        }

        if (json.isEmpty()) {
            throw IllegalArgumentException("$key must have at least one element")
        }

        require(json.all { SchemaContext.isSchema(it) }) {
            "each element in $key must be a valid JSON schema"
        }

        // Each element parses under a child context named by its index, so the validators keep the
        // array order.
        val validators = json.mapIndexed { i, child -> SchemaParser.parse(child, ctx.child(i)) }
        return createSchema(ctx, validators)
    }


    protected abstract fun createSchema(
        ctx: SchemaContext, validators: List<Validator>,
    ): Validator
}
