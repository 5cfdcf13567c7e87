/*
 * Copies a bundled asset into the cache directory and checks the overwrite rule. Without force, an
 * existing target is left as it is; with force, it is written again from the asset. A second test
 * checks that the cache directory path names an existing directory.
 */
package com.brivirix.party.tts.config;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AssetFileUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void copyAssetWritesOnceAndAgainOnlyWhenForced() throws IOException {
        byte[] asset;
        // The asset bytes are read directly first, to serve as the expected content.
        try (InputStream in = context.getAssets().open("stars/data.json")) {
            asset = in.readAllBytes();
        }
        File target = new File(context.getCacheDir(), "stars.json");
        AssetFileUtils.copyAsset(context.getAssets(), "stars/data.json", target.getPath(), false);
        assertArrayEquals(asset, Files.readAllBytes(target.toPath()));

        byte[] changed = "changed".getBytes();
        // Overwriting the target makes it differ from the asset, so an unforced copy that skips
        // existing files must leave these bytes in place.
        Files.write(target.toPath(), changed);
        AssetFileUtils.copyAsset(context.getAssets(), "stars/data.json", target.getPath(), false);
        assertArrayEquals(changed, Files.readAllBytes(target.toPath()));
        AssetFileUtils.copyAsset(context.getAssets(), "stars/data.json", target.getPath(), true);
        assertArrayEquals(asset, Files.readAllBytes(target.toPath()));
    }

    @Test
    public void getCacheDirectoryGivesADirectoryThatExists() {
        assertTrue(new File(AssetFileUtils.getCacheDirectory(context)).isDirectory());
    }
}
