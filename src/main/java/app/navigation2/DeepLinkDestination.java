/*
 * Deep-link destinations, each mapped to a fixed snake_case string returned by getValue, with a
 * static entries list covering all constants.
 */
package app.navigation2;

import kotlin.enums.EnumEntries;

public enum DeepLinkDestination implements DeepLinkValue {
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

    private static final EnumEntries entries = io.sentry.config.a_2.w(values());
    private final String value;

    /**
     * The string is stored as given, e.g. NotEnoughTokens keeps not_enough_tokens, and it never
     * changes after construction.
     */
    DeepLinkDestination(String str) {
        this.value = str;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    @Override // app.navigation2.DeepLinkValue
    public String getValue() {
        return this.value;
    }
}
