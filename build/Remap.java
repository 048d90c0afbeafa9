import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.SimpleRemapper;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * RxLifecycle 0.6.1 (the release whose event classes sit where the code imports them) was built
 * on RxJava 1.1, whose Completable.CompletableTransformer RxJava 1.3 renamed Completable.Transformer
 * (same shape). This points its classes at the new name. Usage: java Remap.java <classes folder>
 */
public class Remap {
    public static void main(String[] args) throws IOException {
        SimpleRemapper names = new SimpleRemapper(
                "rx/Completable$CompletableTransformer", "rx/Completable$Transformer");
        List<Path> classes;
        try (Stream<Path> files = Files.list(Paths.get(args[0]))) {
            classes = files.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
        }
        for (Path file : classes) {
            byte[] before = Files.readAllBytes(file);
            if (!new String(before, java.nio.charset.StandardCharsets.ISO_8859_1)
                    .contains("rx/Completable$CompletableTransformer")) {
                continue;
            }
            ClassWriter writer = new ClassWriter(0);
            new ClassReader(before).accept(new ClassRemapper(writer, names), 0);
            Files.write(file, writer.toByteArray());
        }
    }
}
