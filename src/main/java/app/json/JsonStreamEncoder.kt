/*
 * Writes JSON text by streaming structure, named primitives and whole JSON trees into one shared
 * TaskBuilder writer. Named writes first hand their key to maybePrint and then write the value.
 * Arrays push a connection mode onto the writer's stack and raise its indent, then finish with
 * closeWith, while objects use openObject and closeObject. Opening and closing calls must pair,
 * since the stack and indent are shared across every nesting level.
 */
package app.json

import app.encoding.ArrayEncoder
import app.encoding.Descriptor
import app.encoding.EncodeEntry
import app.encoding.ObjectEncoder
import app.encoding.PrimitiveEncoder
import app.encoding.StructureEncoder
import app.encoding.Tag
import app.interop.Descriptors
import app.jsontree.JsonArray
import app.jsontree.JsonBoolean
import app.jsontree.JsonElement
import app.jsontree.JsonNumber
import app.jsontree.JsonObject
import app.jsontree.JsonString

class JsonStreamEncoder : StructureEncoder, ArrayEncoder, PrimitiveEncoder, ObjectEncoder {
    /**
     * The single output target: every write method goes through it, so all nesting levels share
     * its buffer, indent and stack.
     */
    @JvmField
    val writer: TaskBuilder = TaskBuilder(false)

    fun writeArray(
        descriptor: Descriptor,
        block: (JsonStreamEncoder) -> Unit,
    ) {
        // The descriptor's serial name goes to maybePrint before the bracket, so the array is
        // written as a named member.
        val serialName = Descriptors.serialNameOf(descriptor)
        writer.maybePrint(serialName)
        val mode: Connection = Connection.ArrayFirstValueOrEnd
        writer.writeRaw("[")
        // With prettyPrint on, a newline is appended straight to the output buffer after the
        // bracket.
        if (writer.prettyPrint) {
            (writer.output as StringBuilder).append('\n')
        }
        writer.indent++
        (writer.stack as ArrayList<Connection>).add(mode)
        block.invoke(this)
        writer.closeWith("]", mode, Connection.ArrayNextValueOrEnd)
    }

    /**
     * Recursively writes a JSON tree: numbers and booleans as their toString text, strings quoted,
     * null as the literal null, and arrays and objects by descending into each child.
     */
    fun writeElement(data: JsonElement?) {
        when (data) {
            is JsonNumber -> writer.writeRaw(data.value.toString())
            is JsonString -> writer.writeQuoted(data.value)
            is JsonBoolean -> writer.writeRaw(data.value.toString())
            null -> writer.writeRaw("null")
            is JsonArray -> {
                val mode: Connection = Connection.ArrayFirstValueOrEnd
                writer.writeRaw("[")
                if (writer.prettyPrint) {
                    (writer.output as StringBuilder).append('\n')
                }
                writer.indent++
                (writer.stack as ArrayList<Connection>).add(mode)
                for (element in data.elements) {
                    writeElement(element as JsonElement?)
                }
                // Closes with the same modes writeArray uses, so arrays built from a tree and from
                // a block end the same way.
                writer.closeWith("]", Connection.ArrayFirstValueOrEnd, Connection.ArrayNextValueOrEnd)
            }
            is JsonObject -> {
                writer.openObject()
                // Each key goes through maybePrint before its value, and fields are written in the
                // map's iteration order.
                for (entry in data.fields.entries) {
                    writer.maybePrint(entry.key as String)
                    writeElement(entry.value as JsonElement?)
                }
                writer.closeObject()
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun writeBoolean(
        descriptor: Descriptor,
        value: Boolean,
    ) {
        val serialName = Descriptors.serialNameOf(descriptor)
        writer.maybePrint(serialName)
        val str: String = value.toString()
        writer.writeRaw(str)
    }

    override fun writeEncoded(
        descriptor: Descriptor,
        entry: EncodeEntry,
    ) {
        writer.maybePrint(Descriptors.serialNameOf(descriptor))
        // The entry supplies its own encode function and receives this encoder, so a nested value
        // can use any write method here.
        entry.encode.invoke(this, entry.value)
    }

    override fun writeNamedNullable(
        key: String,
        value: String?,
    ) {
        writer.maybePrint(key)
        // A null value is written as the literal null after the key instead of being left out.
        if (value != null) {
            writeString(value)
        } else {
            writer.writeRaw("null")
        }
    }

    override fun writeNamedString(
        descriptor: Descriptor,
        value: String,
    ) {
        val serialName = Descriptors.serialNameOf(descriptor)
        writer.maybePrint(serialName)
        writeString(value)
    }

    override fun writeValue(entry: EncodeEntry) {
        entry.encode.invoke(this, entry.value)
    }

    fun writeString(value: String) {
        writer.writeQuoted(value)
    }

    /**
     * Returns this same encoder, so object fields go through the same writer, stack and indent.
     */
    override fun beginObject(structure: Tag): ObjectEncoder {
        writer.openObject()
        return this
    }

    override fun endObject() {
        writer.closeObject()
    }

    companion object {
        // The sets of non-finite values are built but not kept.
        init {
            setOf(Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY, Double.NaN)
            setOf(Float.NEGATIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NaN)
        }
    }
}
