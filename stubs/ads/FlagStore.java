/* Stand-in for the Mobile Ads SDK's flag store: its reader reads each flag's value. */
package ads;

public final class FlagStore {
    public static final FlagStore instance = new FlagStore();
    public final Reader reader = new Reader();

    public static final class Reader {
        public Object read(Flag flag) {
            return flag.get();
        }
    }
}
