/*
 * Pairs a type name with a predicate over one JSON element.
 */
package annotation.constraint

import kotlinx.serialization.json.JsonElement

class NamedTypeCheck(val name: String, val check: (JsonElement) -> Boolean)
