/*
 * Token holding a string's text, printed as String(value=...).
 */
package app.json

import app.interop.JsonTokenBase

data class StringToken(val value: String) : JsonTokenBase(4) {
    override fun toString(): String = "String(value=$value)"
}
