/*
 * Links the app's and its libraries' resources with Debian's aapt, the way Gradle does for an app.
 * Usage: java GenerateResources.java <project-root> <unpacked-libs> <target> [framework-res.apk]
 * Writes <target>/resources.ap_, the app's R (ai.leonardo.leonardo.R) and each library's R with the
 * final ids into <target>/generated-sources/r, the merged assets into <target>/merged-assets, and
 * the file through which Robolectric finds all of it:
 * <target>/test-classes/com/android/tools/test_config.properties.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Runs once per build as a script, with every step in main and two helpers for reading a
 * manifest's package and copying a folder.
 */
public class GenerateResources {

    /**
     * Lists the unpacked libraries, merges assets, runs aapt once over the app's and libraries'
     * res folders, then turns aapt's final symbol table into an R class for each library package
     * and writes Robolectric's config; a failing aapt stops the run before any R class or config
     * is written.
     */
    public static void main(String[] args) throws Exception {
        Path root = Paths.get(args[0]).toAbsolutePath().normalize(), libs = Paths.get(args[1]).toAbsolutePath();
        Path target = Paths.get(args[2]).toAbsolutePath();
        String frameworkRes = args.length > 3 ? args[3] : "/usr/share/android-framework-res/framework-res.apk";
        Path manifest = root.resolve("src/main/AndroidManifest.xml");
        Path rDir = target.resolve("generated-sources/r"), symbols = target.resolve("r-symbols");
        Path assets = target.resolve("merged-assets");
        Files.createDirectories(rDir);
        Files.createDirectories(symbols);
        Files.createDirectories(assets);

        List<Path> libDirs;
        try (Stream<Path> s = Files.list(libs)) {
            // Keeps only subfolders with res or R.txt, so the shared assets folder under libs is
            // skipped; sorting fixes the order of the -S arguments and of later R generation.
            libDirs = s.filter(p -> Files.isDirectory(p.resolve("res")) || Files.exists(p.resolve("R.txt"))).sorted().collect(Collectors.toList());
        }
        // Library assets are copied first so that an app asset with the same relative path
        // replaces the library's one.
        copyTree(libs.resolve("assets"), assets);
        copyTree(root.resolve("src/main/assets"), assets);

        // The app's own res goes first, followed by each library's res in sorted order;
        // --auto-add-overlay lets those later folders add resources the first one lacks.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", frameworkRes, "-S", root.resolve("src/main/res").toString()));
        for (Path lib : libDirs) {
            if (Files.isDirectory(lib.resolve("res"))) { cmd.add("-S"); cmd.add(lib.resolve("res").toString()); }
        }
        cmd.addAll(List.of("-J", rDir.toString(), "-F", target.resolve("resources.ap_").toString(),
                "--output-text-symbols", symbols.toString()));
        Process aapt = new ProcessBuilder(cmd).inheritIO().start();
        // A non-zero exit throws here, so a stale r-symbols/R.txt is never read.
        if (aapt.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // Final ids, keyed by "type name"
        Map<String, String> ids = new HashMap<>();
        // Each R.txt line is "javaType type name value", for example "int string app_name
        // 0x7f0e0001" gives key "string app_name"; the limit of 4 keeps a styleable's "{ 0x...,
        // 0x... }" whole in the value, and shorter lines are skipped.
        for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            if (f.length == 4) ids.put(f[1] + " " + f[2], f[3]);
        }
        String appPackage = packageOf(manifest);
        Map<String, Set<String>> byPackage = new TreeMap<>();
        for (Path lib : libDirs) {
            Path rTxt = lib.resolve("R.txt");
            // A library without both R.txt and a manifest gets no R class.
            if (!Files.exists(rTxt) || !Files.exists(lib.resolve("AndroidManifest.xml"))) continue;
            String pkg = packageOf(lib.resolve("AndroidManifest.xml"));
            // Libraries sharing the app's package are skipped because aapt's -J already wrote that
            // package's R.
            if (pkg == null || pkg.equals(appPackage)) continue;
            for (String line : Files.readAllLines(rTxt)) {
                String[] f = line.split(" ", 4);
                // Only names that the final table has are kept, and only their java type is taken
                // from the library; the TreeSet drops duplicates and sorts them.
                if (f.length == 4 && ids.containsKey(f[1] + " " + f[2])) byPackage.computeIfAbsent(pkg, k -> new TreeSet<>()).add(f[0] + " " + f[1] + " " + f[2]);
            }
        }
        for (Map.Entry<String, Set<String>> e : byPackage.entrySet()) {
            Map<String, List<String>> byType = new TreeMap<>();
            for (String entry : e.getValue()) {
                String[] f = entry.split(" ");
                String value = ids.get(f[1] + " " + f[2]);
                // The value is the app-wide final id, so an int[] styleable gets its brace list as
                // the array initializer.
                byType.computeIfAbsent(f[1], k -> new ArrayList<>()).add("    public static final " + f[0] + " " + f[2] + " = " + value + ";");
            }
            StringBuilder src = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, List<String>> t : byType.entrySet()) {
                src.append("  public static final class ").append(t.getKey()).append(" {\n");
                for (String field : t.getValue()) src.append(field).append('\n');
                src.append("  }\n");
            }
            src.append("}\n");
            Path file = rDir.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, src.toString());
        }

        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + manifest + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_merged_assets=" + assets + "\n"
                + "android_custom_package=" + appPackage + "\n");
    }

    static String packageOf(Path manifest) throws IOException {
        // Takes the first package="..." in the file, or null when there is none.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    static void copyTree(Path from, Path to) throws IOException {
        if (!Files.isDirectory(from)) return;
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : (Iterable<Path>) s::iterator) {
                // Resolving by the relative path's string lets the source and destination sit on
                // different file systems; Files.walk visits a folder before its contents, so
                // parents exist before each copy.
                Path dest = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(dest);
                else Files.copy(p, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
