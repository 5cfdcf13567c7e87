package org.reflections.vfs;

import java.io.InputStream;

public abstract class Vfs {

    /**
     * A file in a scanned directory.
     */
    public interface OooO0o {
        /**
         * Returns the file's path relative to its root.
         */
        String OooO00o();

        String getName();

        /**
         * Opens a stream of the file's contents.
         */
        InputStream OooO0O0();
    }
}
