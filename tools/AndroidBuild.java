// The Android part of the Maven build, run by exec-maven-plugin in generate-sources as
// `java tools/AndroidBuild.java <basedir> <build dir> <exclusion list>` (JDK only). Maven puts no AAR on a class path and has
// no aapt2 step, so this:
//  1. copies src/main/java, less the files named in excluded-sources.txt, to target/app-src;
//  2. unpacks each AAR in target/aars, putting classes.jar and libs/*.jar into target/classes;
//  3. compiles the libraries' resources and src/main/res with Debian's aapt2 and links them, with
//     src/main/assets, into target/resources.ap_ against framework-res.apk, keeping every id of the committed R classes;
//  4. writes one R class per library package into target/generated-sources/r.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Prepares an Android app's sources, library classes and packaged resources for a plain Maven
 * compile, using the JDK and the external aapt2 and aapt tools. main sets three shared static
 * paths, then runs copySources, unpackAars and linkResources in that order. The folder list from
 * unpackAars feeds linkResources, which compiles and links resources, then hands each library's
 * own R.txt and the linked symbol table to writeLibraryRClasses. Several steps keep cached outputs
 * under the target folder and skip their work while those outputs exist.
 */
public class AndroidBuild {
    static final String APP_PACKAGE = "com.welrirel.domon";
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Set once by main and read by the build steps, so those steps only work after main has
     * assigned them.
     */
    static Path base, target, excludedList;

    public static void main(String[] args) throws Exception {
        // Missing arguments fall back to the working folder, its target folder and
        // excluded-sources.txt in the base; the exclusion list path is not made absolute, so a
        // relative one resolves against the working directory.
        base = Paths.get(args.length > 0 ? args[0] : ".").toAbsolutePath().normalize();
        target = args.length > 1 ? Paths.get(args[1]).toAbsolutePath() : base.resolve("target");
        excludedList = args.length > 2 ? Paths.get(args[2]) : base.resolve("excluded-sources.txt");
        // The order matters: linkResources needs the folder list that unpackAars returns.
        copySources();
        List<Path> libs = unpackAars();
        linkResources(libs);
    }

    static void copySources() throws IOException {
        // List entries are trimmed, blank lines and lines starting with # are ignored, and a path
        // may be given relative to src/main/java or with that prefix: both com/x/A.java and
        // src/main/java/com/x/A.java drop the same file.
        Set<String> excluded = new HashSet<>();
        Path list = excludedList;
        if (Files.exists(list)) {
            for (String line : Files.readAllLines(list)) {
                line = line.trim();
                if (!line.isEmpty() && !line.startsWith("#")) excluded.add(line);
            }
        }
        Path src = base.resolve("src/main/java"), out = target.resolve("app-src");
        // Cleared first, so a file newly added to the exclusion list does not linger from an
        // earlier run.
        deleteTree(out);
        try (Stream<Path> files = Files.walk(src)) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                // Backslashes become slashes, so list entries also match when the platform
                // separator is a backslash.
                String rel = src.relativize(f).toString().replace('\\', '/');
                if (excluded.contains(rel) || excluded.contains("src/main/java/" + rel)) continue;
                Path dest = out.resolve(rel);
                Files.createDirectories(dest.getParent());
                Files.copy(f, dest);
            }
        }
    }

    static List<Path> unpackAars() throws IOException {
        // Returns the unpack folder of each .aar in sorted name order, e.g. foo-1.2.aar gives
        // target/aar/foo-1.2, including folders unpacked on an earlier run.
        Path aars = target.resolve("aars"), classes = target.resolve("classes");
        List<Path> dirs = new ArrayList<>();
        if (!Files.isDirectory(aars)) return dirs;
        List<Path> files;
        try (Stream<Path> s = Files.list(aars)) {
            files = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : files) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = target.resolve("aar").resolve(name);
            // Added before the cache check, so a library unpacked earlier still reaches
            // linkResources.
            dirs.add(dir);
            // The .done marker is created only after the jars are extracted, so an unpack that
            // failed midway is redone on the next run.
            if (Files.exists(dir.resolve(".done"))) continue;
            unzip(aar, dir);
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs"))) {
                try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                    s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
                }
            }
            // All jars are flattened into the one shared classes folder, where a later jar's entry
            // replaces an earlier one at the same path.
            for (Path jar : jars) unzip(jar, classes);
            Files.createFile(dir.resolve(".done"));
        }
        return dirs;
    }

    static void linkResources(List<Path> libs) throws Exception {
        // Libraries without a manifest package are skipped entirely. For the rest, non-empty R.txt
        // files are grouped by package, and each res folder is compiled once into a cached .flata;
        // all of these are then linked with the app's manifest, res and assets.
        Path aapt = target.resolve("aapt");
        Files.createDirectories(aapt);
        List<String> overlays = new ArrayList<>();
        Map<String, List<Path>> symbolsByPackage = new TreeMap<>();
        for (Path lib : libs) {
            String pkg = manifestPackage(lib.resolve("AndroidManifest.xml"));
            if (pkg == null) continue;
            if (Files.exists(lib.resolve("R.txt")) && Files.size(lib.resolve("R.txt")) > 0) {
                // Several AARs that share a package pool their R.txt files under one key.
                symbolsByPackage.computeIfAbsent(pkg, k -> new ArrayList<>()).add(lib.resolve("R.txt"));
            }
            Path res = lib.resolve("res");
            // the old support library (uCrop's) names the same resources as AndroidX, some with
            // other formats: AndroidX's stand for them, and its R classes get AndroidX's ids
            if (!Files.isDirectory(res) || isEmpty(res) || pkg.startsWith("android.support.")) continue;
            // The .flata is reused while it exists, so a changed library is only recompiled after
            // its file is deleted.
            Path flat = aapt.resolve(lib.getFileName() + ".flata");
            if (!Files.exists(flat)) {
                Path filtered = aapt.resolve("res").resolve(lib.getFileName().toString());
                // Cleared so files filtered out now are not left over from an earlier copy.
                deleteTree(filtered);
                copyLibraryRes(res, filtered);
                run("aapt2", "compile", "--dir", filtered.toString(), "-o", flat.toString());
            }
            overlays.add(flat.toString());
        }
        Path extra = frameworkExtras(aapt);
        Path appFlat = aapt.resolve("app.flata");
        // Unlike the cached library archives, the app's own resources are recompiled on every run.
        Files.deleteIfExists(appFlat);
        Path appRes = base.resolve("src/main/res");
        List<String> link = new ArrayList<>(List.of("aapt2", "link", "-I", FRAMEWORK, "-I", extra.toString(),
                "--manifest", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-o", target.resolve("resources.ap_").toString(),
                "--auto-add-overlay", "--non-final-ids", "--no-version-vectors",
                "--stable-ids", writeStableIds(aapt).toString(),
                "--min-sdk-version", "24", "--target-sdk-version", "35",
                "--output-text-symbols", aapt.resolve("R.txt").toString()));
        // Library overlays go in sorted AAR order, and the app's compiled res is appended after
        // them; aapt2 lets the last conflicting -R win, so app resources override library ones of
        // the same name.
        for (String o : overlays) {
            link.add("-R");
            link.add(o);
        }
        if (Files.isDirectory(base.resolve("src/main/assets"))) {
            link.add("-A");
            link.add(base.resolve("src/main/assets").toString());
        }
        if (Files.isDirectory(appRes) && !isEmpty(appRes)) {
            run("aapt2", "compile", "--dir", appRes.toString(), "-o", appFlat.toString());
            link.add("-R");
            link.add(appFlat.toString());
        }
        run(link.toArray(new String[0]));
        // The linked symbol table supplies the values, while each library's own R.txt only decides
        // which names its R holds.
        writeLibraryRClasses(symbolsByPackage, readSymbols(aapt.resolve("R.txt")));
    }

    /** Library res less what Debian's aapt2 (API 29 framework) can't take: -v30+ folders and Material's macros. */
    static void copyLibraryRes(Path res, Path out) throws IOException {
        // The folder filter matches -v30 to -v99 followed by the end or a dash, so values-v31 and
        // drawable-v30-night are dropped and values-v21 is kept. Macros from all values folders
        // are gathered first, with a later definition of a name replacing an earlier one. Each XML
        // file then loses its definitions and has each @macro/name replaced by the gathered text.
        // With no macros at all, files are copied unchanged.
        Pattern newApi = Pattern.compile("-v(3\\d|[4-9]\\d)($|-)");
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(Files::isRegularFile)
                    .filter(f -> !newApi.matcher(f.getParent().getFileName().toString()).find())
                    .collect(Collectors.toList());
        }
        Map<String, String> macros = new HashMap<>();
        for (Path f : files) {
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            Matcher m = macro.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        Pattern use = Pattern.compile("@macro/(\\w+)");
        for (Path f : files) {
            Path dest = out.resolve(res.relativize(f).toString());
            Files.createDirectories(dest.getParent());
            if (macros.isEmpty() || !f.toString().endsWith(".xml")) {
                Files.copy(f, dest);
                continue;
            }
            String xml = macro.matcher(Files.readString(f)).replaceAll("");
            xml = use.matcher(xml).replaceAll(m -> Matcher.quoteReplacement(macros.get(m.group(1))));
            Files.writeString(dest, xml);
        }
    }

    /** A tiny "android" package with the framework attrs newer than API 29 that library res names. */
    static Path frameworkExtras(Path aapt) throws Exception {
        // Built once and reused while the apk exists.
        Path apk = aapt.resolve("android-extra.apk");
        if (Files.exists(apk)) return apk;
        Path dir = aapt.resolve("android-extra");
        // A minimal manifest and one values file are enough for aapt to package the two attrs with
        // their fixed ids.
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Files.writeString(dir.resolve("res/values/public.xml"), "<resources>\n"
                + "    <attr name=\"lStar\" format=\"float\"/>\n"
                + "    <public type=\"attr\" name=\"lStar\" id=\"0x01010647\"/>\n"
                + "    <attr name=\"dataExtractionRules\" format=\"reference\"/>\n"
                + "    <public type=\"attr\" name=\"dataExtractionRules\" id=\"0x0101063e\"/>\n</resources>\n");
        // aapt2 refuses package id 0x01; aapt's -x gives it to the package named android
        run("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString());
        return apk;
    }

    /**
     * One line per field of the committed R and com.google.android.material.R$drawable, so aapt2 keeps
     * each id. me.relex.circleindicator.R$dimen is left out: its ids (0x7f07....) are the app's drawable
     * type, so they can't be dimens in this table, and the library's classes never read them.
     */
    static Path writeStableIds(Path aapt) throws IOException {
        // Only the app's R.java and the material R$drawable.java are read, and a missing one is
        // skipped. A $ file takes its type from its name, so R$drawable.java gives drawable; in
        // R.java the type changes at each static final class line. Styleable fields are left out,
        // and style names turn underscores into dots, so Theme_App becomes Theme.App. Decimal or
        // hex ids become eight hex digits: 2131165184 is written 0x7f070000, in lines such as
        // <package>:drawable/icon = 0x7f070000, sorted by type/name.
        Path src = base.resolve("src/main/java");
        // Keyed by type/name, so a repeated field keeps the last id read.
        Map<String, String> ids = new TreeMap<>();
        Pattern cls = Pattern.compile("class (\\w+)");
        Pattern field = Pattern.compile("public static int (\\w+) = (0x[0-9a-fA-F]+|\\d+);");
        List<Path> files = new ArrayList<>(List.of(src.resolve(APP_PACKAGE.replace('.', '/') + "/R.java")));
        files.add(src.resolve("com/google/android/material/R$drawable.java"));
        for (Path f : files) {
            if (!Files.exists(f)) continue;
            String fileName = f.getFileName().toString();
            String type = fileName.contains("$") ? fileName.substring(fileName.indexOf('$') + 1, fileName.length() - 5) : null;
            for (String line : Files.readAllLines(f)) {
                Matcher c = cls.matcher(line);
                if (type == null || fileName.equals("R.java")) {
                    if (line.contains("static final class") && c.find()) type = c.group(1);
                }
                Matcher m = field.matcher(line);
                if (type == null || !m.find() || type.equals("styleable")) continue;
                long id = Long.decode(m.group(2));
                String name = type.equals("style") ? m.group(1).replace('_', '.') : m.group(1);
                ids.put(type + "/" + name, String.format("0x%08x", id));
            }
        }
        Path out = aapt.resolve("stable-ids.txt");
        StringBuilder sb = new StringBuilder();
        ids.forEach((k, v) -> sb.append(APP_PACKAGE).append(':').append(k).append(" = ").append(v).append('\n'));
        Files.writeString(out, sb);
        return out;
    }

    /** type/name -> R.txt line ("int attr x 0x7f030001" or "int[] styleable X { ... }"). */
    static Map<String, String[]> readSymbols(Path rtxt) throws IOException {
        // The split stops at four parts, so a styleable's brace list stays whole: int[] styleable
        // X { 0x1, 0x2 } gives key styleable/X with { 0x1, 0x2 } in p[3]. Shorter lines are
        // ignored, and a later duplicate key replaces the earlier one.
        Map<String, String[]> map = new LinkedHashMap<>();
        for (String line : Files.readAllLines(rtxt)) {
            String[] p = line.split(" ", 4);
            if (p.length == 4) map.put(p[1] + "/" + p[2], p);
        }
        return map;
    }

    /** One R per library package, its fields named by the library's R.txt, its values those the link gave. */
    static void writeLibraryRClasses(Map<String, List<Path>> symbolsByPackage, Map<String, String[]> linked) throws IOException {
        Path out = target.resolve("generated-sources/r");
        // The output is cleared first, so only packages seen in this run get an R.
        deleteTree(out);
        Path src = base.resolve("src/main/java");
        for (Map.Entry<String, List<Path>> e : symbolsByPackage.entrySet()) {
            String pkg = e.getKey();
            // The app's own R is committed under src, so none is generated for it.
            if (pkg.equals(APP_PACKAGE)) continue;
            Map<String, Set<String>> byType = new TreeMap<>();
            for (Path rtxt : e.getValue()) {
                // The TreeSet merges names from all R.txt files of a package and sorts them.
                for (String[] p : readSymbols(rtxt).values()) byType.computeIfAbsent(p[1], k -> new TreeSet<>()).add(p[2]);
            }
            Path pkgDir = src.resolve(pkg.replace('.', '/'));
            StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            for (Map.Entry<String, Set<String>> t : byType.entrySet()) {
                // A type that has an R$type.java for this package under src is left out of the
                // generated R.
                if (Files.exists(pkgDir.resolve("R$" + t.getKey() + ".java"))) continue;
                sb.append("    public static final class ").append(t.getKey()).append(" {\n");
                for (String name : t.getValue()) {
                    String[] p = linked.get(t.getKey() + "/" + name);
                    // Names absent from the linked table get no field.
                    if (p == null) continue;
                    if (p[0].equals("int[]")) {
                        // The brace list is copied as written in R.txt, which is valid Java
                        // array-initializer syntax.
                        sb.append("        public static final int[] ").append(name).append(" = ").append(p[3]).append(";\n");
                    } else {
                        sb.append("        public static final int ").append(name).append(" = ").append(p[3]).append(";\n");
                    }
                }
                sb.append("    }\n");
            }
            sb.append("}\n");
            Path f = out.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, sb);
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        // Takes the first package attribute; null for a missing file or attribute makes
        // linkResources skip that library.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    static void run(String... cmd) throws Exception {
        // Tool output goes straight to this process's console, and a non-zero exit throws, which
        // stops the build.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd));
    }

    static void unzip(Path zip, Path dest) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // module-info.class entries are skipped, so the flattened classes folder gets none
                // of them.
                if (e.isDirectory() || e.getName().endsWith("module-info.class")) continue;
                Path f = dest.resolve(e.getName()).normalize();
                // Entries whose normalised path falls outside dest are skipped.
                if (!f.startsWith(dest)) continue;
                Files.createDirectories(f.getParent());
                // Existing files are overwritten, so archives unpacked into the same folder
                // replace each other's same-named entries.
                Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static boolean isEmpty(Path dir) throws IOException {
        try (Stream<Path> s = Files.list(dir)) {
            return s.findAny().isEmpty();
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse path order puts children before their folder, so each folder is already
            // empty when it is deleted.
            for (Path p : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(p);
        }
    }
}
