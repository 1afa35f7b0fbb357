/*
 * Subclass of sv.b_2 where f selects what j creates and how f(Object) resets it: 0 a paged int
 * array whose pages are emptied out, 1 an int page of 768 filled with -1 and refilled through
 * vv.m_2.W, 2 a char array of 2048, any other value a byte array of 4096. For 2 and above, f
 * returns the object unchanged.
 */
package dv;

import java.util.ArrayList;

public final class e_2 extends sv.b_2 {
    public final int f;

    public e_2(int i, int i2) {
        super(i);
        this.f = i2;
    }

    @Override
    public Object f(Object obj) {
        switch (this.f) {
            case 0:
                c_2 intPagedArray = (c_2) obj;
                ArrayList arrayList = intPagedArray.a;
                int size = arrayList.size();
                int i = 0;
                while (i < size) {
                    Object obj2 = arrayList.get(i);
                    i++;
                    // Each page goes to f_2.a, the instance with f 1, before the list is emptied.
                    f_2.a.p0((int[]) obj2);
                }
                arrayList.clear();
                return intPagedArray;
            case 1:
                int[] iArr = (int[]) obj;
                vv.m_2.W(iArr, -1, 0, 6);
                return iArr;
            default:
                return obj;
        }
    }

    @Override
    public final Object j() {
        switch (this.f) {
            case 0:
                c_2 intPagedArray = new c_2();
                intPagedArray.a = new ArrayList();
                return intPagedArray;
            case 1:
                int[] iArr = new int[768];
                for (int i = 0; i < 768; i++) {
                    iArr[i] = -1;
                }
                return iArr;
            case 2:
                return new char[2048];
            default:
                return new byte[4096];
        }
    }
}
