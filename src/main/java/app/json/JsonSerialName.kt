/*
 * Serial annotation holding one JSON name, whose equality compares that name only.
 */
package app.json

import app.encoding.SerialAnnotation

data class JsonSerialName(val name: String) : SerialAnnotation
