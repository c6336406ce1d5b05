// Stand-in (stubs/): the shared in-memory state of the sign-in/meeting server stand-in and the HTTP server replacement.
package standin;

import android.util.Log;

import com.google.gson.Gson;
import com.xt.sdk.IXTCallback;

import org.json.JSONObject;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * STAND-IN, not the maker's server. The one in-memory state of the plain stand-in for the
 * sign-in/meeting server and media engine behind the native SDK (see the shadows in this package)
 * and of the HTTP server replacement (standin.server). The directory (users, departments,
 * monitoring devices) is read from standin/directory.json; everything the app creates lives here
 * until {@link #reset()}. Readers and writers on other threads lock on the state object.
 */
public final class PlatformState {
    private static final String TAG = "PlatformState";
    private static PlatformState sInstance;

    public static class User {
        public String id, account, password, name, phone, department;
        public boolean online;
        /** ids of this user's friends */
        public final Set<String> friends = new LinkedHashSet<>();
    }

    public static class Department {
        public String id, name, parentId;
        /** true: holds monitoring devices; false: holds users */
        public boolean devices;
    }

    public static class Device {
        public String id, name, department;
        public boolean online;
        /** true while this phone plays the device */
        public boolean playing;
        /** the camera controls it received, oldest first, e.g. "publishDirectionControl 90" */
        public final List<String> controls = new ArrayList<>();
    }

    /** A 1:1 video call between two directory users. */
    public static class Call {
        public static final String RINGING = "ringing", CONNECTED = "connected", ENDED = "ended",
                REFUSED = "refused", UNANSWERED = "unanswered";
        public String callerId, calleeId, state = RINGING;
    }

    public static class Member {
        public String userID, userName, role = "member", status = "online";
        public boolean microphoneAbility, videoAbility, audioAbility, isSpeak;
        /** kb/s the media server receives from this member's encoder and sends to its decoder */
        public int uploadKbps, receiveKbps;
    }

    public static class Conference {
        public static final String ARRANGED = "arranged", ACTIVE = "active", ENDED = "ended";
        public String sceneID, sceneName, description = "", startType = "immediately", password = "";
        public String arrangeTime = "", arrangeLength = "30", createTime, beginTime = "", endTime = "";
        public String chairmanID = "", creatorName = "", groupID = "";
        public boolean needPassword, microphoneDisabled, allMuted;
        public String state = ACTIVE;
        /** non-null while the conference is live streamed */
        public String broadcastPwd;
        /** ids of the users watching its live stream */
        public final Set<String> viewers = new LinkedHashSet<>();
        public final List<Member> members = new ArrayList<>();
        /** userIDs in their fixed screen places; empty: the members' order */
        public final List<String> screen = new ArrayList<>();
    }

    public static class Group {
        /** sceneID: the group's own meeting number, given when the group is created */
        public String groupID, sceneID, groupName, description = "", password = "", creatorID = "", createDate;
        public boolean needPassword, defaultScheme;
        public final List<String> userIds = new ArrayList<>();
    }

    public static class FriendRequest {
        public String fromId, toId;
        public boolean read;
    }

    /** the shape of standin/directory.json */
    private static class Directory {
        List<Department> departments;
        List<User> users;
        List<Device> devices;
    }

    public final List<User> users = new ArrayList<>();
    public final List<Department> departments = new ArrayList<>();
    public final List<Device> devices = new ArrayList<>();
    /** token -> user of every signed-in session; the app sends this token to HTTP */
    public final Map<String, User> sessions = new LinkedHashMap<>();
    public final Map<String, Conference> conferences = new LinkedHashMap<>();
    public final Map<String, Group> groups = new LinkedHashMap<>();
    public final List<FriendRequest> friendRequests = new ArrayList<>();
    /** every video call, the newest last */
    public final List<Call> calls = new ArrayList<>();
    /** phone -> the last verification code sent to it (XTSDK.getVerificationCode), until used */
    public final Map<String, String> verificationCodes = new LinkedHashMap<>();

    /** the user signed in on this phone and the token of that session, null when signed out */
    public User self;
    public String selfToken;

    /** the callback the app handed to XTSDK.initialize */
    public IXTCallback callback;
    /** msgId -> a message shown on this phone that waits for its answer */
    final Map<String, JSONObject> shownMessages = new LinkedHashMap<>();

    private final AtomicInteger mIds = new AtomicInteger(900000000);
    private final ExecutorService mCallbackThread = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "standin-callbacks");
        t.setDaemon(true);
        return t;
    });

    public static synchronized PlatformState get() {
        if (sInstance == null) {
            sInstance = new PlatformState();
        }
        return sInstance;
    }

    /**
     * Forgets everything the app created, drops undelivered messages and reads the directory
     * again (for tests). The app's callback stays registered.
     */
    public static synchronized void reset() {
        PlatformState old = get();
        old.mCallbackThread.shutdownNow();
        sInstance = new PlatformState();
        sInstance.callback = old.callback;
    }

    private PlatformState() {
        try (InputStream in = PlatformState.class.getResourceAsStream("/standin/directory.json")) {
            Directory dir = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Directory.class);
            departments.addAll(dir.departments);
            users.addAll(dir.users);
            devices.addAll(dir.devices);
        } catch (Exception e) {
            throw new IllegalStateException("standin/directory.json not readable", e);
        }
    }

    public synchronized User userById(String id) {
        for (User u : users) {
            if (u.id.equals(id)) {
                return u;
            }
        }
        return null;
    }

    public synchronized User userByAccount(String account) {
        for (User u : users) {
            if (u.account.equals(account)) {
                return u;
            }
        }
        return null;
    }

    public synchronized User userByPhone(String phone) {
        for (User u : users) {
            if (u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    /** Opens a session for the user on this phone and returns its new token. */
    public synchronized String signIn(User u) {
        signOut();
        selfToken = UUID.randomUUID().toString().replace("-", "");
        self = u;
        u.online = true;
        sessions.put(selfToken, u);
        return selfToken;
    }

    public synchronized void signOut() {
        if (self != null) {
            self.online = false;
            sessions.remove(selfToken);
        }
        self = null;
        selfToken = null;
    }

    /** Active conferences that are live streamed. */
    public synchronized List<Conference> liveStreams() {
        List<Conference> list = new ArrayList<>();
        for (Conference c : conferences.values()) {
            if (Conference.ACTIVE.equals(c.state) && c.broadcastPwd != null) {
                list.add(c);
            }
        }
        return list;
    }

    /** A fresh numeric id for conferences, groups and messages. */
    public String newId() {
        return String.valueOf(mIds.incrementAndGet());
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /**
     * Sends a message to the app's callback on the stand-in's own thread, once the calling thread
     * has left the SDK call that caused it (messages keep their order).
     */
    public void post(int what, String msg) {
        Thread caller = Thread.currentThread();
        mCallbackThread.execute(() -> {
            waitUntilReturned(caller);
            IXTCallback cb = callback;
            Log.d(TAG, "callback " + what + " " + msg);
            if (cb != null) {
                cb.onMessageReceived(what, msg);
            }
        });
    }

    private static void waitUntilReturned(Thread caller) {
        long end = System.currentTimeMillis() + 5000;
        while (caller != Thread.currentThread() && caller.isAlive() && System.currentTimeMillis() < end) {
            boolean inSdk = false;
            for (StackTraceElement e : caller.getStackTrace()) {
                inSdk |= e.getClassName().startsWith("com.xt.");
            }
            if (!inSdk) {
                return;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
