package org.reflections.vfs;

import java.io.File;

/**
 * A directory of the file system, the root of its files.
 */
public class OooO0OO {
    private final String OooO00o;

    public OooO0OO(File file) {
        OooO00o = file.getPath().replace("\\", "/");
    }

    /**
     * Returns the directory's path, with '/' between its names.
     */
    public String getPath() {
        return OooO00o;
    }
}
