/*
 * The minified name under which lowered Ktor code reaches the client's plugin registry key:
 * `dw.w_2.a` is the attribute key of the attributes that hold each installed plugin.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dw

import io.ktor.client.plugins.PLUGIN_INSTALLED_LIST
import io.ktor.util.AttributeKey
import io.ktor.util.Attributes

/** HttpClientPlugin's file facade under its minified name. */
object w_2 {

    /** The key of the client attributes that map each plugin's key to its installed instance. */
    @JvmField
    val a: AttributeKey<Attributes> = PLUGIN_INSTALLED_LIST
}
