// Stand-in for androidx.navigation.NavOptions: the popUpTo target (c) and whether it is popped too (d).
package androidx.navigation;

public final class NavOptions {
    public final int c;
    public final boolean d;

    public NavOptions(int popUpToId, boolean popUpToInclusive) {
        this.c = popUpToId;
        this.d = popUpToInclusive;
    }
}
