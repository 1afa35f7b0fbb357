/*
 * Token holding a JSON member name, printed as Name(value=...).
 */
package app.json

import app.interop.JsonTokenBase

data class NameToken(val value: String) : JsonTokenBase(4) {
    override fun toString(): String = "Name(value=$value)"
}
