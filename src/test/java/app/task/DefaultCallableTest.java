/*
 * Checks that DefaultCallable.INSTANCE.call returns the shared Tasks.Defaults executor on repeated
 * calls. It also checks that this executor really runs a submitted task within five seconds.
 */
package app.task;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class DefaultCallableTest {

    @Test
    public void callGivesTheSharedDefaultThatRunsTasks() throws Exception {
        Executor executor = (Executor) DefaultCallable.INSTANCE.call();
        assertSame(Tasks.Defaults.get(), executor);
        assertSame(executor, DefaultCallable.INSTANCE.call());
        CountDownLatch ran = new CountDownLatch(1);
        executor.execute(ran::countDown);
        assertTrue(ran.await(5, TimeUnit.SECONDS));
    }
}
