/*
 * The companion object of the blueprint access-tier enum (PlanFilter); callers reach the enum's
 * constants directly, so it holds no members.
 */
package filter;

/** PlanFilter's companion object, as the compiled enum declares it. */
public final class AccessTierCompanion {
    /** Built once, as PlanFilter.Companion. */
    public AccessTierCompanion() {
    }
}
