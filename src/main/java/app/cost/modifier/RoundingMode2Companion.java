/*
 * The companion object of the RoundingMode2 enum, which the enum holds as its static Companion
 * field.
 */
package app.cost.modifier;

/**
 * Companion of {@link RoundingMode2}. No code reaches a member of it: rounding modes are read by
 * their rawValue over {@link RoundingMode2#getEntries()} where cost modifiers are parsed
 * (TokenCostModifiers.parseRounding).
 */
public final class RoundingMode2Companion {
}
