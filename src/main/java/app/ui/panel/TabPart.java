package app.ui.panel;

/**
 * Enum with three constants; getEntries returns a value computed once from values().
 */
public enum TabPart {
    Tabs,
    Divider,
    Indicator;

    private static final mx.a_2 $ENTRIES = io.sentry.config.a_2.w(values());

    public static mx.a_2 getEntries() {
        return $ENTRIES;
    }
}
