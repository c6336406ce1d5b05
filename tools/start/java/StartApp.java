import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.internal.util.XmlUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.server.AppHttpServer;

/**
 * The app's start under Robolectric, its host here (not a test; run on demand, see README "Start"):
 * the app's settings are written first (the server setting pointing at the stand-in server on
 * 127.0.0.1, and with -Dstart.account/-Dstart.password the saved account the app signs in with by
 * itself), then Robolectric creates the manifest's Application, the launcher activity the package
 * manager resolves is started, and the main looper runs, following the activities and services the
 * app starts, until the screen settles. Prints the texts it shows and writes target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private static final long STEP_MS = 50, QUIET_MS = 5000, MAX_MS = 60000;

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final Map<String, Service> services = new HashMap<>();
    private int startId;

    @Test
    public void start() throws Exception {
        AppHttpServer server = AppHttpServer.start();
        try {
            writeSettings(server.settingJson());
            // the clock moves only with the loop below, also for animation frames
            ShadowChoreographer.setPaused(true);
            Application app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            ShadowApplication shadowApp = shadowOf(app);
            startActivity(launch);
            long quiet = 0;
            for (long t = 0; t < MAX_MS && quiet < QUIET_MS; t += STEP_MS) {
                Thread.sleep(STEP_MS); // the SDK stand-in and the HTTP client answer on their own threads
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
                quiet += STEP_MS;
                for (Intent s; (s = shadowApp.getNextStartedService()) != null; ) {
                    startService(s);
                }
                for (Intent a; (a = shadowApp.getNextStartedActivity()) != null; quiet = 0) {
                    startActivity(a);
                }
                if (dropFinished()) {
                    quiet = 0;
                }
            }
            Activity top = stack.get(stack.size() - 1).get();
            View decor = top.getWindow().getDecorView();
            System.out.println("=== screen: " + top.getClass().getName());
            printTexts(decor);
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File png = new File("target/start-screen.png");
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("=== screenshot: " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    /** The app's SharedPreferences file xt_mobile_config, written where the app will read it. */
    private static void writeSettings(String serverSetting) throws Exception {
        Map<String, Object> values = new LinkedHashMap<>();
        values.put("IP_AND_PORT_SAVE_KEY", serverSetting);
        String account = System.getProperty("start.account", "");
        if (!account.isEmpty()) {
            values.put("account", account);
            values.put("userpwd", System.getProperty("start.password", ""));
            values.put("logintype_lasttime", 0);
        }
        File dir = RuntimeEnvironment.getTempDirectory()
                .createIfNotExists("com.aldavia.cloud.meeting-dataDir").resolve("shared_prefs").toFile();
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, "xt_mobile_config.xml"))) {
            XmlUtils.writeMapXml(values, out);
        }
    }

    private void startActivity(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).pause();
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (ActivityController<? extends Activity> c : stack) {
                c.get().finish();
            }
        }
        stack.add(Robolectric.buildActivity(cls, intent).setup());
        for (ActivityController<? extends Activity> c : stack.subList(0, stack.size() - 1)) {
            if (!c.get().isFinishing()) {
                c.stop();
            }
        }
        dropFinished();
    }

    /** Destroys finished activities; the one that comes to the top again resumes. */
    private boolean dropFinished() {
        boolean dropped = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().isFinishing()) {
                if (i == stack.size() - 1) {
                    c.pause();
                }
                c.stop().destroy();
                stack.remove(i);
                dropped = true;
                if (i == stack.size() && i > 0) {
                    stack.get(i - 1).restart().resume();
                }
            }
        }
        return dropped;
    }

    private void startService(Intent intent) throws ClassNotFoundException {
        String name = intent.getComponent().getClassName();
        Service service = services.get(name);
        if (service == null) {
            service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create().get();
            services.put(name, service);
        }
        service.onStartCommand(intent, 0, ++startId);
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence text = tv.getTransformationMethod() == null
                    ? tv.getText() : tv.getTransformationMethod().getTransformation(tv.getText(), tv);
            if (text.length() > 0) {
                System.out.println(text);
            } else if (tv.getHint() != null) {
                System.out.println("[" + tv.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
