/*
 * Starts the login activity under Robolectric with native graphics, prints its visible text, and
 * checks that the login button label is shown and no further activity was started. It then renders
 * the window into a 480x800 bitmap and writes it as a PNG under target/screenshots.
 */
package com.galtevia.divinelandbj.SZWaimai_qs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.View;

import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command: opens the launcher screen, prints what it shows and writes a screenshot.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest extends AppTestCase {

    @Test
    public void launcherShowsTheLoginScreen() throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        idle();
        View root = login.getWindow().getDecorView();
        String shown = screenText(root);
        System.out.println("=== " + login.getClass().getSimpleName() + " shows:\n" + shown);
        assertTrue(shown.contains(str(R.string.login_button)));
        assertEquals(null, nextIntent());

        // The decor view is measured and laid out at exactly the bitmap's 480x800 size before
        // drawing; otherwise its size would not match the bitmap.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        File png = new File("target/screenshots/login.png");
        // Creates target/screenshots first, because FileOutputStream fails on a missing folder.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("=== screenshot: " + png.getAbsolutePath());
    }
}
