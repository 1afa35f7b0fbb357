/*
 * A single yes-or-no constraint test over a validated node, a CustomAspectRatio value and a
 * validation path.
 */
package core.schema;

import nodes.ValidatedNode;

import paths.ValidationPath;

public interface ConstraintCheck {
    boolean check(ValidatedNode count, CustomAspectRatio positions, ValidationPath path);
}
