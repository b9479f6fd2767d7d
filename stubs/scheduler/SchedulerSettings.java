// Stand-in for Firebase transport runtime's scheduler config: the conditions a job may need.
package scheduler;

public abstract class SchedulerSettings {
    public enum Flag {
        NETWORK_UNMETERED,
        DEVICE_IDLE
    }
}
