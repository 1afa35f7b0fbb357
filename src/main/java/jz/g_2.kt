/*
 * The minified name under which lowered callers reach kotlinx.serialization's SerialDescriptor,
 * the description of a serialized form.
 */
package jz

/** kotlinx.serialization's SerialDescriptor under its minified name. */
typealias g_2 = kotlinx.serialization.descriptors.SerialDescriptor
