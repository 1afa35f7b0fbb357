/*
 * Declares no members, so equality and hashing are Object identity.
 */
package app.spatial;

public final class GlobalSpace implements Space {
}
