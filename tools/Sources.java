import java.io.*;
import java.nio.file.*;
import java.util.*;

/**
 * Run by exec-maven-plugin as `java tools/Sources.java ...` before the compilers.
 * Links every source file of the given roots into <out>, except the files that <list> keeps out of the build.
 * <list>: one glob a line (relative to its root, e.g. ir/norrenix/**); "!glob" brings matching files back in;
 * the last matching line wins; "#" starts a comment.
 * Args: list out root [root ...]
 */
public class Sources {
    public static void main(String[] a) throws IOException {
        List<String> rules = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get(a[0]))) {
            int hash = line.indexOf('#');
            String r = (hash < 0 ? line : line.substring(0, hash)).trim();
            if (!r.isEmpty()) rules.add(r);
        }
        List<PathMatcher> matchers = new ArrayList<>();
        FileSystem fs = FileSystems.getDefault();
        for (String r : rules) matchers.add(fs.getPathMatcher("glob:" + (r.startsWith("!") ? r.substring(1) : r)));
        Path out = Paths.get(a[1]);
        if (Files.exists(out))
            try (var w = Files.walk(out)) { w.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete()); }
        int in = 0, left = 0;
        for (int i = 2; i < a.length; i++) {
            Path root = Paths.get(a[i]).toAbsolutePath();
            if (!Files.isDirectory(root)) continue;
            List<Path> files = new ArrayList<>();
            try (var w = Files.walk(root)) { w.filter(Files::isRegularFile).forEach(files::add); }
            for (Path f : files) {
                String name = f.getFileName().toString();
                if (!name.endsWith(".kt") && !name.endsWith(".java")) continue;
                Path rel = root.relativize(f);
                boolean outside = false;
                for (int k = 0; k < rules.size(); k++)
                    if (matchers.get(k).matches(rel)) outside = !rules.get(k).startsWith("!");
                if (outside) { left++; continue; }
                Path link = out.resolve(rel);
                Files.createDirectories(link.getParent());
                Files.createSymbolicLink(link, f);
                in++;
            }
        }
        System.out.println("[Sources] " + in + " files in the build, " + left + " kept out by " + a[0]);
    }
}
