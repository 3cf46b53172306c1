/*
 * Build step (process-classes): does at build time what ARouter's auto-register plugin does. ARouter finds its
 * generated route tables (com.alibaba.android.arouter.routes.ARouter$$Root/Providers/Interceptors$$*) by
 * scanning the APK's dex files, which don't exist on a JVM; LogisticsCenter.loadRouterMap() is the hook the
 * plugin fills with register("<class>") calls, after which ARouter skips the scan. This fills it from the
 * classes the arouter-compiler generated into the given classes folder, starting from arouter-api's own class
 * (args: classes folder, arouter-api classes.jar).
 * arouter-compiler sees only the Java sources: an activity class file (Kotlin) whose @Route its group table does
 * not name is added to that group's loadInto here, as the compiler would have written it.
 */
import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

public class ARouterRegister {
    public static void main(String[] args) throws Exception {
        File classes = new File(args[0]);
        File center = new File(classes, "com/alibaba/android/arouter/core/LogisticsCenter.class");
        File[] routes = new File(classes, "com/alibaba/android/arouter/routes").listFiles();
        List<String> tables = new ArrayList<>();
        // listFiles returns null when the routes folder is missing, so a build without generated
        // tables injects no register calls.
        for (File f : routes == null ? new File[0] : routes) {
            String name = f.getName();
            // Only the Root, Providers and Interceptors tables are registered; Group tables are
            // reached through the Root tables. The [^$]+ part rejects nested classes:
            // "ARouter$$Root$$app.class" matches, "ARouter$$Group$$user.class" and
            // "ARouter$$Root$$app$1.class" do not.
            if (name.matches("ARouter\\$\\$(Root|Providers|Interceptors)\\$\\$[^$]+\\.class")) {
                // Cuts the 6-character ".class" suffix, so "ARouter$$Root$$app.class" becomes
                // "com.alibaba.android.arouter.routes.ARouter$$Root$$app", the dotted name
                // register expects.
                tables.add("com.alibaba.android.arouter.routes." + name.substring(0, name.length() - 6));
            }
        }
        // LogisticsCenter is read from the jar each time, not from the classes folder, so a rerun
        // starts from an unpatched copy and never doubles the register calls.
        byte[] original;
        try (java.util.zip.ZipFile jar = new java.util.zip.ZipFile(args[1])) {
            original = jar.getInputStream(jar.getEntry("com/alibaba/android/arouter/core/LogisticsCenter.class")).readAllBytes();
        }
        ClassReader reader = new ClassReader(original);
        // With flags 0 ASM computes neither max sizes nor frames, which is why both method
        // visitors below raise maxStack themselves.
        ClassWriter writer = new ClassWriter(0);
        reader.accept(new ClassVisitor(Opcodes.ASM9, writer) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] exc) {
                MethodVisitor mv = super.visitMethod(access, name, desc, sig, exc);
                // Every method except loadRouterMap is copied unchanged.
                if (!name.equals("loadRouterMap")) {
                    return mv;
                }
                return new MethodVisitor(Opcodes.ASM9, mv) {
                    @Override
                    public void visitInsn(int opcode) {
                        // The calls go before each RETURN of loadRouterMap, so every exit
                        // registers all tables; with an empty tables list nothing is inserted.
                        if (opcode == Opcodes.RETURN) {
                            for (String table : tables) {
                                // LDC pushes one name and register(String) pops it, so the stack
                                // is empty again when the original RETURN runs.
                                super.visitLdcInsn(table);
                                super.visitMethodInsn(Opcodes.INVOKESTATIC, "com/alibaba/android/arouter/core/LogisticsCenter",
                                        "register", "(Ljava/lang/String;)V", false);
                            }
                        }
                        super.visitInsn(opcode);
                    }

                    @Override
                    public void visitMaxs(int maxStack, int maxLocals) {
                        // The injected code needs one stack slot; a loadRouterMap that only
                        // returns can declare maxStack 0, which becomes 1 here.
                        super.visitMaxs(Math.max(maxStack, 1), maxLocals);
                    }
                };
            }
        }, 0);
        // Overwrites the LogisticsCenter.class in the classes folder with the patched jar copy.
        Files.write(center.toPath(), writer.toByteArray());
        System.out.println("ARouter: registered " + tables);
        addUnseenRoutes(classes);
    }

    private static final String ROUTE = "Lcom/alibaba/android/arouter/facade/annotation/Route;";

    /** @Route activities in class files that their group's generated table leaves out. */
    static void addUnseenRoutes(File classes) throws Exception {
        List<Path> files;
        try (Stream<Path> walk = Files.walk(classes.toPath())) {
            // The arouter package, including the generated route tables, is skipped, so only app
            // and library classes are searched for @Route.
            files = walk.filter(f -> f.toString().endsWith(".class") && !f.toString().contains("com/alibaba/android/arouter/")).toList();
        }
        for (Path f : files) {
            // An array rather than locals, because the anonymous visitors below must write these
            // values.
            String[] route = new String[3]; // class, path, group
            // SKIP_CODE is enough because only the class name and its annotations are read.
            new ClassReader(Files.readAllBytes(f)).accept(new ClassVisitor(Opcodes.ASM9) {
                @Override
                public void visit(int version, int access, String name, String sig, String superName, String[] itfs) {
                    route[0] = name;
                }

                @Override
                public AnnotationVisitor visitAnnotation(String desc, boolean visible) {
                    // Returning null makes ASM skip every annotation other than @Route.
                    return !desc.equals(ROUTE) ? null : new AnnotationVisitor(Opcodes.ASM9) {
                        @Override
                        public void visit(String key, Object value) {
                            if (key.equals("path")) route[1] = (String) value;
                            if (key.equals("group")) route[2] = (String) value;
                        }
                    };
                }
            }, ClassReader.SKIP_CODE);
            // Classes without @Route, or whose @Route has no path, are left alone.
            if (route[1] == null) {
                continue;
            }
            // An empty or absent group falls back to the first path segment: "/user/login" gives
            // indexOf('/', 1) = 5 and group "user". A path needs this second '/', otherwise
            // indexOf returns -1 and substring throws.
            String group = route[2] != null && !route[2].isEmpty() ? route[2] : route[1].substring(1, route[1].indexOf('/', 1));
            File table = new File(classes, "com/alibaba/android/arouter/routes/ARouter$$Group$$" + group + ".class");
            // A group without a generated table is skipped. The class's internal name found
            // anywhere in the table's bytes means the route is already there, whether the compiler
            // wrote it or an earlier run added it; ISO-8859-1 maps each byte to one char so that
            // search is exact.
            if (!table.exists() || new String(Files.readAllBytes(table.toPath()), StandardCharsets.ISO_8859_1).contains(route[0])) {
                continue;
            }
            // Only activities are added, because the inserted route is always built as
            // RouteType.ACTIVITY.
            if (!isActivity(classes, route[0])) {
                System.out.println("ARouter: " + route[1] + " left out: " + route[0] + " is not an activity");
                continue;
            }
            ClassWriter out = new ClassWriter(0);
            new ClassReader(Files.readAllBytes(table.toPath())).accept(new ClassVisitor(Opcodes.ASM9, out) {
                @Override
                public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] exc) {
                    MethodVisitor mv = super.visitMethod(access, name, desc, sig, exc);
                    // Only loadInto is changed; the rest of the table class is copied as is.
                    return !name.equals("loadInto") ? mv : new MethodVisitor(Opcodes.ASM9, mv) {
                        @Override
                        public void visitCode() {
                            // The put is inserted at the start of loadInto, ahead of the
                            // compiler's own puts.
                            super.visitCode();
                            // atlas.put(path, RouteMeta.build(RouteType.ACTIVITY, Cls.class, path lower-cased, group, -1, MIN))
                            super.visitVarInsn(Opcodes.ALOAD, 1);
                            // ALOAD 1 is the map parameter, slot 0 being this; the path pushed
                            // here is the map key.
                            super.visitLdcInsn(route[1]);
                            super.visitFieldInsn(Opcodes.GETSTATIC, "com/alibaba/android/arouter/facade/enums/RouteType", "ACTIVITY",
                                    "Lcom/alibaba/android/arouter/facade/enums/RouteType;");
                            // LDC of an object Type loads the class literal of the route's class.
                            super.visitLdcInsn(Type.getObjectType(route[0]));
                            super.visitLdcInsn(route[1].toLowerCase());
                            super.visitLdcInsn(group);
                            super.visitInsn(Opcodes.ICONST_M1);
                            super.visitLdcInsn(Integer.MIN_VALUE);
                            // build takes the six values pushed after the key, leaving map, key
                            // and RouteMeta for Map.put.
                            super.visitMethodInsn(Opcodes.INVOKESTATIC, "com/alibaba/android/arouter/facade/model/RouteMeta", "build",
                                    "(Lcom/alibaba/android/arouter/facade/enums/RouteType;Ljava/lang/Class;Ljava/lang/String;Ljava/lang/String;II)"
                                            + "Lcom/alibaba/android/arouter/facade/model/RouteMeta;", false);
                            super.visitMethodInsn(Opcodes.INVOKEINTERFACE, "java/util/Map", "put",
                                    "(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", true);
                            // Map.put returns the previous value; dropping it leaves the stack
                            // empty for the original code.
                            super.visitInsn(Opcodes.POP);
                        }

                        @Override
                        public void visitMaxs(int maxStack, int maxLocals) {
                            // The peak is 8 values: map, key, route type, class, lower-cased path,
                            // group, -1 and MIN.
                            super.visitMaxs(Math.max(maxStack, 8), maxLocals);
                        }
                    };
                }
            }, 0);
            // The table is rewritten once per added route; each pass re-reads the file, so several
            // routes in one group accumulate.
            Files.write(table.toPath(), out.toByteArray());
            System.out.println("ARouter: added " + route[1] + " -> " + route[0]);
        }
    }

    /** Follows the superclasses through the classes folder (the AARs' classes are unpacked there). */
    static boolean isActivity(File classes, String name) throws Exception {
        // Walks up the superclasses through class files in the folder. Reaching
        // android/app/Activity ends the loop without reading its file. Any superclass whose file
        // is not in the folder, java/lang/Object included, makes the answer false.
        while (name != null && !name.equals("android/app/Activity")) {
            File f = new File(classes, name + ".class");
            if (!f.exists()) {
                return false;
            }
            name = new ClassReader(Files.readAllBytes(f.toPath())).getSuperName();
        }
        // The name is non-null here only when the loop stopped at Activity.
        return name != null;
    }
}
