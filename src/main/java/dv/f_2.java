/*
 * Two shared e_2 instances built with 1000: a with f 1, b with f 0.
 */
package dv;

public abstract class f_2 {
    public static final e_2 a = new e_2(1000, 1);
    public static final e_2 b = new e_2(1000, 0);
}
