/*
 * The runtime's own composer type, which decompiled composables cast to.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package runtime

/** The runtime's own composer, which compiled composables cast to for its internal calls. */
internal typealias ComposerImpl = androidx.compose.runtime.ComposerImpl
