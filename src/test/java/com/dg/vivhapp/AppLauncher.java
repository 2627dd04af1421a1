/*
 * Launches MainActivity under Robolectric against a VivhBackend that runs on a copy of the bundled
 * data file, then lets the main looper run for one second. It prints the backend URL and the tag
 * of the top screen, and renders the window's decor view into target/start-screen.png. The backend
 * is stopped in the finally block, so a failing launch or screenshot still shuts it down.
 */
package com.dg.vivhapp;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;

import backend.VivhBackend;
import unnamed.DataManager;

/**
 * The start command (see README): runs the real app under Robolectric, its host here, against the
 * backend stand-in on 127.0.0.1, prints the key of the screen shown and writes target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        File data = new File("target/vivh-data.json");
        // The backend works on this copy under target, so the file under stubs is never modified.
        // REPLACE_EXISTING lets repeated runs overwrite the previous copy.
        Files.copy(new File("stubs/backend/vivh-data.json").toPath(), data.toPath(), StandardCopyOption.REPLACE_EXISTING);
        VivhBackend backend = VivhBackend.start(data);
        try {
            // The server URL is stored before the activity is built, so the activity starts with
            // the backend address already in the repository.
            DataManager.getInstance(RuntimeEnvironment.getApplication()).getRepository().setCurrServer(backend.baseUrl());
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // idleFor advances the main looper's clock by one second and runs everything posted
            // during startup that falls within that time, including delayed messages.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            System.out.println("Server: " + backend.baseUrl());
            System.out.println("Screen shown: " + AppTestSupport.topKey(activity));
            View root = activity.getWindow().getDecorView();
            // Bitmap.createBitmap throws IllegalArgumentException for a zero width or height, so
            // the decor view must already have been laid out by setup().
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
                // PNG is lossless, so the quality argument of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: target/start-screen.png");
        } finally {
            backend.stop();
        }
    }
}
