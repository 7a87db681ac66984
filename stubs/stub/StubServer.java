/*
 * Stand-in for the app's backend, for runs and tests; not app code and not the real server. Serves the
 * /v/18/inspection/* endpoints and /mobile/webservices/final.php (function=getAllModelAgainstMake) on
 * 127.0.0.1. State is in memory, seeded from stubs/stub/stub-data.json (dealers, makes with the VIN
 * prefixes they decode, models, the checklist, two inspections); every reply is computed from the request
 * and that state. JDK only. Run from the repo root: java stubs/stub/StubServer.java [port=8080] [data file]
 */
package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.*;
import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class StubServer {
  public static final String DEFAULT_DATA = "stubs/stub/stub-data.json";
  static final String[] SAVE = {"VIN", "MakeID", "ModelID", "VehYear", "DealerID", "Mileage", "RoNumber",
      "StockNumber", "InspectionDate", "Eligible", "VehicleHistoryCarfax"};
  static final String[] COND = {"FrontBumper", "RearBumper", "LeftFrontBumber", "RightFrontBumber",
      "LeftRearBumber", "RightRearBumper", "Hood", "TruckHatch", "Wheels", "Windshield", "BackGlass", "WindowGlass",
      "VisualInspection", "Fade", "ColorMatchof", "ExcessScratches", "Overspray", "HailDamage", "AcidRain",
      "Checking1", "Checking2", "Checking3", "Notes"};
  static final String[] ROW = {"UserInspectionID", "VIN", "RoNumber", "StockNumber", "Mileage", "ModelID", "MakeID",
      "DealerID", "Eligible", "InspectionStatus", "InspectionDate", "FOMSvcMgr", "FinalizeDate", "AddedDate",
      "UserID", "UpdatedDate", "VehicleHistoryCarfax", "VehYear"};
  static final String P = "/v/18/inspection/";

  private final HttpServer http;
  private final List<O> dealers, makes, checklist;
  private final Map<String, Map<String, String>> insp = new LinkedHashMap<>(); // id -> stored fields
  private final Map<String, Map<String, String[]>> answers = new HashMap<>(); // id -> row ID -> {Yes, No, Comments}
  private final Map<String, byte[]> images = new HashMap<>();
  private final Map<String, Map<String, String>> lastForms = new HashMap<>();
  private int nextId = 1;

  /** A JSON object. */
  static final class O extends LinkedHashMap<String, Object> { private static final long serialVersionUID = 1; }

  /** A refusal: answered with success "0" and this message. */
  static final class Fail extends RuntimeException {
    private static final long serialVersionUID = 1;
    Fail(String m) { super(m, null, false, false); }
  }

  @SuppressWarnings("unchecked")
  private StubServer(int port, Path data) throws IOException {
    O d = (O) new Json(Files.readString(data)).value();
    dealers = list(d.get("dealers"));
    makes = list(d.get("makes"));
    checklist = list(d.get("checklist"));
    for (O s : list(d.get("inspections"))) {
      Map<String, String> f = new LinkedHashMap<>();
      Map<String, String[]> a = new HashMap<>();
      s.forEach((k, v) -> { if (!k.equals("answers")) f.put(k, String.valueOf(v)); });
      ((Map<String, List<Object>>) s.getOrDefault("answers", Map.of())).forEach((k, v) ->
          a.put(k, v.stream().map(String::valueOf).toArray(String[]::new)));
      String id = f.get("UserInspectionID");
      insp.put(id, f);
      answers.put(id, a);
      nextId = Math.max(nextId, Integer.parseInt(id) + 1);
    }
    http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    http.createContext("/", this::handle);
    http.start();
  }

  /** Port 0 = any free port; data from stubs/stub/stub-data.json relative to the working directory. */
  public static StubServer start(int port) throws IOException { return start(port, DEFAULT_DATA); }

  public static StubServer start(int port, String dataFile) throws IOException { return new StubServer(port, Path.of(dataFile)); }

  public static void main(String[] a) throws IOException {
    System.out.println(start(a.length > 0 ? Integer.parseInt(a[0]) : 8080, a.length > 1 ? a[1] : DEFAULT_DATA).baseUrl());
  }

  public int port() { return http.getAddress().getPort(); }

  public String baseUrl() { return "http://127.0.0.1:" + port(); }

  public void stop() { http.stop(0); }

  /** The index rows exactly as /inspection/index serves them. */
  public synchronized List<Map<String, String>> inspections() {
    List<Map<String, String>> out = new ArrayList<>();
    for (String id : insp.keySet()) out.add(row(id));
    return out;
  }

  /** Stored fields of one inspection (a copy), null when unknown. */
  public synchronized Map<String, String> inspection(String id) {
    return insp.containsKey(id) ? new LinkedHashMap<>(insp.get(id)) : null;
  }

  /** Bytes of the last file part stored on the inspection (inspectionsave or finalizeinspection), or null. */
  public synchronized byte[] lastImage(String id) { byte[] b = images.get(id); return b == null ? null : b.clone(); }

  /** {Yes, No, Comments} stored for a checklist row, null if never answered. */
  public synchronized String[] answer(String id, String rowId) {
    String[] a = answers.getOrDefault(id, Map.of()).get(rowId);
    return a == null ? null : a.clone();
  }

  /** Form fields of the last request to a path (e.g. "/v/18/inspection/index"), null if none came. */
  public synchronized Map<String, String> lastRequest(String path) {
    Map<String, String> m = lastForms.get(path);
    return m == null ? null : new LinkedHashMap<>(m);
  }

  private void handle(HttpExchange ex) throws IOException {
    String path = ex.getRequestURI().getPath(), fn = path.substring(path.lastIndexOf('/') + 1);
    O r;
    int status = 200;
    try {
      if (!ex.getRequestMethod().equals("POST")) { status = 405; throw new Fail("Use POST"); }
      byte[] body = ex.getRequestBody().readAllBytes();
      String ct = Objects.toString(ex.getRequestHeaders().getFirst("Content-Type"), "");
      Map<String, String> f = new LinkedHashMap<>();
      byte[][] file = new byte[1][];
      if (ct.toLowerCase().startsWith("multipart/")) multipart(body, ct, f, file);
      else for (String p : new String(body, UTF_8).split("&")) {
        int i = p.indexOf('=');
        if (!p.isEmpty()) f.put(URLDecoder.decode(i < 0 ? p : p.substring(0, i), UTF_8), i < 0 ? "" : URLDecoder.decode(p.substring(i + 1), UTF_8));
      }
      if (path.equals("/mobile/webservices/final.php")) fn = f.getOrDefault("function", "final.php");
      synchronized (this) {
        lastForms.put(path, f);
        r = route(path, fn, f, file[0]);
      }
      if (r == null) { status = 404; throw new Fail("Unknown endpoint " + path); }
    } catch (Fail e) {
      r = reply("0", fn, e.getMessage());
    } catch (RuntimeException e) {
      status = 400;
      r = reply("0", fn, "Bad request: " + e);
    }
    byte[] out = Json.write(r).getBytes(UTF_8);
    ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    ex.sendResponseHeaders(status, out.length);
    try (OutputStream o = ex.getResponseBody()) { o.write(out); }
  }

  /** Text parts go to f; the first part with a filename (or a non-text Content-Type) is the file. */
  private static void multipart(byte[] b, String ct, Map<String, String> f, byte[][] file) {
    String bd = param(ct, "boundary");
    if (bd == null) throw new Fail("multipart without boundary");
    byte[] delim = ("--" + bd).getBytes(ISO_8859_1), next = ("\r\n--" + bd).getBytes(ISO_8859_1);
    int i = indexOf(b, delim, 0);
    if (i < 0) throw new Fail("multipart boundary not found");
    while (true) {
      i += delim.length;
      if (i + 1 < b.length && b[i] == '-' && b[i + 1] == '-') return;
      int h = indexOf(b, "\r\n".getBytes(), i) + 2, he = indexOf(b, "\r\n\r\n".getBytes(), h - 2), end = indexOf(b, next, he + 2);
      if (h < 2 || he < 0 || end < 0) throw new Fail("malformed multipart body");
      String name = null, filename = null, type = "";
      for (String line : new String(b, h, Math.max(0, he - h), UTF_8).split("\r\n")) {
        String l = line.toLowerCase();
        if (l.startsWith("content-disposition:")) { name = param(line, "name"); filename = param(line, "filename"); }
        else if (l.startsWith("content-type:")) type = l.substring(13).trim();
      }
      byte[] v = Arrays.copyOfRange(b, he + 4, end);
      if (filename != null || !(type.isEmpty() || type.startsWith("text/"))) { if (file[0] == null) file[0] = v; }
      else if (name != null) f.put(name, new String(v, UTF_8));
      i = end + 2;
    }
  }

  private static String param(String header, String key) {
    for (String p : header.split(";")) {
      p = p.trim();
      if (!p.toLowerCase().startsWith(key + "=")) continue;
      String v = p.substring(key.length() + 1);
      return v.length() > 1 && v.startsWith("\"") && v.endsWith("\"") ? v.substring(1, v.length() - 1) : v;
    }
    return null;
  }

  private static int indexOf(byte[] b, byte[] p, int from) {
    outer:
    for (int i = Math.max(from, 0); i <= b.length - p.length; i++) {
      for (int j = 0; j < p.length; j++) if (b[i + j] != p[j]) continue outer;
      return i;
    }
    return -1;
  }

  private O route(String path, String fn, Map<String, String> f, byte[] file) {
    String today = LocalDate.now().toString(), id;
    O r = reply("1", fn, ""), h;
    switch (path) {
      case P + "index":
        need(f);
        List<Map<String, String>> rows = inspections();
        r.put("inspectionlist", rows);
        return msg(r, rows.size() + " inspection(s)");
      case P + "delete":
        need(f);
        id = known(f);
        insp.remove(id);
        answers.remove(id);
        images.remove(id);
        return msg(r, "Inspection " + id + " deleted");
      case P + "inspectionvin": {
        String vin = f.getOrDefault("VIN", "").trim().toUpperCase();
        O hit = null;
        int best = 0;
        for (O m : makes)
          for (Object p : (List<?>) m.getOrDefault("VinPrefixes", List.of())) {
            String s = p.toString().toUpperCase();
            if (!s.isEmpty() && vin.startsWith(s) && s.length() > best) { best = s.length(); hit = m; }
          }
        r.put("dealers", pick(dealers, "DealerID", "DealerTitle"));
        r.put("Makes", pick(makes, "MakeID", "Make"));
        r.put("SpecifixModels", hit == null ? List.of() : pick(list(hit.get("Models")), "ModelID", "Model"));
        if (hit != null) { r.put("MakeID", hit.get("MakeID")); r.put("Make", hit.get("Make")); }
        return msg(r, hit == null ? "No make matches this VIN" : "VIN decoded as " + hit.get("Make"));
      }
      case "/mobile/webservices/final.php":
        if (!fn.equals("getAllModelAgainstMake")) throw new Fail("Unknown function " + fn);
        h = find(makes, "MakeID", f.get("MakeID"));
        if (h == null) throw new Fail("Unknown make " + f.get("MakeID"));
        r.put("Models", pick(list(h.get("Models")), "ModelID", "Model"));
        return msg(r, h.get("Make") + " models");
      case P + "inspectionsave": {
        if (f.getOrDefault("VIN", "").isBlank()) throw new Fail("VIN is required");
        id = String.valueOf(nextId++);
        Map<String, String> s = new LinkedHashMap<>();
        s.put("UserInspectionID", id);
        for (String k : SAVE) s.put(k, f.getOrDefault(k, "").trim());
        s.put("InspectionStatus", "Pending");
        s.put("AddedDate", today);
        s.put("UpdatedDate", today);
        s.put("UserID", f.getOrDefault("user_id", ""));
        insp.put(id, s);
        answers.put(id, new HashMap<>());
        if (file != null) images.put(id, file);
        r.put("UserInspectionID", id);
        return msg(r, "Inspection saved");
      }
      case P + "headinglist": {
        need(f);
        id = known(f);
        List<Object> out = new ArrayList<>();
        for (O m : checklist) {
          int[] p = points(id, rowsOf(m));
          out.add(map("MainHeadingID", m.get("ID"), "Heading", m.get("Inspection"), "TotalPoints", p[1], "FillPoints", p[0]));
        }
        r.put("inspectionlist", out);
        return msg(r, out.size() + " heading(s)");
      }
      case P + "headingdetail": {
        need(f);
        id = known(f);
        h = heading(f);
        List<Object> subs = new ArrayList<>();
        for (O s : list(h.get("subheadings"))) {
          List<O> d = list(s.get("Details"));
          int[] p = points(id, d);
          subs.add(map("ID", s.get("ID"), "Inspection", s.get("Inspection"), "InspectionType", "SubHeading", "TotalPoints", p[1],
              "FillPoints", p[0], "IsInputField", s.getOrDefault("IsInputField", "0"), "Details", details(id, d)));
        }
        r.put("InspectionList", List.of(map("ID", h.get("ID"), "Inspection", h.get("Inspection"), "InspectionType", "MainHeading",
            "subheadings", subs, "Details", details(id, list(h.get("Details"))))));
        return r;
      }
      case P + "headingsave": {
        need(f);
        id = known(f);
        h = heading(f);
        Set<String> allowed = new HashSet<>();
        for (O d : rowsOf(h)) allowed.add(d.get("ID").toString());
        List<String> ids = new ArrayList<>();
        for (String k : f.keySet()) {
          if (!k.startsWith("ID[") || !k.endsWith("]")) continue;
          String rid = k.substring(3, k.length() - 1);
          if (!allowed.contains(rid)) throw new Fail("Row " + rid + " is not in heading " + h.get("ID"));
          ids.add(rid);
        }
        if (ids.isEmpty()) throw new Fail("No answers to save");
        for (String rid : ids)
          answers.get(id).put(rid, new String[]{flag(f.get("Yes[" + rid + "]")), flag(f.get("No[" + rid + "]")),
              f.getOrDefault("Comments[" + rid + "]", "")});
        insp.get(id).put("UpdatedDate", today);
        int[] p = points(id, rowsOf(h));
        r.put("FillPoints", p[0]);
        r.put("TotalPoints", p[1]);
        return msg(r, ids.size() + " answer(s) saved");
      }
      case P + "finalizeinspection": {
        need(f);
        id = known(f);
        Map<String, String> s = insp.get(id);
        for (String k : COND) if (f.containsKey(k)) s.put(k, f.get(k));
        if (file != null) images.put(id, file);
        s.put("InspectionStatus", "Finalized");
        s.put("FinalizeDate", today);
        s.put("UpdatedDate", today);
        return msg(r, "Inspection finalized");
      }
      default:
        return null;
    }
  }

  private static O msg(O r, String m) { r.put("message", m); return r; }

  private static O reply(String success, String fn, String msg) { return map("success", success, "fucntion", fn, "message", msg); }

  private static void need(Map<String, String> f) {
    if (f.getOrDefault("role_id", "").isBlank() || f.getOrDefault("user_id", "").isBlank()) throw new Fail("role_id and user_id are required");
  }

  private String known(Map<String, String> f) {
    String id = f.getOrDefault("UserInspectionID", "");
    if (id.isBlank()) throw new Fail("UserInspectionID is required");
    if (!insp.containsKey(id)) throw new Fail("Unknown inspection " + id);
    return id;
  }

  private O heading(Map<String, String> f) {
    O h = find(checklist, "ID", f.get("MainHeadingID"));
    if (h == null) throw new Fail("Unknown heading " + f.get("MainHeadingID"));
    return h;
  }

  private static String flag(String v) { return "1".equals(v) ? "1" : "0"; }

  private Map<String, String> row(String id) {
    Map<String, String> s = insp.get(id), r = new LinkedHashMap<>();
    for (String k : ROW) r.put(k, s.getOrDefault(k, ""));
    for (String k : COND) r.put(k, s.getOrDefault(k, ""));
    O m = find(makes, "MakeID", s.get("MakeID")), mo = m == null ? null : find(list(m.get("Models")), "ModelID", s.get("ModelID"));
    r.put("Make", m == null ? "" : m.get("Make").toString());
    r.put("Model", mo == null ? "" : mo.get("Model").toString());
    List<O> all = new ArrayList<>();
    for (O h : checklist) all.addAll(rowsOf(h));
    int[] p = points(id, all);
    r.put("FillPoints", String.valueOf(p[0]));
    r.put("TotalPoints", String.valueOf(p[1]));
    return r;
  }

  /** All answerable rows of a main heading: its Details and its subheadings' Details. */
  private static List<O> rowsOf(O h) {
    List<O> d = new ArrayList<>(list(h.get("Details")));
    for (O s : list(h.get("subheadings"))) d.addAll(list(s.get("Details")));
    return d;
  }

  /** {filled, total}: a row counts as filled with Yes or No "1"; an IsInputField "1" row with non-blank text. */
  private int[] points(String id, List<O> rows) {
    int fill = 0;
    for (O d : rows) {
      String[] a = answers.get(id).get(d.get("ID").toString());
      if (a != null && ("1".equals(d.get("IsInputField")) ? !a[2].isBlank() : "1".equals(a[0]) || "1".equals(a[1]))) fill++;
    }
    return new int[]{fill, rows.size()};
  }

  /** Detail rows with this inspection's answers; an input row's text is its Comments (the app sends it so). */
  private List<Object> details(String id, List<O> rows) {
    List<Object> out = new ArrayList<>();
    for (O d : rows) {
      String rid = d.get("ID").toString(), in = String.valueOf(d.getOrDefault("IsInputField", "0"));
      String[] a = answers.get(id).getOrDefault(rid, new String[]{"0", "0", ""});
      out.add(map("ID", rid, "Inspection", d.get("Inspection"), "InspectionType", "Detail", "InspectionNo", String.valueOf(out.size() + 1),
          "Yes", a[0], "No", a[1], "Comments", a[2], "IsInputField", in, "InputFieldText", in.equals("1") ? a[2] : ""));
    }
    return out;
  }

  private static List<Object> pick(List<O> l, String k1, String k2) {
    List<Object> out = new ArrayList<>();
    for (O m : l) out.add(map(k1, String.valueOf(m.get(k1)), k2, String.valueOf(m.get(k2))));
    return out;
  }

  private static O find(List<O> l, String key, String value) {
    for (O m : l) if (String.valueOf(m.get(key)).equals(value)) return m;
    return null;
  }

  @SuppressWarnings("unchecked")
  private static List<O> list(Object o) { return o == null ? List.of() : (List<O>) o; }

  private static O map(Object... kv) {
    O m = new O();
    for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
    return m;
  }

  /** Just enough JSON: objects, arrays, strings, numbers, true/false/null. */
  static final class Json {
    private final String s;
    private int i;

    Json(String s) { this.s = s; }

    Object value() {
      char c = ws();
      if (c == '{' || c == '[') {
        boolean obj = c == '{';
        O m = new O();
        List<Object> l = new ArrayList<>();
        i++;
        if (ws() != (obj ? '}' : ']'))
          do {
            if (!obj) { l.add(value()); continue; }
            ws();
            String k = str();
            ws();
            i++; // ':'
            m.put(k, value());
          } while (ws() == ',' && ++i > 0);
        i++;
        return obj ? m : l;
      }
      if (c == '"') return str();
      int st = i;
      while (i < s.length() && ",}] \t\r\n".indexOf(s.charAt(i)) < 0) i++;
      String w = s.substring(st, i);
      return w.equals("null") ? null : w.equals("true") || w.equals("false") ? Boolean.valueOf(w)
          : w.matches("-?\\d+") ? (Object) Long.valueOf(w) : Double.valueOf(w);
    }

    private char ws() {
      while (Character.isWhitespace(s.charAt(i))) i++;
      return s.charAt(i);
    }

    private String str() {
      StringBuilder b = new StringBuilder();
      for (i++; s.charAt(i) != '"'; i++) {
        char c = s.charAt(i);
        if (c == '\\') {
          int k = "bfnrt".indexOf(c = s.charAt(++i));
          if (c == 'u') { c = (char) Integer.parseInt(s.substring(i + 1, i + 5), 16); i += 4; }
          else if (k >= 0) c = "\b\f\n\r\t".charAt(k);
        }
        b.append(c);
      }
      i++;
      return b.toString();
    }

    static String write(Object o) {
      if (o == null || o instanceof Number || o instanceof Boolean) return String.valueOf(o);
      StringBuilder b = new StringBuilder();
      if (o instanceof Map) {
        for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet())
          b.append(b.length() > 0 ? "," : "").append(write(String.valueOf(e.getKey()))).append(':').append(write(e.getValue()));
        return "{" + b + "}";
      }
      if (o instanceof Collection) {
        for (Object e : (Collection<?>) o) b.append(b.length() > 0 ? "," : "").append(write(e));
        return "[" + b + "]";
      }
      for (char c : o.toString().toCharArray())
        if (c == '"' || c == '\\') b.append('\\').append(c);
        else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
        else b.append(c);
      return "\"" + b + "\"";
    }
  }
}
