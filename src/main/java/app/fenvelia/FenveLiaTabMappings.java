package app.fenvelia;

// Maps tab ordinals to the case numbers used by switches over FenveLiaTab.
public abstract class FenveLiaTabMappings {

    public static final int[] $SwitchMap$fenvelia$FenveLiaTab;

    static {
        // Uploads gets case 1 and Generations case 2. Every other slot stays 0 and so matches no
        // case, as does a constant whose lookup throws NoSuchFieldError.
        int[] mapping = new int[FenveLiaTab.values().length];
        try {
            mapping[FenveLiaTab.Uploads.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[FenveLiaTab.Generations.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$fenvelia$FenveLiaTab = mapping;
    }
}
