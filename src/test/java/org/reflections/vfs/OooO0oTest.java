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

public class OooO0oTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void fileUnderRootGivesRelativePathNameAndContents() throws Exception {
        File file = new File(folder.newFolder("a"), "b.txt");
        Files.write(file.toPath(), "hello".getBytes(StandardCharsets.UTF_8));
        Vfs.OooO0o vfsFile = new OooO0o(new OooO0OO(folder.getRoot()), file);
        assertEquals("a/b.txt", vfsFile.OooO00o());
        assertEquals("b.txt", vfsFile.getName());
        try (InputStream in = vfsFile.OooO0O0()) {
            assertEquals("hello", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        assertNull(new OooO0o(new OooO0OO(folder.getRoot()), new File("/elsewhere/b.txt")).OooO00o());
    }
}
