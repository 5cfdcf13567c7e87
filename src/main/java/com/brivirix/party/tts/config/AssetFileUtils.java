/*
 * Copies bundled assets to files, finds a writable cache directory, reads raw resources into
 * strings and creates directories. copyAsset streams an asset into a target path in 1024-byte
 * blocks. getCacheDirectory uses ensureDirectory to test each candidate path. It first tries a
 * path under the external storage root, then the app's external files directory, and throws when
 * neither can be created. All methods are static and share no state.
 */
package com.brivirix.party.tts.config;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;

import core.TextResolver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AssetFileUtils {

    public static void copyAsset(AssetManager assetManager, String fromAssetPath, String toPath, boolean isForce) throws IOException {
        InputStream in = null;
        FileOutputStream out = null;
        File outFile = new File(toPath);
        // The copy runs when isForce is true or the target is missing. With isForce false and an
        // existing file, no stream is opened and the existing file is left untouched.
        if (isForce || (!isForce && !outFile.exists())) {
            try {
                in = assetManager.open(fromAssetPath);
                out = new FileOutputStream(toPath);
                byte[] buffer = new byte[1024];
                int read;
                // read returns -1 at end of stream, which ends the loop. A read of 0 bytes simply
                // writes nothing and loops again.
                while ((read = in.read(buffer, 0, buffer.length)) >= 0) {
                    out.write(buffer, 0, read);
                }
            } finally {
                // The nested finally closes the input stream even if closing the output stream
                // throws.
                try {
                    if (out != null) {
                        out.close();
                    }
                } finally {
                    if (null != in) {
                        in.close();
                    }
                }
            }
        }
    }

    public static String getCacheDirectory(Context context) {
        String path = "";
        String storageDirectory = TextResolver.resolve(path);
        /**
         * 先尝试外部存储根目录下的路径，不可用时改用应用的外部文件目录。
         * 都不可用时抛出RuntimeException
         */
        String sdCardPath = Environment.getExternalStorageDirectory().toString() + TextResolver.resolve(path) + storageDirectory;
        // ensureDirectory is true for an existing path or a successful mkdirs. Only a failed
        // creation falls through to the app-specific directory.
        boolean canReadSdcard = ensureDirectory(sdCardPath);
        if (!canReadSdcard) {
            File externalFilesDir = context.getExternalFilesDir(storageDirectory);
            // getExternalFilesDir can return null when shared storage is unavailable. The null is
            // kept so the next check short-circuits and the exception message carries it.
            sdCardPath = null != externalFilesDir ? externalFilesDir.getAbsolutePath() : null;
            canReadSdcard = (null != sdCardPath) && ensureDirectory(sdCardPath);
            if (!canReadSdcard) {
                throw new RuntimeException(TextResolver.resolve(path) + sdCardPath);
            }
        }
        return sdCardPath;
    }

    public static boolean canReadFile(String fileName) {
        File file = new File(fileName);
        // This is false both when the file does not exist and when it exists but is not readable.
        return file.canRead();
    }

    public static String readRawResource(Context context, int resourceID) {
        String retString = null;
        InputStream resourceStream = context.getResources().openRawResource(resourceID);
        try {
            // The buffer is sized from available() and filled by a single read. The bytes are then
            // decoded with the platform default charset.
            int length = resourceStream.available();
            byte[] buffer = new byte[length];
            resourceStream.read(buffer);
            retString = new String(buffer);
        } catch (IOException e) {
            e.printStackTrace();
            // An IOException becomes an unchecked RuntimeException, but the finally block still
            // closes the stream. Failures while closing are only printed.
            throw new RuntimeException(e);
        } finally {
            try {
                resourceStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return retString;
    }

    public static boolean ensureDirectory(String directoryPath) {
        File file = new File(directoryPath);
        // Any existing path counts as success, whether or not it is a directory. mkdirs also
        // creates missing parents and returns false if creation fails.
        if (!file.exists()) {
            return file.mkdirs();
        }
        return true;
    }

}
