/*
 * Starts the launcher and waits for the splash screen to finish, then takes the MainActivity it
 * started. The test then lets pending work settle, lays out and prints the home screen's texts,
 * and draws it into a bitmap that it saves as a PNG.
 */
package belneza.com.cn.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.FileOutputStream;

import belneza.com.cn.ui.ui.activity.MainActivity;
import belneza.com.cn.ui.ui.activity.SplashActivity;

/**
 * The program's start: the replacement server, then the launcher (SplashActivity) run through to
 * the home screen, whose texts are printed and whose picture goes to target/start.png. Run it
 * with -Dtest=Start (surefire leaves it out otherwise).
 */
public class Start extends AppTest {

    @Test
    public void start() throws Exception {
        // setup takes the splash through create, start and resume, so its own hand-off to the home
        // screen begins.
        final Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash finishes itself once it hands over, so the started home activity is only
        // looked up after that.
        waitFor(splash::isFinishing);
        MainActivity home = next(splash, MainActivity.class);
        settle();
        View screen = layOut(home);
        System.out.println("Home screen: " + texts(screen));
        // The bitmap matches the 480x800 test screen, and ARGB_8888 keeps full colour with alpha.
        Bitmap picture = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // try-with-resources closes the file even if compress throws. The path is relative to the
        // working directory, so the target directory must already exist.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/start.png");
    }
}
