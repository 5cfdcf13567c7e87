/*
 * The app's tasks: a Task is one call that gives a result, and Defaults holds what the tasks share,
 * one default Executor made on first use.
 */
package app.task;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class Tasks {

    public interface Task {
        Object call();
    }

    public static final class Defaults {
        private static Executor executor;

        public static synchronized Executor get() {
            if (executor == null) {
                executor = Executors.newCachedThreadPool();
            }
            return executor;
        }
    }
}
