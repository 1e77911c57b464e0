// Backend stand-in for the app: a small HTTP server on 127.0.0.1:8080 (R.string.link) that answers
// the app's api/* calls from in-memory state seeded from stubs/server/seed.json, and serves the
// placeholder images in stubs/server/img and the files uploaded with comments.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

public class Server {
    public static final String BASE = "http://127.0.0.1:8080/";
    static final int PAGE_SIZE = 10;
    static final Path DIR = Paths.get("stubs", "server");
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static Server running;

    public static class User {
        public int id;
        public String name, email, password, phone_no, login_type, usertype = "user", profile_pic, device_token, device_type;
    }

    public static class Category {
        public int id;
        public String name, image;
    }

    public static class Item {
        public int id, category_id, shares;
        public String name, tags, address, share, description, working_hours;
        public double lat;
        @SerializedName("long")
        public double lng;
        public List<String> images;
    }

    public static class Favourite {
        public int id, user_id, item_id;
    }

    public static class Review {
        public int id, item_id, user_id, days_ago;
        public String review;
        public float ratting;
        public transient LocalDateTime created;
    }

    public static class Comment {
        public int id, item_id, user_id, shares, days_ago;
        public String comment, media = "", thumbnail = "", file_dim = "", mediatype = "text";
        public transient LocalDateTime created;
    }

    public static class Like {
        public int comment_id, user_id;
    }

    public static class Report {
        public int id;
        public String item_id, user_id, description, report_error;
    }

    /** The seed file's shape, and the state the server keeps. */
    static class Seed {
        List<User> users;
        List<Category> categories;
        List<Item> items;
        List<Review> reviews;
        List<Comment> comments;
        List<Favourite> favourites;
        List<Like> likes;
    }

    public List<User> users;
    public List<Category> categories;
    public List<Item> items;
    public List<Review> reviews;
    public List<Comment> comments;
    public List<Favourite> favourites;
    public List<Like> likes;
    public List<Report> reports;
    /** Uploaded files by the name they are served under ({@code BASE + "uploads/" + name}). */
    public final Map<String, Path> uploads = new LinkedHashMap<>();
    /** The raw query (or "null") of the latest request to each path, so tests can see what a URL carried. */
    public final Map<String, String> queries = new java.util.concurrent.ConcurrentHashMap<>();
    private Path uploadDir;
    private int nextId;
    private HttpServer http;

    public static synchronized Server start() {
        if (running == null) {
            try {
                Server server = new Server();
                server.reset();
                server.uploadDir = Files.createTempDirectory("server-uploads");
                server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 8080), 0);
                server.http.createContext("/", server::handle);
                server.http.setExecutor(Executors.newCachedThreadPool());
                server.http.start();
                running = server;
            } catch (IOException e) {
                throw new IllegalStateException("cannot start the server on 127.0.0.1:8080", e);
            }
        }
        return running;
    }

    /** Stops listening (the backend becomes unreachable); the next start() starts afresh. */
    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running = null;
        }
    }

    public static void main(String[] args) {
        start();
        System.out.println("Backend stand-in listening on " + BASE);
    }

    /** Re-seeds all state from stubs/server/seed.json. */
    public synchronized void reset() {
        // All state is rebuilt in memory from the seed, so anything the app wrote is lost on reset
        // or restart.
        Seed seed;
        try (Reader reader = Files.newBufferedReader(DIR.resolve("seed.json"))) {
            seed = new Gson().fromJson(reader, Seed.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        LocalDateTime now = LocalDateTime.now();
        nextId = 1000;
        users = seed.users;
        users.forEach(u -> u.profile_pic = image(u.profile_pic));
        categories = seed.categories;
        categories.forEach(c -> c.image = image(c.image));
        items = seed.items;
        items.forEach(i -> i.images = i.images.stream().map(Server::image).collect(Collectors.toList()));
        reviews = seed.reviews;
        for (Review r : reviews) {
            r.id = nextId++;
            r.created = now.minusDays(r.days_ago);
        }
        comments = seed.comments;
        for (Comment c : comments) {
            c.id = nextId++;
            c.created = now.minusDays(c.days_ago);
            c.media = image(c.media);
        }
        favourites = seed.favourites;
        favourites.forEach(f -> f.id = nextId++);
        likes = seed.likes;
        // Seeded likes name comments by their position in the seed file.
        likes.forEach(l -> l.comment_id = comments.get(l.comment_id - 1).id);
        reports = new ArrayList<>();
        uploads.clear();
    }

    static String image(String name) {
        return name == null || name.isEmpty() ? "" : BASE + "img/" + name;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath();
            if (path.startsWith("/img/") || path.startsWith("/uploads/")) {
                String name = Paths.get(path).getFileName().toString();
                Path file = path.startsWith("/img/") ? DIR.resolve("img").resolve(name) : uploads.get(name);
                if (file == null || !Files.isRegularFile(file)) {
                    send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    String type = URLConnection.guessContentTypeFromName(name);
                    send(exchange, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file));
                }
                return;
            }
            queries.put(path, String.valueOf(exchange.getRequestURI().getRawQuery()));
            byte[] body = exchange.getRequestBody().readAllBytes();
            Map<String, String> params = form(exchange.getRequestURI().getRawQuery());
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
                params.putAll(form(new String(body, StandardCharsets.UTF_8)));
            }
            String[] segments = path.replaceAll("^/+", "").split("/");
            JsonObject answer;
            synchronized (this) {
                answer = api(segments, params, contentType, body);
            }
            int code = answer == null ? 404 : 200;
            if (answer == null) {
                answer = failure("Not found");
            }
            send(exchange, code, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "application/json; charset=utf-8", failure(e.toString()).toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject api(String[] s, Map<String, String> p, String contentType, byte[] body) {
        if (s.length < 2 || !s[0].equals("api")) {
            return null;
        }
        String arg = s.length > 2 ? s[2] : null;
        switch (s[1]) {
            case "category": return categoryList();
            case "popularplace": return popular(p);
            case "nearbyplace": return nearby(p);
            case "getitem": return categoryItems(arg, p);
            case "viewitem": return viewItem(p);
            case "addfavourite": return toggleFavourite(p);
            case "listoffavourite": return favouriteList(arg, p);
            case "listofcomment": return commentList(p);
            case "addcomment": return addComment(contentType, body);
            case "commentlikeshares": return toggleLike(p);
            case "shareitem": return share(arg, s.length > 3 ? s[3] : "");
            case "remove_comment": return removeComment(p);
            case "reviewlist": return reviewList(p);
            case "addreview": return addReview(p);
            case "addreporterror": return addReport(p);
            case "userregister": return register(p);
            case "login": return login(p);
            case "forgotpassword": return forgotPassword(p);
            default: return null;
        }
    }

    // ---- endpoints

    private JsonObject categoryList() {
        JsonArray data = new JsonArray();
        for (Category c : categories) {
            long count = items.stream().filter(i -> i.category_id == c.id).count();
            data.add(obj("id", "" + c.id, "name", c.name, "image", c.image, "totalplace", "" + count));
        }
        return obj("status", "1", "msg", "", "data", data);
    }

    private JsonObject popular(Map<String, String> p) {
        List<Item> sorted = new ArrayList<>(items);
        sorted.sort(Comparator.comparingInt((Item i) -> -reviewsOf(i.id).size())
                .thenComparing(i -> -average(i.id)).thenComparingInt(i -> i.id));
        return page("api/popularplace", p, sorted.stream().map(this::place).collect(Collectors.toList()));
    }

    private JsonObject nearby(Map<String, String> p) {
        Double lat = number(p.get("lat")), lng = number(p.get("long"));
        List<Item> sorted = new ArrayList<>(items);
        if (lat != null && lng != null) {
            sorted.sort(Comparator.comparingDouble(i -> miles(lat, lng, i)));
        }
        List<JsonElement> rows = new ArrayList<>();
        for (Item i : sorted) {
            JsonObject row = place(i);
            row.addProperty("miles", lat == null || lng == null ? "" : String.format(Locale.US, "%.1f", miles(lat, lng, i)));
            rows.add(row);
        }
        return page("api/nearbyplace", p, rows);
    }

    private JsonObject categoryItems(String categoryId, Map<String, String> p) {
        List<JsonElement> rows = items.stream().filter(i -> ("" + i.category_id).equals(categoryId))
                .map(this::place).collect(Collectors.toList());
        return page("api/getitem/" + categoryId, p, rows);
    }

    private JsonObject viewItem(Map<String, String> p) {
        Item item = item(p.get("id"));
        if (item == null) {
            return failure("Place not found");
        }
        Double lat = number(p.get("lat")), lng = number(p.get("long"));
        int userId = id(p.get("user_id"));
        boolean favourite = favourites.stream().anyMatch(f -> f.item_id == item.id && f.user_id == userId);
        JsonObject data = obj("id", "" + item.id, "category_id", "" + item.category_id, "lat", "" + item.lat,
                "long", "" + item.lng, "name", item.name, "tags", item.tags, "address", item.address,
                "share", item.share, "description", item.description, "working_hours", item.working_hours,
                "ratting", ratting(item.id), "totalreview", "" + reviewsOf(item.id).size(),
                "totalfavorite", "" + favourites.stream().filter(f -> f.item_id == item.id).count(),
                "isfavourite", favourite ? "1" : "0", "shares", "" + item.shares,
                "miles", lat == null || lng == null ? "" : String.format(Locale.US, "%.1f miles", miles(lat, lng, item)),
                "image", images(item));
        return obj("status", "1", "msg", "", "data", data);
    }

    private JsonObject toggleFavourite(Map<String, String> p) {
        Item item = item(p.get("item_id"));
        User user = user(p.get("user_id"));
        if (item == null || user == null) {
            return obj("status", "0", "msg", "Place or user not found", "data", obj("is_favourite", "0"));
        }
        boolean removed = favourites.removeIf(f -> f.item_id == item.id && f.user_id == user.id);
        if (!removed) {
            Favourite f = new Favourite();
            f.id = nextId++;
            f.item_id = item.id;
            f.user_id = user.id;
            favourites.add(f);
        }
        return obj("status", "1", "msg", removed ? "Removed from favourites" : "Added to favourites",
                "data", obj("is_favourite", removed ? "0" : "1"));
    }

    private JsonObject favouriteList(String userId, Map<String, String> p) {
        List<JsonElement> rows = new ArrayList<>();
        for (int k = favourites.size() - 1; k >= 0; k--) {
            Favourite f = favourites.get(k);
            Item item = item("" + f.item_id);
            if (("" + f.user_id).equals(userId) && item != null) {
                rows.add(obj("id", "" + f.id, "item_id", "" + item.id, "name", item.name,
                        "image", item.images.isEmpty() ? "" : item.images.get(0),
                        "ratting", ratting(item.id), "totalreview", "" + reviewsOf(item.id).size()));
            }
        }
        return page("api/listoffavourite/" + userId, p, rows);
    }

    private JsonObject commentList(Map<String, String> p) {
        int userId = id(p.get("user_id"));
        List<JsonElement> rows = new ArrayList<>();
        comments.stream().filter(c -> ("" + c.item_id).equals(p.get("item_id")))
                .sorted(Comparator.comparing((Comment c) -> c.created).reversed().thenComparing(c -> -c.id))
                .forEach(c -> rows.add(comment(c, userId)));
        return page("api/listofcomment", p, rows);
    }

    private JsonObject comment(Comment c, int userId) {
        User author = user("" + c.user_id);
        String[] dim = c.file_dim.split("x");
        String date = DATE.format(c.created);
        return obj("id", "" + c.id, "comment", c.comment, "media", c.media, "thumbnail", c.thumbnail,
                "item_id", "" + c.item_id, "user_id", "" + c.user_id, "file_dim", c.file_dim, "notify", "0",
                "likes", "" + likes.stream().filter(l -> l.comment_id == c.id).count(), "shares", "" + c.shares,
                "is_like", likes.stream().anyMatch(l -> l.comment_id == c.id && l.user_id == userId) ? "1" : "0",
                "width", dim.length == 2 ? dim[0] : "0", "height", dim.length == 2 ? dim[1] : "0",
                "mediatype", c.mediatype, "login_type", author == null ? "1" : author.login_type,
                "created_at", date, "username", author == null ? "" : author.name,
                "profile_pic", author == null ? "" : author.profile_pic, "created", date);
    }

    private JsonObject addComment(String contentType, byte[] body) {
        Map<String, String> fields = new LinkedHashMap<>();
        Map<String, String> files = new LinkedHashMap<>();
        String mediaType = null;
        String boundary = contentType == null ? null : contentType.replaceAll("^.*boundary=\"?([^\";]+)\"?.*$", "$1");
        if (boundary == null || boundary.equals(contentType)) {
            return failure("Expected a multipart body");
        }
        for (byte[][] part : multipart(body, boundary)) {
            String headers = new String(part[0], StandardCharsets.UTF_8);
            String name = header(headers, "name=\"([^\"]*)\"");
            String filename = header(headers, "filename=\"([^\"]*)\"");
            if (filename == null) {
                fields.put(name, new String(part[1], StandardCharsets.UTF_8));
                continue;
            }
            String type = header(headers, "(?i)Content-Type:\\s*([^\\s;]+)");
            if (type == null || type.equals("application/octet-stream")) {
                type = URLConnection.guessContentTypeFromName(filename);
            }
            String stored = (nextId++) + "_" + name + "_" + filename.replaceAll("[^A-Za-z0-9._-]", "_");
            try {
                uploads.put(stored, Files.write(uploadDir.resolve(stored), part[1]));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            files.put(name, BASE + "uploads/" + stored);
            if (name.equals("media")) {
                mediaType = type != null && type.startsWith("video") ? "video" : "image";
            }
        }
        Item item = item(fields.get("item_id"));
        User user = user(fields.get("user_id"));
        if (item == null || user == null) {
            return failure("Place or user not found");
        }
        Comment c = new Comment();
        c.id = nextId++;
        c.item_id = item.id;
        c.user_id = user.id;
        c.comment = fields.getOrDefault("comment", "").trim();
        c.file_dim = fields.getOrDefault("file_dim", "");
        c.media = files.getOrDefault("media", "");
        c.thumbnail = files.getOrDefault("thumbnail", "");
        c.mediatype = mediaType == null ? "text" : mediaType;
        c.created = LocalDateTime.now();
        comments.add(c);
        return obj("status", "1", "msg", "Comment added", "data", comment(c, user.id));
    }

    private JsonObject toggleLike(Map<String, String> p) {
        Comment c = comment(p.get("place_id"));
        User user = user(p.get("user_id"));
        if (c == null || user == null) {
            return obj("status", "0", "msg", "Comment or user not found", "data", obj("likes", "0", "shares", "0"));
        }
        if (!likes.removeIf(l -> l.comment_id == c.id && l.user_id == user.id)) {
            Like like = new Like();
            like.comment_id = c.id;
            like.user_id = user.id;
            likes.add(like);
        }
        return obj("status", "1", "msg", "", "data", obj("likes", "" + likes.stream().filter(l -> l.comment_id == c.id).count(),
                "shares", "" + c.shares));
    }

    private JsonObject share(String id, String type) {
        int shares;
        if (type.equals("1") && comment(id) != null) {
            shares = ++comment(id).shares;
        } else if (type.equals("2") && item(id) != null) {
            shares = ++item(id).shares;
        } else {
            return obj("status", "0", "msg", "Not found", "data", obj("shares", "0"));
        }
        return obj("status", "1", "msg", "Shared", "data", obj("shares", "" + shares));
    }

    private JsonObject removeComment(Map<String, String> p) {
        Comment c = comment(p.get("comment_id"));
        if (c == null) {
            return failure("Comment not found");
        }
        comments.remove(c);
        likes.removeIf(l -> l.comment_id == c.id);
        return obj("status", "1", "msg", "Comment removed", "data", new JsonObject());
    }

    private JsonObject reviewList(Map<String, String> p) {
        List<Review> list = new ArrayList<>(reviewsOf(id(p.get("item_id"))));
        if (list.isEmpty()) {
            return obj("status", "0", "msg", "No reviews", "data", obj("data", new JsonArray(), "next_page_url", null));
        }
        list.sort(Comparator.comparing((Review r) -> r.created).reversed().thenComparing(r -> -r.id));
        List<JsonElement> rows = new ArrayList<>();
        for (Review r : list) {
            User u = user("" + r.user_id);
            rows.add(obj("id", "" + r.id, "item_id", "" + r.item_id, "user_id", "" + r.user_id, "review", r.review,
                    "ratting", "" + r.ratting, "time", ago(r.created),
                    "userdata", obj("id", "" + r.user_id, "name", u == null ? "" : u.name,
                            "email", u == null ? "" : u.email, "profile_pic", u == null ? "" : u.profile_pic)));
        }
        return page("api/reviewlist", p, rows);
    }

    private JsonObject addReview(Map<String, String> p) {
        Item item = item(p.get("item_id"));
        User user = user(p.get("user_id"));
        Double ratting = number(p.get("ratting"));
        if (item == null || user == null || ratting == null) {
            return failure("Place, user or rating missing");
        }
        if (reviewsOf(item.id).stream().anyMatch(r -> r.user_id == user.id)) {
            return failure("Already reviewed");
        }
        Review r = new Review();
        r.id = nextId++;
        r.item_id = item.id;
        r.user_id = user.id;
        r.review = p.getOrDefault("review", "").trim();
        r.ratting = ratting.floatValue();
        r.created = LocalDateTime.now();
        reviews.add(r);
        return obj("status", "1", "msg", "Review added", "data", obj("id", "" + r.id, "item_id", "" + item.id,
                "user_id", "" + user.id, "review", r.review, "ratting", "" + r.ratting));
    }

    private JsonObject addReport(Map<String, String> p) {
        Report r = new Report();
        r.id = nextId++;
        r.item_id = p.getOrDefault("item_id", "").trim();
        r.user_id = p.getOrDefault("user_id", "").trim();
        r.description = p.getOrDefault("description", "").trim();
        r.report_error = p.getOrDefault("report_error", "").trim();
        reports.add(r);
        return obj("status", "1", "msg", "Thank you, your report was submitted", "data", new JsonObject());
    }

    private JsonObject register(Map<String, String> p) {
        String email = p.getOrDefault("email", "").trim();
        if (email.isEmpty() || userByEmail(email) != null) {
            return failure(email.isEmpty() ? "Email is required" : "Email already exists");
        }
        User u = newUser(p.get("name"), email, "1");
        u.password = p.getOrDefault("password", "");
        u.phone_no = p.getOrDefault("phone", "");
        u.device_token = p.get("device_token");
        u.device_type = p.get("device_type");
        return obj("status", "1", "msg", "Registered", "data", userJson(u));
    }

    private JsonObject login(Map<String, String> p) {
        String type = p.getOrDefault("login_type", "");
        String email = p.getOrDefault("email", "").trim();
        User u = userByEmail(email);
        if (type.equals("1")) {
            if (u == null || !u.password.equals(p.get("password"))) {
                u = null;
            }
        } else if ((type.equals("2") || type.equals("3")) && !email.isEmpty()) {
            if (u == null) {
                u = newUser(p.get("name"), email, type);
            }
        } else {
            u = null;
        }
        if (u == null) {
            String msg = "Invalid email or password";
            return obj("data", obj("status", "0", "success", "0", "register", msg, "msg", msg));
        }
        u.device_token = p.get("token");
        return obj("data", obj("status", "1", "msg", "Login successful", "data", userJson(u)));
    }

    private JsonObject forgotPassword(Map<String, String> p) {
        // Only looks the email up; no reset mail is sent here.
        return userByEmail(p.getOrDefault("email", "").trim()) == null ? failure("Email not found")
                : obj("status", "1", "msg", "Password reset mail sent", "data", new JsonObject());
    }

    // ---- model helpers

    private User newUser(String name, String email, String loginType) {
        User u = new User();
        u.id = users.stream().mapToInt(x -> x.id).max().orElse(0) + 1;
        u.name = name == null ? "" : name;
        u.email = email;
        u.password = "";
        u.phone_no = "";
        u.login_type = loginType;
        u.profile_pic = image("profile.png");
        users.add(u);
        return u;
    }

    private static JsonObject userJson(User u) {
        return obj("id", "" + u.id, "name", u.name, "email", u.email, "phone_no", u.phone_no,
                "login_type", u.login_type, "usertype", u.usertype, "profile_pic", u.profile_pic);
    }

    private User userByEmail(String email) {
        return users.stream().filter(u -> u.email.equalsIgnoreCase(email)).findFirst().orElse(null);
    }

    private User user(String id) {
        return users.stream().filter(u -> ("" + u.id).equals(id)).findFirst().orElse(null);
    }

    private Item item(String id) {
        return items.stream().filter(i -> ("" + i.id).equals(id)).findFirst().orElse(null);
    }

    private Comment comment(String id) {
        return comments.stream().filter(c -> ("" + c.id).equals(id)).findFirst().orElse(null);
    }

    private List<Review> reviewsOf(int itemId) {
        return reviews.stream().filter(r -> r.item_id == itemId).collect(Collectors.toList());
    }

    private double average(int itemId) {
        return reviewsOf(itemId).stream().mapToDouble(r -> r.ratting).average().orElse(0);
    }

    /** The average rating to one decimal, "0" when there are no reviews. */
    private String ratting(int itemId) {
        double average = average(itemId);
        return average == 0 ? "0" : String.valueOf(Math.round(average * 10) / 10.0);
    }

    private JsonObject place(Item i) {
        return obj("id", "" + i.id, "category_id", "" + i.category_id, "name", i.name, "tags", i.tags,
                "ratting", ratting(i.id), "totalreview", reviewsOf(i.id).size(), "image", images(i));
    }

    private static JsonArray images(Item i) {
        JsonArray array = new JsonArray();
        i.images.forEach(array::add);
        return array;
    }

    /** Great-circle distance in miles. */
    static double miles(double lat, double lng, Item i) {
        double dLat = Math.toRadians(i.lat - lat), dLng = Math.toRadians(i.lng - lng);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(i.lat)) * Math.pow(Math.sin(dLng / 2), 2);
        return 3958.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static String ago(LocalDateTime time) {
        Duration d = Duration.between(time, LocalDateTime.now());
        long n = d.toDays() > 0 ? d.toDays() : d.toHours() > 0 ? d.toHours() : Math.max(1, d.toMinutes());
        String unit = d.toDays() > 0 ? "day" : d.toHours() > 0 ? "hour" : "minute";
        return n + " " + unit + (n == 1 ? "" : "s");
    }

    // ---- HTTP and JSON helpers

    /** A page of 10 rows; next_page_url repeats the query with the next page, or is null on the last page. */
    private static JsonObject page(String path, Map<String, String> p, List<JsonElement> rows) {
        int page = Math.max(1, id(p.get("page")));
        JsonArray data = new JsonArray();
        rows.stream().skip((long) (page - 1) * PAGE_SIZE).limit(PAGE_SIZE).forEach(data::add);
        String next = null;
        if ((long) page * PAGE_SIZE < rows.size()) {
            StringBuilder url = new StringBuilder(BASE + path + "?");
            p.forEach((k, v) -> {
                if (!k.equals("page")) {
                    url.append(encode(k)).append('=').append(encode(v)).append('&');
                }
            });
            next = url.append("page=").append(page + 1).toString();
        }
        return obj("status", "1", "msg", "", "data", obj("current_page", page, "data", data, "per_page", PAGE_SIZE,
                "total", rows.size(), "next_page_url", next));
    }

    private static JsonObject failure(String msg) {
        return obj("status", "0", "msg", msg, "data", new JsonObject());
    }

    private static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < keyValues.length; k += 2) {
            String key = (String) keyValues[k];
            Object v = keyValues[k + 1];
            if (v == null) {
                o.add(key, JsonNull.INSTANCE);
            } else if (v instanceof JsonElement) {
                o.add(key, (JsonElement) v);
            } else if (v instanceof Number) {
                o.addProperty(key, (Number) v);
            } else {
                o.addProperty(key, v.toString());
            }
        }
        return o;
    }

    static Map<String, String> form(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (!pair.isEmpty()) {
                map.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }
        return map;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private static String encode(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static Double number(String s) {
        try {
            return s == null ? null : Double.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static int id(String s) {
        Double d = number(s);
        return d == null ? -1 : d.intValue();
    }

    private static String header(String headers, String regex) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile(regex).matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    /** The parts of a multipart/form-data body, each as {headers, content}. */
    static List<byte[][]> multipart(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        List<byte[][]> parts = new ArrayList<>();
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) {
                break;
            }
            start += 2;
            int next = indexOf(body, delimiter, start);
            int headerEnd = indexOf(body, blank, start);
            if (next < 0 || headerEnd < 0 || headerEnd > next) {
                break;
            }
            parts.add(new byte[][]{Arrays.copyOfRange(body, start, headerEnd),
                    Arrays.copyOfRange(body, headerEnd + blank.length, next - 2)});
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
