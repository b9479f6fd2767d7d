// Stand-in for Firebase transport runtime's scheduler entry: delta, maximum delay, flags.
package scheduler;

import java.util.Set;

/**
 * Entry fields are set through a builder whose build checks nothing, so unset fields stay 0 or
 * null.
 */
public final class EntryImpl {
    public final long delta;
    public final long maxDelay;
    public final Set<SchedulerSettings.Flag> flags;

    EntryImpl(long delta, long maxDelay, Set<SchedulerSettings.Flag> flags) {
        this.delta = delta;
        this.maxDelay = maxDelay;
        this.flags = flags;
    }

    public static final class Builder {
        public long delta;
        public long maxDelay;
        public Set<SchedulerSettings.Flag> flags;

        public EntryImpl build() {
            return new EntryImpl(delta, maxDelay, flags);
        }
    }
}
