/*
 * Names the schema traversal uses for its records, mapped to the types that hold them.
 */
package app.schema

/** A problem met while traversing a schema, such as a reference cycle or an unresolved $ref. */
typealias SchemaTraversalIssue = ResolutionFailure

/** The property names resolved under one object path. */
typealias PathResolutionResult = MutableSet<String>
