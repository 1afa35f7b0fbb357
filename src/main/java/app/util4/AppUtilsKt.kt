/*
 * Extension helpers that read a JSON value as a Long or Double, paint a gradient background with
 * an optional shape, fetch a required attribute, and take the larger of two floats packed in a
 * Long.
 */
package app.util4

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import aws.smithy.kotlin.runtime.collections.AttributeKey
import aws.smithy.kotlin.runtime.collections.Attributes
import app.theme.GradientSpec
import kotlin.math.max
import json.model.JsonValue as NumericValue

/**
 * Tries the Long reading first and falls back to Double; null only when both readings are null.
 */
fun NumericValue.toNumber(): Number? =
    asLong ?: asDouble

/** The plain-call form of [toNumber] that schema keywords use: the value as a Long, else a Double. */
@JvmName("toNumberOf")
fun toNumber(value: NumericValue): Number? = value.toNumber()

/**
 * A null shape falls back to background's overload without a shape argument.
 */
fun Modifier.withBrushBackground(gradientSpec: GradientSpec, shape: Shape?): Modifier = if (shape != null) {
    background(gradientSpec.toBrush(), shape)
} else {
    background(gradientSpec.toBrush())
}

/**
 * Throws IllegalStateException naming the key when it is absent.
 */
fun Attributes.getRequired(
    key: AttributeKey<*>,
): Any = checkNotNull(getOrNull(key as AttributeKey<Any>)) { "No instance for $key" }

/**
 * Reads the high and low 32 bits each as Float bits and returns the larger.
 */
val Long.maxComponent: Float
    get() = max(Float.fromBits((this shr 32).toInt()), Float.fromBits((this and 0xffffffffL).toInt()))
