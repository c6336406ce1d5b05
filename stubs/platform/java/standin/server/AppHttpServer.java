// Stand-in for the app's HTTP server (README "HTTP scheme"): a small working replacement on 127.0.0.1.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.PlatformState;
import standin.PlatformState.Conference;
import standin.PlatformState.FriendRequest;
import standin.PlatformState.User;

/**
 * STAND-IN, not the maker's server: a small working replacement for the app's HTTP server
 * (the /DataApiService base of constans/ConstansValues.kt, reached through util.HttpHelper), on
 * 127.0.0.1 at a free port. It serves exactly the operations HttpHelper calls, in the scheme of the
 * README's "HTTP scheme" section, from the shared {@link PlatformState}, and
 * GET /AndroidOTA/config.txt: a SavedSettingData JSON that points the app back at this server.
 */
public final class AppHttpServer {
    private static final String BASE = "/DataApiService/";
    private static final String NODE_ID = "node-1";

    private final HttpServer server;
    private final Gson gson = new Gson();

    private AppHttpServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on a free port of 127.0.0.1. */
    public static AppHttpServer start() throws IOException {
        return new AppHttpServer();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The app's server setting (bean/SavedSettingData) pointing every address at this server: the
     * value of /AndroidOTA/config.txt, and what a start writes to SharedPreferences xt_mobile_config,
     * key IP_AND_PORT_SAVE_KEY.
     */
    public String settingJson() {
        String port = String.valueOf(port());
        Map<String, Object> s = new LinkedHashMap<>();
        for (String kind : new String[]{"clogin", "http", "ota", "ws"}) {
            s.put(kind + "Ip", "127.0.0.1");
            s.put(kind + "Port", port);
        }
        s.put("isHttps", false);
        s.put("isWss", false);
        return gson.toJson(s);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String reply = null;
        if ("GET".equals(exchange.getRequestMethod()) && "/AndroidOTA/config.txt".equals(path)) {
            reply = settingJson();
        } else if ("POST".equals(exchange.getRequestMethod()) && path.startsWith(BASE)) {
            JsonObject request;
            try (InputStreamReader in = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
                request = JsonParser.parseReader(in).getAsJsonObject();
            }
            PlatformState state = PlatformState.get();
            synchronized (state) {
                User user = state.sessions.get(string(request, "operatorToken"));
                Object answer = user == null ? error("token无效，请重新登录") : operation(state, user, path.substring(BASE.length()), request);
                if (answer != null) {
                    reply = gson.toJson(answer);
                }
            }
        }
        byte[] body = reply == null ? new byte[0] : reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply == null ? 404 : 200, reply == null ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The answer of one operation, or null for an operation HttpHelper does not call. */
    private Object operation(PlatformState state, User user, String op, JsonObject request) {
        switch (op) {
            case "querySingleUserInfo":
                return ok(userInfo(user));
            case "saveSingleUserInfo": {
                String name = string(request, "userName");
                if (name.isEmpty()) {
                    return error("用户名不能为空");
                }
                user.name = name;
                return done();
            }
            case "editUserPassword": {
                // old-password mode sends oldPassword; phone mode sends the own phone and the code sent to it
                String oldPassword = string(request, "oldPassword");
                if (!oldPassword.isEmpty() && !oldPassword.equals(user.password)) {
                    return error("原密码错误");
                }
                if (oldPassword.isEmpty() && !(user.phone.equals(string(request, "phoneNumber"))
                        && codeValid(state, user.phone, string(request, "verificationCode")))) {
                    return error("验证码错误");
                }
                user.password = string(request, "newPassword");
                return done();
            }
            case "saveUserPhone": {
                String phone = string(request, "phoneNumber");
                User owner = state.userByPhone(phone);
                if (owner != null && owner != user) {
                    return error("该手机号已绑定其他账号");
                }
                if (!codeValid(state, phone, string(request, "verificationCode"))) {
                    return error("验证码错误");
                }
                user.phone = phone;
                return done();
            }
            case "queryFriendList": {
                List<Object> list = new ArrayList<>();
                for (String id : user.friends) {
                    User f = state.userById(id);
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("userId", f.id);
                    item.put("userName", f.name);
                    item.put("sipId", f.id);
                    item.put("phoneNumber", f.phone);
                    list.add(item);
                }
                Map<String, Object> value = new LinkedHashMap<>();
                value.put("totalCount", list.size());
                value.put("list", list);
                return ok(value);
            }
            case "queryRegisterUsers": {
                User found = state.userByPhone(string(request, "phoneNumber"));
                return found == null ? error("该用户不存在") : ok(userInfo(found));
            }
            case "applyFrend": {
                User to = state.userById(string(request, "friendId"));
                if (to == null || to == user || user.friends.contains(to.id)) {
                    return error(to == null ? "该用户不存在" : "不能添加该用户");
                }
                if (request(state, user.id, to.id) == null) {
                    FriendRequest r = new FriendRequest();
                    r.fromId = user.id;
                    r.toId = to.id;
                    state.friendRequests.add(r);
                }
                return done();
            }
            case "queryFrendApply": {
                List<Object> list = new ArrayList<>();
                for (FriendRequest r : state.friendRequests) {
                    if (r.toId.equals(user.id)) {
                        User from = state.userById(r.fromId);
                        Map<String, Object> item = new LinkedHashMap<>();
                        item.put("userId", from.id);
                        item.put("userName", from.name);
                        item.put("phoneNumber", from.phone);
                        item.put("isRead", String.valueOf(r.read));
                        list.add(item);
                    }
                }
                Map<String, Object> value = new LinkedHashMap<>();
                if (!list.isEmpty()) { // no list at all when there is none: the app shows its empty view then
                    value.put("list", list);
                }
                return ok(value);
            }
            case "delFrendApply":
                for (String id : strings(request, "ids")) {
                    state.friendRequests.remove(request(state, id, user.id));
                }
                return done();
            case "addToFrendList": {
                FriendRequest r = request(state, string(request, "friendId"), user.id);
                if (r == null) {
                    return error("好友申请不存在");
                }
                state.friendRequests.remove(r);
                state.friendRequests.remove(request(state, user.id, r.fromId));
                user.friends.add(r.fromId);
                state.userById(r.fromId).friends.add(user.id);
                return done();
            }
            case "delFrends":
                for (String id : strings(request, "ids")) {
                    user.friends.remove(id);
                    User f = state.userById(id);
                    if (f != null) {
                        f.friends.remove(user.id);
                    }
                }
                return done();
            case "getLiveStreamingMeetingList": {
                List<Object> list = new ArrayList<>();
                for (Conference c : state.liveStreams()) {
                    User chairman = state.userById(c.chairmanID);
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("sceneID", c.sceneID);
                    item.put("sceneName", c.sceneName);
                    item.put("description", c.description);
                    item.put("chairmanName", chairman == null ? "" : chairman.name);
                    item.put("chairmanID", c.chairmanID);
                    item.put("sceneType", c.startType);
                    item.put("broadcastPwd", c.broadcastPwd);
                    item.put("sceneSipId", c.sceneID);
                    item.put("beginTime", c.beginTime);
                    item.put("isBroadcast", "true");
                    list.add(item);
                }
                Map<String, Object> answer = new LinkedHashMap<>();
                answer.put("responseCode", 0);
                answer.put("responseDesc", "");
                answer.put("data", list);
                return answer;
            }
            case "getLocalNodeInfo": {
                String port = String.valueOf(port());
                Map<String, Object> node = new LinkedHashMap<>();
                node.put("nodeId", NODE_ID);
                node.put("nodeName", "本地节点");
                node.put("prefix", "");
                node.put("asip", "127.0.0.1");
                node.put("asPort", port);
                node.put("csip", "127.0.0.1");
                node.put("csPort", port);
                node.put("resourceIp", "127.0.0.1");
                Map<String, Object> answer = new LinkedHashMap<>();
                answer.put("responseCode", 0);
                answer.put("responseDesc", "");
                answer.put("data", node);
                return answer;
            }
            default:
                return null;
        }
    }

    private static Map<String, Object> userInfo(User u) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("isHasOrg", !u.department.isEmpty());
        info.put("targetNodeId", NODE_ID);
        info.put("userAccount", u.account);
        info.put("userID", u.id);
        info.put("userName", u.name);
        info.put("phoneNumber", u.phone);
        return info;
    }

    private static FriendRequest request(PlatformState state, String fromId, String toId) {
        for (FriendRequest r : state.friendRequests) {
            if (r.fromId.equals(fromId) && r.toId.equals(toId)) {
                return r;
            }
        }
        return null;
    }

    /** The code was sent to this phone (XTSDK.getVerificationCode) and is used up by this check. */
    private static boolean codeValid(PlatformState state, String phone, String code) {
        return !code.isEmpty() && code.equals(state.verificationCodes.remove(phone));
    }

    private static Map<String, Object> ok(Object returnValue) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("responseCode", 0);
        answer.put("responseDesc", "");
        answer.put("returnValue", returnValue);
        return answer;
    }

    /** Success of a change: returnValue.result is the string "true", as the callers compare it. */
    private static Map<String, Object> done() {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("result", "true");
        return ok(result);
    }

    /** A refusal: the message stands in returnValue and data as a string, the shape every caller checks. */
    private static Map<String, Object> error(String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("responseCode", 1);
        answer.put("responseDesc", message);
        answer.put("returnValue", message);
        answer.put("data", message);
        return answer;
    }

    private static String string(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static List<String> strings(JsonObject o, String name) {
        List<String> list = new ArrayList<>();
        JsonElement e = o.get(name);
        if (e != null && e.isJsonArray()) {
            for (JsonElement id : e.getAsJsonArray()) {
                list.add(id.getAsString());
            }
        }
        return list;
    }
}
