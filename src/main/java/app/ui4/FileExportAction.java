/*
 * Function2 that draws a preview of one file in the composer it is invoked with, choosing the pdf,
 * image or text preview from the stored mode. It always returns Unit.
 */
package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import hands.dispatch.ComposeRuntime;
import hands.dispatch.Composer2;
import java.io.File;

public final class FileExportAction implements Function2 {
    public final int mode;
    public final File file;

    /**
     * The mode switched on in invoke comes from the third argument, mode2; the second argument is
     * not stored.
     */
    public FileExportAction(File file, int mode, int mode2) {
        this.mode = mode2;
        this.file = file;
    }

    @Override
    public final Object invoke(Object composer, Object $changed) {
        int $$default = this.mode;
        Composer2 $composer = (Composer2) composer;
        // Modes 0 and 1 show a PDF preview and modes 2 and 3 an image preview. Any other
        // value, negatives included, falls through to the text preview.
        switch ($$default) {
            case 0: {
                // Each case takes a fresh currentId(1) value and passes the file unchanged. For
                // example, mode2 = 3 shows imagePreview and mode2 = 7 shows textPreview.
                int firstInstanceInGroup = ComposeRuntime.currentId(1);
                File p0 = this.file;
                AppScreens.pdfPreview(p0, $composer, firstInstanceInGroup);
            } return Unit.INSTANCE;
            case 1: {
                int firstInstanceInGroup = ComposeRuntime.currentId(1);
                File p0 = this.file;
                AppScreens.pdfPreview(p0, $composer, firstInstanceInGroup);
            } return Unit.INSTANCE;
            case 2: {
                int firstInstanceInGroup = ComposeRuntime.currentId(1);
                File p0 = this.file;
                AppScreens.imagePreview(p0, $composer, firstInstanceInGroup);
            } return Unit.INSTANCE;
            case 3: {
                int firstInstanceInGroup = ComposeRuntime.currentId(1);
                File p0 = this.file;
                AppScreens.imagePreview(p0, $composer, firstInstanceInGroup);
            } return Unit.INSTANCE;
            default: {
                // Any new mode value renders as text until a case is added for it.
                int firstInstanceInGroup = ComposeRuntime.currentId(1);
                File p0 = this.file;
                AppScreens.textPreview(p0, $composer, firstInstanceInGroup);
            } return Unit.INSTANCE;
        }
    }
}
