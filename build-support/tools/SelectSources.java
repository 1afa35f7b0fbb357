/*
 * Picks the sources that the build compiles: every file under src/main/java except those that
 * build-support/out-of-build.txt lists. Usage: java SelectSources.java <src-dir> <list> <out-dir>
 * A line of the list is a path under src/main/java, a folder ending in '/', or a pattern with '*'
 * (within a name) and '**' (across folders); '#' starts a comment, '!' brings a path back in.
 * The chosen files are linked (or copied) into <out-dir>, which is emptied first.
 */
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.regex.Pattern;
import java.util.stream.*;

public class SelectSources {

    public static void main(String[] args) throws IOException {
        Path src = Paths.get(args[0]).toAbsolutePath(), out = Paths.get(args[2]).toAbsolutePath();
        List<Pattern> excluded = new ArrayList<>(), included = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get(args[1]))) {
            line = line.replaceAll("#.*", "").trim();
            if (line.isEmpty()) continue;
            boolean back = line.startsWith("!");
            (back ? included : excluded).add(pattern(back ? line.substring(1).trim() : line));
        }
        if (Files.exists(out)) {
            try (Stream<Path> s = Files.walk(out)) {
                for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
            }
        }
        int count = 0;
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = src.relativize(p).toString().replace('\\', '/');
                if (!rel.endsWith(".kt") && !rel.endsWith(".java")) continue;
                if (matches(excluded, rel) && !matches(included, rel)) continue;
                Path dest = out.resolve(rel);
                Files.createDirectories(dest.getParent());
                try {
                    Files.createLink(dest, p);
                } catch (IOException | UnsupportedOperationException e) {
                    Files.copy(p, dest);
                }
                count++;
            }
        }
        System.out.println("SelectSources: " + count + " files in the build");
    }

    static boolean matches(List<Pattern> patterns, String rel) {
        for (Pattern p : patterns) if (p.matcher(rel).matches()) return true;
        return false;
    }

    static Pattern pattern(String entry) {
        if (entry.endsWith("/")) entry += "**";
        StringBuilder re = new StringBuilder();
        for (int i = 0; i < entry.length(); i++) {
            char c = entry.charAt(i);
            if (c == '*' && i + 1 < entry.length() && entry.charAt(i + 1) == '*') { re.append(".*"); i++; }
            else if (c == '*') re.append("[^/]*");
            else re.append(Pattern.quote(String.valueOf(c)));
        }
        return Pattern.compile(re.toString());
    }
}
