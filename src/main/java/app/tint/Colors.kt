/*
 * Color helpers that the Java colour holders of the design system (button and chip colours) call:
 * a packed Compose color compared, printed, and the stability flag that the Compose compiler gives
 * Color. Java cannot call the value class's own members (their names are mangled).
 */
@file:JvmName("ColorsKt")

package app.tint

import androidx.compose.ui.graphics.Color

/**
 * The stability flag of Compose's Color ($stable): 0, stable. The colour holders read it in their
 * hash code, as the compiled Color code does.
 */
@JvmField
val stable: Int = 0

/** True when the packed colors [first] and [second] are the same Color. */
fun colorEquals(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

/** The packed [color] as Color prints it: its components and color space. */
fun colorToString(color: Long): String = Color(color.toULong()).toString()
