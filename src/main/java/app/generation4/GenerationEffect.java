/*
 * An empty abstract base that gives generation effects the x2.e_2 type.
 */
package app.generation4;

public abstract class GenerationEffect implements x2.e_2 {
}
