// Stand-in for Firebase transport runtime's scheduler config: a clock and one entry a priority.
package scheduler;

import java.util.Map;

import priority.Priority;
import time.Clock;

public final class SchedulerSettingsImpl extends SchedulerSettings {
    public final Clock clock;
    public final Map<Priority, EntryImpl> entries;

    public SchedulerSettingsImpl(Clock clock, Map<Priority, EntryImpl> entries) {
        this.clock = clock;
        this.entries = entries;
    }
}
