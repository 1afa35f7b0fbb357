/*
 * Declares a final subclass of BaseFileProvider that adds no members of its own.
 */
package ai.leonardo.configuration.data;

import provider.BaseFileProvider;

public final class LeoFileProvider extends BaseFileProvider {
}
