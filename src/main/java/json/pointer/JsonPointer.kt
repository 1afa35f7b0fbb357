/*
 * A JSON pointer (RFC 6901) such as "/request/model", naming a place in a JSON document by the
 * property names on the way to it; the schema traversal and the configuration schema registry key
 * their schemas by it. Here "/" names the document root.
 */
package json.pointer

import app.http2.tasks.JsonPointerParent

/**
 * The pointer written [value]: its [segments] are the property names it passes through, and its
 * [parent] is the pointer one segment up (none for the root "/").
 */
data class JsonPointer(val value: String) {

    /** Whether this is the document root "/", which has no parent. */
    val isRoot: Boolean
        get() = value == "/"

    /**
     * The property names from the root down, with RFC 6901's escapes undone ("~1" is "/", "~0" is
     * "~"): "/request/model" gives request, model; the root gives none.
     */
    val segments: List<String> by lazy {
        if (isRoot || value.isEmpty()) {
            emptyList()
        } else {
            value.removePrefix("/").split('/').map { it.replace("~1", "/").replace("~0", "~") }
        }
    }

    /** The pointer one segment up: "/a/b" gives "/a", "/a" gives "/", and the root none. */
    val parent: JsonPointer? by lazy { JsonPointerParent(this).invoke() as JsonPointer? }
}
