/*
 * Turns plain values read from a JSON schema (strings, booleans, numbers, lists, maps) into the
 * form's Value variants.
 */
package app.configuration2

/**
 * Wraps this plain value as a [Value]: Int and Long keep their integer kind, any other number
 * becomes a [DoubleValue], list elements and map values stay raw, and map entries whose key is not
 * a String are dropped. Null and unsupported types give null.
 */
fun Any?.wrapAny(): Value? =
    when (this) {
        null -> null
        is String -> StringValue(this)
        is Boolean -> BooleanValue(this)
        is Int -> IntValue(this)
        is Long -> LongValue(this)
        is Number -> DoubleValue(this.toDouble())
        is List<*> -> ListValue(ArrayList(this))
        is Map<*, *> -> ObjectValue(this.entries.mapNotNull { (key, value) -> (key as? String)?.let { it to value } }.toMap())
        else -> null
    }
