package b6;

import java.io.File;
import java.nio.charset.Charset;

import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;

/** Stands for kotlin.io's File.forEachLine and File.copyTo; hands on to them. */
public final class c_2 {
    private c_2() {
    }

    public static void R(File file, Charset charset, Function1 action) {
        FilesKt.forEachLine(file, charset, (kotlin.jvm.functions.Function1) action);
    }

    public static File Q(File source, File target) {
        return FilesKt.copyTo(source, target, false, 8192);
    }
}
