/*
 * Resolves an identity from attributes, as a suspending call.
 */
package identity;

import attributes.Attributes2;
import kotlin.coroutines.Continuation;

public interface IdentityResolver {
    Object resolve(Attributes2 attributes2, Continuation continuation);
}
