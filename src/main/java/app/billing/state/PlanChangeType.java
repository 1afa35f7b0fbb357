/*
 * Classifies a plan change as an upgrade, a downgrade or the same plan. Each constant's type
 * string is identical to its name, and Companion is a ModelConfig created when the enum loads.
 */
package app.billing.state;

public enum PlanChangeType {
    UPGRADE("UPGRADE"),
    DOWNGRADE("DOWNGRADE"),
    SAME("SAME");

    private static final enums.EnumEntries $ENTRIES = io.sentry.config.a_2.w(values());
    public static final ModelConfig Companion = new ModelConfig();
    private final String type;

    PlanChangeType(String type) {
        this.type = type;
    }

    public static enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getType() {
        return type;
    }
}
