// Backend stand-in: material details and the files the app downloads (lessons' handouts, materials).
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Live, playback and download endpoints not answered elsewhere, and the bytes of every
 * downloadable file the seed files name (https://files*.example/...pdf and the like): a generated
 * file of the size the seed gives (a real one-page PDF for .pdf), with Content-Length, HEAD and
 * "Range: bytes=N-" so that the download stand-ins can resume. Files are served by contexts of
 * their folders, beside Backend's own "/" context (which answers JSON only).
 */
final class MediaRoutes {
    private static final Pattern FILE_URL = Pattern.compile(
            "https?://[a-z0-9.-]+\\.example(/[^?#{}\\s\"]+\\.(pdf|docx?|pptx?|xlsx?|zip|rar|txt|mp3|mp4|apk))", Pattern.CASE_INSENSITIVE);
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");
    private static final long MAX_SIZE = 16L * 1024 * 1024;
    private static final String[] MATERIAL_KINDS = {"application", "dryGoods", "examination"};
    /** File path -> size the seed gives (0: none given). */
    static final Map<String, Long> FILES = new TreeMap<>();
    private static final Map<String, byte[]> BYTES = new ConcurrentHashMap<>();

    private MediaRoutes() {
    }

    /** A raw answer: content type and bytes (null route answer: 404). */
    static final class Raw {
        final String type;
        final byte[] bytes;

        Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    interface RawRoute {
        Raw handle(Backend.Req req) throws Exception;
    }

    static void register(Map<String, Backend.Route> routes, HttpServer server) {
        routes.put("/api/celery/materials/detail", MediaRoutes::materialDetail);
        routes.put("/api/rice/information/givelike", MediaRoutes::materialLike);
        routes.put("/vod/video/getPlayUrl", MediaRoutes::videoInfo);
        routes.put("/appapi/playback/getRoomOutline", MediaRoutes::roomOutline);
        for (String path : new String[]{"/api/celery/materials/children", "/api/celery/materials/search"}) {
            Backend.Route route = routes.get(path);
            if (route != null && !(route instanceof StationItems)) {
                routes.put(path, new StationItems(route));
            }
        }
        synchronized (FILES) {
            FILES.clear();
            try (DirectoryStream<Path> seeds = Files.newDirectoryStream(Backend.findDir(), "*.json")) {
                for (Path p : seeds) {
                    try (java.io.Reader r = Files.newBufferedReader(p, StandardCharsets.UTF_8)) {
                        collect(com.google.gson.JsonParser.parseReader(r), null);
                    } catch (RuntimeException e) {
                        System.out.println("[backend] " + p.getFileName() + " not read for files: " + e);
                    }
                }
            } catch (IOException e) {
                System.out.println("[backend] no seed files for downloads: " + e);
            }
            // recorded lessons: the file each schedule's video is fetched from (parts.json vodUrl)
            JsonObject parts = PartStore.readSeed();
            JsonObject courses = CourseStore.readSeed();
            if (parts.has("vodUrl") && courses.has("schedules")) {
                for (JsonElement e : courses.getAsJsonArray("schedules")) {
                    String videoId = CourseRoutes.s(e.getAsJsonObject(), "videoId");
                    Matcher m = FILE_URL.matcher(parts.get("vodUrl").getAsString().replace("{videoId}", videoId));
                    if (!videoId.isEmpty() && m.matches()) {
                        FILES.put(m.group(1), parts.get("vodSize").getAsLong());
                        // the same recording as a playback room's download, with its signal file
                        String room = m.group(1).replace(videoId + ".", "room" + CourseRoutes.s(e.getAsJsonObject(), "roomId") + ".");
                        FILES.put(room, parts.get("vodSize").getAsLong());
                        FILES.put(room.substring(0, room.lastIndexOf('.')) + ".txt", 0L);
                    }
                }
            }
            List<String> folders = new ArrayList<>();
            for (String path : FILES.keySet()) {
                String folder = path.substring(0, path.lastIndexOf('/') + 1);
                if (!folders.contains(folder) && !routes.keySet().stream().anyMatch(k -> k.startsWith(folder))) {
                    folders.add(folder);
                    raw(server, folder, MediaRoutes::file);
                }
            }
        }
    }

    /**
     * The video cloud's info of a recorded lesson (the player's VideoItem): the schedule whose
     * videoId is asked, or whose playback room ("room_id") has a recording (courses.json), gives
     * title and length, parts.json vodSlides its slides (the three-part screen: outline lines with
     * their start times, and the slide images).
     */
    static Object videoInfo(Backend.Req req) {
        String videoId = req.param("videoId", "vid");
        String roomId = req.param("room_id");
        JsonObject schedule = null;
        JsonObject courses = CourseStore.readSeed();
        if ((videoId != null || roomId != null) && courses.has("schedules")) {
            for (JsonElement e : courses.getAsJsonArray("schedules")) {
                JsonObject s = e.getAsJsonObject();
                if (videoId != null ? videoId.equals(CourseRoutes.s(s, "videoId"))
                        : roomId.equals(CourseRoutes.s(s, "roomId")) && !CourseRoutes.s(s, "videoId").isEmpty()) {
                    schedule = s;
                }
            }
        }
        if (schedule == null) {
            return Backend.fail(404, "视频不存在");
        }
        videoId = CourseRoutes.s(schedule, "videoId");
        JsonObject d = new JsonObject();
        d.addProperty("videoId", videoId);
        d.addProperty("videoTitle", CourseRoutes.s(schedule, "scheduleName"));
        d.addProperty("duration", (CourseRoutes.l(schedule, "endMin") - CourseRoutes.l(schedule, "startMin")) * 60);
        JsonObject parts = PartStore.readSeed();
        if (parts.has("vodSlides") && parts.getAsJsonObject("vodSlides").has(videoId)) {
            JsonObject slides = parts.getAsJsonObject("vodSlides").getAsJsonObject(videoId);
            JsonObject txt = new JsonObject();
            txt.add("content", slides.get("slides").deepCopy());
            JsonObject url = new JsonObject();
            url.addProperty("baseUrl", "https://files.example/App/vod/ppt");
            JsonObject ppt = new JsonObject();
            ppt.add("url", url);
            ppt.add("fid", slides.get("fid"));
            ppt.add("sn", slides.get("sn"));
            JsonObject screen = new JsonObject();
            screen.add("txt", txt);
            screen.add("ppt", ppt);
            d.add("tripartiteScreen", screen);
        }
        return Backend.ok(d, "success");
    }

    /**
     * The outline of a recorded lesson's playback room ("room_id", with the recording's "token" as
     * the schedule's vods give it): a PPT point (type 1) for each of its slides (parts.json
     * vodSlides: document fid, start in ms, outline line) and the recording's marks.
     */
    static Object roomOutline(Backend.Req req) {
        String roomId = req.param("room_id");
        JsonObject schedule = null;
        JsonObject courses = CourseStore.readSeed();
        if (roomId != null && courses.has("schedules")) {
            for (JsonElement e : courses.getAsJsonArray("schedules")) {
                if (roomId.equals(CourseRoutes.s(e.getAsJsonObject(), "roomId")) && !CourseRoutes.s(e.getAsJsonObject(), "videoId").isEmpty()) {
                    schedule = e.getAsJsonObject();
                }
            }
        }
        if (schedule == null) {
            return Backend.fail(404, "回放不存在");
        }
        String videoId = CourseRoutes.s(schedule, "videoId");
        if (!("vod-" + videoId).equals(req.param("token"))) {
            return Backend.fail(403, "token无效");
        }
        com.google.gson.JsonArray outline = new com.google.gson.JsonArray();
        com.google.gson.JsonArray marks = new com.google.gson.JsonArray();
        JsonObject parts = PartStore.readSeed();
        if (parts.has("vodSlides") && parts.getAsJsonObject("vodSlides").has(videoId)) {
            JsonObject slides = parts.getAsJsonObject("vodSlides").getAsJsonObject(videoId);
            for (JsonElement e : slides.getAsJsonArray("slides")) {
                JsonObject row = new JsonObject();
                row.addProperty("type", 1);
                row.add("docId", slides.get("fid"));
                row.addProperty("offsetTimeStampMs", e.getAsJsonObject().get("time").getAsLong() * 1000);
                row.add("text", e.getAsJsonObject().get("outline"));
                outline.add(row);
            }
            if (slides.has("marks")) {
                marks = slides.getAsJsonArray("marks").deepCopy();
            }
        }
        JsonObject d = new JsonObject();
        d.add("outline", outline);
        d.add("marks", marks);
        return Backend.ok(d, "success");
    }

    /** Records the file URLs of a seed tree with the fileSize of the record naming them. */
    private static void collect(JsonElement e, JsonObject owner) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                collect(f.getValue(), e.getAsJsonObject());
            }
        } else if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                collect(x, owner);
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = FILE_URL.matcher(e.getAsString());
            if (m.matches()) {
                long size = owner != null && owner.has("fileSize") ? size(owner.get("fileSize").getAsString()) : 0;
                FILES.merge(m.group(1), size, Math::max);
            }
        }
    }

    /** A size in bytes from a number or text such as "56.2M" or "300KB" (0 when unreadable). */
    static long size(String text) {
        Matcher m = Pattern.compile("([\\d.]+)\\s*([KMG]?)B?", Pattern.CASE_INSENSITIVE).matcher(text.trim());
        if (!m.matches() || m.group(1).indexOf('.') != m.group(1).lastIndexOf('.')) {
            return 0;
        }
        int shift = m.group(2).isEmpty() ? 0 : "KMG".indexOf(m.group(2).toUpperCase(Locale.ROOT)) + 1;
        return (long) (Double.parseDouble(m.group(1)) * (1L << (10 * shift)));
    }

    /** Adds a context answering raw bytes (200, or 206 for a Range request; HEAD answers headers only). */
    static void raw(HttpServer server, String prefix, RawRoute route) {
        try {
            server.createContext(prefix, ex -> answer(ex, route));
        } catch (IllegalArgumentException e) {
            System.out.println("[backend] " + prefix + " already served: " + e.getMessage());
        }
    }

    private static void answer(com.sun.net.httpserver.HttpExchange ex, RawRoute route) throws IOException {
        try {
            Backend.Req req = new Backend.Req(ex, ex.getRequestBody().readAllBytes());
            Raw answer = route.handle(req);
            int status = answer == null ? 404 : 200;
            if (answer == null) {
                answer = new Raw("application/json; charset=utf-8",
                        new Gson().toJson(Backend.fail(404, "文件不存在: " + req.path)).getBytes(StandardCharsets.UTF_8));
            }
            int total = answer.bytes.length;
            int from = 0;
            int to = total - 1;
            String range = status == 404 ? null : req.header("Range");
            Matcher m = range == null ? null : RANGE.matcher(range.trim());
            if (m != null && m.matches()) {
                from = (int) Math.min(Long.parseLong(m.group(1)), total);
                if (!m.group(2).isEmpty()) {
                    to = (int) Math.min(Long.parseLong(m.group(2)), total - 1L);
                }
                status = 206;
                ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + total);
            }
            int length = Math.max(0, to - from + 1);
            ex.getResponseHeaders().set("Content-Type", answer.type);
            ex.getResponseHeaders().set("Accept-Ranges", "bytes");
            boolean head = "HEAD".equalsIgnoreCase(req.method);
            if (head) {
                ex.getResponseHeaders().set("Content-Length", String.valueOf(length));
            }
            ex.sendResponseHeaders(status, head ? -1 : length == 0 ? -1 : length);
            if (!head && length > 0) {
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(answer.bytes, from, length);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    /** The bytes of a known file path; pictures as Backend draws them; other paths 404. */
    static Raw file(Backend.Req req) throws IOException {
        String lower = req.path.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            String format = lower.endsWith(".png") ? "png" : "jpg";
            return new Raw("image/" + ("png".equals(format) ? "png" : "jpeg"), Backend.picture(req.path, format));
        }
        Long size;
        synchronized (FILES) {
            size = FILES.get(req.path);
        }
        if (size == null) {
            return null;
        }
        String ext = lower.substring(lower.lastIndexOf('.') + 1);
        String type = "pdf".equals(ext) ? "application/pdf" : "txt".equals(ext) ? "text/plain; charset=utf-8"
                : "mp4".equals(ext) ? "video/mp4" : "application/octet-stream";
        return new Raw(type, bytes(req.path));
    }

    /** The generated content of a file path (same bytes on every request). */
    static byte[] bytes(String path) {
        return BYTES.computeIfAbsent(path, p -> {
            long size;
            synchronized (FILES) {
                size = Math.min(MAX_SIZE, FILES.getOrDefault(p, 0L));
            }
            return p.toLowerCase(Locale.ROOT).endsWith(".pdf") ? pdf(p, size) : text(p, size);
        });
    }

    /** Text naming the file, repeated up to size bytes (one line when no size is given). */
    static byte[] text(String path, long size) {
        byte[] line = ("示例文件 " + path + "\n").getBytes(StandardCharsets.UTF_8);
        byte[] out = new byte[(int) Math.max(line.length, size)];
        for (int i = 0; i < out.length; i++) {
            out[i] = line[i % line.length];
        }
        return out;
    }

    /** A one-page PDF showing the path; an unreferenced padding stream brings it to size. */
    static byte[] pdf(String path, long size) {
        String text = "BT /F1 16 Tf 50 780 Td (" + path.replaceAll("[()\\\\]", "_") + ") Tj ET";
        byte[] out = pdf(text, 0);
        int pad = 0;
        for (int i = 0; i < 4 && size > pdf(text, 0).length && out.length != size; i++) {
            pad = (int) Math.max(0, pad + size - out.length);
            out = pdf(text, pad);
        }
        return out;
    }

    private static byte[] pdf(String text, int pad) {
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + pad + " >>\nstream\n" + " ".repeat(pad) + "\nendstream"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format(Locale.ROOT, "%010d 00000 n \n", b.length()));
            b.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = b.length();
        b.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /**
     * The materials station's entries as the app reads them (app.material.MaterialItem): nodeType
     * 1 for a folder and 2 for a file, with the file's downloadUrl and ext, added to the answer of
     * the station route they wrap.
     */
    static final class StationItems implements Backend.Route {
        private final Backend.Route route;

        StationItems(Backend.Route route) {
            this.route = route;
        }

        @Override
        public Object handle(Backend.Req req) throws Exception {
            Object answer = route.handle(req);
            JsonElement data = answer instanceof JsonObject ? ((JsonObject) answer).get("data") : null;
            if (data != null && data.isJsonArray()) {
                for (JsonElement e : data.getAsJsonArray()) {
                    JsonObject o = e.getAsJsonObject();
                    boolean folder = o.has("folder") && o.get("folder").getAsBoolean();
                    o.addProperty("nodeType", folder ? 1 : 2);
                    String url = CourseRoutes.s(o, "url").isEmpty() ? CourseRoutes.s(o, "fileUrl") : CourseRoutes.s(o, "url");
                    if (!folder && !url.isEmpty()) {
                        o.addProperty("downloadUrl", url);
                        o.addProperty("ext", url.substring(url.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT));
                    }
                }
            }
            return answer;
        }
    }

    // ---- material detail ------------------------------------------------------------------------

    /**
     * One prepare material ("id"): name, file and its size as served, views (seed plus the views
     * counted since the start, this one included) and likes; dry goods only once unlocked.
     */
    static Object materialDetail(Backend.Req req) {
        CourseStore cs = CourseStore.get();
        String id = req.param("id", "materId", "materialId");
        JsonObject m = cs.find("prepareMaterials", "id", id);
        if (m == null) {
            return Backend.fail(404, "资料不存在");
        }
        String kind = CourseRoutes.s(m, "kind");
        if ("dryGoods".equals(kind) && !CourseRoutes.unlocked(cs, CourseRoutes.uid(req))) {
            return Backend.fail(500, "购买任意课程后解锁备考干货");
        }
        PartStore d = PartStore.get();
        String url = CourseRoutes.s(m, "fileUrl");
        Matcher fm = FILE_URL.matcher(url);
        JsonObject o = new JsonObject();
        o.addProperty("id", CourseRoutes.l(m, "id"));
        o.addProperty("fileName", CourseRoutes.s(m, "fileName"));
        o.addProperty("fileUrl", url);
        o.addProperty("fileSize", fm.matches() ? bytes(fm.group(1)).length : 0);
        o.addProperty("views", String.valueOf(CourseRoutes.l(m, "views") + d.view(id)));
        JsonElement praise = d.obj("praise").get(id);
        o.addProperty("praise", praise == null ? "0" : praise.getAsString());
        String uid = CourseRoutes.uid(req);
        o.addProperty("like", uid != null && cs.user(uid).marks.contains("like:material:" + CourseRoutes.l(m, "id")));
        o.addProperty("status", 1);
        o.addProperty("deptId", "");
        o.addProperty("uploader", "示例平台");
        o.addProperty("type", java.util.Arrays.asList(MATERIAL_KINDS).indexOf(kind) + 1);
        return Backend.ok(o, "success");
    }

    /** GET likes a prepare material, DELETE unlikes it: the user's mark and the material's praise count move; both answer true. */
    static Object materialLike(Backend.Req req) {
        String uid = CourseRoutes.uid(req);
        if (uid == null) {
            return CourseRoutes.needLogin();
        }
        CourseStore cs = CourseStore.get();
        JsonObject m = cs.find("prepareMaterials", "id", req.param("id", "materId", "materialId"));
        if (m == null) {
            return Backend.fail(404, "资料不存在");
        }
        if ("dryGoods".equals(CourseRoutes.s(m, "kind")) && !CourseRoutes.unlocked(cs, uid)) {
            return Backend.fail(500, "购买任意课程后解锁备考干货");
        }
        String id = String.valueOf(CourseRoutes.l(m, "id"));
        boolean like = !"DELETE".equalsIgnoreCase(req.method);
        PartStore d = PartStore.get();
        synchronized (d) {
            java.util.Set<String> marks = cs.user(uid).marks;
            if (like ? marks.add("like:material:" + id) : marks.remove("like:material:" + id)) {
                JsonObject praise = d.obj("praise");
                d.seed.add("praise", praise);
                JsonElement n = praise.get(id);
                praise.addProperty(id, Math.max(0, (n == null ? 0 : n.getAsInt()) + (like ? 1 : -1)));
            }
        }
        return Backend.ok(new com.google.gson.JsonPrimitive(true), like ? "点赞成功" : "已取消");
    }
}
