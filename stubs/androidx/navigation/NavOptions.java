// Stand-in for androidx.navigation.NavOptions: the popUpTo target and whether it is popped too.
package androidx.navigation;

public final class NavOptions {
    public final int popUpToId;
    public final boolean popUpToInclusive;

    public NavOptions(int popUpToId, boolean popUpToInclusive) {
        this.popUpToId = popUpToId;
        this.popUpToInclusive = popUpToInclusive;
    }
}
