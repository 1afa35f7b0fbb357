/*
 * Its string form lists operations by comma, then followedBy in parentheses by semicolon, e.g. 'a,
 * b(c;d)'.
 */
package app.parsing

class ParserStructure(val operations: List<*>, val followedBy: List<*>) {
    override fun toString(): String {
        return "${operations.joinToString(", ")}(${followedBy.joinToString(";")})"
    }
}
