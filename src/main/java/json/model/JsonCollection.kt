/*
 * A JSON array or object as the schema keywords see it: something whose items can be walked.
 * ArrayValue and ObjectValue implement it.
 */
package json.model

/** A JSON array or object. */
interface JsonCollection
