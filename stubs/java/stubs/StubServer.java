/*
 * Stand-in for the app's JSON server: a small working replacement on this machine, at the
 * address of the app's server_url setting. Members and offers come from stubs/server-data.json;
 * favourites and saved coupons are kept in memory. Offer images are served from stubs/images.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StubServer {

    private static final Path DIR = Paths.get("stubs");
    private static StubServer running;

    private final HttpServer http;
    private final JSONObject members;
    private final Map<String, JSONObject> offers = new HashMap<>();
    /** Favourite offer ids by member genId. */
    private final Map<String, Set<String>> favorites = new HashMap<>();
    /** Saved coupons, each "genId:offerId:transactionType". */
    public final List<String> savedCoupons = new ArrayList<>();

    private StubServer(URI address) throws IOException, JSONException {
        JSONObject data = new JSONObject(new String(Files.readAllBytes(DIR.resolve("server-data.json")), StandardCharsets.UTF_8));
        members = data.getJSONObject("members");
        for (int i = 0; i < data.getJSONArray("offers").length(); i++) {
            JSONObject offer = data.getJSONArray("offers").getJSONObject(i);
            offers.put(offer.getString("offerId"), offer);
        }
        http = HttpServer.create(new InetSocketAddress(address.getHost(), address.getPort()), 0);
        http.createContext(address.getPath(), this::handleJson);
        http.createContext("/images/", this::handleImage);
        http.start();
    }

    /** Starts the server at the given address, or gives the one already running. */
    public static synchronized StubServer start(String serverUrl) throws IOException, JSONException {
        if (running == null) {
            running = new StubServer(URI.create(serverUrl));
        }
        return running;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running = null;
        }
    }

    public synchronized boolean isFavorite(String genId, String offerId) {
        Set<String> ids = favorites.get(genId);
        return ids != null && ids.contains(offerId);
    }

    private void handleJson(HttpExchange exchange) throws IOException {
        JSONObject answer;
        try {
            JSONObject request = new JSONObject(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
            answer = answer(request, "http://" + exchange.getRequestHeaders().getFirst("Host") + "/images/");
        } catch (JSONException e) {
            answer = refusal("Bad request: " + e.getMessage());
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(exchange, 200, answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private synchronized JSONObject answer(JSONObject request, String imageBase) throws JSONException {
        String action = request.optString("action");
        String genId = request.optString("genId");
        switch (action) {
            case "syncConfig": {
                JSONObject member = members.optJSONObject(request.optString("linkToken"));
                if (member == null) member = memberByGenId(genId);
                if (member == null) return refusal("Unknown member");
                return new JSONObject().put("success", true).put("data", member);
            }
            case "tapTheCardOfferDetail": {
                JSONObject offer = offers.get(request.optString("offerId"));
                if (offer == null) return refusal("This offer is no longer available");
                JSONObject data = new JSONObject(offer.toString());
                String image = offer.optString("image");
                data.put("image", image.isEmpty() ? "" : imageBase + image);
                data.put("isFavorite", isFavorite(genId, offer.getString("offerId")));
                return new JSONObject().put("success", true).put("data", data);
            }
            case "couponSavingHandler": {
                String offerId = request.optString("offerId");
                if (!offers.containsKey(offerId)) return refusal("This offer is no longer available");
                savedCoupons.add(genId + ":" + offerId + ":" + request.optString("transactionType"));
                return new JSONObject().put("success", true).put("message", "Coupon saved");
            }
            case "favoriteOfferHandler": {
                String offerId = request.optString("offerId");
                if (!offers.containsKey(offerId)) return refusal("This offer is no longer available");
                if (!favorites.containsKey(genId)) favorites.put(genId, new HashSet<String>());
                if ("add".equals(request.optString("mode"))) {
                    favorites.get(genId).add(offerId);
                } else {
                    favorites.get(genId).remove(offerId);
                }
                return new JSONObject().put("success", true).put("isFavorite", isFavorite(genId, offerId));
            }
            default:
                return refusal("Unknown action " + action);
        }
    }

    private JSONObject memberByGenId(String genId) {
        for (Iterator<String> keys = members.keys(); keys.hasNext(); ) {
            JSONObject member = members.optJSONObject(keys.next());
            if (!genId.isEmpty() && genId.equals(member.optString("genId"))) return member;
        }
        return null;
    }

    private static JSONObject refusal(String message) {
        try {
            return new JSONObject().put("success", false).put("message", message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private void handleImage(HttpExchange exchange) throws IOException {
        String name = Paths.get(exchange.getRequestURI().getPath()).getFileName().toString();
        Path file = DIR.resolve("images").resolve(name);
        if (!Files.isRegularFile(file)) {
            send(exchange, 404, new byte[0]);
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        send(exchange, 200, Files.readAllBytes(file));
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
