/*
 * Checks that a SystemFile under a SystemDir gives its path relative to the directory, its own
 * name and its contents, and that a file outside the directory has no relative path.
 */
package org.reflections.vfs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SystemFileTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void fileUnderRootGivesRelativePathNameAndContents() throws Exception {
        File file = new File(folder.newFolder("a"), "b.txt");
        Files.write(file.toPath(), "hello".getBytes(StandardCharsets.UTF_8));
        Vfs.File vfsFile = new SystemFile(new SystemDir(folder.getRoot()), file);
        // Relative to the root folder, with '/' between parts.
        assertEquals("a/b.txt", vfsFile.getRelativePath());
        assertEquals("b.txt", vfsFile.getName());
        try (InputStream in = vfsFile.openInputStream()) {
            assertEquals("hello", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        // /elsewhere is not under the temporary root, so the relative path is null.
        assertNull(new SystemFile(new SystemDir(folder.getRoot()), new File("/elsewhere/b.txt")).getRelativePath());
    }
}
