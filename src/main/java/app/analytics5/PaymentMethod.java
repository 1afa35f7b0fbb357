/*
 * Enumerates the two payment methods, each carrying a lowercase string returned by getValue, and
 * exposes them in declaration order through getEntries. That list is built once in the static
 * block.
 */
package app.analytics5;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaymentMethod {
    SUBSCRIPTION("subscription"),
    OTP("otp");

    private static final EnumEntries<PaymentMethod> entries;

    private final String value;

    static {
        // The order of this array fixes the order of getEntries, so a new constant must also be
        // added here or getEntries will leave it out.
        PaymentMethod[] paymentMethodArr = new PaymentMethod[0x2];
        paymentMethodArr[0] = SUBSCRIPTION;
        paymentMethodArr[1] = OTP;
        entries = EnumEntriesKt.enumEntries(paymentMethodArr);
    }

    private PaymentMethod(String value) {
        this.value = value;
    }

    public static EnumEntries<PaymentMethod> getEntries() {
        return PaymentMethod.entries;
    }

    public final String getValue() {
        return this.value;
    }
}
