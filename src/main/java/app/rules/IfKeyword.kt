/*
 * Parses the "if" keyword. A value that passes SchemaContext.isSchema becomes the condition of an
 * IfValidator; any other value throws.
 */
package app.rules

import app.query.KeyedSelector
import app.schema.IfValidator
import app.schema.SchemaContext
import app.schema.SchemaParser
import app.schema.Validator
import app.validation.ValueType
import kotlinx.serialization.json.JsonElement

public class IfKeyword private constructor(keyword: String) : KeyedSelector(keyword) {
    override fun select(json: JsonElement, ctx: SchemaContext): Validator? {
        if (SchemaContext.isSchema(json).not()) {
            throw IllegalArgumentException("${IF.key} must be a valid JSON schema")
        }
        // The condition is parsed with ctx itself, not with a child context as array keywords use.
        val condition = SchemaParser.parse(json, ctx)
        return IfValidator(condition)
    }


    public companion object {
        public val IF: IfKeyword = IfKeyword("if")
        /**
         * Pairs the name "if" with Boolean as a ValueType.
         */
        public val IF_TYPE: ValueType = ValueType("if", Boolean::class)
    }
}
