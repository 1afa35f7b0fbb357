/*
 * Subclass of hi.x_2 that adds no members of its own.
 */
package dv;

import hi.x_2;

public final class i_2 extends x_2 {
}
