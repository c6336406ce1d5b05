import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import start.AppDriver;

/**
 * The app's start under Robolectric, its host here (not a test; run on demand, see README "Start"):
 * start.AppDriver writes the app's settings (the server setting pointing at the stand-in server on
 * 127.0.0.1, and with -Dstart.account/-Dstart.password the saved account the app signs in with by
 * itself), Robolectric creates the manifest's Application, the launcher activity the package
 * manager resolves is started, and the main looper runs, following the activities and services the
 * app starts, until the screen settles. Prints the texts it shows and writes target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        String account = System.getProperty("start.account", "");
        try (AppDriver app = AppDriver.launch(account.isEmpty() ? null : account, System.getProperty("start.password", ""))) {
            app.settle(5000);
            Activity top = app.top();
            View decor = top.getWindow().getDecorView();
            System.out.println("=== screen: " + top.getClass().getName());
            app.texts().forEach(System.out::println);
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File png = new File("target/start-screen.png");
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("=== screenshot: " + png.getAbsolutePath());
        }
    }
}
