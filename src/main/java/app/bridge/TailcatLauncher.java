package app.bridge;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.UUID;

/**
 * Starts the bundled libtailcat.so binary as a separate process.
 */
public final class TailcatLauncher {
    /**
     * The pattern accepts "nodekey:" followed by exactly 64 lowercase hex characters, so uppercase
     * hex does not match.
     */
    public static final na.d_2 NODE_KEY_PATTERN = new na.d_2("nodekey:[0-9a-f]{64}");
    /**
     * Group 1 captures one to five digits; the pattern does not check the range, so 99999 also
     * matches.
     */
    public static final na.d_2 LOOPBACK_PATTERN = new na.d_2("127\\.0\\.0\\.1:(\\d{1,5})");

    /** A new, uniquely named JSON file in the no-backup directory. */
    public static final File newConfigFile(Context context) {
        // A random UUID in the name keeps separate launches from writing to the same file.
        return new File(context.getNoBackupFilesDir(), "tc-" + UUID.randomUUID() + ".json");
    }

    /**
     * Starts libtailcat.so with the given arguments. stderr is merged into stdout, HOME points at
     * the files directory and the working directory is the no-backup directory.
     */
    public static final Process startTailcat(Context context, String... args) throws IOException {
        fa.x_2 command = new fa.x_2();
        String libDir = context.getApplicationInfo().nativeLibraryDir;
        String binary = new File(libDir, "libtailcat.so").getAbsolutePath();
        ArrayList list = command.a;
        list.add(binary);
        command.a(args);
        // The binary path must come first so the process runs it; the given args follow in order.
        ProcessBuilder process = new ProcessBuilder((String[]) list.toArray(new String[list.size()]));
        process.redirectErrorStream(true);
        Map<String, String> env = process.environment();
        env.put("HOME", context.getFilesDir().getAbsolutePath());
        process.directory(context.getNoBackupFilesDir());
        return process.start();
    }
}
