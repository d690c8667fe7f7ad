package app.ui4;

import java.io.File;

/**
 * Compose lambda that shows AppScreens.mediaPreview for a fixed file; the incoming changed value
 * is only unboxed, and i2.u_2.G(1) is passed in its place.
 */
public final class FileSaver implements ea.e_2 {
    public final File file;
    public final boolean append;
    public final String name;

    public FileSaver(File file, boolean append, String str, int flags) {
        this.file = file;
        this.append = append;
        this.name = str;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        i2.t_2 composer = (i2.t_2) composerArg;
        ((Integer) changedArg).getClass();
        int changed = i2.u_2.G(1);
        AppScreens.mediaPreview(
                this.file,
                this.append,
                this.name,
                composer,
                changed);
        return p9.n_2.a;
    }
}
