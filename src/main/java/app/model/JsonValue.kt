/*
 * The base of the configuration values that model settings carry (string, boolean, int, long,
 * double, list, object and null values). wrap() in ValueUtils turns a plain value into one and
 * the as...() readers take them apart. The Java value classes name the base PageItem2.
 */
package app.model

/**
 * A configuration value of one of the kinds above; each subclass holds one value and compares by
 * it.
 */
abstract class PageItem2

/** A configuration value, [PageItem2]. */
typealias JsonValue = PageItem2
