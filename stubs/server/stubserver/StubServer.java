/*
 * StubServer: a stand-in for the app's backend, which can't be had.
 *
 * A small working HTTP server (JDK com.sun.net.httpserver + org.json only) that keeps its own state
 * in memory: users (keyed by mobile), a credit ledger, redemptions and tickets, plus per-day task
 * counts. Every answer is computed from that state and the request; the catalogue and settings
 * (spin values, limits, task points, gift vouchers, more apps, quiz, links, ad ids) come from
 * stubs/server/data.json. Requests are POSTs with a JSON body; the endpoint is the LAST path
 * segment (".../api/register" -> register). Replies are always HTTP 200, application/json:
 * {"response": true|false, "message": "...", "data": ...}; a refusal has no "data".
 * Tests: StubServer.start(port) ... stop(); by hand: java stubserver.StubServer [port] (8089).
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class StubServer {

    /** The data file, relative to the working directory (the repo root under Maven). */
    public static final String DATA_FILE = "stubs/server/data.json";

    private static final List<String> ENDPOINTS = Arrays.asList("register", "spin", "task",
            "credit_history", "friend_list", "gift_cards", "redeem", "gift_history", "more_apps",
            "quiz", "tickets", "add_ticket");
    /** The day's counts every reward reply and the sign-in report, in data.flag. */
    private static final String[] FLAGS = {"spin", "coinflip", "you_tube_subscriber", "quiz", "color_quiz"};
    /** The settings the sign-in reports, in data.setting (spinValue is added as a joined string). */
    private static final String[] SETTINGS = {"spinLimit", "coinLimit", "youtubeLimit", "youtubeLink",
            "wifiStatus", "appLink", "wappSupport", "appVersion", "maintenance", "maintenanceMsg",
            "updateMsg", "banner", "fullscreen"};
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private static class User {
        String firstName, email, mobile, deviceId, token, uniqueId, invitationCode, parent = "";
        String day = "";
        final Map<String, Integer> counts = new HashMap<>();
        final List<JSONObject> redemptions = new ArrayList<>();
        final List<JSONObject> tickets = new ArrayList<>();
    }

    private final HttpServer server;
    private final JSONObject data;
    private final Map<String, User> usersByMobile = new LinkedHashMap<>();
    private final Map<String, User> usersById = new HashMap<>();
    /** Every credit and debit of every user, oldest first: {id, uniqueId, tagName, tagCredit, date}. */
    private final List<JSONObject> ledger = new ArrayList<>();

    private StubServer(int port, JSONObject data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** A running server on localhost:port with fresh state and the data file loaded. */
    public static StubServer start(int port) throws IOException {
        String text = new String(Files.readAllBytes(Paths.get(DATA_FILE)), StandardCharsets.UTF_8);
        try {
            return new StubServer(port, new JSONObject(text));
        } catch (JSONException e) {
            throw new IOException(DATA_FILE + " is not valid JSON: " + e.getMessage(), e);
        }
    }

    public void stop() {
        server.stop(0);
    }

    /** The live loaded data file; changing it changes later answers. */
    public JSONObject data() {
        return data;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        start(port);
        System.out.println("Stub server listening on http://localhost:" + port + "/api/ (data: "
                + Paths.get(DATA_FILE).toAbsolutePath() + "); stop it with Ctrl-C");
        Thread.currentThread().join();
    }

    // ---- HTTP ----

    private synchronized void handle(HttpExchange exchange) throws IOException {
        JSONObject reply;
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("/+$", "");
            String name = path.substring(path.lastIndexOf('/') + 1);
            String body = read(exchange.getRequestBody()).trim();
            reply = dispatch(name, body.isEmpty() ? new JSONObject() : new JSONObject(body));
        } catch (JSONException | RuntimeException e) {
            reply = refuse("Bad request: " + e.getMessage());
        }
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = in.read(chunk)) > 0; ) {
            buffer.write(chunk, 0, n);
        }
        return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
    }

    private JSONObject dispatch(String name, JSONObject body) throws JSONException {
        if (!ENDPOINTS.contains(name)) {
            return refuse("Unknown request");
        }
        if (name.equals("register")) {
            return register(body);
        }
        User user = usersById.get(body.optString("uniqueId"));
        if (user == null || !user.token.equals(body.optString("token"))) {
            return refuse("Invalid token");
        }
        newDay(user);
        switch (name) {
            case "spin":
                return spin(user, body);
            case "task":
                return task(user, body);
            case "credit_history":
                JSONArray rows = new JSONArray();
                for (JSONObject row : ledger) {
                    if (row.getString("uniqueId").equals(user.uniqueId)) {
                        rows.put(row);
                    }
                }
                return ok("OK", rows);
            case "friend_list":
                JSONArray friends = new JSONArray();
                for (User u : usersByMobile.values()) {
                    if (u.parent.equals(user.uniqueId)) {
                        friends.put(new JSONObject().put("firstName", u.firstName).put("lastName", "")
                                .put("mailId", u.email));
                    }
                }
                return ok("OK", friends);
            case "gift_cards":
                return ok("OK", data.getJSONArray("giftCards"));
            case "redeem":
                return redeem(user, body);
            case "gift_history":
                return ok("OK", new JSONArray(user.redemptions));
            case "more_apps":
                return ok("OK", data.getJSONArray("moreApps"));
            case "quiz":
                if (count(user, "quiz") >= setting().optInt("quizLimit")) {
                    return refuse("Today's limit for Quiz is reached");
                }
                return ok("OK", data.getJSONArray("quiz"));
            case "tickets":
                return ok("OK", new JSONArray(user.tickets));
            default: // add_ticket
                String message = body.optString("message").trim();
                if (message.isEmpty()) {
                    return refuse("Please write your message");
                }
                user.tickets.add(0, new JSONObject().put("message", message).put("date", now())
                        .put("status", "Open").put("reply", ""));
                return ok("Your ticket has been raised", new JSONArray(user.tickets));
        }
    }

    // ---- endpoints ----

    private JSONObject register(JSONObject body) throws JSONException {
        String mobile = body.optString("mobile").trim();
        String firstName = body.optString("firstName").trim();
        if (mobile.isEmpty() || firstName.isEmpty()) {
            return refuse("Name and mobile number are required");
        }
        User user = usersByMobile.get(mobile);
        if (user == null) {
            user = new User();
            user.mobile = mobile;
            user.firstName = firstName;
            user.email = body.optString("email").trim();
            user.deviceId = body.optString("deviceId");
            user.uniqueId = String.valueOf(100001 + usersByMobile.size());
            user.invitationCode = "RW" + user.uniqueId;
            user.token = UUID.randomUUID().toString().replace("-", "");
            User parent = byInvitationCode(body.optString("parentCode").trim());
            usersByMobile.put(mobile, user);
            usersById.put(user.uniqueId, user);
            int inviteCredits = setting().optInt("inviteCredits");
            if (parent != null) {
                user.parent = parent.uniqueId;
                if (inviteCredits > 0) {
                    credit(user, "Invite Bonus", inviteCredits);
                    credit(parent, "Invite Bonus", inviteCredits);
                }
            }
        }
        newDay(user);
        JSONObject setting = new JSONObject();
        JSONArray spinValues = setting().getJSONArray("spinValue");
        StringBuilder joined = new StringBuilder();
        for (int i = 0; i < spinValues.length(); i++) {
            joined.append(i > 0 ? "," : "").append(spinValues.getString(i));
        }
        setting.put("spinValue", joined.toString());
        for (String key : SETTINGS) {
            setting.put(key, setting().opt(key));
        }
        JSONObject result = state(user)
                .put("token", user.token)
                .put("uniqueId", user.uniqueId)
                .put("invitationCode", user.invitationCode)
                .put("inviteCredits", setting().optInt("inviteCredits"))
                .put("photoUrl", "")
                .put("setting", setting);
        return ok("Welcome " + user.firstName, result);
    }

    private JSONObject spin(User user, JSONObject body) throws JSONException {
        if (count(user, "spin") >= setting().optInt("spinLimit")) {
            return refuse("Today's spin limit is reached");
        }
        String point = body.optString("point").trim();
        JSONArray spinValues = setting().getJSONArray("spinValue");
        boolean valid = false;
        for (int i = 0; i < spinValues.length(); i++) {
            valid |= spinValues.getString(i).equals(point);
        }
        if (!valid) {
            return refuse("Invalid spin point");
        }
        int credit = Integer.parseInt(point);
        user.counts.put("spin", count(user, "spin") + 1);
        if (credit > 0) {
            credit(user, "Spin", credit);
        }
        return ok("You won " + credit + " points", state(user).put("point", credit));
    }

    private JSONObject task(User user, JSONObject body) throws JSONException {
        String code = body.optString("code").trim();
        JSONObject task = data.getJSONObject("tasks").optJSONObject(code);
        if (task == null) {
            return refuse("Unknown task");
        }
        String name = task.getString("name");
        String flag = task.getString("flag");
        if (count(user, flag) >= setting().optInt(task.getString("limit"))) {
            return refuse("Today's limit for " + name + " is reached");
        }
        user.counts.put(flag, count(user, flag) + 1);
        int points = task.optInt("points");
        String score = body.optString("score").trim();
        int credit;
        if (code.equals("6") || code.equals("7")) {
            int right;
            try {
                right = Math.max(0, Integer.parseInt(score));
            } catch (NumberFormatException e) {
                right = 0;
            }
            credit = points * right;
        } else if (code.equals("8")) {
            credit = score.equals("1") ? points : 0;
        } else {
            credit = points;
        }
        if (credit > 0) {
            credit(user, name, credit);
        }
        String message = credit > 0 ? "You earned " + credit + " points" : "Better luck next time";
        return ok(message, state(user).put("point", credit));
    }

    private JSONObject redeem(User user, JSONObject body) throws JSONException {
        JSONObject card = null;
        JSONArray cards = data.getJSONArray("giftCards");
        for (int i = 0; i < cards.length(); i++) {
            if (cards.getJSONObject(i).optString("id").equals(body.optString("giftCardId").trim())) {
                card = cards.getJSONObject(i);
            }
        }
        if (card == null) {
            return refuse("Invalid gift card");
        }
        int cost = card.optInt("point");
        if (balance(user).getInt("net_balance") < cost) {
            return refuse("You do not have enough credits");
        }
        credit(user, "Redeem " + card.optString("name"), -cost);
        user.redemptions.add(0, new JSONObject().put("name", card.optString("name")).put("point", cost)
                .put("contact", body.optString("contact").trim()).put("date", now()).put("status", "Pending"));
        return ok("Your request has been received", new JSONObject().put("balance", balance(user)));
    }

    // ---- state ----

    private JSONObject setting() throws JSONException {
        return data.getJSONObject("setting");
    }

    private User byInvitationCode(String code) {
        for (User u : usersByMobile.values()) {
            if (!code.isEmpty() && u.invitationCode.equalsIgnoreCase(code)) {
                return u;
            }
        }
        return null;
    }

    /** Clears the day's counts when the date has changed since the user's last request. */
    private static void newDay(User user) {
        String today = LocalDate.now().toString();
        if (!today.equals(user.day)) {
            user.day = today;
            user.counts.clear();
        }
    }

    private static int count(User user, String flag) {
        Integer n = user.counts.get(flag);
        return n == null ? 0 : n;
    }

    private void credit(User user, String tagName, int credit) throws JSONException {
        ledger.add(new JSONObject().put("id", ledger.size() + 1).put("uniqueId", user.uniqueId)
                .put("tagName", tagName).put("tagCredit", credit).put("date", now()));
    }

    /** totalbalance = credits earned, redeem_balance = credits spent, net = the difference. */
    private JSONObject balance(User user) throws JSONException {
        int total = 0;
        int redeemed = 0;
        for (JSONObject row : ledger) {
            if (row.getString("uniqueId").equals(user.uniqueId)) {
                int credit = row.getInt("tagCredit");
                if (credit > 0) {
                    total += credit;
                } else {
                    redeemed -= credit;
                }
            }
        }
        return new JSONObject().put("net_balance", total - redeemed).put("totalbalance", total)
                .put("redeem_balance", redeemed);
    }

    /** {balance, flag}: what every reward reply and the sign-in carry. */
    private JSONObject state(User user) throws JSONException {
        JSONObject flag = new JSONObject();
        for (String key : FLAGS) {
            flag.put(key, count(user, key));
        }
        return new JSONObject().put("balance", balance(user)).put("flag", flag);
    }

    private static String now() {
        return LocalDateTime.now().format(DATE);
    }

    private static JSONObject ok(String message, Object data) throws JSONException {
        return new JSONObject().put("response", true).put("message", message).put("data", data);
    }

    private static JSONObject refuse(String message) {
        try {
            return new JSONObject().put("response", false).put("message", message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
