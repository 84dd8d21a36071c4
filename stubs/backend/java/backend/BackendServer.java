// Stand-in for the app's backend (users, sessions, regions, locations, favourites, camps, check-in)
// and for Google's ZIP geocoding, which cannot be had here: one small server on 127.0.0.1, HTTP on
// port 80 and HTTPS on 443 (keystore.p12, a self-signed certificate naming the HTTPS hosts), that
// answers for every host the app names (the file "hosts", given with -Djdk.net.hosts.file, points
// them here). Each answer is computed from seed.json and the request. A PIN is taken over HTTPS only.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class BackendServer implements HttpHandler {

    static final String DIR = System.getProperty("backend.dir", "stubs/backend");
    private static BackendServer running;

    private JsonObject data;
    private final Map<String, String> sessions = new HashMap<String, String>();
    private final Set<String> checkins = new HashSet<String>();
    private final List<String> requests = new ArrayList<String>();

    /** Starts the server once per class loader; later calls give the running one. */
    public static synchronized BackendServer start() throws Exception {
        if (running == null) {
            BackendServer server = new BackendServer();
            server.reset();
            InetAddress local = InetAddress.getByName("127.0.0.1");
            HttpServer http = HttpServer.create(new InetSocketAddress(local, 80), 50);
            http.createContext("/", server);
            http.start();
            HttpsServer https = HttpsServer.create(new InetSocketAddress(local, 443), 50);
            https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
            https.createContext("/", server);
            https.start();
            running = server;
        }
        return running;
    }

    /** Back to the seed data, with no sessions and no check-ins. */
    public synchronized void reset() throws IOException {
        InputStreamReader in = new InputStreamReader(new FileInputStream(DIR + "/seed.json"), StandardCharsets.UTF_8);
        try {
            data = JsonParser.parseReader(in).getAsJsonObject();
        } finally {
            in.close();
        }
        sessions.clear();
        checkins.clear();
        requests.clear();
    }

    /** The method and path of each request since the last reset, in order. */
    public synchronized List<String> requests() {
        return new ArrayList<String>(requests);
    }

    /** The live data; change it only inside synchronized (server). */
    public JsonObject data() {
        return data;
    }

    private static SSLContext sslContext() throws Exception {
        char[] password = "changeit".toCharArray();
        KeyStore store = KeyStore.getInstance("PKCS12");
        FileInputStream in = new FileInputStream(DIR + "/keystore.p12");
        try {
            store.load(in, password);
        } finally {
            in.close();
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    /** One answer: status, JSON body and, after a log-in, the session cookie to set. */
    static final class Answer {
        final int status;
        final String body;
        String cookie;

        Answer(int status, Object body) {
            this.status = status;
            this.body = body.toString();
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        byte[] body = readAll(exchange.getRequestBody());
        Answer answer;
        try {
            synchronized (this) {
                answer = answer(exchange, body);
            }
        } catch (RuntimeException e) {
            answer = new Answer(400, failure());
        }
        if (answer.cookie != null) {
            exchange.getResponseHeaders().add("Set-Cookie", "session=" + answer.cookie + "; Path=/");
        }
        byte[] out = answer.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer.status, out.length);
        OutputStream os = exchange.getResponseBody();
        os.write(out);
        os.close();
    }

    private Answer answer(HttpExchange exchange, byte[] body) {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        requests.add(method + " " + path);
        Map<String, String> query = decode(exchange.getRequestURI().getRawQuery());
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        Map<String, String> form = contentType != null && contentType.startsWith("application/x-www-form-urlencoded")
                ? decode(new String(body, StandardCharsets.UTF_8)) : new HashMap<String, String>();
        JsonObject user = sessionUser(exchange.getRequestHeaders().getFirst("Cookie"));
        if (!(exchange instanceof HttpsExchange) && (form.containsKey("userPin") || form.containsKey("pin") || query.containsKey("userPin"))) {
            return new Answer(403, failure());
        }

        if (method.equals("POST") && path.equals("/api/v2/users/pinauth")) {
            return pinAuth(form.get("userPhone"), form.get("userPin"));
        } else if (method.equals("POST") && path.equals("/api/v2/users/listfavoritelocations")) {
            if (user == null) {
                return new Answer(401, failure());
            }
            JsonObject result = success();
            result.add("data", user.getAsJsonArray("favorites"));
            return new Answer(200, result);
        } else if (path.equals("/api/v2/users/addfavoritelocation") || path.endsWith("/users/removefavoritelocation")) {
            if (user == null) {
                return new Answer(401, failure());
            }
            JsonArray favorites = user.getAsJsonArray("favorites");
            JsonElement id = new JsonPrimitive(query.get("locationID"));
            favorites.remove(id);
            if (path.endsWith("addfavoritelocation")) {
                favorites.add(id);
            }
            return new Answer(200, success());
        } else if (path.equals("/locations/search/advanced")) {
            return search(Double.parseDouble(query.get("locations[lat]")), Double.parseDouble(query.get("locations[lon]")),
                    Double.parseDouble(query.get("locations[radius]")));
        } else if (method.equals("POST") && path.equals("/userscamps/checkin/validate")) {
            return checkIn(form.get("phone"), form.get("pin"), form.get("cid"), form.get("lid"));
        } else if (path.startsWith("/camps/current/camp/")) {
            return currentCamp(path.substring("/camps/current/camp/".length()));
        } else if (path.equals("/regions/list")) {
            return new Answer(200, data.getAsJsonArray("regions"));
        } else if (path.equals("/users/search/")) {
            JsonArray found = new JsonArray();
            for (JsonElement element : data.getAsJsonArray("users")) {
                String email = element.getAsJsonObject().get("userEmail").getAsString();
                if (email.equalsIgnoreCase(query.get("keywords"))) {
                    JsonObject one = new JsonObject();
                    one.addProperty("userEmail", email);
                    found.add(one);
                }
            }
            return new Answer(200, found);
        } else if (method.equals("POST") && path.equals("/api/v2/users/adduser")) {
            return addUser(form);
        } else if (path.equals("/maps/api/geocode/json")) {
            return geocode(query.get("address"));
        } else if (method.equals("POST") && path.equals("/api/v2/users/uploadphoto")) {
            return upload(user, contentType, body);
        }
        return new Answer(404, failure());
    }

    private Answer pinAuth(String phone, String pin) {
        JsonObject user = userByPhone(phone);
        if (user == null || !user.get("userPin").getAsString().equals(pin)) {
            return new Answer(401, failure());
        }
        JsonObject shown = user.deepCopy();
        shown.remove("userPin");
        shown.remove("frozen");
        shown.remove("favorites");
        JsonArray favorites = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("locations")) {
            if (user.getAsJsonArray("favorites").contains(element.getAsJsonObject().get("locationID"))) {
                favorites.add(element);
            }
        }
        shown.add("favoriteLocations", favorites);
        JsonObject result = success();
        result.add("data", shown);
        Answer answer = new Answer(200, result);
        answer.cookie = UUID.randomUUID().toString();
        sessions.put(answer.cookie, phone);
        return answer;
    }

    private Answer search(double lat, double lon, double radius) {
        JsonArray rows = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("locations")) {
            JsonObject row = element.getAsJsonObject().deepCopy();
            double distance = miles(lat, lon, row.get("locationLatitude").getAsDouble(), row.get("locationLongitude").getAsDouble());
            if (distance <= radius) {
                row.addProperty("distance", distance);
                rows.add(row);
            }
        }
        return new Answer(200, rows);
    }

    /** Great-circle distance in miles, on a sphere of radius 3958.8 miles. */
    static double miles(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 3958.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private Answer checkIn(String phone, String pin, String campId, String locationId) {
        JsonObject user = userByPhone(phone);
        if (user == null || !user.get("userPin").getAsString().equals(pin)) {
            return new Answer(403, failure());
        }
        if (user.get("frozen").getAsBoolean()) {
            return new Answer(423, failure());
        }
        boolean inCamp = false;
        for (JsonElement camp : user.getAsJsonArray("camps")) {
            inCamp |= camp.getAsJsonObject().get("campID").getAsString().equals(campId);
        }
        if (!inCamp) {
            return new Answer(403, failure());
        }
        if (!checkins.add(phone + "|" + locationId + "|" + LocalDate.now())) {
            return new Answer(302, failure());
        }
        user.addProperty("campCheckins", user.get("campCheckins").getAsInt() + 1);
        JsonObject result = new JsonObject();
        result.addProperty("userFirstname", user.get("userFirstname").getAsString());
        return new Answer(200, result);
    }

    private Answer currentCamp(String regionId) {
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS"));
        for (JsonElement element : data.getAsJsonArray("camps")) {
            JsonObject camp = element.getAsJsonObject();
            if (camp.get("regionID").getAsString().equals(regionId)
                    && camp.get("campStartDate").getAsString().compareTo(now) <= 0
                    && camp.get("campEndDate").getAsString().compareTo(now) >= 0) {
                return new Answer(200, camp);
            }
        }
        return new Answer(404, failure());
    }

    private Answer addUser(Map<String, String> query) {
        for (JsonElement element : data.getAsJsonArray("users")) {
            if (element.getAsJsonObject().get("userEmail").getAsString().equalsIgnoreCase(query.get("userEmail"))) {
                return new Answer(200, failure());
            }
        }
        JsonObject user = new JsonObject();
        for (String key : new String[] { "userFirstname", "userLastname", "userEmail", "userPhone", "userPin", "regionID",
                "userGender", "userDOB", "howHear", "userAddress1", "userAddress2", "userCity", "userState", "userZipcode" }) {
            user.addProperty(key, query.get(key));
        }
        user.addProperty("frozen", false);
        user.addProperty("isBold", "0");
        user.addProperty("userDateJoined", LocalDate.now().toString());
        user.addProperty("userImageURL", "null");
        user.addProperty("currentCamp", "");
        user.addProperty("campCheckins", 0);
        user.add("camps", new JsonArray());
        user.add("favorites", new JsonArray());
        data.getAsJsonArray("users").add(user);
        return new Answer(200, success());
    }

    /** Google's answer shape: address_components, each named by its types; a ZIP may have no county. */
    private Answer geocode(String zip) {
        JsonObject result = new JsonObject();
        JsonArray results = new JsonArray();
        // Only an address that exactly matches a key of seed.json's zips gives a result here,
        // while Google's geocoder also resolves free-text addresses. Any other text, such as a
        // full street address or a ZIP with extra spaces, gets ZERO_RESULTS from this server.
        JsonObject place = data.getAsJsonObject("zips").getAsJsonObject(zip);
        if (place != null) {
            JsonArray components = new JsonArray();
            // Each component here has only long_name and a single type, and each result has only
            // address_components, with the country always set to United States. Google's results
            // also carry short_name, extra types such as political, and fields such as
            // formatted_address, geometry and place_id.
            String[][] named = { { zip, "postal_code" }, { place.get("city").getAsString(), "locality" },
                    { place.has("county") ? place.get("county").getAsString() : null, "administrative_area_level_2" },
                    { place.get("state").getAsString(), "administrative_area_level_1" }, { "United States", "country" } };
            for (String[] name : named) {
                if (name[0] == null) {
                    continue;
                }
                JsonObject component = new JsonObject();
                component.addProperty("long_name", name[0]);
                JsonArray types = new JsonArray();
                types.add(name[1]);
                component.add("types", types);
                components.add(component);
            }
            JsonObject first = new JsonObject();
            first.add("address_components", components);
            results.add(first);
        }
        result.add("results", results);
        result.addProperty("status", place == null ? "ZERO_RESULTS" : "OK");
        return new Answer(200, result);
    }

    /** Accepts a multipart form whose "image" part holds a file, for a logged-in user. */
    private Answer upload(JsonObject user, String contentType, byte[] body) {
        if (user == null) {
            return new Answer(401, failure());
        }
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + "boundary=".length());
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            if (headersEnd < 0 || !part.contains("name=\"image\"")) {
                continue;
            }
            String headers = part.substring(0, headersEnd);
            JsonObject result = success();
            result.addProperty("fileName", between(headers, "filename=\"", "\""));
            result.addProperty("contentType", between(headers, "Content-Type: ", "\r\n").trim());
            result.addProperty("bytes", part.length() - headersEnd - 4 - 2);
            return new Answer(200, result);
        }
        return new Answer(400, failure());
    }

    private static String between(String text, String start, String end) {
        int from = text.indexOf(start) + start.length();
        int to = text.indexOf(end, from);
        return text.substring(from, to < 0 ? text.length() : to);
    }

    private JsonObject sessionUser(String cookieHeader) {
        if (cookieHeader == null) {
            return null;
        }
        for (String cookie : cookieHeader.split(";")) {
            String[] pair = cookie.trim().split("=", 2);
            if (pair.length == 2 && pair[0].equals("session") && sessions.containsKey(pair[1])) {
                return userByPhone(sessions.get(pair[1]));
            }
        }
        return null;
    }

    private JsonObject userByPhone(String phone) {
        for (JsonElement element : data.getAsJsonArray("users")) {
            if (element.getAsJsonObject().get("userPhone").getAsString().equals(phone)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject success() {
        JsonObject result = new JsonObject();
        result.addProperty("success", true);
        return result;
    }

    private static JsonObject failure() {
        JsonObject result = new JsonObject();
        result.addProperty("success", false);
        return result;
    }

    private static Map<String, String> decode(String encoded) {
        Map<String, String> values = new HashMap<String, String>();
        if (encoded == null || encoded.isEmpty()) {
            return values;
        }
        for (String pair : encoded.split("&")) {
            String[] parts = pair.split("=", 2);
            try {
                values.put(URLDecoder.decode(parts[0], "UTF-8"), parts.length > 1 ? URLDecoder.decode(parts[1], "UTF-8") : "");
            } catch (IOException e) {
                throw new IllegalArgumentException(e);
            }
        }
        return values;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0;) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
