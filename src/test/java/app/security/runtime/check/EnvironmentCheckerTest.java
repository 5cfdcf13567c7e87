/*
 * Exercises the EnvironmentChecker singleton against the Robolectric host. The checks cover a TCP
 * probe on loopback, the application's debuggable flag and manifest metadata, and several checks
 * whose names or paths read blank in this environment.
 */
package app.security.runtime.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import java.net.InetAddress;
import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EnvironmentCheckerTest {

    private final EnvironmentChecker checker = EnvironmentChecker.getInstance();

    @Test
    public void findsAnOpenPortAndMissesAClosedOne() throws Exception {
        // Port 0 lets the system pick a free port on the loopback address. After close, the same
        // port must read as closed.
        ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        int port = server.getLocalPort();
        assertTrue(checker.isHostPortOpen("127.0.0.1", port));
        server.close();
        assertFalse(checker.isHostPortOpen("127.0.0.1", port));
    }

    @Test
    public void readsTheApplicationsFlagsAndMetaData() {
        Context context = RuntimeEnvironment.getApplication();
        ApplicationInfo info = context.getApplicationInfo();
        // The checker reads the live ApplicationInfo, so flipping the flag on this shared object
        // changes its answer at once.
        info.flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        assertTrue(checker.isDebuggable(context));
        info.flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        assertFalse(checker.isDebuggable(context));
        // With no metadata bundle at all, the lookup yields null rather than failing.
        info.metaData = null;
        assertNull(checker.getMetaDataString(context, "channel"));
        info.metaData = new Bundle();
        info.metaData.putString("channel", "store");
        assertEquals("store", checker.getMetaDataString(context, "channel"));
    }

    @Test
    public void answersTheHiddenChecksOnThisHost() {
        // The hidden names are blank here: the blank property reads blank, as the blank expected value,
        // and no file named by the bare process id opens.
        assertEquals("", SystemProperties.getInstance().get(""));
        assertTrue(checker.isRooted());
        assertFalse(checker.hasLibraryLoaded("libc"));
        assertNull(checker.readFileText());
        assertFalse(checker.isTracerAttached());
    }
}
