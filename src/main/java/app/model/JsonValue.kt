/*
 * The base of the configuration values that model settings carry (string, boolean, int, long,
 * double, list, object and null values). wrap() in ValueUtils turns a plain value into one and
 * the as...() readers take them apart.
 */
package app.model

/**
 * A configuration value of one of the kinds above; each subclass holds one value and compares by
 * it.
 */
abstract class JsonValue
