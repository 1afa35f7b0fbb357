/*
 * Carries the state of one step of a schema walk: the root document, the current schema and data
 * with their paths, and flags that switch discriminator and reference handling.
 */
package app.schema

import kotlinx.serialization.json.JsonElement

public data class TraversalContext(
    public val root: JsonElement,
    public val schema: JsonElement,
    public val data: JsonElement?,
    public val schemaPath: String,
    public val objectPath: String,
    public val evaluateData: Boolean,
    public val enableDiscriminator: Boolean,
    public val strictDiscriminator: Boolean,
    public val strictRefResolution: Boolean,
    public val visitedRefs: MutableSet<String>,
) {
    public fun withSchema(
        schemaPath: String,
        schema: JsonElement
    ): TraversalContext {
        // A shallow copy: root, objectPath, the flags and the same visitedRefs set carry over.
        // Data is cleared and evaluation is turned off, so the derived step walks the schema
        // alone. Because visitedRefs is shared, refs recorded during that step stay visible to
        // this context.
        return copy(
            schema = schema,
            data = null,
            schemaPath = schemaPath,
            evaluateData = false
        )
    }
}
