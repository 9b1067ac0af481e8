/*
 * Exposes one static integer identifier, assigned once when the class loads.
 */
package androidx.navigation.fragment;

public abstract class R$id
{
    
    public static int nav_host_fragment_container;
    
    static {
        R$id.nav_host_fragment_container = 2131363491;
    }
}
