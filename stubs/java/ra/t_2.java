// Stand-in for Play Core's app update component: the one that the app shares.
package ra;

public class t_2 {
    public static t_2 a;
    public final g_2 G;

    public t_2(g_2 G) {
        this.G = G;
    }
}
