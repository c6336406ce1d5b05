package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.hardware.Camera;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.android.internal.util.XmlUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import standin.CalendarStandIn;
import standin.PlatformState;
import standin.server.AppHttpServer;

/**
 * Runs the app under Robolectric as Android would, for the start (StartApp) and the job tests alike:
 * starts the server replacement and the phone's calendar stand-in, gives the phone a back and a front camera, writes the app's settings file
 * (the server setting pointing at it, and an optional saved account the splash signs in with), lets
 * Robolectric create the manifest's Application, starts the launcher activity and then runs the main
 * looper in 50 ms steps (animation frames included), starting the activities and services the app
 * starts, until nothing new has been started for a while. The test class must carry {@code @LazyApplication(LazyApplication.LazyLoad.ON)}
 * so that the settings are in place before the Application is created.
 */
public final class AppDriver implements AutoCloseable {
    private static final long STEP_MS = 50, SLEEP_MS = 20, MAX_MS = 60000;

    public final AppHttpServer server;
    public final Application app;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final Map<String, Service> services = new HashMap<>();
    /** the request code each activity was started with (-1: not for a result) */
    private final Map<Activity, Integer> requestCodes = new HashMap<>();
    /** screens of other apps (the home screen, system dialogs) the app has opened, latest last */
    public final List<Intent> outside = new ArrayList<>();
    private int startId;

    /** Starts the app from its launcher; account null for a phone with no saved account. */
    public static AppDriver launch(String account, String password) throws Exception {
        return launch(account, password, state -> { });
    }

    /** As {@link #launch(String, String)}, with the fresh platform state prepared before the app starts. */
    public static AppDriver launch(String account, String password, Consumer<PlatformState> before) throws Exception {
        AppDriver driver = new AppDriver(account, password);
        try {
            before.accept(PlatformState.get());
            driver.startFromLauncher();
        } catch (Throwable t) {
            try {
                driver.close();
            } catch (Throwable s) {
                t.addSuppressed(s);
            }
            throw t;
        }
        return driver;
    }

    private AppDriver(String account, String password) throws Exception {
        PlatformState.reset();
        // bindService creates the app's own service and hands its binder to the connection
        System.setProperty("robolectric.bindRealServices", "true");
        server = AppHttpServer.start();
        Map<String, Object> values = new LinkedHashMap<>();
        values.put("IP_AND_PORT_SAVE_KEY", server.settingJson());
        if (account != null) {
            values.put("account", account);
            values.put("userpwd", password);
            values.put("logintype_lasttime", 0);
        }
        writeSettings(values);
        // the clock moves only with settle(), also for animation frames
        ShadowChoreographer.setPaused(true);
        app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(CalendarStandIn.class, CalendarContract.AUTHORITY);
        // the phone's cameras: 0 at the back, 1 at the front
        for (int facing : new int[] {Camera.CameraInfo.CAMERA_FACING_BACK, Camera.CameraInfo.CAMERA_FACING_FRONT}) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = facing;
            ShadowCamera.addCameraInfo(facing, info);
        }
    }

    /**
     * The app's SharedPreferences file xt_mobile_config, written where the app will read it. SpUtils
     * keeps the preferences of the first Application of this JVM; a later run's values go there too.
     */
    private static void writeSettings(Map<String, Object> values) throws Exception {
        File dir = RuntimeEnvironment.getTempDirectory()
                .createIfNotExists("com.aldavia.cloud.meeting-dataDir").resolve("shared_prefs").toFile();
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, "xt_mobile_config.xml"))) {
            XmlUtils.writeMapXml(values, out);
        }
        Field field = Class.forName("com.aldavia.cloud.meeting.util.SpUtils").getDeclaredField("sharedPf");
        field.setAccessible(true);
        SharedPreferences kept = (SharedPreferences) field.get(null);
        if (kept != null) {
            SharedPreferences.Editor editor = kept.edit().clear();
            for (Map.Entry<String, Object> e : values.entrySet()) {
                if (e.getValue() instanceof Integer) {
                    editor.putInt(e.getKey(), (Integer) e.getValue());
                } else {
                    editor.putString(e.getKey(), (String) e.getValue());
                }
            }
            editor.commit();
        }
    }

    /**
     * The app's next start: its activities and services end as with its process, the settings it
     * saved stay, and the launcher activity starts again.
     */
    public void restart() {
        end();
        startFromLauncher();
    }

    /** Starts the launcher activity the package manager resolves, as a tap on the app's icon does. */
    private void startFromLauncher() {
        startActivity(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        settle();
    }

    /** Runs the looper until nothing new has started for 3 s of its clock. */
    public void settle() {
        settle(3000);
    }

    public void settle(long quietMs) {
        ShadowApplication shadowApp = shadowOf(app);
        long quiet = 0;
        for (long t = 0; t < MAX_MS && quiet < quietMs; t += STEP_MS) {
            try {
                Thread.sleep(SLEEP_MS); // the SDK stand-in and the HTTP client answer on their own threads
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
            quiet += STEP_MS;
            for (Intent s; (s = shadowApp.getNextStartedService()) != null; quiet = 0) {
                startService(s);
            }
            for (Intent s; (s = shadowApp.getNextStoppedService()) != null; quiet = 0) {
                Service stopped = services.remove(s.getComponent().getClassName());
                if (stopped != null) {
                    stopped.onDestroy();
                }
            }
            for (Intent a; (a = shadowApp.getNextStartedActivity()) != null; quiet = 0) {
                // the same start as logged with its request code (both lists are read last first)
                ShadowActivity.IntentForResult r = ReflectionHelpers.callInstanceMethod(Shadow.extract(
                        ((android.app.ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation()), "getNextStartedActivityForResult");
                startActivity(a, r == null ? -1 : r.requestCode);
            }
            if (dropFinished()) {
                quiet = 0;
            }
            // the window of the resumed activity on top is shown (its views see a visible window)
            if (!stack.isEmpty() && outside.isEmpty()
                    && top().getWindow().getDecorView().getWindowVisibility() != View.VISIBLE
                    && ((LifecycleOwner) top()).getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                appVisible(top(), true);
            }
        }
    }

    /** The activity on top. */
    public Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    /** A service the app has started, or null. */
    public Service service(Class<? extends Service> cls) {
        return services.get(cls.getName());
    }

    /**
     * Hands the TextureView its SurfaceTexture where it has none, as a device's hardware drawing
     * does when the view is shown (Robolectric's software drawing never makes one), then settles.
     */
    public void showSurface(TextureView view) {
        if (view.getSurfaceTexture() == null) {
            SurfaceTexture surface = new SurfaceTexture(0);
            view.setSurfaceTexture(surface);
            view.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, 640, 480);
        }
        settle();
    }

    /** Clicks the view as a user's tap does, then lets the app settle. */
    public void click(View view) {
        view.performClick();
        settle();
    }

    /** Taps the view as a finger would: the view, or the nearest parent that takes the click; then settles. */
    public void tap(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** The first shown view of the top activity (or of another window's root) showing exactly this text. */
    public View viewWithText(String text) {
        return viewWithText(top().getWindow().getDecorView(), text);
    }

    public static View viewWithText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = viewWithText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown texts of the top activity (hints in brackets). */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        collectTexts(top().getWindow().getDecorView(), out);
        return out;
    }

    public static void collectTexts(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence text = tv.getTransformationMethod() == null
                    ? tv.getText() : tv.getTransformationMethod().getTransformation(tv.getText(), tv);
            if (text.length() > 0) {
                out.add(text.toString());
            } else if (tv.getHint() != null) {
                out.add("[" + tv.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }

    /** Starts an activity as the app's startActivity would (the top one pauses and stops). */
    public void startActivity(Intent intent) {
        startActivity(intent, -1);
    }

    /**
     * Starts an activity of the app; a singleTask one that runs already comes to the front with
     * the new intent, the ones above it finish. The screen of another app (no component of this
     * package) is only noted in {@link #outside}: the home screen sends the app to the background
     * (its top activity stops), any other one (a system dialog) only pauses it.
     */
    private void startActivity(Intent intent, int requestCode) {
        ComponentName component = intent.getComponent();
        if (component == null || !component.getPackageName().equals(app.getPackageName())) {
            outside.add(intent);
            if (!stack.isEmpty()) {
                moveTo(stack.get(stack.size() - 1), intent.hasCategory(Intent.CATEGORY_HOME)
                        ? Lifecycle.State.CREATED : Lifecycle.State.STARTED);
            }
            return;
        }
        outside.clear();
        Class<? extends Activity> cls;
        int launchMode;
        try {
            cls = Class.forName(component.getClassName()).asSubclass(Activity.class);
            launchMode = app.getPackageManager().getActivityInfo(component, 0).launchMode;
        } catch (ClassNotFoundException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        for (int i = stack.size() - 1; launchMode == ActivityInfo.LAUNCH_SINGLE_TASK && i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().getClass() == cls && !c.get().isFinishing()) {
                for (ActivityController<? extends Activity> above : stack.subList(i + 1, stack.size())) {
                    above.get().finish();
                }
                dropFinished();
                moveTo(c, Lifecycle.State.STARTED);
                c.newIntent(intent);
                moveTo(c, Lifecycle.State.RESUMED);
                return;
            }
        }
        if (!stack.isEmpty()) {
            moveTo(stack.get(stack.size() - 1), Lifecycle.State.STARTED);
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (ActivityController<? extends Activity> c : stack) {
                c.get().finish();
            }
        }
        ActivityController<? extends Activity> started = Robolectric.buildActivity(cls, intent).setup();
        stack.add(started);
        requestCodes.put(started.get(), requestCode);
        for (ActivityController<? extends Activity> c : stack.subList(0, stack.size() - 1)) {
            if (!c.get().isFinishing()) {
                moveTo(c, Lifecycle.State.CREATED);
            }
        }
        dropFinished();
    }

    /**
     * The app's screen of another app (the latest in {@link #outside}) closes with this result;
     * the app comes back to the front and the activity that opened it for a result gets it.
     */
    public void finishOutside(int resultCode, Intent data) {
        Intent intent = outside.remove(outside.size() - 1);
        ActivityController<? extends Activity> top = stack.get(stack.size() - 1);
        moveTo(top, Lifecycle.State.STARTED);
        if (!intent.hasCategory(Intent.CATEGORY_HOME)) {
            shadowOf(top.get()).receiveResult(intent, resultCode, data);
        }
        moveTo(top, Lifecycle.State.RESUMED);
        settle();
    }

    /** Moves the activity up or down its lifecycle to this state (CREATED: stopped, STARTED: paused). */
    private static void moveTo(ActivityController<? extends Activity> c, Lifecycle.State target) {
        Lifecycle.State now = ((LifecycleOwner) c.get()).getLifecycle().getCurrentState();
        if (now == Lifecycle.State.RESUMED && target != now) {
            c.pause();
            now = Lifecycle.State.STARTED;
        }
        if (now == Lifecycle.State.STARTED && target == Lifecycle.State.CREATED) {
            c.stop();
            appVisible(c.get(), false);
        } else if (now == Lifecycle.State.CREATED && target != now) {
            c.restart();
            now = Lifecycle.State.STARTED;
        }
        if (now == Lifecycle.State.STARTED && target == Lifecycle.State.RESUMED) {
            c.resume();
        }
    }

    /** Tells the activity's window that it is shown or hidden, as the window manager does. */
    private static void appVisible(Activity activity, boolean visible) {
        android.view.ViewRootImpl root = activity.getWindow().getDecorView().getViewRootImpl();
        if (root != null) {
            root.dispatchAppVisibility(visible);
        }
    }

    /**
     * Destroys finished activities; the one that comes to the top again (unless the app is behind
     * another app's screen) gets the result it asked for and resumes.
     */
    private boolean dropFinished() {
        boolean dropped = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().isFinishing()) {
                moveTo(c, Lifecycle.State.CREATED);
                c.destroy();
                stack.remove(i);
                Integer requestCode = requestCodes.remove(c.get());
                dropped = true;
                if (i == stack.size() && i > 0 && outside.isEmpty()) {
                    ActivityController<? extends Activity> below = stack.get(i - 1);
                    moveTo(below, Lifecycle.State.STARTED);
                    if (requestCode != null && requestCode >= 0) {
                        ShadowActivity finished = shadowOf(c.get());
                        shadowOf(below.get()).receiveResult(c.get().getIntent(), finished.getResultCode(),
                                finished.getResultIntent());
                    }
                    moveTo(below, Lifecycle.State.RESUMED);
                }
            }
        }
        return dropped;
    }

    private void startService(Intent intent) {
        String name = intent.getComponent().getClassName();
        Service service = services.get(name);
        if (service == null) {
            try {
                service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create().get();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            services.put(name, service);
        }
        service.onStartCommand(intent, 0, ++startId);
    }

    /**
     * Ends the app as Android ends its process: its activities are destroyed, its services
     * stopped and unbound (what they hold in static state does not reach the next run).
     */
    private void end() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            moveTo(stack.get(i), Lifecycle.State.CREATED);
            stack.get(i).destroy();
        }
        stack.clear();
        for (Service s : services.values()) {
            s.onDestroy();
        }
        services.clear();
        for (ServiceConnection c : new ArrayList<>(shadowOf(app).getBoundServiceConnections())) {
            app.unbindService(c);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Override
    public void close() {
        try {
            end(); // no activity or service of this run answers the app's events in the next one
        } finally {
            server.stop();
        }
    }
}
