/*
 * Bundles an error code, a parser structure and a count as one value.
 */
package app.parsing

class ParseStep(val value: ErrorCode, val structure: ParserStructure, val count: Int)
