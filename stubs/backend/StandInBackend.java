// Stand-in for the app's backend server, which cannot be had here. It serves, on this machine's
// loopback, every endpoint the app's Api interfaces declare, from the data file backend.json beside
// it: answers wrapped as ApiResponse reads them, lists filtered by event or album, news paged,
// accreditations approved for a device and deleted. Runs and tests point the app's base-URL
// setting at url().
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInBackend {
    private static final Pattern EVENT_ALBUMS = Pattern.compile("events/(\\d+)/albums");
    private static final Pattern EVENT_VIDEOS = Pattern.compile("events/(\\d+)/videos");
    private static final Pattern ALBUM_PHOTOS = Pattern.compile("albums/(\\d+)/photos");

    private final JsonObject data;
    private final HttpServer server;

    public StandInBackend() throws IOException {
        try (InputStreamReader reader = new InputStreamReader(
                StandInBackend.class.getResourceAsStream("backend.json"), StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(reader).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/", this::handle);
        server.start();
    }

    /** The base URL the app's Retrofit takes. */
    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/api/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = URLDecoder.decode(exchange.getRequestURI().getRawPath().substring("/api/".length()), "UTF-8");
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        JsonElement body;
        synchronized (data) {
            body = answer(exchange.getRequestMethod(), path, query);
        }
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonElement answer(String method, String path, Map<String, String> query) {
        Matcher matcher;
        if (method.equals("DELETE")) {
            return path.equals("accreditation/delete") ? deleteAccreditation(query) : null;
        }
        switch (path) {
            case "events":
                return ok(data.getAsJsonArray("events"));
            case "schedules/index":
                return ok(where("schedules", "event_id", query.get("event_id")));
            case "excursions/index":
                return ok(where("excursions", "event_id", query.get("event_id")));
            case "event_informations/index":
                return ok(where("documents", "event_id", query.get("event_id")));
            case "event_informations": {
                JsonArray information = where("event_informations", "event_id", query.get("event_id"));
                return information.size() == 0 ? error(404, "No information for this event") : ok(information.get(0));
            }
            case "event_news/index":
                return newsPage(query);
            case "event_news/show":
                return one("news", query.get("id"), "News not found");
            case "calendar/index":
                return ok(data.getAsJsonArray("calendars"));
            case "calendar/show":
                return one("calendars", query.get("id"), "Calendar not found");
            case "contacts":
                return data.getAsJsonArray("contacts").get(0);
            case "accreditation/show":
                return approveAccreditation(query);
        }
        if ((matcher = EVENT_ALBUMS.matcher(path)).matches()) return ok(where("albums", "event_id", matcher.group(1)));
        if ((matcher = EVENT_VIDEOS.matcher(path)).matches()) return ok(where("videos", "event_id", matcher.group(1)));
        if ((matcher = ALBUM_PHOTOS.matcher(path)).matches()) return ok(where("photos", "album_id", matcher.group(1)));
        return null;
    }

    private JsonElement newsPage(Map<String, String> query) {
        JsonArray news = where("news", "event_id", query.get("event_id"));
        int perPage = data.get("news_per_page").getAsInt();
        int lastPage = Math.max(1, (news.size() + perPage - 1) / perPage);
        int page = Math.max(1, Integer.parseInt(query.getOrDefault("page", "1")));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(news.size(), page * perPage); i++) items.add(news.get(i));
        JsonObject meta = new JsonObject();
        meta.addProperty("current_page", page);
        meta.addProperty("last_page", lastPage);
        JsonObject list = new JsonObject();
        list.add("items", items);
        list.add("meta", meta);
        return ok(list);
    }

    private JsonElement approveAccreditation(Map<String, String> query) {
        JsonObject accreditation = accreditation(query);
        if (accreditation == null) return error(404, "Accreditation " + query.get("bar_code") + " not found");
        accreditation.addProperty("mobile_id", query.get("mobile_id"));
        return ok(accreditation);
    }

    private JsonElement deleteAccreditation(Map<String, String> query) {
        JsonObject accreditation = accreditation(query);
        if (accreditation == null) return error(404, "Accreditation " + query.get("bar_code") + " not found");
        data.getAsJsonArray("accreditations").remove(accreditation);
        return ok(accreditation);
    }

    private JsonObject accreditation(Map<String, String> query) {
        for (JsonElement element : where("accreditations", "event_id", query.get("event_id"))) {
            if (element.getAsJsonObject().get("bar_code").getAsString().equals(query.get("bar_code"))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonElement one(String table, String id, String missing) {
        JsonArray found = where(table, "id", id);
        return found.size() == 0 ? error(404, missing) : ok(found.get(0));
    }

    private JsonArray where(String table, String field, String value) {
        JsonArray result = new JsonArray();
        for (JsonElement element : data.getAsJsonArray(table)) {
            JsonElement own = element.getAsJsonObject().get(field);
            if (own != null && !own.isJsonNull() && own.getAsString().equals(value)) result.add(element);
        }
        return result;
    }

    private static JsonObject ok(JsonElement payload) {
        JsonObject response = new JsonObject();
        response.addProperty("status", true);
        response.add("data", payload);
        response.add("errors", JsonNull.INSTANCE);
        return response;
    }

    private static JsonObject error(int code, String description) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("description", description);
        JsonArray errors = new JsonArray();
        errors.add(error);
        JsonObject response = new JsonObject();
        response.addProperty("status", false);
        response.add("data", JsonNull.INSTANCE);
        response.add("errors", errors);
        return response;
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int equals = pair.indexOf('=');
            if (equals < 0) continue;
            query.put(URLDecoder.decode(pair.substring(0, equals), "UTF-8"), URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
        }
        return query;
    }
}
