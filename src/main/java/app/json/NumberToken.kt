/*
 * Token holding a number's raw text as a string, printed as Number(value=...).
 */
package app.json

import app.interop.JsonTokenBase

data class NumberToken(val value: String) : JsonTokenBase(4) {
    override fun toString(): String = "Number(value=$value)"
}
