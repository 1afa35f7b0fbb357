/*
 * The name under which the schema validator, the resolver and the configuration layer reach the
 * traversal result that app/schema2/SchemaTraversal.kt declares as TraversalResult.
 */
package app.schema2

/** The schemas collected per object path during a traversal ([TraversalResult]). */
typealias SchemaTraversal = TraversalResult
