/*
 * Stands in for the app's server (the endpoints of network/PostApi.kt): serves them for real on
 * loopback through okhttp's MockWebServer, from its own data in stubserver/data.json, and serves
 * the photos the rows point to from stubserver/photos/.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Answers the app's HTTP requests on a loopback MockWebServer from in-memory data read once from
 * data.json; start() binds a free port before load(), since each row's photo URLs are built from
 * baseUrl(). Every request passes through the synchronized answer(), which serves /photos/ files
 * first, then rejects requests whose version header is older than minimumVersion, then handles
 * /pictureLogin, and requires a known userId header for the other paths. Rows carry image dates
 * counted back from the current day, and each response deep-copies them with isSubscribed set from
 * that user's subscriptions, which sub-unsub and update-password calls change for later requests.
 */
public final class StubServer {
    private static final int PAGE_SIZE = 10;
    /** Filter keys the app sends (its table's column names) to the JSON property they match. */
    private static final Map<String, String> COLUMNS = new HashMap<>();

    static {
        String[][] pairs = {{"shop_id", "shopId"}, {"image_date", "assetImageDate"}, {"shop_name", "shopName"},
            {"asset_name", "assetName"}, {"image_type", "imageType"}, {"region", "region"}, {"zone", "zone"},
            {"city", "city"}, {"asm", "asm"}, {"channel_name", "channelName"}, {"address", "address"},
            {"is_saved", "isSaved"}, {"is_subscribed", "isSubscribed"}};
        for (String[] pair : pairs) {
            COLUMNS.put(pair[0], pair[1]);
        }
    }

    private final Gson gson = new Gson();
    private final MockWebServer server = new MockWebServer();
    private final Map<Integer, JsonObject> users = new HashMap<>();
    private final Map<Integer, Set<Integer>> subscriptions = new HashMap<>();
    private final Set<Integer> shopIds = new HashSet<>();
    /** Photo rows, newest first. */
    private final List<JsonObject> rows = new ArrayList<>();
    private String minimumVersion;
    private String updateUrl;

    private StubServer() {
    }

    /** Starts on 127.0.0.1 at a free port, with the data of stubserver/data.json. */
    public static StubServer start() {
        StubServer stub = new StubServer();
        try {
            stub.server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    return stub.answer(request);
                }
            });
            stub.server.start(InetAddress.getByName("127.0.0.1"), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        stub.load();
        return stub;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    public void shutdown() {
        try {
            server.shutdown();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Requests whose `version` header is older than this get Message id 4 and the `url` header. */
    public synchronized void setMinimumVersion(String version) {
        minimumVersion = version;
    }

    private void load() {
        JsonObject data;
        try (InputStream in = StubServer.class.getResourceAsStream("data.json")) {
            data = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        minimumVersion = data.get("minimumVersion").getAsString();
        updateUrl = data.get("updateUrl").getAsString();
        for (JsonElement user : data.getAsJsonArray("users")) {
            users.put(user.getAsJsonObject().get("id").getAsInt(), user.getAsJsonObject());
        }
        for (Map.Entry<String, JsonElement> entry : data.getAsJsonObject("subscriptions").entrySet()) {
            Set<Integer> shops = new HashSet<>();
            for (JsonElement shopId : entry.getValue().getAsJsonArray()) {
                shops.add(shopId.getAsInt());
            }
            subscriptions.put(Integer.valueOf(entry.getKey()), shops);
        }
        Map<Integer, JsonObject> shops = new HashMap<>();
        for (JsonElement shop : data.getAsJsonArray("shops")) {
            shops.put(shop.getAsJsonObject().get("id").getAsInt(), shop.getAsJsonObject());
        }
        shopIds.addAll(shops.keySet());
        for (JsonElement element : data.getAsJsonArray("images")) {
            JsonObject image = element.getAsJsonObject();
            JsonObject shop = shops.get(image.get("shopId").getAsInt());
            String date = LocalDate.now().minusDays(image.get("daysAgo").getAsInt()).toString();
            JsonObject row = new JsonObject();
            row.addProperty("_id", image.get("id").getAsInt());
            row.addProperty("surveyId", image.get("surveyId").getAsInt());
            row.addProperty("shopId", shop.get("id").getAsInt());
            row.addProperty("assetFullImg", baseUrl() + "photos/asset_" + image.get("id").getAsInt() + ".png");
            row.addProperty("assetImageDate", date);
            row.addProperty("shopFullImg", baseUrl() + "photos/shop_" + shop.get("id").getAsInt() + ".png");
            row.add("shopName", shop.get("name"));
            row.add("assetName", image.get("assetName"));
            row.add("imageType", image.get("imageType"));
            row.add("region", shop.get("region"));
            row.add("zone", shop.get("zone"));
            row.add("city", shop.get("city"));
            row.add("asm", shop.get("asm"));
            row.addProperty("visitDatetime", date + " " + image.get("time").getAsString());
            row.add("channelName", shop.get("channel"));
            row.add("address", shop.get("address"));
            row.add("isSaved", image.get("isSaved"));
            row.addProperty("isSubscribed", "N");
            row.add("assetItemList", image.get("assetItemList"));
            row.add("itemList", shop.get("itemList"));
            row.add("regionOrder", shop.get("regionOrder"));
            row.add("channelOrder", shop.get("channelOrder"));
            row.add("zoneOrder", shop.get("zoneOrder"));
            row.addProperty("checkBoxStatus", 0);
            row.addProperty("checkBoxShowHide", 0);
            if (shop.has("latitude")) {
                row.add("latitude", shop.get("latitude"));
                row.add("longitude", shop.get("longitude"));
            }
            rows.add(row);
        }
        rows.sort((a, b) -> b.get("surveyId").getAsInt() - a.get("surveyId").getAsInt());
    }

    private synchronized MockResponse answer(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        if (path.startsWith("/photos/")) {
            return photo(path.substring("/photos/".length()));
        }
        if (isOlder(request.getHeader("version"), minimumVersion)) {
            return message(426, 4, "Update required", "A new version of the app is available. Please update.")
                .setHeader("url", updateUrl);
        }
        if (path.equals("/pictureLogin")) {
            return login(body(request), request.getHeader("imei"));
        }
        Integer userId = parseInt(request.getHeader("userId"));
        if (userId == null || !users.containsKey(userId)) {
            return message(401, 0, "Alert", "Unknown user. Please log in again.");
        }
        switch (path) {
            case "/clientShopFacia":
                return posts(userId, body(request));
            case "/shopfacia-details":
                return loadMore(userId, body(request));
            case "/clientOos":
                return oos(userId, body(request));
            case "/sub-unsub":
                return subscribe(userId, body(request));
            case "/update-password":
                return changePassword(request);
            default:
                return message(404, 0, "Alert", "Not found");
        }
    }

    /** A user flagged "deviceRequired" (bound to a registered device) must send the device's imei. */
    private MockResponse login(JsonObject body, String imei) {
        for (JsonObject user : users.values()) {
            if (user.get("userName").getAsString().equals(text(body, "userName"))
                && user.get("password").getAsString().equals(text(body, "password"))) {
                if (user.has("deviceRequired") && user.get("deviceRequired").getAsBoolean()
                    && (imei == null || imei.isEmpty())) {
                    return message(403, -1, "Permission required", "Please allow the phone permission in the app settings.");
                }
                JsonObject answer = new JsonObject();
                answer.add("user_id", user.get("id"));
                answer.add("defaultPassword", user.get("defaultPassword"));
                return json(200, answer);
            }
        }
        return message(401, 0, "Login failed", "Invalid user name or password");
    }

    /** Rows whose image date lies in startDate..endDate (yyyy-MM-dd, both included). */
    private MockResponse posts(int userId, JsonObject body) {
        String start = text(body, "startDate");
        String end = text(body, "endDate");
        if (start == null || end == null) {
            return message(400, 0, "Alert", "startDate and endDate are required");
        }
        JsonArray answer = new JsonArray();
        for (JsonObject row : rows) {
            String date = row.get("assetImageDate").getAsString();
            if (date.compareTo(start) >= 0 && date.compareTo(end) <= 0) {
                answer.add(forUser(row, userId));
            }
        }
        return json(200, answer);
    }

    /**
     * A page of rows matching every sent filter (SQL LIKE on the named column), with a survey id
     * below the sent survey_id; a missing, "null" or non-positive survey_id sets no bound.
     */
    private MockResponse loadMore(int userId, JsonObject body) {
        Integer below = parseInt(text(body, "survey_id"));
        JsonArray answer = new JsonArray();
        for (JsonObject row : rows) {
            if (answer.size() == PAGE_SIZE) {
                break;
            }
            if (below != null && below > 0 && row.get("surveyId").getAsInt() >= below) {
                continue;
            }
            JsonObject candidate = forUser(row, userId);
            boolean matches = true;
            for (Map.Entry<String, JsonElement> filter : body.entrySet()) {
                String property = COLUMNS.get(filter.getKey());
                if (property != null && !filter.getValue().isJsonNull()) {
                    JsonElement value = candidate.get(property);
                    matches &= value != null && !value.isJsonNull()
                        && like(value.getAsString(), filter.getValue().getAsString());
                }
            }
            if (matches) {
                answer.add(candidate);
            }
        }
        return json(200, answer);
    }

    /** Rows of image type OOS taken on the sent date. */
    private MockResponse oos(int userId, JsonObject body) {
        String date = text(body, "date");
        JsonArray answer = new JsonArray();
        for (JsonObject row : rows) {
            if (row.get("imageType").getAsString().equals("OOS") && row.get("assetImageDate").getAsString().equals(date)) {
                answer.add(forUser(row, userId));
            }
        }
        return json(200, answer);
    }

    /** Body {"shopId": "3", "active": "Y" | "N"} sets the user's subscription to that shop. */
    private MockResponse subscribe(int userId, JsonObject body) {
        Integer shopId = parseInt(text(body, "shopId"));
        String active = text(body, "active");
        if (shopId == null || !shopIds.contains(shopId) || !("Y".equals(active) || "N".equals(active))) {
            return message(400, 0, "Alert", "Unknown shop or state");
        }
        Set<Integer> shops = subscriptions.computeIfAbsent(userId, id -> new HashSet<>());
        if (active.equals("Y")) {
            shops.add(shopId);
            return message(200, 1, "Success", "Subscribed");
        }
        shops.remove(shopId);
        return message(200, 1, "Success", "Unsubscribed");
    }

    private MockResponse changePassword(RecordedRequest request) {
        // The form body, read through HttpUrl's query parser, which decodes the same encoding.
        HttpUrl form = HttpUrl.get("http://form/?" + request.getBody().readUtf8());
        JsonObject user = users.get(parseInt(form.queryParameter("userId")));
        String oldPassword = form.queryParameter("oldPassword");
        String newPassword = form.queryParameter("newPassword");
        if (user == null) {
            return message(401, 0, "Alert", "Unknown user. Please log in again.");
        }
        if (!user.get("password").getAsString().equals(oldPassword)) {
            return message(403, 0, "Alert", "Old password is incorrect");
        }
        if (newPassword == null || newPassword.isEmpty()) {
            return message(400, 0, "Alert", "New password is required");
        }
        user.addProperty("password", newPassword);
        user.addProperty("defaultPassword", "N");
        return message(200, 1, "Done", "Password changed successfully");
    }

    private MockResponse photo(String name) {
        InputStream in = Pattern.matches("[A-Za-z0-9_.-]+\\.png", name)
            ? StubServer.class.getResourceAsStream("photos/" + name) : null;
        if (in == null) {
            return message(404, 0, "Alert", "Not found");
        }
        try (InputStream photo = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            for (int n; (n = photo.read(chunk)) > 0; ) {
                bytes.write(chunk, 0, n);
            }
            return new MockResponse().setHeader("Content-Type", "image/png")
                .setBody(new Buffer().write(bytes.toByteArray()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private JsonObject forUser(JsonObject row, int userId) {
        JsonObject copy = row.deepCopy();
        Set<Integer> shops = subscriptions.get(userId);
        copy.addProperty("isSubscribed", shops != null && shops.contains(row.get("shopId").getAsInt()) ? "Y" : "N");
        return copy;
    }

    /** SQL LIKE, case-insensitive as SQLite's: % is any run of characters, _ one character. */
    private static boolean like(String value, String pattern) {
        StringBuilder regex = new StringBuilder();
        for (String part : pattern.split("(?<=[%_])|(?=[%_])")) {
            regex.append(part.equals("%") ? ".*" : part.equals("_") ? "." : Pattern.quote(part));
        }
        return Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE | Pattern.DOTALL).matcher(value).matches();
    }

    /** Compares dotted version numbers; a missing version counts as older than any. */
    private static boolean isOlder(String version, String minimum) {
        if (version == null) {
            return true;
        }
        String[] have = version.split("\\.");
        String[] need = minimum.split("\\.");
        for (int i = 0; i < Math.max(have.length, need.length); i++) {
            Integer a = i < have.length ? parseInt(have[i]) : Integer.valueOf(0);
            Integer b = i < need.length ? parseInt(need[i]) : Integer.valueOf(0);
            if (a == null || a < b) {
                return true;
            }
            if (a > b) {
                return false;
            }
        }
        return false;
    }

    private static Integer parseInt(String text) {
        try {
            return text == null ? null : Integer.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String text(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private JsonObject body(RecordedRequest request) {
        JsonObject body = gson.fromJson(request.getBody().readUtf8(), JsonObject.class);
        return body == null ? new JsonObject() : body;
    }

    private MockResponse message(int status, int id, String title, String description) {
        JsonObject message = new JsonObject();
        message.addProperty("id", id);
        message.addProperty("title", title);
        message.addProperty("description", description);
        return json(status, message);
    }

    private MockResponse json(int status, JsonElement body) {
        return new MockResponse().setResponseCode(status)
            .setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(body));
    }
}
