/*
 * Starts the libtailcat.so executable from the app's native library directory as a child process
 * with the given arguments, and makes unique JSON file paths in the no-backup directory. Two regex
 * patterns are also kept for matching text.
 */
package app.remote;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.UUID;

public final class TailcatLauncher {
    /**
     * Matches "nodekey:" followed by exactly 64 lowercase hex digits. Uppercase hex digits do not
     * match.
     */
    public static final oa.d_2 NODE_KEY_PATTERN = new oa.d_2("nodekey:[0-9a-f]{64}");
    public static final oa.d_2 LOCAL_ADDRESS_PATTERN = new oa.d_2("127\\.0\\.0\\.1:(\\d{1,5})");

    public static final Process startTailcat(Context context, String... args) throws IOException {
        ga.y_2 argBuilder = new ga.y_2();
        String libDir = context.getApplicationInfo().nativeLibraryDir;
        String absolutePath = new File(libDir, "libtailcat.so").getAbsolutePath();
        ArrayList argList = argBuilder.a;
        argList.add(absolutePath);
        argBuilder.a(args);
        // stderr is merged into stdout so that one stream carries all output, and the child runs
        // in the no-backup files directory.
        ProcessBuilder builder = new ProcessBuilder((String[]) argList.toArray(new String[argList.size()])).redirectErrorStream(true).directory(context.getNoBackupFilesDir());
        // ProcessBuilder starts from a copy of the app's environment. Only HOME is overridden
        // here, pointing at the app's files directory.
        builder.environment().put("HOME", context.getFilesDir().getAbsolutePath());
        Process process = builder.start();
        return process;
    }

    public static final File createConfigFile(Context context) {
        // A random UUID in the name gives each call a new path. The file itself is not created
        // here.
        return new File(context.getNoBackupFilesDir(), "tc-" + UUID.randomUUID() + ".json");
    }
}
