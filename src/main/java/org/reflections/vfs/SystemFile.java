/*
 * A file on disk seen through a SystemDir root. It gives its path relative to that root, its name,
 * and a stream on its bytes.
 */
package org.reflections.vfs;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

public class SystemFile implements Vfs.File {
    private final SystemDir root;
    private final File file;

    public SystemFile(SystemDir root, File file) {
        this.root = root;
        this.file = file;
    }

    @Override public String getRelativePath() {
        // Backslashes become forward slashes so that Windows paths can match the root's path.
        String filepath = file.getPath().replace("\\", "/");
        if (filepath.startsWith(root.getPath())) {
            // With root "/a/b" and file "/a/b/c/d.txt" this gives "c/d.txt"; the +1 skips the
            // separator.
            return filepath.substring(root.getPath().length() + 1);
        }
        // Files outside the root have no relative path.
        return null;
    }

    public InputStream openInputStream() {
        try {
            return new FileInputStream(file);
        } catch (FileNotFoundException e) {
            // A missing file surfaces as an unchecked exception.
            throw new RuntimeException(e);
        }
    }

    @Override public String getName() {
        return file.getName();
    }

    @Override public String toString() {
        return file.toString();
    }
}
