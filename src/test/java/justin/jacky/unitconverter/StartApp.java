package justin.jacky.unitconverter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Not a test: the README's start command runs it by name. It does the launcher's part, starting
 * SplashScreenActivity and then the MainActivity that it opens, prints what the first page shows
 * and writes a picture of the screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // Starts MainActivity with the splash's intent, so it sees the same extras as after a real
        // launch.
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class, Screen.launch()).setup().get();
        System.out.println(activity.getTitle());
        for (final String row : Screen.rows(activity)) {
            System.out.println(row);
        }

        final View screen = activity.getWindow().getDecorView();
        // 360 by 640 dp at xhdpi, two pixels per dp, is 720 by 1280 pixels; the view must be
        // measured and laid out before drawing.
        screen.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 720, 1280);
        final Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory must already exist; FileOutputStream doesn't create it.
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
