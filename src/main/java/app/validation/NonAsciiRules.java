package app.validation;

/**
 * Variant whose two character classes also accept any code point above 127.
 */
public final class NonAsciiRules extends EmailValidator {

    public static final NonAsciiRules INSTANCE = new NonAsciiRules(FeatureItem.NON_ASCII);

    @Override
    public final boolean isAText2(int codePoint) {
        // Code points 128 and above pass whatever the base rule says; 0x7F itself does not.
        return super.isAText2(codePoint) || codePoint > 0x7F;
    }

    @Override
    public final boolean isQText(int codePoint) {
        // Same widening as isAText2: anything above 0x7F is accepted.
        return super.isQText(codePoint) || codePoint > 0x7F;
    }

    public NonAsciiRules(NameResolver resolver) {
        super(resolver);
    }
}
