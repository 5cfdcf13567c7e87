/*
 * Supplies a task whose call returns whatever Tasks.Defaults.get() yields, shared through one
 * instance; the other methods double the class's simple name or run empty counted loops.
 */
package app.task;

public final class DefaultCallable implements Tasks.Task {
    public static final DefaultCallable INSTANCE = new DefaultCallable();

    public String getSimpleNameTwice() {
        String simpleName = getClass().getSimpleName();
        // For this class this gives "DefaultCallableDefaultCallable"; an empty name stays empty.
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    private void pause() {
        for (int i = 0; i < 73; i++) {
            // Nothing to do.
        }
    }

    public void warmUp() {
        for (int i = 0; i < 84; i++) {
            // Nothing to do.
        }
        getSimpleNameTwice();
    }

    private void initialize() {
        for (int i = 0; i < 36; i++) {
            // Nothing to do.
        }
        warmUp();
        pause();
    }

    private void prepare() {
        for (int i = 0; i < 66; i++) {
            // Nothing to do.
        }
        getSimpleNameTwice();
    }

    @Override
    public final Object call() {
        // Fetches the default anew on every call.
        return Tasks.Defaults.get();
    }
}
