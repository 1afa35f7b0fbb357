/*
 * Builds validators for five numeric schema keywords, each a shared companion instance that holds
 * its key and a code from 0 to 4. select maps the code to a comparison message and a predicate.
 * validate then reads the keyword's primitive value, runs an optional check on the limit, and
 * passes the limit, its raw text, the message and the predicate to NumberComparisonValidator. Each
 * comparison is done on Double values.
 */
package app.schema.keyword

import app.query.AbstractKeyedSelector
import app.schema.NumberComparisonValidator
import app.schema.SchemaContext
import app.schema.Validator
import app.util4.toNumber
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import json.values.PrimitiveValue

internal class NumericKeyword(key: String, val number: Int) : AbstractKeyedSelector(key) {

  override fun select(schema: JsonElement, context: SchemaContext): Validator {
    // Codes 0 to 3 pick exclusiveMaximum, exclusiveMinimum, maximum and minimum; any other code
    // falls through to multipleOf. multipleOf must have a limit greater than zero and uses
    // MultipleOfPredicate.
    return when (number) {
      0 -> exclusiveMaximum.validate(schema, context, "must be less than") { value1, value2 ->
        value1.toDouble() < value2.toDouble()
      }

      1 -> exclusiveMinimum.validate(schema, context, "must be greater than") { value1, value2 ->
        value1.toDouble() > value2.toDouble()
      }

      2 -> maximum.validate(schema, context, "must be less or equal to") { value1, value2 ->
        value1.toDouble() <= value2.toDouble()
      }

      3 -> minimum.validate(schema, context, "must be greater or equal to") { value1, value2 ->
        value1.toDouble() >= value2.toDouble()
      }

      else -> multipleOf.validate(
        schema,
        context,
        "is not a multiple of",
        checkLimit = { limit, content ->
          val positive = when (limit) {
            is Double -> limit > 0.0
            is Long -> limit > 0L
            else -> throw IllegalStateException("unexpected value type ${limit::class.simpleName}")
          }
          require(positive) { "${multipleOf.key} value $content must be greater than zero" }
        },
        predicate = MultipleOfPredicate
      )
    }
  }

  // Reads the keyword's numeric value and builds a validator that compares instances against it.
  private fun validate(
    schema: JsonElement,
    context: SchemaContext,
    message: String,
    checkLimit: (limit: Number, content: String) -> Unit = { _, _ -> },
    predicate: (Number, Number) -> Boolean
  ): Validator {
    // An object or array schema value fails here with IllegalArgumentException.
    require(schema is JsonPrimitive) { "$key must be a number" }
    val limit = toNumber(PrimitiveValue(schema)) ?: throw IllegalArgumentException("$key must be a valid number")
    // Runs before the validator is built, so a bad limit fails while the schema is read; for
    // example, multipleOf 0 fails with "multipleOf value 0 must be greater than zero".
    checkLimit(limit, schema.content)
    return NumberComparisonValidator(context.path, limit, schema.content, message, predicate)
  }

  /**
   * The codes given here must match the branches in select.
   */
  companion object {
    val exclusiveMaximum = NumericKeyword("exclusiveMaximum", 0)
    val exclusiveMinimum = NumericKeyword("exclusiveMinimum", 1)
    val maximum = NumericKeyword("maximum", 2)
    val minimum = NumericKeyword("minimum", 3)
    val multipleOf = NumericKeyword("multipleOf", 4)
  }
}
