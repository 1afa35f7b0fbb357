/*
 * Classifies a plan change as an upgrade, a downgrade or the same plan. Each constant's type
 * string is identical to its name, and Companion is a ModelConfig created when the enum loads.
 */
package app.billing.state;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
public enum PlanChangeType {
    UPGRADE("UPGRADE"),
    DOWNGRADE("DOWNGRADE"),
    SAME("SAME");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final ModelConfig Companion = new ModelConfig();
    private final String type;

    PlanChangeType(String type) {
        this.type = type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getType() {
        return type;
    }
}
