/*
 * A stateless UI event that opens the terms page: all instances are equal and share one fixed hash
 * code.
 */
package app.di;

public final class ExternalLinkTerms implements UiEvent {
    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof ExternalLinkTerms);
    }

    @Override
    public final int hashCode() {
        return 1520251319;
    }

    @Override
    public final String toString() {
        return "ExternalLink(url=https://app.example/terms-of-service?hideNavigation=true)";
    }
}
