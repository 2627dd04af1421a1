/*
 * Checks the app's FileProvider under AUTHORITY. A file in the cache directory maps to a content
 * URI under the "cache" segment and can be read back through the ContentResolver. A file outside
 * the configured paths is refused with IllegalArgumentException.
 */
package com.dg.vivhapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.net.Uri;

import androidx.core.content.FileProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

/** File provider rules. */
@RunWith(RobolectricTestRunner.class)
public class FileProviderTest {
    /**
     * Must equal the authority of the provider declared for the app, or getUriForFile fails.
     */
    private static final String AUTHORITY = "com.dg.vivhapp.fileprovider";

    @Test
    public void sharesFilesUnderItsRulesOnly() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        File shared = new File(context.getCacheDir(), "photo.png");
        // The URI is computed before the file exists, because getUriForFile only maps the path.
        // The content is written afterward.
        Uri uri = FileProvider.getUriForFile(context, AUTHORITY, shared);
        assertEquals("content://" + AUTHORITY + "/cache/photo.png", uri.toString());
        Files.write(shared.toPath(), "png".getBytes());
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            assertEquals("png", new String(in.readAllBytes()));
        }
        // /proc/version lies under none of the provider's roots.
        assertThrows(IllegalArgumentException.class,
                () -> FileProvider.getUriForFile(context, AUTHORITY, new File("/proc/version")));
    }
}
