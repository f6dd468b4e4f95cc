/*
 * Wraps a start-up Runnable and runs it on the caller's thread each time start() is called, so
 * calling start twice runs the task twice.
 */
package ads.mediation.events;

/**
 * Holds an adapter's start-up task until start() runs it.
 */
public class AdInitializer {

    public final Runnable task;

    public AdInitializer(Runnable task) {
        this.task = task;
    }

    public void start() {
        task.run();
    }
}
