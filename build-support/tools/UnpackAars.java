/*
 * Unpacks the app's AAR libraries for a Maven build, which puts no AAR on a class path.
 * Usage: java UnpackAars.java <aar-dir> <classes-out> <libs-out>
 * Each AAR's classes.jar and libs/*.jar go into <classes-out>; its res/, AndroidManifest.xml and
 * R.txt into <libs-out>/<name>/, rewritten where Debian's aapt (Android 10) can't read them; its
 * assets into <libs-out>/assets.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class UnpackAars {

    /** Attribute names of the android namespace that the framework-res.apk given to aapt knows. */
    static Set<String> knownAttrs = new HashSet<>();

    /** The current AAR's macros (name to value), which aapt of Android 10 can't expand itself. */
    static Map<String, String> macros = new HashMap<>();

    public static void main(String[] args) throws Exception {
        Path aars = Paths.get(args[0]), classes = Paths.get(args[1]), libs = Paths.get(args[2]);
        // The optional fourth argument replaces the default framework-res.apk.
        String frameworkRes = args.length > 3 ? args[3] : "/usr/share/android-framework-res/framework-res.apk";
        // Merging stderr into stdout and reading it all before waitFor keeps aapt from blocking on
        // a full pipe.
        Process dump = new ProcessBuilder("aapt", "dump", "resources", frameworkRes).redirectErrorStream(true).start();
        // Each ":attr/name:" in the dump adds that name, for example "android:attr/layout_width:"
        // adds layout_width.
        Matcher am = Pattern.compile(":attr/([A-Za-z0-9_]+):").matcher(new String(dump.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        while (am.find()) knownAttrs.add(am.group(1));
        dump.waitFor();
        Files.createDirectories(classes);
        List<Path> files = new ArrayList<>();
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(aars, "*.aar")) { ds.forEach(files::add); }
        // Sorted so that when two AARs hold the same class or asset path, the later name's file
        // overwrites the earlier one.
        Collections.sort(files);
        for (Path aar : files) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path out = libs.resolve(name);
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                // Cleared per AAR, and filled from every values file before any file is rewritten,
                // so a layout can use a macro whose values file comes later in the zip.
                macros.clear();
                for (ZipEntry e : Collections.list(zip.entries())) {
                    if (!e.getName().startsWith("res/values") || !e.getName().endsWith(".xml")) continue;
                    Matcher mm = MACRO.matcher(new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
                    while (mm.find()) macros.put(mm.group(1), mm.group(2).trim());
                }
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unjar(zip.getInputStream(e), classes);
                    } else if (n.startsWith("res/navigation") || n.matches("res/[^/]*-v([3-9][0-9])(-[^/]*)?/.*")) {
                        continue; // a resource type, or a platform version, that aapt of Android 10 doesn't know
                    } else if (n.startsWith("res/")) {
                        byte[] data = zip.getInputStream(e).readAllBytes();
                        // Only XML is rewritten; the flag marks values files, where @id/
                        // references must stay as they are.
                        if (n.endsWith(".xml")) data = rewrite(new String(data, StandardCharsets.UTF_8), n.startsWith("res/values")).getBytes(StandardCharsets.UTF_8);
                        write(out.resolve(n), data);
                    } else if (n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
                        write(out.resolve(n), zip.getInputStream(e).readAllBytes());
                    } else if (n.startsWith("assets/")) {
                        write(libs.resolve(n), zip.getInputStream(e).readAllBytes());
                    }
                }
            }
        }
    }

    static void unjar(InputStream in, Path classes) throws IOException {
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            String n = e.getName();
            // Because && binds tighter than ||, directories are skipped and, under META-INF, only
            // signature and manifest files.
            if (e.isDirectory() || n.startsWith("META-INF/") && (n.endsWith(".SF") || n.endsWith(".RSA") || n.endsWith("MANIFEST.MF"))) continue;
            write(classes.resolve(n), jar.readAllBytes());
        }
    }

    static void write(Path p, byte[] data) throws IOException {
        Files.createDirectories(p.getParent());
        Files.write(p, data);
    }

    static final Pattern ATTR = Pattern.compile("\\s+android:([A-Za-z0-9_]+)=\"[^\"]*\"");
    /**
     * Group 1 is an item with a body, group 2 a self-closing item; drop reads whichever matched.
     */
    static final Pattern ITEM = Pattern.compile("\\s*<item name=\"android:([A-Za-z0-9_]+)\"[^>]*>[^<]*</item>|\\s*<item name=\"android:([A-Za-z0-9_]+)\"[^>]*/>");
    static final Pattern STYLEABLE_ATTR = Pattern.compile("\\s*<attr name=\"android:([A-Za-z0-9_]+)\"\\s*/>");
    static final Pattern MACRO = Pattern.compile("(?s)<macro name=\"([^\"]+)\"\\s*>(.*?)</macro>");
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_]+)");
    static final Pattern STYLEABLE = Pattern.compile("(?s)<declare-styleable\\b.*?</declare-styleable>");
    static final Pattern ATTR_NAME = Pattern.compile("\\s*<attr name=\"([^\"]+)\"\\s*/>");

    /** Drops what aapt of Android 10 rejects: framework attributes it doesn't know, macros (expanded
     *  where used), navigation graphs, a format on a framework attribute, an attribute listed twice in
     *  one styleable, ids used before they are declared, fractions and plain numbers as
     *  dimensions; writes bare id tags as items. */
    static String rewrite(String xml, boolean values) {
        // Unknown macro names are left in place; quoteReplacement keeps a $ or backslash in a
        // value literal.
        Matcher mr = MACRO_REF.matcher(xml);
        StringBuilder expanded = new StringBuilder();
        while (mr.find()) mr.appendReplacement(expanded, Matcher.quoteReplacement(macros.getOrDefault(mr.group(1), mr.group())));
        mr.appendTail(expanded);
        xml = expanded.toString();
        // The percent form runs before the plain number form; "50%" becomes a fraction item, "12"
        // a float item, and "12dp" is untouched.
        xml = xml.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        xml = xml.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"float\">$2</item>");
        // Turning references into declarations creates ids that a layout uses before the file
        // declaring them.
        if (!values) xml = xml.replace("\"@id/", "\"@+id/");
        xml = xml.replaceAll("\\s+[A-Za-z]+:[A-Za-z_]+=\"@navigation/[^\"]*\"", "");
        // Formats on android: attributes are stripped in both attribute orders before drop, since
        // STYLEABLE_ATTR only matches a name followed directly by "/>".
        xml = xml.replaceAll("<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:");
        xml = xml.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
        xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        xml = drop(xml, ATTR);
        xml = drop(xml, ITEM);
        xml = drop(xml, STYLEABLE_ATTR);
        // Definitions are removed only after their references were expanded above.
        xml = xml.replaceAll("(?s)\\s*<macro\\b.*?</macro>", "");
        Matcher m = STYLEABLE.matcher(xml);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            Set<String> seen = new HashSet<>();
            Matcher a = ATTR_NAME.matcher(m.group());
            StringBuilder block = new StringBuilder();
            while (a.find()) a.appendReplacement(block, seen.add(a.group(1)) ? Matcher.quoteReplacement(a.group()) : "");
            a.appendTail(block);
            m.appendReplacement(sb, Matcher.quoteReplacement(block.toString()));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static String drop(String xml, Pattern p) {
        Matcher m = p.matcher(xml);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String attr = m.group(1) != null ? m.group(1) : m.group(2);
            // A name in knownAttrs, or "xmlns", keeps its whole match, including the leading
            // whitespace; any other is replaced with nothing.
            m.appendReplacement(sb, knownAttrs.contains(attr) || attr.equals("xmlns") ? Matcher.quoteReplacement(m.group()) : "");
        }
        m.appendTail(sb);
        return sb.toString();
    }
}
