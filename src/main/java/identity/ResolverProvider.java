/*
 * Looks up an IdentityResolver by a string identifier.
 */
package identity;

public interface ResolverProvider {
    IdentityResolver resolverFor(String str);
}
