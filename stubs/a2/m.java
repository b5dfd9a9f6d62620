/* Stand-in for the Mobile Ads SDK's flag store: d.c reads each flag's value. */
package a2;

import q2.t_2;

public final class m {
    public static final m d = new m();
    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(t_2 flag) {
            return flag.c();
        }
    }
}
