/*
 * Build step (process-classes): does at build time what ARouter's auto-register plugin does. ARouter finds its
 * generated route tables (com.alibaba.android.arouter.routes.ARouter$$Root/Providers/Interceptors$$*) by
 * scanning the APK's dex files, which don't exist on a JVM; LogisticsCenter.loadRouterMap() is the hook the
 * plugin fills with register("<class>") calls, after which ARouter skips the scan. This fills it from the
 * classes the arouter-compiler generated into the given classes folder, starting from arouter-api's own class
 * (args: classes folder, arouter-api classes.jar).
 */
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class ARouterRegister {
    public static void main(String[] args) throws Exception {
        File classes = new File(args[0]);
        File center = new File(classes, "com/alibaba/android/arouter/core/LogisticsCenter.class");
        File[] routes = new File(classes, "com/alibaba/android/arouter/routes").listFiles();
        List<String> tables = new ArrayList<>();
        for (File f : routes == null ? new File[0] : routes) {
            String name = f.getName();
            if (name.matches("ARouter\\$\\$(Root|Providers|Interceptors)\\$\\$[^$]+\\.class")) {
                tables.add("com.alibaba.android.arouter.routes." + name.substring(0, name.length() - 6));
            }
        }
        byte[] original;
        try (java.util.zip.ZipFile jar = new java.util.zip.ZipFile(args[1])) {
            original = jar.getInputStream(jar.getEntry("com/alibaba/android/arouter/core/LogisticsCenter.class")).readAllBytes();
        }
        ClassReader reader = new ClassReader(original);
        ClassWriter writer = new ClassWriter(0);
        reader.accept(new ClassVisitor(Opcodes.ASM9, writer) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] exc) {
                MethodVisitor mv = super.visitMethod(access, name, desc, sig, exc);
                if (!name.equals("loadRouterMap")) {
                    return mv;
                }
                return new MethodVisitor(Opcodes.ASM9, mv) {
                    @Override
                    public void visitCode() {
                        super.visitCode();
                        for (String table : tables) {
                            super.visitLdcInsn(table);
                            super.visitMethodInsn(Opcodes.INVOKESTATIC, "com/alibaba/android/arouter/core/LogisticsCenter",
                                    "register", "(Ljava/lang/String;)V", false);
                        }
                    }

                    @Override
                    public void visitMaxs(int maxStack, int maxLocals) {
                        super.visitMaxs(Math.max(maxStack, 1), maxLocals);
                    }
                };
            }
        }, 0);
        Files.write(center.toPath(), writer.toByteArray());
        System.out.println("ARouter: registered " + tables);
    }
}
