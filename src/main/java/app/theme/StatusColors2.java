/*
 * Immutable value holding four packed colour longs named info, success, warning and error, with
 * value-based equality, hashing and a readable string. ThemeColorsDefaults builds one for its
 * border colours.
 */
package app.theme;

import app.graphics.IconTint;
import app.imagepicker2.ComposeUtils;
import app.payment.Utils;

public final class StatusColors2 {
    public final long info;
    public final long success;
    public final long warning;
    public final long error;

    public StatusColors2(long info, long success, long warning, long error) {
        this.info = info;
        this.success = success;
        this.warning = warning;
        this.error = error;
    }

    /**
     * Checks info, success, warning and error in that order with IconTint.areEqual, returning
     * false at the first difference; null or an object of another type is never equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatusColors2)) {
            return false;
        }
        StatusColors2 statusColors2 = (StatusColors2) obj;
        if (!IconTint.areEqual(this.info, statusColors2.info)) {
            return false;
        }
        if (!IconTint.areEqual(this.success, statusColors2.success)) {
            return false;
        }
        if (!IconTint.areEqual(this.warning, statusColors2.warning)) {
            return false;
        }
        if (IconTint.areEqual(this.error, statusColors2.error)) {
            return true;
        }
        return false;
    }

    /**
     * Multiplies Long.hashCode(info) by 31, folds success and then warning through
     * ComposeUtils.hashWithLong with multiplier 31, and adds Long.hashCode(error), keeping the
     * hash consistent with equals.
     */
    @Override
    public final int hashCode() {
        int marker = IconTint.initMarker;
        return Long.hashCode(this.error) + ComposeUtils.hashWithLong(ComposeUtils.hashWithLong(Long.hashCode(this.info) * 31, 31, this.success), 31, this.warning);
    }

    /**
     * The output starts with StatusColors( rather than the class name, for example
     * StatusColors(info=…, success=…, warning=…, error=…), with every colour formatted by
     * IconTint.asString.
     */
    @Override
    public final String toString() {
        String infoText = IconTint.asString(this.info);
        String successText = IconTint.asString(this.success);
        String warningText = IconTint.asString(this.warning);
        String errorText = IconTint.asString(this.error);
        StringBuilder builder = Utils.newBuilderFive("StatusColors(info=", infoText, ", success=", successText, ", warning=");
        builder.append(warningText);
        builder.append(", error=");
        builder.append(errorText);
        builder.append(")");
        return builder.toString();
    }
}
