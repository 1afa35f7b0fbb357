package app.text;

public final class SingleCharMatcher extends CharMatcher {
    public final char character;

    public SingleCharMatcher(char match) {
        this.character = match;
    }

    @Override
    public final boolean matches(char c) {
        return c == this.character;
    }

    @Override
    public final String toString() {
        char[] chars = new char[]{'\\', 'u', '\u0000', '\u0000', '\u0000', '\u0000'};
        char ch = this.character;

        // fill in the four hex digits from the lowest one up
        for(int i = 0; i < 4; ch = (char)(ch >> 4)) {
            chars[5 - i] = "0123456789ABCDEF".charAt(ch & 15);
            ++i;
        }

        String showCharacter = String.copyValueOf(chars);
        return (new StringBuilder(30)).append("CharMatcher.is('").append(showCharacter).append("')").toString();
    }
}
