/* Stand-in for the Mobile Ads SDK's banner controller: i is the loaded ad's manager. */
package a2;

public final class e1_2 {
    public z_2 i;
}
