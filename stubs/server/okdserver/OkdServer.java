/*
 * Stand-in for the app's backend, which can't be had here: a small working replacement serving
 * data/network/OkdApi.kt (every endpoint, at its path and method) from its own data file
 * okdserver/data.json, with real in-memory state (users, login codes, carts, addresses, orders,
 * reviews, feedback). Codes and payments that would reach a phone or a bank go to System.out.
 * JDK HttpServer + Gson only; Java 8 source. Run: java okdserver.OkdServer [port] [bind address];
 * in tests: OkdServer.start(0) ... port() ... stop().
 *
 * Wire conventions (see jobs.md §10): success is HTTP 200 with JSON; errors are HTTP 422 with
 * {"error": {"<field>": [{"code": "...", "message": "..."}]}}. Money is in kopecks, bonus points
 * x100 (1 point = 1 rouble, so bonus units are spent like kopecks), nutrition x1000, order times
 * epoch seconds, dates in Asia/Vladivostok, birthday "yyyy.MM.dd", delivery_times "HH:mm",
 * catalog type "DELIVERY" / "RESTAURANT". Pages are 1-based (0 or absent = 1).
 *
 * Every path is served under ".../api/" (with or without a leading slash or a prefix before it).
 * GET parameters: plain query parameters and/or `_body` = Base64 (standard or URL-safe, padding
 * and newlines optional) of a JSON object; both are merged. POST parameters: a JSON object body
 * (query parameters are merged too).
 *
 * Headers: `Authorization: Bearer <token>` (token from auth/token/login; a bare token is accepted
 * too). Without it, carts belong to `X-Device-Id` when sent, else to one shared anonymous cart.
 * Endpoints needing a user answer 422 invalid_token on "token" when the token is missing/unknown;
 * the cart endpoints answer so only when a token is sent but unknown.
 *
 * Request keys (what the app sends):
 *   POST auth/request_code              {phone}
 *   POST auth/token/login               {phone, code}                       -> {user_id, token, new_user}
 *   POST auth/token/logout              (auth)
 *   POST auth/update_push_token         {token}                             (auth)
 *   POST user/change_phone/request_code {phone}                             (auth)
 *   POST user/change_phone/complete     {phone, code}                       (auth)
 *   POST user/update                    {name, email, birthday, gender "male"|"female"}; absent/null keys keep the field (auth)
 *   POST user/delete                    (auth)
 *   GET  user/profile, user/addresses   (auth)
 *   POST user/addresses/create          {street_id, street, house, apartment, entrance, floor} -> {id} (auth)
 *   POST user/addresses/update          {id, street_id, street, house, apartment, entrance, floor} (auth)
 *   POST user/addresses/delete          {id}                                (auth)
 *   GET  reviews/topics
 *   POST reviews/create                 {name, phone, email, message, topic_id, rating} -> {id}
 *   POST appeals/feedback               {person, phone, email, text}        -> {id}
 *   GET  cart/details                   {type}
 *   POST cart/modify                    {type, modifications: [{product_id, quantity}]} (quantity absolute, 0 removes)
 *   GET  cart/recommendations           {type}
 *   GET  catalog/all_categories         {type}
 *   GET  catalog/products               {type, category_id, page}  page size 10, + "categories"
 *   GET  catalog/search                 {type, query, page}        page size 10, + "categories"
 *   GET  catalog/popular_products       {type, page}               page size 10, + "categories"
 *   GET  catalog/product                {id}
 *   GET  catalog/featured_product       {catalog_type}                      -> {product}
 *   GET  catalog/product_of_the_day                                         -> {campaign: {product, seconds_left}} or {}
 *   GET  slides                         {catalog_type}
 *   GET  search_streets                 {query}
 *   GET  news/list                      {page}                     page size 5
 *   GET  news/item                      {id}
 *   GET  pages                                                              -> items [{type, url}]
 *   GET  pages/item                     {type}  (any case: policy, eula, bonus, delivery, payment, refund, news, reviews)
 *   GET  organization/social_networks
 *   GET  order/delivery_dates           {type, address_id | terminal_id}    -> items "yyyy-MM-dd'T'HH:mm:ssxx"
 *   GET  order/delivery_terminals       {type}
 *   GET  order/payment_types            {type}                              -> items "cash" | "card" | "online"
 *   GET  order/calculate                {type, is_pickup, address_id, terminal_id, delivery_date, bonus_points, promo_code,
 *                                        gifts: {program_id: [product_id...]}}  (auth; computed from the user's cart)
 *   POST order/create                   {type, is_pickup, name, phone, email, payment_type, bonus_points, delivery_date,
 *                                        address_id, terminal_id, comment, gifts, promo_code, call_needed, persons} (auth)
 *   GET  order/list                     {page}                     page size 10, newest first (auth)
 *   GET  order/details                  {id}                                (auth)
 *   GET  order/statuses
 * Outside /api: GET /payment/<orderId> (page with links .../success and .../failure), GET /payment/<id>/success|failure,
 * GET /images/<name>.png (generated placeholder pictures), GET /pages/<type> (static page as HTML).
 */
package okdserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class OkdServer {

    public static final ZoneId ZONE = ZoneId.of("Asia/Vladivostok");
    public static final String DELIVERY = "DELIVERY", RESTAURANT = "RESTAURANT";
    // The offset without a colon ("+1000"), which the app's ApiDateTimeFormat ("...ssZZZZZ") parses.
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxx");
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** A registered user. Public for in-process tests. */
    public static final class User {
        public int id;
        public String phone, name, email, birthday, gender, pushToken;
        public long bonusPoints;
        public final List<Address> addresses = new ArrayList<>();
    }

    public static final class Address {
        public int id;
        public Integer streetId;
        public String street, house, apartment, entrance, floor;
    }

    public static final class Order {
        public int id, userId;
        public String number, type, status, paymentType, address, name, phone, email, comment, promoCode;
        public boolean pickup, callNeeded, paid;
        public Integer addressId, terminalId, persons;
        public long createdAt, deliveryTime, totalSum, deliverySum, paySum, prepayment, spentBonusPoints, earnedBonusPoints;
        public JsonArray products = new JsonArray();
        public JsonObject gifts = new JsonObject();
    }

    /** A confirmation code sent (logged) for a phone. */
    public static final class Code {
        public String phone, code;
        public long expiresAt;
        public int tries;
        public boolean blocked;
    }

    /** A 422 answer: {"error": {field: [{code, message}]}}. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final JsonObject errors = new JsonObject();

        ApiError add(String field, String code, String message) {
            JsonArray list = errors.has(field) ? errors.getAsJsonArray(field) : new JsonArray();
            JsonObject e = new JsonObject();
            e.addProperty("code", code);
            e.addProperty("message", message);
            list.add(e);
            errors.add(field, list);
            return this;
        }

        @Override
        public String getMessage() {
            return errors.toString();
        }
    }

    static ApiError error(String field, String code, String message) {
        return new ApiError().add(field, code, message);
    }

    static final class NotFound extends RuntimeException {
        private static final long serialVersionUID = 1L;
        NotFound(String what) {
            super(what);
        }
    }

    /** One parsed request. */
    static final class Req {
        String method, path, route, token, device, base;
        JsonObject p = new JsonObject();
    }

    // ---------------------------------------------------------------- state (public for tests)

    /** The data file; tests may change it in place (e.g. remove "product_of_the_day"). */
    public final JsonObject data;
    public final Map<Integer, User> users = new LinkedHashMap<>();
    /** token -> user id */
    public final Map<String, Integer> tokens = new LinkedHashMap<>();
    /** "login:<digits>" or "phone:<userId>:<digits>" -> pending code */
    public final Map<String, Code> codes = new LinkedHashMap<>();
    /** phone digits -> last code generated for it (login or change phone) */
    public final Map<String, String> lastCodes = new LinkedHashMap<>();
    /** "user:<id>|TYPE", "device:<id>|TYPE" or "anonymous|TYPE" -> product id -> quantity, in insertion order */
    public final Map<String, Map<Integer, Integer>> carts = new LinkedHashMap<>();
    public final List<Order> orders = new ArrayList<>();
    public final List<JsonObject> reviews = new ArrayList<>();
    public final List<JsonObject> feedback = new ArrayList<>();
    /** Every request received: {method, path, params, token, device}, oldest first (last 1000). */
    public final List<JsonObject> requests = new ArrayList<>();

    private final Map<Integer, JsonObject> productsById = new LinkedHashMap<>();
    private final Map<Integer, String> productType = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextUserId = 1, nextAddressId = 1, nextOrderId = 1001, nextReviewId = 1, nextFeedbackId = 1;
    private HttpServer http;
    private ExecutorService executor;

    public OkdServer(JsonObject data) {
        this.data = data;
        for (String type : new String[]{DELIVERY, RESTAURANT}) {
            for (JsonElement e : data.getAsJsonObject("products").getAsJsonArray(type)) {
                JsonObject product = e.getAsJsonObject();
                productsById.put(product.get("id").getAsInt(), product);
                productType.put(product.get("id").getAsInt(), type);
            }
        }
    }

    public static JsonObject loadData() {
        InputStream in = OkdServer.class.getClassLoader().getResourceAsStream("okdserver/data.json");
        if (in == null) throw new IllegalStateException("classpath resource okdserver/data.json not found");
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject(); // lenient: the file starts with a comment
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts a server on 127.0.0.1:port (0 = a free port). */
    public static OkdServer start(int port) {
        return start(port, "127.0.0.1");
    }

    public static OkdServer start(int port, String bindAddress) {
        OkdServer server = new OkdServer(loadData());
        try {
            server.http = HttpServer.create(new InetSocketAddress(bindAddress, port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on " + bindAddress + ":" + port, e);
        }
        server.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "okdserver");
            t.setDaemon(true);
            return t;
        });
        server.http.setExecutor(server.executor);
        server.http.createContext("/", server::handle);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** http://127.0.0.1:port/ — what the app's base URL setting should hold. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        OkdServer server = start(port, args.length > 1 ? args[1] : "127.0.0.1");
        System.out.println("okdserver listening on " + server.http.getAddress() + " (base URL http://"
                + server.http.getAddress().getHostString() + ":" + server.port() + "/)");
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- inspection helpers for tests

    public synchronized String lastCode(String phone) {
        return lastCodes.get(digits(phone));
    }

    public synchronized User userByPhone(String phone) {
        for (User u : users.values()) if (digits(u.phone).equals(digits(phone))) return u;
        return null;
    }

    public synchronized Map<Integer, Integer> userCart(int userId, String type) {
        Map<Integer, Integer> cart = carts.get("user:" + userId + "|" + type);
        return cart == null ? Collections.<Integer, Integer>emptyMap() : new LinkedHashMap<>(cart);
    }

    public synchronized JsonObject lastFeedback() {
        return feedback.isEmpty() ? null : feedback.get(feedback.size() - 1);
    }

    public synchronized JsonObject lastRequest(String route) {
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).get("path").getAsString().endsWith(route)) return requests.get(i);
        }
        return null;
    }

    /** A JSON snapshot of all state. */
    public synchronized JsonObject state() {
        JsonObject s = new JsonObject();
        s.add("users", GSON.toJsonTree(users));
        s.add("tokens", GSON.toJsonTree(tokens));
        s.add("codes", GSON.toJsonTree(codes));
        s.add("carts", GSON.toJsonTree(carts));
        s.add("orders", GSON.toJsonTree(orders));
        s.add("reviews", GSON.toJsonTree(reviews));
        s.add("feedback", GSON.toJsonTree(feedback));
        return s;
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) {
        int status = 200;
        String type = "application/json; charset=utf-8";
        String body;
        Req r = null;
        try {
            r = parse(ex);
            Object result;
            synchronized (this) {
                log(r);
                result = r.route != null ? api(r) : web(r);
            }
            if (result instanceof String) {
                type = "text/html; charset=utf-8";
                body = (String) result;
            } else if (result instanceof byte[]) {
                send(ex, 200, "image/png", (byte[]) result);
                return;
            } else {
                body = GSON.toJson((JsonElement) result);
            }
        } catch (ApiError e) {
            status = 422;
            JsonObject o = new JsonObject();
            o.add("error", e.errors);
            body = GSON.toJson(o);
        } catch (NotFound e) {
            status = 404;
            body = "{\"error\": \"not found: " + e.getMessage().replace("\"", "'") + "\"}";
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            body = "{\"error\": {\"server\": [{\"code\": \"internal_server_error\", \"message\": \"" + e.getClass().getSimpleName() + "\"}]}}";
        }
        if (r != null) {
            System.out.println(r.method + " " + r.path + " " + r.p + " -> " + status + (status == 200 ? "" : " " + body));
            body = body.replace("{base}", r.base);
        }
        send(ex, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] bytes) {
        try {
            ex.getResponseHeaders().set("Content-Type", contentType);
            ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        } catch (IOException e) {
            System.out.println("okdserver: cannot answer: " + e);
        } finally {
            ex.close();
        }
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        r.path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
        int api = (r.path.startsWith("/") ? r.path : "/" + r.path).indexOf("/api/");
        if (api >= 0) r.route = r.path.substring(api + 5).replaceAll("/+$", "");
        String host = ex.getRequestHeaders().getFirst("Host");
        r.base = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort());
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null) {
            auth = auth.trim();
            if (auth.regionMatches(true, 0, "Bearer ", 0, 7)) auth = auth.substring(7).trim();
            r.token = auth.isEmpty() ? null : auth;
        }
        r.device = ex.getRequestHeaders().getFirst("X-Device-Id");

        // plain query parameters, then the _body JSON, then a JSON request body; later ones win
        String query = ex.getRequestURI().getRawQuery();
        String encodedBody = null;
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                if (key.equals("_body")) encodedBody = value;
                else r.p.addProperty(key, value);
            }
        }
        if (encodedBody != null) merge(r.p, decodeBody(encodedBody), "_body");
        byte[] raw = readAll(ex.getRequestBody());
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (!text.isEmpty()) {
            try {
                merge(r.p, JsonParser.parseString(text), "body");
            } catch (RuntimeException e) {
                if (e instanceof ApiError) throw e;
                throw error("body", "invalid_value", "Тело запроса не JSON");
            }
        }
        return r;
    }

    /** Base64 of a JSON object: standard or URL-safe, with or without padding, spaces or newlines. */
    static JsonElement decodeBody(String value) {
        try {
            String s = value.replace(' ', '+').replaceAll("[\\r\\n\\t]", "").replace('-', '+').replace('_', '/');
            s = s.replaceAll("=+$", "");
            while (s.length() % 4 != 0) s += "=";
            return JsonParser.parseString(new String(Base64.getDecoder().decode(s), StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            throw error("_body", "invalid_value", "Не удалось прочитать _body");
        }
    }

    private static void merge(JsonObject into, JsonElement from, String field) {
        if (!from.isJsonObject()) throw error(field, "invalid_value", "Ожидался JSON-объект");
        for (Map.Entry<String, JsonElement> e : from.getAsJsonObject().entrySet()) into.add(e.getKey(), e.getValue());
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private void log(Req r) {
        JsonObject entry = new JsonObject();
        entry.addProperty("method", r.method);
        entry.addProperty("path", r.path);
        entry.add("params", r.p.deepCopy());
        entry.addProperty("token", r.token);
        entry.addProperty("device", r.device);
        requests.add(entry);
        if (requests.size() > 1000) requests.remove(0);
    }

    // ---------------------------------------------------------------- routing

    private JsonElement api(Req r) {
        JsonObject p = r.p;
        switch (r.method + " " + r.route) {
            // auth and user
            case "POST auth/request_code": return requestCode(p, null);
            case "POST auth/token/login": return login(p);
            case "POST auth/token/logout": user(r); tokens.remove(r.token); return new JsonObject();
            case "POST auth/update_push_token": {
                User u = user(r);
                if (trimmed(str(p, "token")) == null) throw error("token", "invalid_value", "Нет токена");
                u.pushToken = str(p, "token").trim();
                return new JsonObject();
            }
            case "GET user/profile": return profile(user(r));
            case "POST user/update": return updateProfile(user(r), p);
            case "POST user/delete": deleteUser(user(r)); return new JsonObject();
            case "POST user/change_phone/request_code": return requestCode(p, user(r));
            case "POST user/change_phone/complete": return changePhone(user(r), p);
            case "GET user/addresses": return items(array(addressesJson(user(r))));
            case "POST user/addresses/create": return createAddress(user(r), p);
            case "POST user/addresses/update": return updateAddress(user(r), p);
            case "POST user/addresses/delete": {
                User u = user(r);
                u.addresses.remove(address(u, p, "id"));
                return new JsonObject();
            }
            // catalog
            case "GET catalog/all_categories": return items(categories(type(p, "type")));
            case "GET catalog/products": return products(r);
            case "GET catalog/search": return search(p);
            case "GET catalog/popular_products": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonElement id : data.getAsJsonObject("popular").getAsJsonArray(type(p, "type"))) list.add(productsById.get(id.getAsInt()));
                return productPage(list, integer(p, "page", 1), 10);
            }
            case "GET catalog/product": return product(integer(p, "id", null), "id", null);
            case "GET catalog/featured_product": {
                JsonElement id = data.getAsJsonObject("featured").get(type(p, "catalog_type", "type"));
                JsonObject o = new JsonObject();
                o.add("product", id == null || id.isJsonNull() ? JsonNull.INSTANCE : productsById.get(id.getAsInt()));
                return o;
            }
            case "GET catalog/product_of_the_day": return productOfTheDay();
            case "GET slides": return items(data.getAsJsonObject("slides").get(type(p, "catalog_type", "type")));
            // cart
            case "GET cart/details": {
                String type = type(p, "type");
                return cartJson(cart(r, type), type);
            }
            case "POST cart/modify": return modifyCart(r);
            case "GET cart/recommendations": return recommendations(r);
            // organization and content
            case "GET search_streets": return streets(str(p, "query"));
            case "GET pages": return items(data.get("static_pages"));
            case "GET pages/item": return infoPage(str(p, "type"));
            case "GET organization/social_networks": return items(data.get("social_networks"));
            case "GET news/list": return items(array(page(list(data.getAsJsonArray("news")), integer(p, "page", 1), 5)));
            case "GET news/item": {
                Integer id = integer(p, "id", null);
                for (JsonObject n : list(data.getAsJsonArray("news"))) if (id != null && n.get("id").getAsInt() == id) return n;
                throw error("id", "invalid_value", "Новость не найдена");
            }
            case "GET reviews/topics": return items(data.get("review_topics"));
            case "POST reviews/create": return createReview(r);
            case "POST appeals/feedback": return createFeedback(p);
            // ordering
            case "GET order/delivery_dates": return deliveryDates(r);
            case "GET order/delivery_terminals": return items(data.getAsJsonObject("delivery_terminals").get(type(p, "type")));
            case "GET order/payment_types": return items(data.getAsJsonObject("payment_types").get(type(p, "type")));
            case "GET order/calculate": return calculate(user(r), p, false).json;
            case "POST order/create": return createOrder(user(r), p, r.base);
            case "GET order/list": {
                User u = user(r);
                List<Order> mine = new ArrayList<>();
                for (int i = orders.size() - 1; i >= 0; i--) if (orders.get(i).userId == u.id) mine.add(orders.get(i));
                JsonArray list = new JsonArray();
                for (Order o : page(mine, integer(p, "page", 1), 10)) list.add(orderJson(o));
                return items(list);
            }
            case "GET order/details": return orderJson(order(user(r), integer(p, "id", null)));
            case "GET order/statuses": return items(data.get("order_statuses"));
            default: throw new NotFound(r.method + " api/" + r.route);
        }
    }

    /** Pages outside /api: payment form, placeholder images, static pages. */
    private Object web(Req r) {
        String[] parts = r.path.replaceAll("^/+|/+$", "").split("/");
        if (parts.length >= 2 && parts[0].equals("payment")) {
            Order o = null;
            for (Order each : orders) if (String.valueOf(each.id).equals(parts[1])) o = each;
            if (o == null) throw new NotFound("order " + parts[1]);
            String link = r.base + "/payment/" + o.id;
            if (parts.length == 2) {
                System.out.println("payment page for order " + o.id + " (" + o.paySum + " kopecks)");
                return html("Оплата заказа " + o.number, "<p>К оплате: " + money(o.paySum) + "</p>"
                        + "<p><a id=\"success\" href=\"" + link + "/success\">Оплатить</a></p>"
                        + "<p><a id=\"failure\" href=\"" + link + "/failure\">Отказаться</a></p>");
            }
            if (parts.length > 3 || !parts[2].matches("success|failure")) throw new NotFound(r.path);
            boolean ok = parts[2].equals("success");
            o.paid = ok;
            if (ok && (o.status.equals("new") || o.status.equals("not_paid"))) o.status = "accepted";
            if (!ok) o.status = "not_paid";
            System.out.println("payment for order " + o.id + ": " + (ok ? "success" : "failure"));
            return html(ok ? "Оплата прошла" : "Оплата не прошла", "<p>Заказ " + o.number + "</p>");
        }
        if (parts.length == 2 && parts[0].equals("images") && parts[1].endsWith(".png")) {
            String name = parts[1].substring(0, parts[1].length() - 4);
            boolean big = name.endsWith("_x4");
            return png(big ? 400 : 200, big ? 300 : 150, name.replaceAll("_(x2|x4|preview)$", "").hashCode());
        }
        if (parts.length == 2 && parts[0].equals("pages")) {
            JsonObject page;
            try {
                page = infoPage(parts[1]);
            } catch (ApiError e) {
                throw new NotFound(r.path);
            }
            return html(page.get("title").getAsString(), "<pre>" + escape(page.get("text").getAsString()) + "</pre>");
        }
        if (r.path.equals("/")) return html("okdserver", "<p>Stand-in backend for the app; the API is under /api/.</p>");
        throw new NotFound(r.path);
    }

    // ---------------------------------------------------------------- login, profile, addresses

    private JsonObject requestCode(JsonObject p, User changingPhone) {
        String phone = str(p, "phone");
        String d = digits(phone);
        if (phone == null || d.length() < 10 || d.length() > 15) throw error("phone", "invalid_value", "Неверный номер телефона");
        if (changingPhone != null) {
            if (digits(changingPhone.phone).equals(d)) throw error("phone", "same_phone", "Это ваш текущий номер");
            User other = userByPhone(phone);
            if (other != null) throw error("phone", "non_unique", "Номер уже занят");
        }
        Code c = new Code();
        c.phone = phone.trim();
        c.code = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
        c.expiresAt = System.currentTimeMillis() + 1000L * setting("code_lifetime");
        codes.put(codeKey(changingPhone, d), c);
        lastCodes.put(d, c.code);
        System.out.println((changingPhone == null ? "login code for " : "change phone code for ") + c.phone + ": " + c.code);
        JsonObject o = new JsonObject();
        o.addProperty("lifetime", setting("code_lifetime"));
        o.addProperty("resend_delay", setting("code_resend_delay"));
        return o;
    }

    private static String codeKey(User changingPhone, String digits) {
        return changingPhone == null ? "login:" + digits : "phone:" + changingPhone.id + ":" + digits;
    }

    /** Checks a code; throws invalid_value / too_many_confirmations on "code". */
    private void checkCode(User changingPhone, String phone, String code) {
        String key = codeKey(changingPhone, digits(phone));
        Code c = codes.get(key);
        if (c == null || System.currentTimeMillis() > c.expiresAt) throw error("code", "invalid_value", "Код устарел, запросите новый");
        if (c.blocked) throw error("code", "too_many_confirmations", "Слишком много попыток, запросите новый код");
        if (code == null || !c.code.equals(code.trim())) {
            c.tries++;
            if (c.tries >= setting("code_max_tries")) {
                c.blocked = true;
                throw error("code", "too_many_confirmations", "Слишком много попыток, запросите новый код");
            }
            throw error("code", "invalid_value", "Неверный код");
        }
        codes.remove(key);
    }

    private JsonObject login(JsonObject p) {
        String phone = str(p, "phone");
        if (phone == null) throw error("phone", "invalid_value", "Укажите телефон");
        checkCode(null, phone, str(p, "code"));
        User u = userByPhone(phone);
        boolean newUser = u == null;
        if (newUser) {
            u = new User();
            u.id = nextUserId++;
            u.phone = phone.trim();
            u.bonusPoints = setting("welcome_bonus_points");
            users.put(u.id, u);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.id);
        JsonObject o = new JsonObject();
        o.addProperty("user_id", u.id);
        o.addProperty("token", token);
        o.addProperty("new_user", newUser);
        return o;
    }

    private JsonObject changePhone(User u, JsonObject p) {
        String phone = str(p, "phone");
        if (phone == null) throw error("phone", "invalid_value", "Укажите телефон");
        if (digits(phone).equals(digits(u.phone))) throw error("phone", "same_phone", "Это ваш текущий номер");
        checkCode(u, phone, str(p, "code"));
        u.phone = phone.trim();
        return new JsonObject();
    }

    private static JsonObject profile(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", u.id);
        o.addProperty("name", u.name);
        o.addProperty("email", u.email);
        o.addProperty("phone", u.phone);
        o.addProperty("bonus_points", u.bonusPoints);
        o.addProperty("birthday", u.birthday);
        o.addProperty("gender", u.gender);
        return o;
    }

    private JsonObject updateProfile(User u, JsonObject p) {
        String name = str(p, "name"), email = str(p, "email"), birthday = str(p, "birthday"), gender = str(p, "gender");
        ApiError e = new ApiError();
        if (email != null && !email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) e.add("email", "invalid_value", "Неверный email");
        if (birthday != null && !birthday.isEmpty()) {
            try {
                LocalDate date = LocalDate.parse(birthday, DateTimeFormatter.ofPattern("yyyy.MM.dd"));
                if (date.isAfter(LocalDate.now(ZONE))) e.add("birthday", "invalid_value", "Дата рождения в будущем");
            } catch (RuntimeException ex) {
                e.add("birthday", "invalid_value", "Дата рождения в формате гггг.ММ.дд");
            }
        }
        if (gender != null && !gender.isEmpty() && !gender.equalsIgnoreCase("male") && !gender.equalsIgnoreCase("female")) {
            e.add("gender", "invalid_value", "Пол: male или female");
        }
        if (e.errors.size() > 0) throw e;
        if (name != null) u.name = name.trim();
        if (email != null) u.email = email.trim();
        if (birthday != null) u.birthday = birthday.isEmpty() ? null : birthday;
        if (gender != null) u.gender = gender.isEmpty() ? null : gender.toLowerCase(Locale.ROOT);
        return new JsonObject();
    }

    private void deleteUser(User u) {
        users.remove(u.id);
        tokens.values().removeIf(id -> id == u.id);
        carts.keySet().removeIf(k -> k.startsWith("user:" + u.id + "|"));
        codes.keySet().removeIf(k -> k.startsWith("phone:" + u.id + ":"));
        orders.removeIf(o -> o.userId == u.id);
    }

    private static List<JsonObject> addressesJson(User u) {
        List<JsonObject> list = new ArrayList<>();
        for (Address a : u.addresses) {
            JsonObject o = new JsonObject();
            o.addProperty("id", a.id);
            o.addProperty("street", a.street);
            o.addProperty("house", a.house);
            o.addProperty("apartment", a.apartment);
            o.addProperty("entrance", a.entrance);
            o.addProperty("floor", a.floor);
            list.add(o);
        }
        return list;
    }

    private JsonObject createAddress(User u, JsonObject p) {
        Address a = new Address();
        fillAddress(a, u, p);
        a.id = nextAddressId++;
        u.addresses.add(a);
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id);
        return o;
    }

    private JsonObject updateAddress(User u, JsonObject p) {
        Address a = address(u, p, "id");
        Address changed = new Address();
        changed.id = a.id;
        fillAddress(changed, u, p);
        u.addresses.set(u.addresses.indexOf(a), changed);
        return new JsonObject();
    }

    /** Validates and copies the address keys; the street comes from street_id when known, else from "street". */
    private void fillAddress(Address a, User u, JsonObject p) {
        a.streetId = integer(p, "street_id", null);
        a.street = trimmed(str(p, "street"));
        if (a.streetId != null) {
            JsonObject street = null;
            for (JsonObject s : list(data.getAsJsonArray("streets"))) if (s.get("id").getAsInt() == a.streetId) street = s;
            if (street == null) throw error("street_id", "invalid_value", "Улица не найдена");
            if (a.street == null) a.street = street.get("name").getAsString();
        }
        a.house = trimmed(str(p, "house"));
        a.apartment = trimmed(str(p, "apartment"));
        a.entrance = trimmed(str(p, "entrance"));
        a.floor = trimmed(str(p, "floor"));
        ApiError e = new ApiError();
        if (a.street == null) e.add("street", "invalid_value", "Укажите улицу");
        if (a.house == null) e.add("house", "invalid_value", "Укажите дом");
        if (e.errors.size() > 0) throw e;
        for (Address other : u.addresses) {
            if (other.id != a.id && other.street.equalsIgnoreCase(a.street) && other.house.equalsIgnoreCase(a.house)
                    && String.valueOf(other.apartment).equalsIgnoreCase(String.valueOf(a.apartment))) {
                throw error("address", "non_unique", "Такой адрес уже есть");
            }
        }
    }

    private static Address address(User u, JsonObject p, String key) {
        Integer id = integer(p, key, null);
        for (Address a : u.addresses) if (id != null && a.id == id) return a;
        throw error(key, "invalid_value", "Адрес не найден");
    }

    private static String addressLine(Address a) {
        StringBuilder s = new StringBuilder(a.street).append(", д. ").append(a.house);
        if (a.apartment != null) s.append(", кв. ").append(a.apartment);
        if (a.entrance != null) s.append(", подъезд ").append(a.entrance);
        if (a.floor != null) s.append(", этаж ").append(a.floor);
        return s.toString();
    }

    // ---------------------------------------------------------------- catalog and content

    private JsonArray categories(String type) {
        return data.getAsJsonObject("categories").getAsJsonArray(type);
    }

    private JsonObject product(Integer id, String field, String type) {
        JsonObject product = id == null ? null : productsById.get(id);
        if (product == null || (type != null && !type.equals(productType.get(id)))) throw error(field, "invalid_value", "Товар не найден");
        return product;
    }

    private JsonObject products(Req r) {
        String type = type(r.p, "type");
        Integer categoryId = integer(r.p, "category_id", null);
        List<Integer> ids = new ArrayList<>();
        for (JsonObject c : list(categories(type))) {
            int id = c.get("id").getAsInt();
            JsonElement parent = c.get("parent_id");
            boolean child = parent != null && !parent.isJsonNull() && categoryId != null && parent.getAsInt() == categoryId;
            if ((categoryId != null && id == categoryId) || child) ids.add(id);
        }
        if (ids.isEmpty()) throw error("category_id", "invalid_value", "Категория не найдена");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject product : list(data.getAsJsonObject("products").getAsJsonArray(type))) {
            if (ids.contains(product.get("category_id").getAsInt())) list.add(product);
        }
        return productPage(list, integer(r.p, "page", 1), 10);
    }

    private JsonObject search(JsonObject p) {
        String type = type(p, "type");
        String query = trimmed(str(p, "query"));
        List<JsonObject> list = new ArrayList<>();
        if (query != null) {
            String q = query.toLowerCase(Locale.ROOT);
            for (JsonObject product : list(data.getAsJsonObject("products").getAsJsonArray(type))) {
                String text = "";
                for (String key : new String[]{"name", "description", "composition"}) text += " " + (str(product, key) == null ? "" : str(product, key));
                text = text.toLowerCase(Locale.ROOT);
                if (text.contains(q)) list.add(product);
            }
        }
        return productPage(list, integer(p, "page", 1), 10);
    }

    /** {"items": page of products, "categories": the categories of those products}. */
    private JsonObject productPage(List<JsonObject> all, int page, int size) {
        List<JsonObject> items = page(all, page, size);
        JsonArray cats = new JsonArray();
        for (String type : new String[]{DELIVERY, RESTAURANT}) {
            for (JsonObject c : list(categories(type))) {
                for (JsonObject product : items) {
                    if (product.get("category_id").getAsInt() == c.get("id").getAsInt() && !cats.contains(c)) cats.add(c);
                }
            }
        }
        JsonObject o = items(array(items));
        o.add("categories", cats);
        return o;
    }

    private JsonObject productOfTheDay() {
        JsonElement id = data.get("product_of_the_day");
        if (id == null || id.isJsonNull()) return new JsonObject();
        JsonObject campaign = new JsonObject();
        campaign.add("product", productsById.get(id.getAsInt()));
        ZonedDateTime now = ZonedDateTime.now(ZONE);
        campaign.addProperty("seconds_left", ChronoUnit.SECONDS.between(now, now.toLocalDate().plusDays(1).atStartOfDay(ZONE)));
        JsonObject o = new JsonObject();
        o.add("campaign", campaign);
        return o;
    }

    private JsonObject streets(String query) {
        String q = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        JsonArray found = new JsonArray();
        for (JsonObject s : list(data.getAsJsonArray("streets"))) {
            if (found.size() < 20 && s.get("name").getAsString().toLowerCase(Locale.ROOT).contains(q)) found.add(s);
        }
        return items(found);
    }

    private JsonObject infoPage(String type) {
        for (JsonObject page : list(data.getAsJsonArray("info_pages"))) {
            if (type != null && page.get("type").getAsString().equalsIgnoreCase(type.trim())) return page;
        }
        throw error("type", "invalid_value", "Страница не найдена");
    }

    private JsonObject createReview(Req r) {
        JsonObject p = r.p;
        ApiError e = new ApiError();
        if (trimmed(str(p, "name")) == null) e.add("name", "invalid_value", "Укажите имя");
        Integer topic = integer(p, "topic_id", null);
        boolean topicFound = false;
        for (JsonObject t : list(data.getAsJsonArray("review_topics"))) topicFound |= topic != null && t.get("id").getAsInt() == topic;
        if (!topicFound) e.add("topic_id", "invalid_value", "Выберите тему");
        if (e.errors.size() > 0) throw e;
        User u = optionalUser(r);
        JsonObject review = p.deepCopy();
        review.addProperty("id", nextReviewId++);
        review.addProperty("user_id", u == null ? null : u.id);
        reviews.add(review);
        JsonObject o = new JsonObject();
        o.addProperty("id", review.get("id").getAsInt());
        return o;
    }

    private JsonObject createFeedback(JsonObject p) {
        ApiError e = new ApiError();
        String email = trimmed(str(p, "email"));
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) e.add("email", "invalid_value", "Неверный email");
        if (trimmed(str(p, "text")) == null) e.add("text", "invalid_value", "Напишите сообщение");
        if (e.errors.size() > 0) throw e;
        JsonObject f = p.deepCopy();
        f.addProperty("id", nextFeedbackId++);
        feedback.add(f);
        JsonObject o = new JsonObject();
        o.addProperty("id", f.get("id").getAsInt());
        return o;
    }

    // ---------------------------------------------------------------- carts

    private Map<Integer, Integer> cart(Req r, String type) {
        User u = optionalUser(r);
        String owner = u != null ? "user:" + u.id : r.device != null && !r.device.isEmpty() ? "device:" + r.device : "anonymous";
        return userCart(owner + "|" + type);
    }

    private Map<Integer, Integer> userCart(String key) {
        Map<Integer, Integer> cart = carts.get(key);
        if (cart == null) carts.put(key, cart = new LinkedHashMap<>());
        return cart;
    }

    private static long unitPrice(JsonObject product) {
        JsonElement newPrice = product.get("new_price");
        return newPrice == null || newPrice.isJsonNull() ? product.get("price").getAsLong() : newPrice.getAsLong();
    }

    private JsonObject cartJson(Map<Integer, Integer> cart, String type) {
        JsonArray products = new JsonArray();
        long total = 0, newTotal = 0;
        boolean discounted = false;
        for (Map.Entry<Integer, Integer> e : cart.entrySet()) {
            JsonObject product = productsById.get(e.getKey());
            int q = e.getValue();
            long price = product.get("price").getAsLong();
            boolean hasNew = !product.get("new_price").isJsonNull();
            JsonObject o = new JsonObject();
            o.addProperty("id", e.getKey());
            o.addProperty("name", str(product, "name"));
            o.addProperty("price", price);
            o.add("new_price", product.get("new_price"));
            o.addProperty("quantity", q);
            o.addProperty("total_price", price * q);
            o.addProperty("new_total_price", hasNew ? unitPrice(product) * q : null);
            o.addProperty("image_url", product.getAsJsonObject("image_url").get("x2").getAsString());
            for (String key : new String[]{"weight", "serving_size", "serving_unit", "preorder_disabled", "possible_to_order", "availability_dates"}) {
                o.add(key, product.get(key));
            }
            products.add(o);
            total += price * q;
            newTotal += unitPrice(product) * q;
            discounted |= hasNew;
        }
        JsonObject o = new JsonObject();
        o.add("products", products);
        o.addProperty("total_price", total);
        o.addProperty("new_total_price", discounted ? newTotal : null);
        o.addProperty("order_min_sum_required_for_free_courier_delivery", type.equals(DELIVERY) ? setting("free_delivery_from") : 0);
        return o;
    }

    /** Applies all modifications or none; errors are reported by position as modifications.N.product_id / .quantity. */
    private JsonObject modifyCart(Req r) {
        String type = type(r.p, "type");
        Map<Integer, Integer> cart = cart(r, type);
        JsonElement mods = r.p.get("modifications");
        if (mods == null || !mods.isJsonArray()) throw error("modifications", "invalid_value", "Нет списка изменений");
        ApiError e = new ApiError();
        List<int[]> changes = new ArrayList<>();
        for (int i = 0; i < mods.getAsJsonArray().size(); i++) {
            String at = "modifications." + i + ".";
            JsonElement m = mods.getAsJsonArray().get(i);
            Integer id = m.isJsonObject() ? integerOrNull(m.getAsJsonObject(), "product_id") : null;
            Integer q = m.isJsonObject() ? integerOrNull(m.getAsJsonObject(), "quantity") : null;
            JsonObject product = id == null ? null : productsById.get(id);
            if (product == null || !type.equals(productType.get(id))) {
                e.add(at + "product_id", "invalid_value", "Товар не найден");
            } else if (q != null && q > 0 && !product.get("possible_to_order").getAsBoolean()) {
                e.add(at + "product_id", "invalid_value", "Товар сейчас нельзя заказать");
            }
            if (q == null || q < 0) e.add(at + "quantity", "invalid_value", "Неверное количество");
            else if (q > setting("max_quantity")) e.add(at + "quantity", "too_big", "Не больше " + setting("max_quantity") + " шт.");
            if (id != null && q != null) changes.add(new int[]{id, q});
        }
        if (e.errors.size() > 0) throw e;
        for (int[] c : changes) {
            if (c[1] == 0) cart.remove(c[0]);
            else cart.put(c[0], c[1]);
        }
        return cartJson(cart, type);
    }

    private JsonObject recommendations(Req r) {
        String type = type(r.p, "type");
        Map<Integer, Integer> cart = cart(r, type);
        JsonArray list = new JsonArray();
        for (JsonElement id : data.getAsJsonObject("recommendations").getAsJsonArray(type)) {
            JsonObject product = productsById.get(id.getAsInt());
            if (cart.containsKey(id.getAsInt()) || !product.get("possible_to_order").getAsBoolean()) continue;
            JsonObject o = new JsonObject();
            o.add("id", product.get("id"));
            o.add("image", product.getAsJsonObject("image_url").get("x2"));
            for (String key : new String[]{"name", "price", "new_price", "weight", "serving_size", "serving_unit", "preorder_disabled"}) {
                o.add(key, product.get(key));
            }
            list.add(o);
        }
        return items(list);
    }

    // ---------------------------------------------------------------- ordering

    /** The result of pricing the user's cart for an order. */
    private static final class Calc {
        String type;
        boolean pickup;
        Address address;
        JsonObject terminal;
        ZonedDateTime date;
        Map<Integer, Integer> cart;
        long discounted, delivery, spent, payment, prepayment, earned;
        String promo;
        JsonObject gifts = new JsonObject();
        List<JsonObject> giftProducts = new ArrayList<>();
        JsonObject json = new JsonObject();
    }

    private Calc calculate(User u, JsonObject p, boolean creating) {
        Calc c = new Calc();
        c.type = type(p, "type");
        c.cart = userCart("user:" + u.id + "|" + c.type);
        if (c.cart.isEmpty()) throw error("cart", "cart_empty", "Корзина пуста");
        c.pickup = bool(p, "is_pickup") || c.type.equals(RESTAURANT);
        if (c.pickup) {
            Integer terminalId = integer(p, "terminal_id", null);
            for (JsonObject t : list(data.getAsJsonObject("delivery_terminals").getAsJsonArray(c.type))) {
                if (terminalId != null && t.get("id").getAsInt() == terminalId) c.terminal = t;
            }
            if (c.terminal == null) throw error("terminal_id", "invalid_value", "Выберите пиццерию");
        } else {
            c.address = address(u, p, "address_id");
        }
        c.date = date(p, "delivery_date");
        if (creating && c.date == null) throw error("delivery_date", "invalid_value", "Выберите время");
        ZonedDateTime now = ZonedDateTime.now(ZONE);
        if (c.date != null && (c.date.isBefore(now.minusDays(1)) || c.date.isAfter(now.plusDays(setting("days_ahead") + 1)))) {
            throw error("delivery_date", "invalid_value", "Неверная дата");
        }

        // prices, promo code, special prices
        String promo = trimmed(str(p, "promo_code"));
        long percent = 0;
        if (promo != null) {
            for (JsonObject code : list(data.getAsJsonArray("promo_codes"))) {
                if (code.get("code").getAsString().equalsIgnoreCase(promo)) percent = code.get("percent").getAsLong();
            }
            if (percent == 0) throw error("promo_code", "invalid_value", "Промокод не найден");
            c.promo = promo.toUpperCase(Locale.ROOT);
        }
        long total = 0;
        JsonArray special = new JsonArray(), products = new JsonArray();
        for (Map.Entry<Integer, Integer> e : c.cart.entrySet()) {
            JsonObject product = productsById.get(e.getKey());
            if (!product.get("possible_to_order").getAsBoolean()) throw error("products", "unable_to_create_order", str(product, "name") + " сейчас нельзя заказать");
            if (product.get("preorder_disabled").getAsBoolean() && c.date != null && !c.date.toLocalDate().equals(now.toLocalDate())) {
                throw error("delivery_date", "preorder_disabled", str(product, "name") + " можно заказать только на сегодня");
            }
            long full = product.get("price").getAsLong() * e.getValue();
            long line = unitPrice(product) * e.getValue() * (100 - percent) / 100;
            total += full;
            c.discounted += line;
            if (line != full) {
                JsonObject s = new JsonObject();
                s.addProperty("product_id", e.getKey());
                s.addProperty("total_price", line);
                special.add(s);
            }
            products.add(calcProduct(product));
        }

        // gifts: programs reached by the sum, and the gifts the user chose
        JsonArray gifts = new JsonArray(), programs = new JsonArray();
        JsonElement chosen = p.get("gifts");
        if (chosen != null && !chosen.isJsonNull() && !chosen.isJsonObject()) throw error("gifts", "invalid_value", "Неверные подарки");
        JsonObject chosenGifts = chosen != null && chosen.isJsonObject() ? chosen.getAsJsonObject() : new JsonObject();
        List<String> reached = new ArrayList<>();
        for (JsonObject program : list(data.getAsJsonObject("gifts").getAsJsonArray(c.type))) {
            if (c.discounted < program.get("min_sum").getAsLong()) continue;
            String id = program.get("program_id").getAsString();
            reached.add(id);
            JsonObject g = new JsonObject();
            g.addProperty("program_id", id);
            g.add("program_name", program.get("program_name"));
            g.add("product_variant_ids", program.get("product_variant_ids"));
            gifts.add(g);
            JsonObject pr = new JsonObject();
            pr.add("name", program.get("program_name"));
            pr.add("quantity", program.get("quantity"));
            programs.add(pr);
            for (JsonElement variant : program.getAsJsonArray("product_variant_ids")) {
                JsonObject product = productsById.get(variant.getAsInt());
                if (!products.contains(calcProduct(product))) products.add(calcProduct(product));
            }
            JsonElement picked = chosenGifts.get(id);
            if (picked == null || picked.isJsonNull()) continue;
            if (!picked.isJsonArray()) throw error("gifts", "invalid_value", "Неверные подарки");
            if (picked.getAsJsonArray().size() > program.get("quantity").getAsInt()) throw error("gifts", "too_big", "Слишком много подарков");
            for (JsonElement pid : picked.getAsJsonArray()) {
                if (!program.getAsJsonArray("product_variant_ids").contains(pid)) throw error("gifts", "invalid_value", "Такого подарка нет");
                c.giftProducts.add(productsById.get(pid.getAsInt()));
            }
            c.gifts.add(id, picked);
        }
        for (String id : chosenGifts.keySet()) {
            if (!reached.contains(id) && !chosenGifts.get(id).isJsonNull()) throw error("gifts", "invalid_value", "Подарок недоступен");
        }

        // delivery, bonuses, payment
        Long delivery = c.pickup ? null : c.discounted >= setting("free_delivery_from") ? 0L : (long) setting("delivery_price");
        c.delivery = delivery == null ? 0 : delivery;
        long available = Math.min(u.bonusPoints, c.discounted * setting("max_bonus_percent") / 100);
        Long requested = longOrNull(p, "bonus_points");
        if (requested != null && requested < 0) throw error("bonus_points", "invalid_value", "Неверное число бонусов");
        if (creating && requested != null && requested > available) throw error("bonus_points", "too_big", "Можно списать не больше " + available / 100);
        c.spent = requested == null ? 0 : Math.min(requested, available);
        c.payment = c.discounted + c.delivery - c.spent;
        c.prepayment = c.payment >= setting("prepayment_from_sum") ? c.payment * setting("prepayment_percent") / 100 : 0;
        c.earned = (c.discounted - c.spent) * setting("cashback_percent") / 100;

        JsonObject o = c.json;
        o.addProperty("delivery_price", delivery);
        o.addProperty("total_price", total);
        o.addProperty("total_price_with_discount", c.discounted);
        o.addProperty("total_payment", c.payment);
        o.addProperty("prepayment", c.prepayment);
        o.addProperty("prepayment_from_sum", setting("prepayment_from_sum"));
        o.addProperty("available_bonus_points", available);
        o.addProperty("earned_bonus_points", c.earned);
        o.add("gifts", gifts);
        o.add("special_prices", special);
        o.add("programs", programs);
        o.add("products", products);
        o.add("delivery_times", GSON.toJsonTree(deliveryTimes(c.date == null ? now.toLocalDate() : c.date.toLocalDate())));
        o.add("available_payment_types", data.getAsJsonObject("payment_types").get(c.type));
        return c;
    }

    private static JsonObject calcProduct(JsonObject product) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"id", "name", "description", "composition", "weight"}) o.add(key, product.get(key));
        o.add("image_url", product.getAsJsonObject("image_url").get("x2"));
        return o;
    }

    private JsonObject createOrder(User u, JsonObject p, String base) {
        Calc c = calculate(u, p, true);
        String name = trimmed(str(p, "name"));
        String paymentType = trimmed(str(p, "payment_type"));
        ApiError e = new ApiError();
        if (name == null) e.add("name", "invalid_value", "Укажите имя");
        if (paymentType == null || !data.getAsJsonObject("payment_types").getAsJsonArray(c.type).contains(GSON.toJsonTree(paymentType))) {
            e.add("payment_type", "invalid_value", "Выберите способ оплаты");
        }
        if (e.errors.size() > 0) throw e;
        Order o = new Order();
        o.id = nextOrderId++;
        o.userId = u.id;
        o.number = "OK-" + o.id;
        o.type = c.type;
        o.status = "new";
        o.paymentType = paymentType;
        o.pickup = c.pickup;
        o.addressId = c.address == null ? null : c.address.id;
        o.terminalId = c.terminal == null ? null : c.terminal.get("id").getAsInt();
        o.address = c.address != null ? addressLine(c.address) : c.terminal.get("address").getAsString();
        o.name = name;
        o.phone = str(p, "phone") != null ? str(p, "phone") : u.phone;
        o.email = str(p, "email");
        o.comment = str(p, "comment");
        o.promoCode = c.promo;
        o.callNeeded = bool(p, "call_needed");
        o.persons = integer(p, "persons", null);
        o.createdAt = System.currentTimeMillis() / 1000;
        o.deliveryTime = c.date.toEpochSecond();
        o.totalSum = c.discounted;
        o.deliverySum = c.delivery;
        o.paySum = c.payment;
        o.prepayment = c.prepayment;
        o.spentBonusPoints = c.spent;
        o.earnedBonusPoints = c.earned;
        o.gifts = c.gifts;
        for (Map.Entry<Integer, Integer> entry : c.cart.entrySet()) {
            o.products.add(orderProduct(productsById.get(entry.getKey()), entry.getValue(), unitPrice(productsById.get(entry.getKey()))));
        }
        for (JsonObject gift : c.giftProducts) o.products.add(orderProduct(gift, 1, 0));
        orders.add(o);
        u.bonusPoints += c.earned - c.spent;
        c.cart.clear();
        System.out.println("order " + o.id + " created for user " + u.id + ": " + o.paySum + " kopecks, " + paymentType);
        JsonObject result = new JsonObject();
        result.addProperty("order_id", o.id);
        result.addProperty("new_user", false);
        result.addProperty("payment_form_url", paymentType.equals("online") ? base + "/payment/" + o.id : null);
        return result;
    }

    private static JsonObject orderProduct(JsonObject product, int quantity, long price) {
        JsonObject o = new JsonObject();
        o.add("id", product.get("id"));
        o.add("name", product.get("name"));
        o.addProperty("quantity", quantity);
        o.addProperty("price", price);
        o.add("image_url", product.getAsJsonObject("image_url").get("x2"));
        return o;
    }

    private Order order(User u, Integer id) {
        for (Order o : orders) if (id != null && o.id == id && o.userId == u.id) return o;
        throw error("id", "invalid_value", "Заказ не найден");
    }

    private static JsonObject orderJson(Order o) {
        JsonObject j = new JsonObject();
        j.addProperty("id", o.id);
        j.addProperty("number", o.number);
        j.addProperty("created_at", o.createdAt);
        j.addProperty("delivery_time", o.deliveryTime);
        j.addProperty("status", o.status);
        j.addProperty("total_sum", o.totalSum);
        j.addProperty("delivery_sum", o.deliverySum);
        j.addProperty("pay_sum", o.paySum);
        j.addProperty("prepayment", o.prepayment);
        j.addProperty("payment_type", o.paymentType);
        j.addProperty("spent_bonus_points", o.spentBonusPoints);
        j.addProperty("earned_bonus_points", o.earnedBonusPoints);
        j.addProperty("is_pickup", o.pickup);
        j.addProperty("address", o.address);
        j.add("products", o.products);
        j.addProperty("catalog_type", o.type);
        return j;
    }

    /** The next days (from today, or tomorrow once today's slots are gone), at midnight. */
    private JsonObject deliveryDates(Req r) {
        type(r.p, "type");
        User u = optionalUser(r);
        if (u != null && r.p.has("address_id") && !r.p.get("address_id").isJsonNull()) address(u, r.p, "address_id");
        LocalDate day = LocalDate.now(ZONE);
        if (deliveryTimes(day).isEmpty()) day = day.plusDays(1);
        JsonArray dates = new JsonArray();
        for (int i = 0; i < setting("days_ahead"); i++) dates.add(day.plusDays(i).atStartOfDay(ZONE).format(ISO));
        return items(dates);
    }

    /** "HH:mm" slots between opening and closing; today only those at least lead_minutes ahead. */
    private List<String> deliveryTimes(LocalDate day) {
        List<String> times = new ArrayList<>();
        LocalTime t = LocalTime.parse(data.getAsJsonObject("settings").get("opens_at").getAsString());
        LocalTime close = LocalTime.parse(data.getAsJsonObject("settings").get("closes_at").getAsString());
        LocalDateTime earliest = LocalDateTime.now(ZONE).plusMinutes(setting("lead_minutes"));
        while (t.isBefore(close)) {
            if (!LocalDateTime.of(day, t).isBefore(earliest)) times.add(t.toString());
            LocalTime next = t.plusMinutes(setting("slot_minutes"));
            if (next.isBefore(t)) break;
            t = next;
        }
        return times;
    }

    // ---------------------------------------------------------------- helpers

    private User user(Req r) {
        User u = optionalUser(r);
        if (u == null) throw error("token", "invalid_token", "Требуется вход");
        return u;
    }

    /** null without a token; invalid_token when a token is sent but unknown. */
    private User optionalUser(Req r) {
        if (r.token == null) return null;
        Integer id = tokens.get(r.token);
        User u = id == null ? null : users.get(id);
        if (u == null) throw error("token", "invalid_token", "Сессия истекла, войдите снова");
        return u;
    }

    private int setting(String key) {
        return data.getAsJsonObject("settings").get(key).getAsInt();
    }

    /** The catalog type from the first present key: DELIVERY or RESTAURANT (any case). */
    private static String type(JsonObject p, String... keys) {
        for (String key : keys) {
            String value = str(p, key);
            if (value == null) continue;
            value = value.trim().toUpperCase(Locale.ROOT);
            if (value.equals(DELIVERY) || value.equals(RESTAURANT)) return value;
            throw error(key, "invalid_value", "Тип каталога: DELIVERY или RESTAURANT");
        }
        throw error(keys[0], "invalid_value", "Не указан тип каталога");
    }

    static String str(JsonObject p, String key) {
        JsonElement e = p.get(key);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String trimmed(String s) {
        return s == null || s.trim().isEmpty() ? null : s.trim();
    }

    static Integer integerOrNull(JsonObject p, String key) {
        Long l = longOrNull(p, key);
        return l == null || l != l.intValue() ? null : l.intValue();
    }

    /** An int parameter; absent gives the default, present but not a number gives invalid_value. */
    static Integer integer(JsonObject p, String key, Integer absent) {
        if (trimmed(str(p, key)) == null) return absent;
        Integer i = integerOrNull(p, key);
        if (i == null) throw error(key, "invalid_value", "Ожидалось число");
        return i;
    }

    static Long longOrNull(JsonObject p, String key) {
        String s = trimmed(str(p, key));
        if (s == null) return null;
        try {
            return Long.parseLong(s.endsWith(".0") ? s.substring(0, s.length() - 2) : s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static boolean bool(JsonObject p, String key) {
        String s = str(p, key);
        return s != null && (s.equalsIgnoreCase("true") || s.equals("1"));
    }

    /** ISO date-time with offset, or local (Vladivostok) date-time, or epoch seconds/milliseconds. */
    static ZonedDateTime date(JsonObject p, String key) {
        String s = trimmed(str(p, key));
        if (s == null) return null;
        try {
            if (s.matches("\\d+")) {
                long n = Long.parseLong(s);
                return java.time.Instant.ofEpochSecond(n > 100000000000L ? n / 1000 : n).atZone(ZONE);
            }
            if (s.matches(".*([+-]\\d\\d:?\\d\\d|Z)$")) {
                return OffsetDateTime.parse(s.replaceAll("([+-]\\d\\d)(\\d\\d)$", "$1:$2")).atZoneSameInstant(ZONE);
            }
            return LocalDateTime.parse(s).atZone(ZONE);
        } catch (RuntimeException e) {
            throw error(key, "invalid_value", "Дата в формате yyyy-MM-dd'T'HH:mm:ssXXX");
        }
    }

    static String digits(String phone) {
        return phone == null ? "" : phone.replaceAll("\\D", "");
    }

    static JsonObject items(JsonElement items) {
        JsonObject o = new JsonObject();
        o.add("items", items == null ? new JsonArray() : items);
        return o;
    }

    static JsonArray array(List<JsonObject> list) {
        JsonArray array = new JsonArray();
        for (JsonObject o : list) array.add(o);
        return array;
    }

    static List<JsonObject> list(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) list.add(e.getAsJsonObject());
        return list;
    }

    /** One page (1-based; 0 or null is the first) of a list. */
    static <T> List<T> page(List<T> all, Integer page, int size) {
        int from = Math.max(0, (page == null ? 1 : page) - 1) * size;
        return from >= all.size() ? Collections.<T>emptyList() : all.subList(from, Math.min(all.size(), from + size));
    }

    static String money(long kopecks) {
        return String.format(Locale.ROOT, "%d.%02d ₽", kopecks / 100, kopecks % 100);
    }

    static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head><body><h1>"
                + escape(title) + "</h1>" + body + "</body></html>";
    }

    /** A w x h PNG: a coloured card with a lighter disc, the colour picked from the seed. */
    static byte[] png(int w, int h, int seed) {
        int[][] palette = {{229, 115, 60}, {240, 180, 40}, {120, 170, 80}, {70, 150, 190}, {160, 100, 170}, {210, 80, 90}, {90, 120, 110}, {200, 150, 100}};
        int[] c = palette[Math.floorMod(seed, palette.length)];
        byte[] raw = new byte[h * (1 + w * 3)];
        int i = 0, r = Math.min(w, h) / 3;
        for (int y = 0; y < h; y++) {
            raw[i++] = 0;
            for (int x = 0; x < w; x++) {
                boolean disc = (x - w / 2) * (x - w / 2) + (y - h / 2) * (y - h / 2) < r * r;
                for (int k = 0; k < 3; k++) raw[i++] = (byte) (disc ? (c[k] + 255) / 2 : c[k]);
            }
        }
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (java.util.zip.DeflaterOutputStream z = new java.util.zip.DeflaterOutputStream(zipped)) {
            z.write(raw);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        java.nio.ByteBuffer header = java.nio.ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2);
        chunk(out, "IHDR", header.put(new byte[3]).array());
        chunk(out, "IDAT", zipped.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) {
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        crc.update(t);
        crc.update(body);
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(12 + body.length);
        b.putInt(body.length).put(t).put(body).putInt((int) crc.getValue());
        out.write(b.array(), 0, b.array().length);
    }
}
