/*
 * Generates an R.java for each AAR package from R.txt symbol lists. The app's list gives each
 * symbol its final type and value, keyed by class and name, and each AAR's list picks which
 * symbols its package gets. Packages and resource classes come out sorted by name, and fields keep
 * the AAR's order.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Writes a small R class for each AAR package, holding only that AAR's symbols (from its R.txt)
 * with the final ids that aapt gave the app (from the app's R.txt), as the Android build does.
 * Usage: java LibraryR.java app/R.txt genDir pkg=aar/R.txt ...
 */
public class LibraryR {

    public static void main(String[] args) throws IOException {
        // Keyed by "class name", e.g. "string app_name"; each value is the split line: type,
        // class, name, value.
        Map<String, String[]> app = new HashMap<>();
        for (String line : Files.readAllLines(Path.of(args[0]))) {
            // The limit of 4 keeps an array value with its inner spaces as one piece.
            String[] p = line.split(" ", 4);
            app.put(p[1] + " " + p[2], p);
        }
        Map<String, Map<String, List<String>>> packages = new TreeMap<>();
        // Each argument from the third on must read pkg=path; a package given twice merges into
        // one set of classes.
        for (int i = 2; i < args.length; i++) {
            String pkg = args[i].substring(0, args[i].indexOf('='));
            Map<String, List<String>> classes = packages.computeIfAbsent(pkg, k -> new TreeMap<>());
            for (String line : Files.readAllLines(Path.of(args[i].substring(pkg.length() + 1)))) {
                String[] p = line.split(" ", 4);
                String[] known = app.get(p[1] + " " + p[2]);
                if (known == null) {
                    continue;
                }
                String type = known[0].equals("int[]") ? "int[]" : "int";
                // E.g. "{ 0x7f010001, 0x7f010002 }" loses its braces, is trimmed and is wrapped
                // again as the same array initializer.
                String value = type.equals("int[]") ? "{ " + known[3].replaceAll("[{}]", "").trim() + " }" : known[3];
                String field = "    public static final " + type + " " + p[2] + " = " + value + ";";
                List<String> fields = classes.computeIfAbsent(p[1], k -> new ArrayList<>());
                // Matching the whole field line drops a symbol listed twice, e.g. by two AARs of
                // one package.
                if (!fields.contains(field)) {
                    fields.add(field);
                }
            }
        }
        for (Map.Entry<String, Map<String, List<String>>> e : packages.entrySet()) {
            StringBuilder sb = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, List<String>> c : e.getValue().entrySet()) {
                sb.append("  public static final class ").append(c.getKey()).append(" {\n");
                c.getValue().forEach(f -> sb.append(f).append('\n'));
                sb.append("  }\n");
            }
            Path dir = Path.of(args[1], e.getKey().replace('.', '/'));
            Path file = dir.resolve("R.java");
            // An existing R.java is kept as it is, so a later run never rewrites it.
            if (Files.exists(file)) {
                continue;
            }
            Files.createDirectories(dir);
            Files.writeString(file, sb.append("}\n").toString());
        }
    }
}
