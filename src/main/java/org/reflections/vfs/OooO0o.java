package org.reflections.vfs;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

public class OooO0o implements Vfs.OooO0o {
    private final OooO0OO OooO00o;
    private final File OooO0O0;

    public OooO0o(OooO0OO root, File file) {
        this.OooO00o = root;
        this.OooO0O0 = file;
    }

    @Override public String OooO00o() {
        String filepath = OooO0O0.getPath().replace("\\", "/");
        if (filepath.startsWith(OooO00o.getPath())) {
            return filepath.substring(OooO00o.getPath().length() + 1);
        }
        return null;
    }

    public InputStream OooO0O0() {
        try {
            return new FileInputStream(OooO0O0);
        } catch (FileNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    @Override public String getName() {
        return OooO0O0.getName();
    }

    @Override public String toString() {
        return OooO0O0.toString();
    }
}
