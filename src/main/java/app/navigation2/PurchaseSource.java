/*
 * Enumerates purchase origins, each carrying a fixed string exposed through
 * ValueProvider.getValue.
 */
package app.navigation2;

public enum PurchaseSource implements ValueProvider {

    HomeUpgrade("home_upgrade"),
    Settings("settings"),
    Profile("profile"),
    TokenMenu("token_menu"),
    TopUp("top_up"),
    NotEnoughTokens("not_enough_tokens"),
    PlanChangedAlert("plan_changed_alert"),
    PurchaseConfirmation("purchase_confirmation"),
    PrivateMode("private_mode"),
    Blueprint("blueprint"),
    VideoReference("video_reference");

    /**
     * Built once from values() at class initialization, so getEntries hands out the same object on
     * each call.
     */
    private static final kotlin.enums.EnumEntries ENTRIES = io.sentry.config.a_2.w(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }

    /**
     * Set only by the constructor from the literal beside each constant, e.g. TopUp holds
     * "top_up".
     */
    private final String value;

    private PurchaseSource(String str) {
        this.value = str;
    }

    public String getValue() {
        return this.value;
    }
}
