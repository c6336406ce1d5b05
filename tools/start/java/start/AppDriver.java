package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.CalendarContract;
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
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import standin.CalendarStandIn;
import standin.PlatformState;
import standin.server.AppHttpServer;

/**
 * Runs the app under Robolectric as Android would, for the start (StartApp) and the job tests alike:
 * starts the server replacement and the phone's calendar stand-in, writes the app's settings file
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
    /** the activities started for a result, which goes to the one below when they finish */
    private final Set<ActivityController<? extends Activity>> forResult = new HashSet<>();
    /** the intents the app started for other apps (e.g. the SMS composer), in order */
    public final List<Intent> otherApps = new ArrayList<>();
    private int startId;

    /** Starts the app from its launcher; account null for a phone with no saved account. */
    public static AppDriver launch(String account, String password) throws Exception {
        AppDriver driver = new AppDriver(account, password);
        driver.startActivity(driver.app.getPackageManager().getLaunchIntentForPackage(driver.app.getPackageName()));
        driver.settle();
        return driver;
    }

    private AppDriver(String account, String password) throws Exception {
        PlatformState.reset();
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
        startActivity(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        settle();
    }

    /** Ends the activities and services as the end of the app's process does. */
    private void end() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i).get();
            if (!(a instanceof LifecycleOwner)
                    || ((LifecycleOwner) a).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                stack.get(i).pause();
            }
            stack.get(i).stop().destroy();
        }
        stack.clear();
        for (Service s : services.values()) {
            s.onDestroy();
        }
        services.clear();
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
            for (Intent a; (a = shadowApp.getNextStartedActivity()) != null; quiet = 0) {
                startActivity(a);
            }
            if (dropFinished()) {
                quiet = 0;
            }
        }
    }

    /** The activity on top. */
    public Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    /** The controller of the activity on top, to pause, stop or resume it as Android would. */
    public ActivityController<? extends Activity> topController() {
        return stack.get(stack.size() - 1);
    }

    /** A service the app has started, or null. */
    public Service service(Class<? extends Service> cls) {
        return services.get(cls.getName());
    }

    /** Clicks the view as a user's tap does, then lets the app settle. */
    public void click(View view) {
        view.performClick();
        settle();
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
        if (intent.getComponent() == null || !app.getPackageName().equals(intent.getComponent().getPackageName())) {
            otherApps.add(intent);
            return;
        }
        ShadowActivity.IntentForResult request = stack.isEmpty() ? null : shadowOf(top()).peekNextStartedActivityForResult();
        if (request != null && request.intent.filterEquals(intent)) {
            shadowOf(top()).getNextStartedActivityForResult();
        } else {
            request = null;
        }
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).pause();
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (ActivityController<? extends Activity> c : stack) {
                c.get().finish();
            }
        }
        stack.add(Robolectric.buildActivity(cls, intent).setup());
        if (request != null) {
            forResult.add(stack.get(stack.size() - 1));
        }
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
                if (forResult.remove(c) && i > 0) {
                    ShadowActivity finished = shadowOf(c.get());
                    shadowOf(stack.get(i - 1).get()).receiveResult(c.get().getIntent(),
                            finished.getResultCode(), finished.getResultIntent());
                }
                if (i == stack.size() && i > 0) {
                    stack.get(i - 1).restart().resume();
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

    @Override
    public void close() {
        try {
            end(); // no activity or service of this run answers the app's events in the next one
        } finally {
            server.stop();
        }
    }
}
