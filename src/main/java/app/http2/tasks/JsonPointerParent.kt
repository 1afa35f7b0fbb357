/*
 * Works out a JSON pointer's parent pointer, which JsonPointer.parent computes once on first read
 * (formerly kind 1 of DispatchTask).
 */
package app.http2.tasks

import json.pointer.JsonPointer

/**
 * The parent pointer of [target], a [JsonPointer], when invoked; null for the root. Formerly kind 1
 * of [DispatchTask].
 */
class JsonPointerParent(val target: Any?) : () -> Any? {
    override fun invoke(): Any? {
                val pointer = target as JsonPointer
                val desc = pointer.value

                // Builds the parent pointer: if the last slash is at index 0 or absent, the parent
                // is the root "/", otherwise the text is cut at that slash, so "/a/b" gives "/a"
                // and "/a" gives "/"; the root itself has no parent and yields null.
                if (!pointer.isRoot) {
                    val i = desc.lastIndexOf('/')
                    val s = if (i <= 0) "/" else desc.substring(0, i)

                    return JsonPointer(s)
                }

                return null
    }
}
