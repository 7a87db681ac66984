/*
 * Extracts jar contents from AAR archives into class directories, copies app and library res trees
 * into target/aar-res with rewrites for aapt 1, runs one aapt package over all of them, and writes
 * an R class for each library package. The library R classes take their symbol values from the
 * combined R.txt. The static sets and maps fill up across rewrite calls, so the app res is
 * rewritten before the libraries, which follow in aars.txt order. Values files are held in memory
 * and written only after every rewrite, because a later library can append attrs to an earlier
 * file's styleable.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/** Unpacks AAR jars onto the class paths, rewrites AAR/apklib res for aapt 1, runs aapt, writes library R classes. */
public class AndroidRes {
    static final String FW = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * RES holds one rewritten copy per source: "app" for the application and 0, 1, 2… for each
     * library in list order.
     */
    static final Path T = Path.of("target"), GEN = T.resolve("generated-sources/android"), RES = T.resolve("aar-res");
    /**
     * In ATTR, group 1 is the tag's attributes and group 3 its body, which is null for a
     * self-closing tag. SDK finds a -vNN qualifier at the end of a path segment, so
     * "res/values-v31/a.xml" yields 31.
     */
    static final Pattern ATTR = Pattern.compile("<attr\\b([^>]*?)(/>|>(.*?)</attr>)", Pattern.DOTALL),
        STYLEABLE = Pattern.compile("<declare-styleable name=\"(\\w+)\">(.*?)</declare-styleable>", Pattern.DOTALL),
        NAME = Pattern.compile("name=\"([^\"]+)\""), MACRO = Pattern.compile("\\s*<macro name=\"(\\w+)\">(.*?)</macro>"),
        SDK = Pattern.compile("-v(\\d+)(/|$)");
    /**
     * Names of attrs already defined, with a format or child elements, by an earlier values file.
     */
    static final Set<String> attrs = new HashSet<>();
    /**
     * The first rewritten values file that declared each styleable name.
     */
    static final Map<String, Path> styleables = new HashMap<>();
    /**
     * Rewritten values contents by output path, kept in insertion order until main writes them.
     */
    static final Map<Path, String> values = new LinkedHashMap<>();

    public static void main(String[] args) throws Exception {
        for (String f : list("test-aars.txt")) try (ZipFile z = new ZipFile(f)) { jars(z, T.resolve("test-classes")); }
        // Only RES and GEN are cleared, so test classes extracted just above remain. Reverse order
        // deletes children before their directory.
        for (Path p : List.of(RES, GEN)) if (Files.exists(p)) try (var s = Files.walk(p)) {
            s.sorted(Comparator.reverseOrder()).forEach(q -> q.toFile().delete());
        }
        // Each source's -S directory is appended by rewrite, and the symbol output flag is added
        // just before the final run.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
            "-M", "src/main/AndroidManifest.xml", "-I", FW, "-J", GEN.toString(), "-F", "target/resources.ap_"));
        Path appRes = Path.of("src/main/res");
        Map<String, byte[]> app = new TreeMap<>();
        if (Files.isDirectory(appRes)) try (var s = Files.walk(appRes)) {
            // Keys use zip-style "res/…" names so app files take the same rewrite path as archive
            // entries.
            for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) app.put("res/" + appRes.relativize(p), Files.readAllBytes(p));
        }
        rewrite(app, RES.resolve("app"), cmd);
        Map<String, List<String>> libR = new TreeMap<>();
        int n = 0;
        for (String f : list("aars.txt")) {
            Path dir = RES.resolve("" + n++);
            try (ZipFile z = new ZipFile(f)) {
                boolean apklib = f.endsWith(".apklib");
                if (!apklib) jars(z, T.resolve("classes"));
                Map<String, byte[]> res = new TreeMap<>();
                for (ZipEntry e : Collections.list(z.entries()))
                    if (e.getName().startsWith("res/") && !e.isDirectory()) res.put(e.getName(), z.getInputStream(e).readAllBytes());
                // The package name is taken from the first package="…" match in the manifest.
                String manifest = text(z.getInputStream(z.getEntry("AndroidManifest.xml")).readAllBytes());
                String pkg = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest).results().findFirst().get().group(1);
                String rtxt;
                // An apklib has no R.txt, so aapt is run on its untouched raw res to produce one.
                // Two of its source files are also copied into GEN with support library names
                // mapped to androidx and FloatMath replaced by Math.
                if (apklib) {
                    for (var e : res.entrySet()) write(dir.resolve("raw").resolve(e.getKey()), e.getValue());
                    write(dir.resolve("raw/AndroidManifest.xml"), bytes(manifest));
                    for (String s : List.of("CirclePageIndicator", "PageIndicator"))
                        write(GEN.resolve("com/viewpagerindicator/" + s + ".java"), bytes(text(z.getInputStream(z.getEntry("src/com/viewpagerindicator/" + s + ".java")).readAllBytes())
                            .replace("android.support.v4.view.ViewPager", "androidx.viewpager.widget.ViewPager")
                            .replace("android.support.v4.view.", "androidx.core.view.").replace("FloatMath", "Math")));
                    run(List.of("aapt", "package", "-m", "-M", dir.resolve("raw/AndroidManifest.xml").toString(), "-S", dir.resolve("raw/res").toString(),
                        "-I", FW, "-J", dir.resolve("raw").toString(), "--output-text-symbols", dir.toString()));
                    rtxt = Files.readString(dir.resolve("R.txt"));
                } else rtxt = z.getEntry("R.txt") == null ? "" : text(z.getInputStream(z.getEntry("R.txt")).readAllBytes());
                // Archives that share a package add their symbol lines to the same list.
                libR.computeIfAbsent(pkg, k -> new ArrayList<>()).addAll(rtxt.lines().toList());
                rewrite(res, dir, cmd);
            }
        }
        // Written only now because values() may have appended merged attrs to files from earlier
        // sources.
        for (var e : values.entrySet()) write(e.getKey(), bytes(e.getValue()));
        cmd.addAll(List.of("--output-text-symbols", T.toString()));
        run(cmd);
        Map<String, String> ids = new HashMap<>();
        // Lines read "type class name value", e.g. "int id foo 0x7f0b0001". The split limit of 4
        // keeps array values such as "{ 0x1, 0x2 }" whole.
        for (String l : Files.readAllLines(T.resolve("R.txt"))) {
            String[] w = l.split(" ", 4);
            ids.put(w[1] + " " + w[2], w[3]);
        }
        for (var e : libR.entrySet()) {
            Map<String, Map<String, String>> types = new TreeMap<>();
            for (String l : e.getValue()) {
                String[] w = l.split(" ", 4);
                // Lines with fewer than four words are skipped. A symbol missing from the combined
                // build gets 0 or {}. The TreeMap keeps one entry per name.
                if (w.length == 4) types.computeIfAbsent(w[1], k -> new TreeMap<>()).put(w[2], "public static " + w[0] + " " + w[2] + "="
                    + ids.getOrDefault(w[1] + " " + w[2], w[0].equals("int") ? "0" : "{}") + ";\n");
            }
            if (types.isEmpty()) continue;
            StringBuilder j = new StringBuilder("package " + e.getKey() + ";\npublic final class R {\n");
            types.forEach((t, m) -> j.append("public static final class ").append(t).append(" {\n").append(String.join("", m.values())).append("}\n"));
            write(GEN.resolve(e.getKey().replace('.', '/') + "/R.java"), bytes(j.append("}\n").toString()));
        }
    }

    /** Writes res/ rewritten for aapt 1 into dir (values files at the end of main) and adds dir/res to the aapt command. */
    static void rewrite(Map<String, byte[]> res, Path dir, List<String> cmd) throws Exception {
        // Drops resources under any v30-or-higher qualifier: "res/values-v31/…" is removed, while
        // "res/values-v21/…" stays.
        res.keySet().removeIf(k -> SDK.matcher(k).results().anyMatch(m -> Integer.parseInt(m.group(1)) >= 30));
        if (res.isEmpty()) return;
        cmd.addAll(List.of("-S", dir.resolve("res").toString()));
        Map<String, String> macros = new HashMap<>();
        // Macros from every values file are gathered before any file is rewritten, so a reference
        // resolves whatever the file order.
        for (var e : res.entrySet())
            if (e.getKey().startsWith("res/values")) for (Matcher k = MACRO.matcher(text(e.getValue())); k.find(); ) macros.put(k.group(1), k.group(2));
        for (var e : res.entrySet()) {
            Path out = dir.resolve(e.getKey());
            if (!e.getKey().endsWith(".xml")) { write(out, e.getValue()); continue; }
            String s = MACRO.matcher(text(e.getValue())).replaceAll("");
            // The loop repeats because a macro body can itself contain @macro/ references.
            while (s.contains("@macro/"))
                s = Pattern.compile("@macro/(\\w+)").matcher(s).replaceAll(k -> Matcher.quoteReplacement(macros.get(k.group(1))));
            if (e.getKey().startsWith("res/values")) {
                // Converts id tags to id items and percentage dimens to fraction items, and
                // renames the android:lStar attr to a local float attr.
                s = s.replaceAll("<id (name=\"[^\"]*\")\\s*/>", "<item type=\"id\" $1/>")
                    .replaceAll("<dimen (name=\"[^\"]*\")>([^<]*%)</dimen>", "<item type=\"dimen\" format=\"fraction\" $1>$2</item>")
                    .replace("<attr name=\"android:lStar\"/>", "<attr format=\"float\" name=\"android_lStar\"/>");
                values.put(out, values(s, out));
            } else {
                // "@id/" becomes "@+id/" so an id referenced before it is declared gets created.
                s = s.replace("\"@id/", "\"@+id/").replaceAll("android:lStar=\"[^\"]*\"", "");
                if (s.contains("aapt:attr")) inline(s, out); else write(out, bytes(s));
            }
        }
    }

    /** aapt 1 fixes of a values file: android:* attrs lose their format, later definitions of an attr become references,
     *  a declare-styleable already declared by an earlier library is merged into that one. */
    static String values(String s, Path out) {
        StringBuilder b = new StringBuilder();
        Matcher st = STYLEABLE.matcher(s);
        int last = 0;
        // Text between styleables is rewritten with inStyleable false, and each styleable body
        // with true.
        while (st.find()) {
            b.append(attrs(s.substring(last, st.start()), false));
            last = st.end();
            String body = attrs(st.group(2), true), name = st.group(1);
            // putIfAbsent returns null only on the first declaration of this name.
            Path first = styleables.putIfAbsent(name, out);
            if (first == null || first.equals(out)) {
                b.append("<declare-styleable name=\"" + name + "\">" + body + "</declare-styleable>");
                continue;
            }
            String other = values.get(first);
            Matcher o = Pattern.compile("<declare-styleable name=\"" + name + "\">(.*?)</declare-styleable>", Pattern.DOTALL).matcher(other);
            o.find();
            StringBuilder add = new StringBuilder();
            // An attr is appended only when its name="…" text is absent from the first file's
            // styleable, so duplicates are skipped.
            for (Matcher a = ATTR.matcher(body); a.find(); )
                if (!o.group(1).contains("name=\"" + name(a.group(1)) + "\"")) add.append(a.group()).append('\n');
            // The insertion point is o.end(1), just before the first file's closing tag.
            values.put(first, other.substring(0, o.end(1)) + add + other.substring(o.end(1)));
        }
        return b.append(attrs(s.substring(last), false)).toString();
    }

    static String attrs(String s, boolean inStyleable) {
        return ATTR.matcher(s).replaceAll(a -> {
            String name = name(a.group(1));
            // An attr counts as a definition when it has a format or child elements. For example,
            // <attr name="x" format="color"/> is one, but <attr name="x"/> is only a reference.
            boolean def = a.group(1).contains("format=") || a.group(3) != null && a.group(3).contains("<");
            if (name.startsWith("android:")) return "<attr name=\"" + name + "\"/>";
            // attrs.add is false for a name that is already defined, so only the first definition
            // is kept verbatim. quoteReplacement stops $ and \ from being read as group syntax.
            if (!def || attrs.add(name)) return Matcher.quoteReplacement(a.group());
            // A repeated definition becomes a bare reference inside a styleable and is dropped
            // outside one.
            return inStyleable ? "<attr name=\"" + name + "\"/>" : "";
        });
    }

    static String name(String tagAttrs) {
        Matcher m = NAME.matcher(tagAttrs);
        return m.find() ? m.group(1) : "";
    }

    /** Moves each inline aapt:attr resource into a file of its own next to out, referenced by the parent's attribute. */
    static void inline(String s, Path out) throws Exception {
        var f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        Document d = f.newDocumentBuilder().parse(new ByteArrayInputStream(s.getBytes("UTF-8")));
        NodeList l = d.getElementsByTagNameNS("http://schemas.android.com/aapt", "attr");
        // For "res/drawable-v24/ic.xml", base is "ic" and type is "drawable", so extracted files
        // are "ic__0.xml" and are referenced as "@drawable/ic__0".
        String base = out.getFileName().toString().replace(".xml", ""), type = out.getParent().getFileName().toString().split("-")[0];
        // The NodeList is live, so going backwards keeps the indices of the remaining items valid
        // as each one is removed. Nested attrs come later in document order, so they are extracted
        // before their enclosing one.
        for (int i = l.getLength() - 1; i >= 0; i--) {
            Element a = (Element) l.item(i), child = null;
            // The last element child is the one extracted.
            for (Node c = a.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element) child = (Element) c;
            String name = base + "__" + i;
            Document nd = f.newDocumentBuilder().newDocument();
            nd.appendChild(nd.importNode(child, true));
            save(nd, out.resolveSibling(name + ".xml"));
            ((Element) a.getParentNode()).setAttributeNS("http://schemas.android.com/apk/res/android", a.getAttribute("name"), "@" + type + "/" + name);
            a.getParentNode().removeChild(a);
        }
        save(d, out);
    }

    static void save(Document d, Path p) throws Exception {
        Files.createDirectories(p.getParent());
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(d), new StreamResult(p.toFile()));
    }

    static void jars(ZipFile z, Path to) throws IOException {
        for (ZipEntry e : Collections.list(z.entries()))
            if (e.getName().equals("classes.jar") || e.getName().matches("libs/[^/]+\\.jar"))
                try (var in = new ZipInputStream(z.getInputStream(e))) {
                    for (ZipEntry c; (c = in.getNextEntry()) != null; ) {
                        Path p = to.resolve(c.getName()).normalize();
                        if (!c.isDirectory() && !c.getName().equals("META-INF/MANIFEST.MF") && p.startsWith(to) && !Files.exists(p)) write(p, in.readAllBytes());
                    }
                }
    }

    static List<String> list(String f) throws IOException {
        String s = Files.readString(T.resolve(f)).trim();
        // Entries are separated by the platform path separator, and an empty file yields no
        // entries.
        return s.isEmpty() ? List.of() : List.of(s.split(File.pathSeparator));
    }

    static String text(byte[] b) {
        return new String(b, java.nio.charset.StandardCharsets.UTF_8);
    }

    static byte[] bytes(String s) {
        return s.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    static void write(Path p, byte[] b) throws IOException {
        Files.createDirectories(p.getParent());
        Files.write(p, b);
    }

    static void run(List<String> cmd) throws Exception {
        // aapt output goes to this process's console, and a nonzero exit aborts the build with the
        // command line in the message.
        if (new ProcessBuilder(cmd).inheritIO().start().waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd));
    }
}
