/*
 * The strength setting that the video field configuration gives a guidance type: a numeric range,
 * a strength the server computes, or none (NoStrength). The video settings turn a range into a
 * weight slider and the other two into no strength control.
 */
package app.dimensions

/**
 * A guidance type's strength setting: [ValueStrength], [ComputedStrength] or [NoStrength]. Not
 * sealed, because NoStrength is a Java class and javac refuses a Java class under a Kotlin sealed
 * type; a `when` over it ends with an `else` branch.
 */
interface GuidanceStrength

/**
 * A numeric strength between [min] and [max]; [default] is the starting value, when the
 * configuration gives one.
 */
data class ValueStrength(
    val min: Double,
    val max: Double,
    val default: Double?,
) : GuidanceStrength

/** The strength is computed by the server: the user gets no strength control. */
data object ComputedStrength : GuidanceStrength
