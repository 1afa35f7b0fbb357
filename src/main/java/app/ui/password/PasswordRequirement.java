/*
 * Lists five password rules, each paired with a string resource that getStringRes returns;
 * getEntries returns an EnumEntries view of all the constants in declaration order.
 */
package app.ui.password;

import ai.leonardo.leonardo.R;

import kotlin.enums.EnumEntries;

public enum PasswordRequirement {
    Lowercase(R.string.password_requirements_lower),
    Uppercase(R.string.password_requirements_upper),
    Numbers(R.string.password_requirements_number),
    Length(R.string.password_requirements_length),
    Whitespace(R.string.password_requirements_space);

    /**
     * Built once from values(), so every call to getEntries returns this same instance.
     */
    private static final EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final int stringRes;

    PasswordRequirement(int stringRes) {
        this.stringRes = stringRes;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final int getStringRes() {
        return this.stringRes;
    }
}
