// Stands in for the Renlaro backend (the server behind app/api/ApiService and app/api/FileUploadApi), which
// can't be reached here: an HTTP server on 127.0.0.1 (free port) doing the work of those endpoints in memory
// (accounts, OTP codes, sessions, gigs and survey responses, uploads, wallet, payment accounts, outlets, FAQ,
// leaderboard, agreements). Its starting data is seed.json beside this file. Point the app at url() through the
// system property renlaro.base_url.
package renlaro.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import okhttp3.MultipartReader;
import okio.Buffer;

public final class RenlaroBackend {
    /** The seed file, relative to the project folder; the system property renlaro.backend.seed overrides it. */
    public static final String SEED_PATH = "stubs/renlaro/backend/seed.json";
    private static final int PAGE_SIZE = 10;
    private static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'").withZone(ZoneOffset.UTC);
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    static final class ApiError extends RuntimeException {
        final int code;
        ApiError(int code, String message) { super(message); this.code = code; }
    }

    static final class Account {
        int id;
        final JsonObject p = new JsonObject();          // profile fields under their JSON names
        String password, status = "active";
        boolean verified;
        double wallet;
        Double lat, lng;
        final Set<String> flags = new LinkedHashSet<>();
        final List<JsonObject> tx = new ArrayList<>();
        final List<JsonObject> payAccounts = new ArrayList<>();
        JsonObject agreements;
    }

    static final class Response {
        int id, surveyId;
        Account user;
        String status = "pending", message;
        Instant at = Instant.now();
        JsonObject body;
        Long outletId;
    }

    static final class Otp {
        final String code, purpose;
        boolean used;
        Otp(String code, String purpose) { this.code = code; this.purpose = purpose; }
    }

    final class Req {
        String method, path, token, remote, contentType;
        Map<String, List<String>> query = new LinkedHashMap<>();
        byte[] body = new byte[0];
        Account user;

        String q(String name) { List<String> v = query.get(name); return v == null || v.isEmpty() ? null : v.get(0); }
        int qi(String name, int def) { String v = q(name); try { return v == null ? def : (int) Double.parseDouble(v); } catch (NumberFormatException e) { return def; } }
        double qd(String name) { String v = q(name); if (v == null) throw new ApiError(422, "api_messages.error.MISSING_" + name); return Double.parseDouble(v); }

        /** The body as JSON, whether sent as JSON or as a form. */
        JsonObject json() {
            String text = new String(body, StandardCharsets.UTF_8);
            if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
                JsonObject o = new JsonObject();
                parseQuery(text).forEach((k, v) -> o.addProperty(k, v.get(0)));
                return o;
            }
            if (text.isBlank()) return new JsonObject();
            JsonElement e = JsonParser.parseString(text);
            if (!e.isJsonObject()) throw new ApiError(400, "api_messages.error.BAD_REQUEST");
            return e.getAsJsonObject();
        }
    }

    interface Handler { Object handle(Req r, Matcher m) throws Exception; }

    private record Route(String method, Pattern pattern, boolean auth, Handler handler) {}

    private final List<Route> routes = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private final Path seedPath;
    private JsonObject seed;
    private final List<Account> accounts = new ArrayList<>();
    private final Map<String, Account> tokens = new HashMap<>();
    private final Map<String, Otp> otps = new LinkedHashMap<>();   // in the order issued
    private final Map<String, String> resetAllowed = new HashMap<>();
    private final Map<String, JsonObject> socialIdentities = new HashMap<>();
    private final List<Response> responses = new ArrayList<>();
    private final Map<String, String> uploadSignatures = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<JsonObject> issues = new ArrayList<>(), certificationRequests = new ArrayList<>();
    private final Map<Long, JsonObject> outlets = new LinkedHashMap<>();
    private final List<String> requestLog = new ArrayList<>();
    private int nextId = 1000;
    private HttpServer server;
    private ExecutorService executor;

    public RenlaroBackend() {
        this(Paths.get(System.getProperty("renlaro.backend.seed", SEED_PATH)));
    }

    public RenlaroBackend(Path seedPath) {
        this.seedPath = seedPath;
        defineRoutes();
    }

    // ---------------------------------------------------------------- lifecycle and test-facing members

    /** Loads the seed and serves on 127.0.0.1 at a free port; returns the port. */
    public synchronized int start() throws IOException {
        try (Reader in = Files.newBufferedReader(seedPath, StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        }
        loadSeed();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.start();
        return server.getAddress().getPort();
    }

    /** The base URL to give the app (ends with a slash). */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
        if (executor != null) executor.shutdownNow();
        server = null;
    }

    /** The OTP code last issued to an email address or phone number (national or with country code), or null. */
    public synchronized String lastOtp(String contact) {
        Otp otp = otps.get(contactKey(contact));
        if (otp == null && !contact.contains("@")) {
            String digits = contact.replaceAll("\\D", "").replaceFirst("^0+", "");
            otp = otps.entrySet().stream().filter(e -> !e.getKey().contains("@") && e.getKey().endsWith(digits))
                    .map(Map.Entry::getValue).reduce((a, b) -> b).orElse(null);
        }
        return otp == null ? null : otp.code;
    }

    /** Makes a Google or Facebook access token known, as the provider would, for the person it belongs to. */
    public synchronized void addSocialIdentity(String loginType, String socialAccessToken, String email, String firstName) {
        JsonObject who = new JsonObject();
        who.addProperty("email", email);
        who.addProperty("first_name", firstName);
        socialIdentities.put(loginType + ":" + socialAccessToken, who);
    }

    /** What an administrator does: approves every pending survey response and credits its reward. Returns how many. */
    public synchronized int approvePendingResponses() {
        int n = 0;
        for (Response resp : responses) {
            if (!resp.status.equals("pending")) continue;
            resp.status = "approved";
            resp.message = "Approved";
            JsonObject gig = gig(resp.surveyId);
            double reward = num(gig, "reward");
            if (reward > 0) {
                resp.user.wallet += reward;
                addTx(resp.user, reward, "credit", str(gig, "title"), "Reward for an approved response", "completed", gig);
            }
            n++;
        }
        return n;
    }

    /** The requests served so far, oldest first, each as "METHOD path token" ("-" without a token). */
    public synchronized List<String> requests() { return new ArrayList<>(requestLog); }

    /** The bytes stored under an upload key, or null. */
    public synchronized byte[] storedFile(String key) { return files.get(key); }

    // ---------------------------------------------------------------- seed

    private void loadSeed() {
        accounts.clear(); tokens.clear(); otps.clear(); responses.clear(); outlets.clear(); files.clear();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            Account a = new Account();
            a.id = s.remove("id").getAsInt();
            a.password = s.remove("password").getAsString();
            a.verified = s.has("verified") && s.remove("verified").getAsBoolean();
            if (s.has("status")) a.status = s.remove("status").getAsString();
            if (s.has("wallet")) a.wallet = s.remove("wallet").getAsDouble();
            if (s.has("latitude")) { a.lat = s.remove("latitude").getAsDouble(); a.lng = s.remove("longitude").getAsDouble(); }
            JsonArray txs = s.has("transactions") ? s.remove("transactions").getAsJsonArray() : new JsonArray();
            JsonArray sent = s.has("responses") ? s.remove("responses").getAsJsonArray() : new JsonArray();
            s.entrySet().forEach(f -> a.p.add(f.getKey(), f.getValue()));
            a.p.addProperty("created_at", TS.format(Instant.now().minus(30, ChronoUnit.DAYS)));
            if (!a.p.has("is_notification")) a.p.addProperty("is_notification", "1");
            for (JsonElement t : txs) {
                JsonObject o = t.getAsJsonObject();
                JsonObject tx = addTx(a, num(o, "amount"), str(o, "type"), str(o, "title"), str(o, "description"), str(o, "payment_status"), null);
                tx.addProperty("created_at", TS.format(Instant.now().minus(o.get("daysAgo").getAsLong(), ChronoUnit.DAYS)));
            }
            accounts.add(a);
            nextId = Math.max(nextId, a.id + 1);
            for (JsonElement x : sent) {
                JsonObject o = x.getAsJsonObject();
                Response resp = new Response();
                resp.id = o.get("id").getAsInt();
                resp.surveyId = o.get("survey_id").getAsInt();
                resp.user = a;
                resp.status = str(o, "status");
                resp.message = str(o, "message");
                resp.at = Instant.now().minus(o.get("daysAgo").getAsLong(), ChronoUnit.DAYS);
                resp.body = new JsonObject();
                resp.body.add("response", new JsonArray());
                responses.add(resp);
                nextId = Math.max(nextId, resp.id + 1);
            }
        }
        for (JsonElement e : seed.getAsJsonArray("outlets")) outlets.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject().deepCopy());
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void serve(HttpExchange ex) throws IOException {
        int code = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
            r.path = URLDecoder.decode(r.path, StandardCharsets.UTF_8);
            String rawQuery = ex.getRequestURI().getRawQuery();
            if (rawQuery != null) r.query = parseQuery(rawQuery);
            try (InputStream in = ex.getRequestBody()) { r.body = in.readAllBytes(); }
            r.contentType = ex.getRequestHeaders().getFirst("Content-Type");
            r.remote = ex.getRemoteAddress().getAddress().getHostAddress();
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth != null && auth.startsWith("Bearer ")) r.token = auth.substring(7).trim();
            synchronized (this) { requestLog.add(r.method + " " + r.path + " " + (r.token == null ? "-" : r.token)); }
            Object result = dispatch(r);
            if (result instanceof byte[] bytes) { out = bytes; type = "application/octet-stream"; }
            else out = GSON.toJson((JsonElement) result).getBytes(StandardCharsets.UTF_8);
        } catch (ApiError e) {
            code = e.code;
            out = GSON.toJson(base(e.code, false, e.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            code = e instanceof NumberFormatException || e instanceof IllegalStateException
                    || e instanceof com.google.gson.JsonParseException || e instanceof UnsupportedOperationException ? 400 : 500;
            out = GSON.toJson(base(code, false, "api_messages.error." + (code == 400 ? "BAD_REQUEST" : "SERVER_ERROR")))
                    .getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (var os = ex.getResponseBody()) { os.write(out); }
    }

    private synchronized Object dispatch(Req r) throws Exception {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(r.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(r.method)) continue;
            if (route.auth) {
                r.user = r.token == null ? null : tokens.get(r.token);
                if (r.user == null) throw new ApiError(401, "api_messages.error.UNAUTHENTICATED");
            }
            return route.handler.handle(r, m);
        }
        throw new ApiError(pathKnown ? 405 : 404, pathKnown ? "api_messages.error.METHOD_NOT_ALLOWED" : "api_messages.error.NOT_FOUND");
    }

    private void route(String method, String path, boolean auth, Handler h) {
        routes.add(new Route(method, Pattern.compile(path), auth, h));
    }

    private static Map<String, List<String>> parseQuery(String raw) {
        Map<String, List<String>> map = new LinkedHashMap<>();
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            map.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return map;
    }

    private static JsonObject base(int code, boolean success, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", code);
        o.addProperty("success", success);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject ok(String message, JsonElement data) {
        JsonObject o = base(200, true, message);
        if (data != null) o.add("data", data);
        return o;
    }

    private static JsonObject paged(JsonArray all, int page, String totalKey) {
        JsonArray items = new JsonArray();
        int from = Math.max(0, (Math.max(page, 1) - 1) * PAGE_SIZE);
        for (int i = from; i < Math.min(all.size(), from + PAGE_SIZE); i++) items.add(all.get(i));
        JsonObject o = ok("OK", items);
        o.addProperty(totalKey, (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        return o;
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static double num(JsonObject o, String k) {
        String s = str(o, k);
        return s == null || s.isBlank() ? 0 : Double.parseDouble(s);
    }

    private static String need(JsonObject o, String k) {
        String s = str(o, k);
        if (s == null || s.isBlank()) throw new ApiError(422, "api_messages.error.MISSING_" + k.toUpperCase());
        return s.trim();
    }

    private static JsonArray arr(List<? extends JsonElement> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    private String newCode(int digits) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    private String newToken() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return java.util.HexFormat.of().formatHex(b);
    }

    // ---------------------------------------------------------------- accounts, contacts, OTP

    /** email → lower case; phone → "+<country digits><national digits>". */
    private static String contactKey(String contact) {
        return contact.contains("@") ? contact.trim().toLowerCase() : "+" + contact.replaceAll("\\D", "");
    }

    private static String phoneKey(String countryCode, String mobile) {
        return "+" + (countryCode == null ? "" : countryCode.replaceAll("\\D", "")) + mobile.replaceAll("\\D", "").replaceFirst("^0+", "");
    }

    /** The contact a request names: its email, or its country code and mobile number. */
    private static String contactOf(JsonObject b) {
        String email = str(b, "email");
        if (email != null && !email.isBlank()) {
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(422, "api_messages.error.INVALID_EMAIL");
            return contactKey(email);
        }
        String mobile = str(b, "mobile_number");
        if (mobile == null || mobile.replaceAll("\\D", "").length() < 6) throw new ApiError(422, "api_messages.error.INVALID_CONTACT");
        return phoneKey(need(b, "country_code"), mobile);
    }

    private Account byContact(String key) {
        for (Account a : accounts) {
            String email = str(a.p, "email"), mobile = str(a.p, "mobile_number");
            if (email != null && contactKey(email).equals(key)) return a;
            if (mobile != null && phoneKey(str(a.p, "country_code"), mobile).equals(key)) return a;
        }
        return null;
    }

    /**
     * The code is only stored here, where lastOtp reads it; nothing sends it by email or SMS,
     * although the replies say OTP_SENT.
     */
    private void issueOtp(String key, String purpose) {
        otps.remove(key);
        otps.put(key, new Otp(newCode(6), purpose));
    }

    private JsonObject user(Account a, String token) {
        JsonObject u = a.p.deepCopy();
        u.addProperty("id", a.id);
        u.addProperty("email_verified", a.verified && str(a.p, "email") != null);
        u.addProperty("is_otp_verified", a.verified);
        u.addProperty("status", a.status);
        u.addProperty("access_token", token == null ? "" : token);
        u.addProperty("approved_responses_count", responses.stream().filter(x -> x.user == a && x.status.equals("approved")).count());
        JsonArray pas = new JsonArray();
        for (JsonObject pa : a.payAccounts) {
            JsonObject o = new JsonObject();
            for (String k : List.of("id", "platform_type", "transfer_type", "is_verified")) o.add(k, pa.get(k));
            pas.add(o);
        }
        u.add("payment_accounts", pas);
        JsonObject meta = new JsonObject();
        if (a.agreements != null) meta.add("agreements", a.agreements);
        u.add("metadata", meta);
        u.add("eventFlags", GSON.toJsonTree(eventFlags(a)));
        u.add("user_ethnicity", joined(a, "ethnicity", "ethnicity_id"));
        u.add("user_hobby", joined(a, "hobby", "hobby_id"));
        return u;
    }

    /** user_ethnicity / user_hobby rows built from the chosen option ids. */
    private JsonArray joined(Account a, String field, String idKey) {
        JsonArray rows = new JsonArray();
        if (!a.p.has(field)) return rows;
        for (JsonElement id : a.p.getAsJsonArray(field)) {
            JsonObject option = profileOption(field, id.getAsString());
            JsonObject row = new JsonObject();
            row.addProperty("id", a.id * 100 + option.get("id").getAsInt());
            row.add(idKey, option.get("id"));
            row.add(field, option);
            rows.add(row);
        }
        return rows;
    }

    private JsonObject profileOption(String field, String id) {
        for (JsonElement e : seed.getAsJsonObject("profileOptions").getAsJsonArray(field)) {
            if (str(e.getAsJsonObject(), "id").equals(id) || str(e.getAsJsonObject(), "name").equalsIgnoreCase(id)) return e.getAsJsonObject();
        }
        throw new ApiError(422, "api_messages.error.INVALID_" + field.toUpperCase());
    }

    private List<String> eventFlags(Account a) {
        Set<String> f = new LinkedHashSet<>(a.flags);
        if (a.payAccounts.stream().anyMatch(pa -> pa.get("is_verified").getAsBoolean())) f.add("PAYMENT_ACCOUNT_LINKED");
        String image = str(a.p, "profile_image");
        if (image != null && !image.isBlank()) f.add("PROFILE_PICTURE_UPLOADED");
        boolean complete = List.of("dob", "gender", "marital_status", "occupational_status", "educational_level_id").stream()
                .allMatch(k -> str(a.p, k) != null && !str(a.p, k).isBlank())
                && a.p.has("ethnicity") && !a.p.getAsJsonArray("ethnicity").isEmpty()
                && a.p.has("hobby") && a.p.getAsJsonArray("hobby").size() >= 5;
        if (complete) f.add("PROFILE_COMPLETED");
        return new ArrayList<>(f);
    }

    private String login(Account a) {
        if (a.status.equals("suspended")) throw new ApiError(403, "api_messages.error.USER_SUSPENDED");
        String token = newToken();
        tokens.put(token, a);
        return token;
    }

    private JsonObject addTx(Account a, double amount, String type, String title, String description, String status, JsonObject gig) {
        JsonObject tx = new JsonObject();
        tx.addProperty("id", nextId++);
        tx.addProperty("amount", amount);
        tx.addProperty("created_at", TS.format(Instant.now()));
        tx.addProperty("description", description);
        tx.addProperty("payment_status", status);
        if (gig != null) tx.add("surveyTask", task(gig));
        tx.addProperty("type", type);
        tx.addProperty("title", title);
        a.tx.add(0, tx);
        return tx;
    }

    // ---------------------------------------------------------------- gigs

    private JsonObject gig(int id) {
        for (JsonElement e : seed.getAsJsonArray("gigs")) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        throw new ApiError(404, "api_messages.error.SURVEY_NOT_FOUND");
    }

    private LocalDate expiry(JsonObject gig) {
        return LocalDate.now(ZoneOffset.UTC).plusDays(gig.get("expiresInDays").getAsLong());
    }

    private JsonObject task(JsonObject g) {
        JsonObject t = new JsonObject();
        for (String k : List.of("id", "title", "description", "type", "reward", "estimated_time", "task_image", "limit_per_mapper", "overall_task_limit", "metadata", "eventFlags")) {
            if (g.has(k)) t.add(k, g.get(k).deepCopy());
        }
        t.addProperty("expiry_date", expiry(g).toString());
        t.addProperty("days_left", String.valueOf(ChronoUnit.DAYS.between(LocalDate.now(ZoneOffset.UTC), expiry(g))));
        return t;
    }

    private JsonObject gigFor(Account a, JsonObject g) {
        int id = g.get("id").getAsInt();
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("survey_id", id);
        o.add("survey_task", task(g));
        o.addProperty("user_id", a.id);
        o.addProperty("user_submitted_count", responses.stream().filter(x -> x.user == a && x.surveyId == id).count());
        return o;
    }

    private boolean available(Account a, JsonObject g) {
        int id = g.get("id").getAsInt();
        long mine = responses.stream().filter(x -> x.user == a && x.surveyId == id).count();
        long all = responses.stream().filter(x -> x.surveyId == id).count();
        int overall = g.get("overall_task_limit").getAsInt();
        return mine < g.get("limit_per_mapper").getAsInt() && (overall < 0 || all < overall) && !expiry(g).isBefore(LocalDate.now(ZoneOffset.UTC));
    }

    /** An uploaded file named by its key or its URL. */
    private boolean uploaded(String ref) {
        return files.containsKey(ref) || files.keySet().stream().anyMatch(k -> ref.endsWith("/files/" + k));
    }

    private JsonObject submit(Account a, JsonObject answer) {
        int surveyId = answer.get("survey_id").getAsInt();
        JsonObject g = gig(surveyId);
        if (!available(a, g)) throw new ApiError(422, "api_messages.error.SURVEY_LIMIT_REACHED");
        Map<Integer, JsonElement> given = new HashMap<>();
        for (JsonElement e : answer.getAsJsonArray("response")) {
            JsonObject qa = e.getAsJsonObject();
            given.put(qa.get("question_id").getAsInt(), qa.get("answer"));
        }
        for (JsonElement qe : g.getAsJsonArray("questions")) {
            JsonObject q = qe.getAsJsonObject();
            JsonElement ans = given.remove(q.get("question_id").getAsInt());
            boolean empty = ans == null || ans.isJsonNull() || (ans.isJsonPrimitive() && ans.getAsString().isBlank())
                    || (ans.isJsonArray() && ans.getAsJsonArray().isEmpty());
            if (empty) {
                if (q.get("mandatory").getAsBoolean()) throw new ApiError(422, "api_messages.error.ANSWER_REQUIRED");
                continue;
            }
            if (str(q, "inputType").endsWith("_upload")) {
                for (JsonElement f : ans.isJsonArray() ? ans.getAsJsonArray() : arr(List.of(ans))) {
                    if (!uploaded(f.getAsString())) throw new ApiError(422, "api_messages.error.FILE_NOT_UPLOADED");
                }
            }
        }
        if (!given.isEmpty()) throw new ApiError(422, "api_messages.error.UNKNOWN_QUESTION");
        Response resp = new Response();
        resp.id = nextId++;
        resp.surveyId = surveyId;
        resp.user = a;
        resp.body = answer;
        JsonObject meta = answer.has("metadata") && answer.get("metadata").isJsonObject() ? answer.getAsJsonObject("metadata") : null;
        if (meta != null && meta.has("outlet_location_entity_id") && !meta.get("outlet_location_entity_id").isJsonNull()) {
            resp.outletId = meta.get("outlet_location_entity_id").getAsLong();
        }
        responses.add(resp);
        if ("demographic".equals(str(g, "type"))) a.flags.add("PROFILE_COMPLETED");
        return ok("api_messages.success.SURVEY_SUBMITTED", gigFor(a, g));
    }

    private String answerText(Response resp, String key) {
        for (JsonElement qe : gig(resp.surveyId).getAsJsonArray("questions")) {
            if (!key.equals(str(qe.getAsJsonObject(), "key"))) continue;
            int qid = qe.getAsJsonObject().get("question_id").getAsInt();
            for (JsonElement e : resp.body.getAsJsonArray("response")) {
                if (e.getAsJsonObject().get("question_id").getAsInt() == qid) return str(e.getAsJsonObject(), "answer");
            }
        }
        return null;
    }

    private static double meters(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(h));
    }

    // ---------------------------------------------------------------- payments

    private JsonObject savePaymentAccount(Account a, String platform, String transfer, JsonObject metadata, boolean verified) {
        a.payAccounts.removeIf(pa -> str(pa, "platform_type").equals(platform) && str(pa, "transfer_type").equals(transfer));
        JsonObject pa = new JsonObject();
        pa.addProperty("id", nextId++);
        pa.addProperty("platform_type", platform);
        pa.addProperty("transfer_type", transfer);
        pa.addProperty("is_verified", verified);
        pa.add("metadata", metadata);
        a.payAccounts.add(pa);
        return pa;
    }

    private JsonObject payAccount(Account a, long id) {
        return a.payAccounts.stream().filter(pa -> pa.get("id").getAsLong() == id).findFirst()
                .orElseThrow(() -> new ApiError(404, "api_messages.error.PAYMENT_ACCOUNT_NOT_FOUND"));
    }

    private JsonObject bankIn(String country, String bankCodeOrId) {
        JsonArray banks = seed.getAsJsonObject("banks").getAsJsonArray(country == null ? "" : country.toUpperCase());
        if (banks != null) for (JsonElement b : banks) {
            JsonObject o = b.getAsJsonObject();
            if (bankCodeOrId.equals(str(o, "code")) || bankCodeOrId.equals(str(o, "id"))) return o;
        }
        return null;
    }

    // ---------------------------------------------------------------- endpoints

    private void defineRoutes() {
        // --- authentication
        route("POST", "signup", false, (r, m) -> {
            JsonObject b = r.json();
            String key = contactOf(b), password = need(b, "password");
            if (password.length() < 6) throw new ApiError(422, "api_messages.error.WEAK_PASSWORD");
            if (!password.equals(str(b, "password_confirmation"))) throw new ApiError(422, "api_messages.error.PASSWORD_MISMATCH");
            String referrer = str(b, "referred_by_user_id");
            if (referrer != null && !referrer.isBlank() && accounts.stream().noneMatch(x -> String.valueOf(x.id).equals(referrer.trim())))
                throw new ApiError(422, "api_messages.error.INVALID_REFERRAL_CODE");
            Account a = byContact(key);
            if (a != null && a.verified) throw new ApiError(409, "api_messages.error.USER_ALREADY_EXISTS");
            if (a == null) {
                a = new Account();
                a.id = nextId++;
                if (key.contains("@")) a.p.addProperty("email", key);
                else { a.p.addProperty("mobile_number", str(b, "mobile_number").replaceAll("\\D", "").replaceFirst("^0+", ""));
                       a.p.addProperty("country_code", "+" + need(b, "country_code").replaceAll("\\D", "")); }
                a.p.addProperty("is_notification", "1");
                a.p.addProperty("created_at", TS.format(Instant.now()));
                accounts.add(a);
            }
            a.password = password;
            if (referrer != null && !referrer.isBlank()) a.p.addProperty("referred_by_user_id", referrer.trim());
            a.p.addProperty("device_token", str(b, "device_token"));
            issueOtp(key, "signup");
            return ok("api_messages.success.OTP_SENT", user(a, null));
        });
        route("POST", "login", false, (r, m) -> {
            JsonObject b = r.json();
            String type = str(b, "login_type") == null ? "normal" : str(b, "login_type");
            Account a;
            if (type.equals("normal")) {
                a = byContact(contactOf(b));
                if (a == null || !a.password.equals(str(b, "password"))) throw new ApiError(422, "api_messages.error.INVALID_CREDENTIALS");
            } else {
                JsonObject who = socialIdentities.get(type + ":" + str(b, "social_access_token"));
                if (who == null) throw new ApiError(422, "api_messages.error.INVALID_SOCIAL_TOKEN");
                a = byContact(contactKey(str(who, "email")));
                if (a == null) {
                    a = new Account();
                    a.id = nextId++;
                    a.password = newToken();
                    a.p.addProperty("email", contactKey(str(who, "email")));
                    a.p.addProperty("first_name", str(who, "first_name"));
                    a.p.addProperty("is_notification", "1");
                    a.p.addProperty("created_at", TS.format(Instant.now()));
                    accounts.add(a);
                }
                a.verified = true;
            }
            if (a.status.equals("suspended")) throw new ApiError(403, "api_messages.error.USER_SUSPENDED");
            if (str(b, "device_token") != null) a.p.addProperty("device_token", str(b, "device_token"));
            if (!a.verified) {
                issueOtp(str(a.p, "email") != null ? contactKey(str(a.p, "email")) : phoneKey(str(a.p, "country_code"), str(a.p, "mobile_number")), "signup");
                return ok("api_messages.success.OTP_SENT", user(a, null));
            }
            return ok("api_messages.success.LOGGED_IN", user(a, login(a)));
        });
        route("GET", "verify-otp", false, (r, m) -> {
            JsonObject b = new JsonObject();
            r.query.forEach((k, v) -> b.addProperty(k, v.get(0)));
            String key = contactOf(b);
            Otp otp = otps.get(key);
            Account a = byContact(key);
            if (a == null || otp == null || otp.used || !otp.code.equals(str(b, "otp"))) throw new ApiError(422, "api_messages.error.INVALID_OTP");
            otp.used = true;
            // the app names the purpose (action=signUp|forgotPassword); without it, an unverified account is signing up
            String action = str(b, "action");
            if (action != null ? action.equals("forgotPassword") : otp.purpose.equals("reset") && a.verified) {
                resetAllowed.put(key, otp.code);
                return ok("api_messages.success.OTP_VERIFIED", user(a, null));
            }
            a.verified = true;
            return ok("api_messages.success.OTP_VERIFIED", user(a, login(a)));
        });
        route("POST", "send-forgot-password-otp", false, (r, m) -> {
            String key = contactOf(r.json());
            if (byContact(key) == null) throw new ApiError(404, "api_messages.error.USER_NOT_FOUND");
            issueOtp(key, "reset");
            return base(200, true, "api_messages.success.OTP_SENT");
        });
        route("POST", "forgot-password", false, (r, m) -> {
            JsonObject b = r.json();
            String key = contactOf(b), password = need(b, "password");
            Account a = byContact(key);
            if (a == null || resetAllowed.remove(key) == null) throw new ApiError(422, "api_messages.error.OTP_NOT_VERIFIED");
            if (password.length() < 6 || !password.equals(str(b, "password_confirmation"))) throw new ApiError(422, "api_messages.error.PASSWORD_MISMATCH");
            a.password = password;
            tokens.values().removeIf(x -> x == a);
            return base(200, true, "api_messages.success.PASSWORD_RESET");
        });
        route("POST", "user/change-password", true, (r, m) -> {
            JsonObject b = r.json();
            if (!r.user.password.equals(str(b, "old_password"))) throw new ApiError(422, "api_messages.error.INCORRECT_OLD_PASSWORD");
            String password = need(b, "password");
            if (password.length() < 6 || !password.equals(str(b, "password_confirmation"))) throw new ApiError(422, "api_messages.error.PASSWORD_MISMATCH");
            r.user.password = password;
            return base(200, true, "api_messages.success.PASSWORD_CHANGED");
        });
        route("POST", "user/logout", true, (r, m) -> { tokens.remove(r.token); return base(200, true, "api_messages.success.LOGGED_OUT"); });
        route("POST", "user/delete", true, (r, m) -> {
            accounts.remove(r.user);
            tokens.values().removeIf(x -> x == r.user);
            return base(200, true, "api_messages.success.ACCOUNT_DELETED");
        });
        route("GET", "latest-agreements", false, (r, m) -> ok("OK", arr(List.of(latestAgreements(r.q("platform"))))));
        route("POST", "accept-agreements", true, (r, m) -> {
            JsonObject accepted = latestAgreements(r.q("platform"));
            for (String k : List.of("termsAndConditions", "privacyPolicy")) {
                if (accepted.has(k)) accepted.getAsJsonObject(k).addProperty("acceptedTimestamp", TS.format(Instant.now()));
            }
            accepted.getAsJsonObject("metadata").addProperty("ipAddress", r.remote);
            accepted.getAsJsonObject("metadata").addProperty("platform", r.q("platform"));
            r.user.agreements = accepted;
            return base(200, true, "api_messages.success.AGREEMENTS_ACCEPTED");
        });

        // --- profile
        route("GET", "user/get-user-detail", true, (r, m) -> ok("OK", user(r.user, r.token)));
        route("POST", "user/update-profile", true, (r, m) -> ok("api_messages.success.PROFILE_UPDATED", user(updateProfile(r.user, r.json()), r.token)));
        route("POST", "dropdown-options", true, (r, m) -> ok("OK", seed.getAsJsonObject("profileOptions").deepCopy()));
        route("POST", "user/update-device-token", true, (r, m) -> {
            JsonObject b = r.json();
            r.user.p.addProperty("device_token", need(b, "token"));
            r.user.p.add("new_device_token", b);
            return base(200, true, "api_messages.success.DEVICE_TOKEN_UPDATED");
        });
        route("POST", "update-last-login", true, (r, m) -> {
            r.user.p.addProperty("last_login_at", TS.format(Instant.now()));
            return base(200, true, "api_messages.success.LAST_LOGIN_UPDATED");
        });
        route("POST", "notification/add-notification", true, (r, m) -> {
            String v = need(r.json(), "is_notification");
            if (v.equals("on") || v.equals("off")) v = v.equals("on") ? "1" : "0"; // the profile switch sends on/off
            if (!v.equals("0") && !v.equals("1")) throw new ApiError(422, "api_messages.error.INVALID_IS_NOTIFICATION");
            r.user.p.addProperty("is_notification", v);
            return base(200, true, "api_messages.success.NOTIFICATION_UPDATED");
        });
        route("POST", "user/event-flags", true, (r, m) -> {
            for (JsonElement f : r.json().getAsJsonArray("flags")) r.user.flags.add(f.getAsString());
            return ok("OK", user(r.user, r.token));
        });
        route("GET", "user/year-review", true, (r, m) -> {
            int year = r.qi("year", LocalDate.now().getYear());
            List<Response> mine = responses.stream().filter(x -> x.user == r.user && x.at.atZone(ZoneOffset.UTC).getYear() == year).toList();
            JsonObject review = new JsonObject();
            review.addProperty("totalTasks", mine.stream().map(x -> x.surveyId).distinct().count());
            review.addProperty("totalApprovedResponses", mine.stream().filter(x -> x.status.equals("approved")).count());
            review.addProperty("totalSubmissions", mine.size());
            return ok("OK", review);
        });
        route("GET", "user/faq-listing", true, (r, m) -> {
            List<JsonObject> active = new ArrayList<>();
            seed.getAsJsonArray("faqs").forEach(e -> { if ("active".equals(str(e.getAsJsonObject(), "status"))) active.add(e.getAsJsonObject()); });
            return paged(arr(active), r.qi("page", 1), "total_pages");
        });
        route("POST", "user/report-issue", true, (r, m) -> {
            JsonObject b = r.json();
            JsonObject issue = new JsonObject();
            issue.addProperty("user_id", r.user.id);
            issue.addProperty("title", need(b, "title"));
            issue.addProperty("description", need(b, "description"));
            issues.add(issue);
            return base(200, true, "api_messages.success.ISSUE_REPORTED");
        });
        route("POST", "user/request-certification", true, (r, m) -> {
            Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(r.contentType == null ? "" : r.contentType);
            if (!bm.find()) throw new ApiError(400, "api_messages.error.BAD_REQUEST");
            JsonObject request = new JsonObject();
            try (MultipartReader reader = new MultipartReader(new Buffer().write(r.body), bm.group(1))) {
                for (MultipartReader.Part part; (part = reader.nextPart()) != null; ) {
                    String disposition = part.headers().get("Content-Disposition");
                    byte[] bytes = part.body().readByteArray();
                    if (disposition != null && disposition.contains("filename=")) {
                        String key = "certifications/" + r.user.id + "/" + nextId++;
                        files.put(key, bytes);
                        request.addProperty("file", key);
                    } else request.addProperty("remark", new String(bytes, StandardCharsets.UTF_8));
                }
            }
            if (!request.has("file")) throw new ApiError(422, "api_messages.error.MISSING_FILE");
            request.addProperty("user_id", r.user.id);
            certificationRequests.add(request);
            return base(200, true, "api_messages.success.CERTIFICATION_REQUESTED");
        });
        route("GET", "user/leaderboard", true, (r, m) -> {
            boolean weekly = String.valueOf(r.q("period")).toLowerCase().contains("week");
            List<JsonObject> rows = new ArrayList<>();
            seed.getAsJsonArray("leaderboard").forEach(e -> {
                JsonObject s = e.getAsJsonObject(), row = new JsonObject();
                for (String k : List.of("user_id", "first_name", "profile_image", "totalMoney")) row.add(k, s.get(k));
                row.add("total_approved_responses", s.get(weekly ? "thisWeek" : "allTime"));
                rows.add(row);
            });
            Instant weekAgo = Instant.now().minus(7, ChronoUnit.DAYS);
            for (Account a : accounts) {
                long n = responses.stream().filter(x -> x.user == a && x.status.equals("approved") && (!weekly || x.at.isAfter(weekAgo))).count();
                if (n == 0) continue;
                JsonObject row = new JsonObject();
                row.addProperty("user_id", a.id);
                row.addProperty("first_name", str(a.p, "first_name"));
                row.addProperty("profile_image", str(a.p, "profile_image"));
                row.addProperty("total_approved_responses", n);
                row.addProperty("totalMoney", a.tx.stream().filter(t -> "credit".equals(str(t, "type")) && "completed".equals(str(t, "payment_status"))).mapToDouble(t -> num(t, "amount")).sum());
                rows.add(row);
            }
            rows.sort(Comparator.comparingInt((JsonObject o) -> o.get("total_approved_responses").getAsInt()).reversed());
            for (int i = 0; i < rows.size(); i++) rows.get(i).addProperty("rank", i + 1);
            int size = Math.max(1, r.qi("pageSize", 20)), from = (Math.max(1, r.qi("page", 1)) - 1) * size;
            return ok("OK", arr(rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size()))));
        });

        // --- gigs and surveys
        route("GET", "survey/listing", true, (r, m) -> {
            String search = r.q("search") == null ? "" : r.q("search").trim().toLowerCase();
            Set<String> types = r.q("types") == null || r.q("types").isBlank() ? Set.of()
                    : Set.of(r.q("types").toLowerCase().split("\\s*,\\s*"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("gigs")) {
                JsonObject g = e.getAsJsonObject();
                if (!available(r.user, g) || !str(g, "title").toLowerCase().contains(search)) continue;
                if (!types.isEmpty() && !types.contains(str(g, "type"))) continue;
                list.add(gigFor(r.user, g));
            }
            JsonObject o = paged(arr(list), r.qi("page", 1), "total_pages");
            o.addProperty("total_counts", list.size());
            return o;
        });
        route("POST", "survey/listing", true, (r, m) -> ok("OK", gigFor(r.user, gig((int) num(r.json(), "id")))));
        route("GET", "survey/history-listing", true, (r, m) -> {
            String status = r.q("status") == null ? "" : r.q("status").toLowerCase();
            List<JsonObject> list = new ArrayList<>();
            for (int i = responses.size() - 1; i >= 0; i--) {
                Response x = responses.get(i);
                if (x.user != r.user || (!status.isEmpty() && !status.equals("all") && !status.equals(x.status))) continue;
                JsonObject c = new JsonObject(), resp = new JsonObject();
                c.addProperty("created_at", TS.format(x.at));
                c.addProperty("id", x.id);
                c.addProperty("survey_id", x.surveyId);
                c.add("survey_task", task(gig(x.surveyId)));
                resp.addProperty("admin_status", x.status);
                resp.addProperty("message", x.message);
                JsonObject outlet = x.outletId == null ? null : outlets.get(x.outletId);
                resp.addProperty("outlet_name", outlet != null ? str(outlet, "outletName") : answerText(x, "outlet_name"));
                resp.addProperty("outlet_type", outlet != null ? str(outlet, "outletType") : answerText(x, "outlet_type"));
                c.add("survey_response", resp);
                list.add(c);
            }
            return paged(arr(list), r.qi("page", 1), "total_pages");
        });
        route("GET", "survey/question/(\\d+)", true, (r, m) -> ok("OK", gig(Integer.parseInt(m.group(1))).getAsJsonArray("questions").deepCopy()));
        route("GET", "survey/(\\d+)/event-flags", true, (r, m) -> {
            JsonObject g = gig(Integer.parseInt(m.group(1)));
            List<String> keys = g.has("eventFlags") ? g.getAsJsonArray("eventFlags").asList().stream().map(JsonElement::getAsString).toList() : List.of();
            List<JsonObject> flags = new ArrayList<>();
            seed.getAsJsonArray("eventFlags").forEach(e -> { if (keys.contains(str(e.getAsJsonObject(), "key"))) flags.add(e.getAsJsonObject()); });
            return ok("OK", arr(flags));
        });
        route("POST", "survey/survey-response", true, (r, m) -> submit(r.user, r.json()));
        route("POST", "survey/survey-area-validation", true, (r, m) -> {
            JsonObject g = gig((int) num(r.json(), "survey_id"));
            JsonObject area = g.getAsJsonObject("metadata").getAsJsonObject("targetArea");
            boolean compliant = area == null || (r.user.lat != null
                    && meters(r.user.lat, r.user.lng, num(area, "lat"), num(area, "lng")) <= num(area, "radiusMeters"));
            JsonObject d = new JsonObject();
            d.addProperty("is_compliant", compliant);
            return ok("OK", d);
        });
        route("GET", "survey/snap-and-score/(\\d+)", true, (r, m) -> snapAndScore(r.user, Integer.parseInt(m.group(1))));
        route("GET", "survey/retailer-outlet-mapping", true, (r, m) -> {
            for (JsonElement e : seed.getAsJsonArray("gigs")) {
                JsonObject meta = e.getAsJsonObject().getAsJsonObject("metadata");
                if (meta != null && meta.has("retailerOutletMapping")) return ok("OK", gigFor(r.user, e.getAsJsonObject()));
            }
            throw new ApiError(404, "api_messages.error.SURVEY_NOT_FOUND");
        });
        route("POST", "signed-url", true, (r, m) -> {
            JsonObject b = r.json();
            String ext = str(b, "fileType") == null ? "bin" : str(b, "fileType").replaceAll("[^A-Za-z0-9]", "");
            String key = "uploads/" + r.user.id + "/" + (str(b, "surveyId") == null ? "profile" : str(b, "surveyId")) + "/"
                    + (str(b, "key") == null ? "file" : str(b, "key").replaceAll("[^A-Za-z0-9_-]", "")) + "-" + nextId++ + "." + ext;
            String signature = newToken();
            uploadSignatures.put(key, signature);
            JsonObject d = new JsonObject();
            d.addProperty("uploadUrl", url() + "upload/" + key + "?signature=" + signature);
            d.addProperty("key", key);
            d.addProperty("url", url() + "files/" + key);
            return ok("OK", d);
        });
        route("PUT", "upload/(.+)", false, (r, m) -> {
            String key = m.group(1), signature = uploadSignatures.get(key);
            if (signature == null || !signature.equals(r.q("signature"))) throw new ApiError(403, "api_messages.error.INVALID_SIGNATURE");
            if (r.body.length == 0) throw new ApiError(422, "api_messages.error.EMPTY_FILE");
            uploadSignatures.remove(key);
            files.put(key, r.body);
            return new byte[0];
        });
        route("GET", "files/(.+)", false, (r, m) -> {
            byte[] bytes = files.get(m.group(1));
            if (bytes == null) throw new ApiError(404, "api_messages.error.NOT_FOUND");
            return bytes;
        });

        // --- outlets
        route("GET", "outlets/mapped-near-user", true, (r, m) -> {
            long surveyId = (long) r.qd("surveyId");
            double[] lats = {r.qd("topLeftPoint[lat]"), r.qd("topRightPoint[lat]"), r.qd("bottomLeftPoint[lat]"), r.qd("bottomRightPoint[lat]")};
            double[] lngs = {r.qd("topLeftPoint[lng]"), r.qd("topRightPoint[lng]"), r.qd("bottomLeftPoint[lng]"), r.qd("bottomRightPoint[lng]")};
            double minLat = Math.min(Math.min(lats[0], lats[1]), Math.min(lats[2], lats[3])), maxLat = Math.max(Math.max(lats[0], lats[1]), Math.max(lats[2], lats[3]));
            double minLng = Math.min(Math.min(lngs[0], lngs[1]), Math.min(lngs[2], lngs[3])), maxLng = Math.max(Math.max(lngs[0], lngs[1]), Math.max(lngs[2], lngs[3]));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : outlets.values()) {
                double lat = num(o, "lat"), lng = num(o, "lng");
                if (!forSurvey(o, surveyId) || lat < minLat || lat > maxLat || lng < minLng || lng > maxLng) continue;
                JsonObject mo = new JsonObject();
                mo.addProperty("lng", lng);
                mo.addProperty("lat", lat);
                mo.addProperty("outletName", str(o, "outletName"));
                list.add(mo);
            }
            JsonObject d = new JsonObject();
            d.add("outlets", arr(list));
            return ok("OK", d);
        });
        route("GET", "outlets/near-user", true, (r, m) -> {
            long surveyId = r.qi("surveyId", -1);
            Set<Long> done = responses.stream().filter(x -> x.user == r.user && x.surveyId == surveyId && x.outletId != null).map(x -> x.outletId).collect(Collectors.toSet());
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : outlets.values()) {
                if (!forSurvey(o, surveyId) || done.contains(o.get("id").getAsLong())) continue;
                JsonObject n = new JsonObject();
                for (String k : List.of("id", "lng", "lat", "address", "outletName", "outletType")) n.add(k, o.get(k));
                JsonObject meta = new JsonObject();
                meta.add("outletPictures", o.get("photos"));
                n.add("metadata", meta);
                n.addProperty("distance", r.user.lat == null ? 0 : meters(r.user.lat, r.user.lng, num(o, "lat"), num(o, "lng")));
                list.add(n);
            }
            list.sort(Comparator.comparingDouble(o -> o.get("distance").getAsDouble()));
            int skip = r.qi("skip", 0), take = r.qi("take", 20);
            JsonObject d = new JsonObject();
            d.add("items", arr(list.subList(Math.min(skip, list.size()), Math.min(skip + take, list.size()))));
            return ok("OK", d);
        });
        route("GET", "outlets/search", true, (r, m) -> {
            String name = r.q("outletName") == null ? "" : r.q("outletName").trim().toLowerCase();
            List<String> statuses = r.query.getOrDefault("status[]", List.of());
            boolean includeNull = !"false".equals(r.q("includeStatusNull"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : outlets.values()) {
                String status = str(o, "status");
                boolean statusOk = status == null ? includeNull : statuses.isEmpty() || statuses.contains(status);
                if (statusOk && str(o, "outletName").toLowerCase().contains(name)) list.add(outletRow(o));
            }
            int skip = r.qi("skip", 0), take = r.qi("take", 20);
            JsonObject d = new JsonObject();
            d.add("items", arr(list.subList(Math.min(skip, list.size()), Math.min(skip + take, list.size()))));
            d.addProperty("count", list.size());
            return ok("OK", d);
        });
        route("POST", "outlets/request-verification/(\\d+)", true, (r, m) -> {
            JsonObject o = outlets.get(Long.parseLong(m.group(1)));
            if (o == null) throw new ApiError(404, "api_messages.error.OUTLET_NOT_FOUND");
            if (o.has("claimedBy") && o.get("claimedBy").getAsInt() != r.user.id) throw new ApiError(409, "api_messages.error.OUTLET_ALREADY_CLAIMED");
            JsonObject verify = r.json().getAsJsonObject("dataVerify");
            JsonArray images = verify == null ? null : verify.getAsJsonArray("images");
            if (images == null || images.isEmpty()) throw new ApiError(422, "api_messages.error.MISSING_IMAGES");
            for (JsonElement img : images) if (!uploaded(img.getAsString())) throw new ApiError(422, "api_messages.error.FILE_NOT_UPLOADED");
            o.addProperty("status", "PENDING");
            o.addProperty("claimedBy", r.user.id);
            o.add("verifyImages", images);
            return base(200, true, "api_messages.success.VERIFICATION_REQUESTED");
        });
        route("GET", "outlets/pending-shops", true, (r, m) -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : outlets.values()) if (o.has("claimedBy") && o.get("claimedBy").getAsInt() == r.user.id) list.add(outletRow(o));
            return ok("OK", arr(list));
        });

        // --- wallet and payments
        route("GET", "transaction/listing", true, (r, m) -> {
            JsonObject o = paged(arr(r.user.tx), r.qi("page", 1), "total_pages");
            double pending = responses.stream().filter(x -> x.user == r.user && x.status.equals("pending")).mapToDouble(x -> num(gig(x.surveyId), "reward")).sum();
            o.addProperty("wallet_amount", r.user.wallet);
            o.addProperty("total_balance", r.user.wallet + pending);
            return o;
        });
        route("POST", "transaction/withdrawal-request", true, (r, m) -> {
            JsonObject b = r.json();
            double amount = num(b, "amount");
            String platform = need(b, "platform_type"), transfer = need(b, "transfer_type");
            if (r.user.status.equals("suspended")) throw new ApiError(403, "api_messages.error.USER_SUSPENDED");
            if (!(amount > 0)) throw new ApiError(422, "api_messages.error.INVALID_AMOUNT");
            if (amount > r.user.wallet + 1e-9) throw new ApiError(422, "api_messages.error.INSUFFICIENT_BALANCE");
            boolean linked = r.user.payAccounts.stream().anyMatch(pa -> str(pa, "platform_type").equals(platform)
                    && str(pa, "transfer_type").equals(transfer) && pa.get("is_verified").getAsBoolean());
            if (!linked) throw new ApiError(422, "api_messages.error.PAYMENT_ACCOUNT_NOT_LINKED");
            r.user.wallet -= amount;
            JsonObject tx = addTx(r.user, amount, "withdrawal", "Withdrawal", "Withdrawal to " + platform + " " + transfer, "pending", null);
            JsonObject d = new JsonObject();
            for (String k : List.of("amount", "description", "id", "type")) d.add(k, tx.get(k));
            return ok("api_messages.success.WITHDRAWAL_REQUESTED", d);
        });
        route("GET", "payment/exchange", false, (r, m) -> {
            JsonObject rates = seed.getAsJsonObject("exchangeRates");
            String src = String.valueOf(r.q("source_currency")).toUpperCase(), dst = r.q("destination_currency") == null ? "USD" : r.q("destination_currency").toUpperCase();
            if (!rates.has(src) || !rates.has(dst)) throw new ApiError(422, "api_messages.error.UNSUPPORTED_CURRENCY");
            // rate: units of the source currency to one of the destination (the app multiplies USD amounts by it)
            double amount = r.q("amount") == null ? 1 : Double.parseDouble(r.q("amount")), rate = rates.get(src).getAsDouble() / rates.get(dst).getAsDouble();
            JsonObject d = new JsonObject(), s = new JsonObject(), t = new JsonObject();
            s.addProperty("currency", src); s.addProperty("amount", amount);
            t.addProperty("currency", dst); t.addProperty("amount", amount / rate);
            d.addProperty("rate", rate); d.add("source", s); d.add("destination", t);
            return ok("OK", d);
        });
        route("GET", "payment/banks-by-country/([A-Za-z]+)", true, (r, m) -> {
            JsonArray banks = seed.getAsJsonObject("banks").getAsJsonArray(m.group(1).toUpperCase());
            List<JsonObject> list = new ArrayList<>();
            if (banks != null) banks.forEach(e -> { JsonObject b = e.getAsJsonObject().deepCopy(); b.remove("branches"); list.add(b); });
            return ok("OK", arr(list));
        });
        route("GET", "payment/banks/([^/]+)/branches", true, (r, m) -> {
            for (Map.Entry<String, JsonElement> country : seed.getAsJsonObject("banks").entrySet()) {
                JsonObject bank = bankIn(country.getKey(), m.group(1));
                if (bank == null) continue;
                List<JsonObject> list = new ArrayList<>();
                bank.getAsJsonArray("branches").forEach(e -> { JsonObject b = e.getAsJsonObject().deepCopy(); b.add("bank_id", bank.get("id")); list.add(b); });
                return ok("OK", arr(list));
            }
            throw new ApiError(404, "api_messages.error.BANK_NOT_FOUND");
        });
        route("POST", "payment/update-bank-account", true, (r, m) -> {
            JsonObject b = r.json(), meta = b.getAsJsonObject("metadata");
            String platform = need(b, "platform_type"), transfer = need(b, "transfer_type");
            if (meta == null) throw new ApiError(422, "api_messages.error.MISSING_METADATA");
            if (transfer.equals("Bank")) {
                JsonObject bank = bankIn(str(meta, "country_code"), String.valueOf(str(meta, "bank_code")));
                String number = String.valueOf(str(meta, "account_number"));
                boolean branchOk = bank != null && (bank.getAsJsonArray("branches").isEmpty() || bank.getAsJsonArray("branches").asList().stream()
                        .anyMatch(e -> str(e.getAsJsonObject(), "branch_code").equals(str(meta, "branch_code"))));
                if (!branchOk || !number.matches("\\d{6,20}")) throw new ApiError(422, "api_messages.error.INCORRECT_BANK_ACCOUNT");
                return ok("api_messages.success.PAYMENT_ACCOUNT_SAVED", savePaymentAccount(r.user, platform, transfer, meta, true));
            }
            // the mobile money form sends the number as its account number
            String phone = str(meta, "recipient_phone_number") != null ? str(meta, "recipient_phone_number") : need(meta, "account_number");
            need(meta, "mobile_operator");
            JsonObject pa = savePaymentAccount(r.user, platform, transfer, meta, false);
            issueOtp("payment:" + pa.get("id").getAsLong(), "payment");
            otps.put(contactKey(phone), otps.get("payment:" + pa.get("id").getAsLong()));
            return ok("api_messages.success.OTP_SENT", pa);
        });
        route("GET", "payment/verify-otp/(\\d+)", true, (r, m) -> {
            JsonObject pa = payAccount(r.user, Long.parseLong(m.group(1)));
            Otp otp = otps.get("payment:" + m.group(1));
            if (otp == null || otp.used || !otp.code.equals(r.q("otp"))) throw new ApiError(422, "api_messages.error.INVALID_OTP");
            otp.used = true;
            pa.addProperty("is_verified", true);
            return base(200, true, "api_messages.success.PAYMENT_ACCOUNT_VERIFIED");
        });
        route("GET", "payment/resend-otp/(\\d+)", true, (r, m) -> {
            JsonObject pa = payAccount(r.user, Long.parseLong(m.group(1)));
            if (pa.get("is_verified").getAsBoolean()) throw new ApiError(422, "api_messages.error.ALREADY_VERIFIED");
            issueOtp("payment:" + m.group(1), "payment");
            JsonObject pm = pa.getAsJsonObject("metadata");
            otps.put(contactKey(str(pm, "recipient_phone_number") != null ? str(pm, "recipient_phone_number") : str(pm, "account_number")), otps.get("payment:" + m.group(1)));
            return base(200, true, "api_messages.success.OTP_SENT");
        });
        route("POST", "payment/update-paypal-account", true, (r, m) -> {
            JsonObject meta = new JsonObject();
            meta.addProperty("authorization_code", need(r.json(), "authorization_code"));
            savePaymentAccount(r.user, "PayPal", "PayPal", meta, true);
            return base(200, true, "api_messages.success.PAYMENT_ACCOUNT_SAVED");
        });
    }

    // ---------------------------------------------------------------- helpers of single endpoints

    private JsonObject latestAgreements(String platform) {
        JsonObject out = new JsonObject(), meta = new JsonObject();
        Set<String> platforms = new LinkedHashSet<>();
        for (JsonElement e : seed.getAsJsonArray("agreements")) {
            JsonObject a = e.getAsJsonObject();
            List<String> on = a.getAsJsonArray("platforms").asList().stream().map(JsonElement::getAsString).toList();
            if (platform != null && !on.contains(platform.toLowerCase())) continue;
            String name = str(a, "name");
            if (out.has(name) && Double.parseDouble(str(out.getAsJsonObject(name), "version")) >= Double.parseDouble(str(a, "version"))) continue;
            JsonObject copy = a.deepCopy();
            copy.remove("platforms");
            out.add(name, copy);
            platforms.addAll(on);
        }
        meta.add("platforms", GSON.toJsonTree(platforms));
        out.add("metadata", meta);
        return out;
    }

    private Account updateProfile(Account a, JsonObject b) {
        List<String> editable = List.of("first_name", "last_name", "profile_image", "dob", "gender", "religion_id", "marital_status",
                "have_children", "occupational_status", "work_at", "other_detail", "monthly_income", "educational_level_id", "field_of_study",
                "graduate_year", "height", "height_measurement", "weight", "weight_measurement", "is_alcoholic", "is_political", "is_smoking",
                "do_exercise", "is_notification", "display_currency", "retailer_roles", "iso_code");
        if (b.has("first_name") && (str(b, "first_name") == null || str(b, "first_name").isBlank())) throw new ApiError(422, "api_messages.error.MISSING_FIRST_NAME");
        for (String field : List.of("ethnicity", "hobby")) {
            if (!b.has(field) || !b.get(field).isJsonArray()) continue;
            JsonArray ids = new JsonArray();
            for (JsonElement id : b.getAsJsonArray(field)) ids.add(str(profileOption(field, id.getAsString()), "id"));
            a.p.add(field, ids);
        }
        for (String k : editable) if (b.has(k) && !b.get(k).isJsonNull()) a.p.add(k, b.get(k));
        if (b.has("latitude") && b.has("longitude")) { a.lat = num(b, "latitude"); a.lng = num(b, "longitude"); }
        return a;
    }

    private static boolean forSurvey(JsonObject outlet, long surveyId) {
        return outlet.getAsJsonArray("surveyIds").asList().stream().anyMatch(e -> e.getAsLong() == surveyId);
    }

    private static JsonObject outletRow(JsonObject o) {
        JsonObject row = new JsonObject();
        for (String k : List.of("id", "outletName", "outletType", "address", "status")) row.add(k, o.has(k) ? o.get(k) : JsonNull.INSTANCE);
        // outlets: the shop details the search screen reads (business name, its address, province)
        row.add("businessName", o.has("businessName") ? o.get("businessName") : o.get("outletName"));
        row.add("outletAddress", o.has("outletAddress") ? o.get("outletAddress") : o.get("address"));
        row.addProperty("province", o.has("province") ? o.get("province").getAsString() : "");
        return row;
    }

    private JsonObject snapAndScore(Account a, int surveyId) {
        Response last = null;
        for (Response x : responses) if (x.user == a && x.surveyId == surveyId) last = x;
        if (last == null) throw new ApiError(404, "api_messages.error.RESPONSE_NOT_FOUND");
        JsonArray questions = gig(surveyId).getAsJsonArray("questions");
        List<String> missing = new ArrayList<>();
        int answered = 0;
        for (JsonElement qe : questions) {
            int qid = qe.getAsJsonObject().get("question_id").getAsInt();
            boolean has = last.body.getAsJsonArray("response").asList().stream().anyMatch(e -> e.getAsJsonObject().get("question_id").getAsInt() == qid);
            if (has) answered++; else missing.add(str(qe.getAsJsonObject(), "ques"));
        }
        int score = Math.round(100f * answered / Math.max(1, questions.size()));
        JsonObject d = new JsonObject();
        d.addProperty("score", score);
        d.addProperty("scoreLabel", score >= 80 ? "Great" : score >= 50 ? "Good" : "Needs work");
        d.add("highlights", review("star", answered + " of " + questions.size() + " questions answered", List.of()));
        d.add("recommendation", review("bulb", missing.isEmpty() ? "Nothing to add" : "Also answer: " + String.join(", ", missing), missing));
        long others = responses.stream().filter(x -> x.surveyId == surveyId).count();
        d.add("funFact", review("fact", others + " responses were sent for this gig", List.of()));
        return ok("OK", d);
    }

    private static JsonObject review(String icon, String summary, List<String> details) {
        JsonObject o = new JsonObject();
        o.addProperty("icon", icon);
        o.addProperty("summary", summary);
        JsonArray detail = new JsonArray();
        for (String s : details) {
            JsonObject d = new JsonObject();
            d.addProperty("icon", icon);
            d.addProperty("label", s);
            d.addProperty("description", s);
            detail.add(d);
        }
        o.add("detail", detail);
        return o;
    }
}
