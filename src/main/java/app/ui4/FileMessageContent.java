/*
 * Renders the screen for one shared file message inside a full-size column. A header row holds a
 * close button, a kind icon, the name and formatted size, and share and save buttons. Below it
 * come optional done and error banners read from titleState and errorState, then a preview box
 * whose content depends on fileState, errorState and the message kind, then a row with an
 * open-with button. The file is read from fileState rather than passed in, so the buttons stay
 * disabled and the box shows download progress until that state holds a File. The share, save and
 * open actions are stored between calls and rebuilt only when their inputs report a change.
 */
package app.ui4;

import android.content.Context;

import app.bridge.SharedFile;
import java.io.File;

/**
 * All inputs are final fields captured at construction; values that change between calls are read
 * through the three i2.b1_2 holders and downloadProgress each time g runs.
 */
public final class FileMessageContent implements ea.e_2 {
    public final ea.a_2 $onBack;
    public final SharedFile $message;
    public final Context $context;
    public final String $caption;
    public final pa.u_2 $launcher;
    public final String $saveText;
    /**
     * Holds the downloaded File, or null before it exists; the share, save and open buttons are
     * enabled only when it is non-null.
     */
    public final i2.b1_2 $fileState;
    /**
     * Holds the done-banner text, or null for no banner; it is handed to all three actions.
     */
    public final i2.b1_2 $titleState;
    /**
     * Holds the raw error value shown through AppScreens.errorText, or null; a non-null value also
     * replaces the loading indicator with an empty preview box.
     */
    public final i2.b1_2 $errorState;
    /**
     * Download fraction read with h(); it is multiplied by 100 for the percentage text and passed
     * unchanged to the progress bar.
     */
    public final i2.g1_2 $downloadProgress;

    public FileMessageContent(ea.a_2 onBack, SharedFile message, Context context, String caption, pa.u_2 launcher,
            String saveText, i2.b1_2 fileState, i2.b1_2 titleState, i2.b1_2 errorState,
            i2.g1_2 downloadProgress) {
        this.$onBack = onBack;
        this.$message = message;
        this.$context = context;
        this.$caption = caption;
        this.$launcher = launcher;
        this.$saveText = saveText;
        this.$fileState = fileState;
        this.$titleState = titleState;
        this.$errorState = errorState;
        this.$downloadProgress = downloadProgress;
    }

    /**
     * Always returns p9.n_2.a. Layouts are strictly nested: each e0 below is closed by one later
     * p(true) and each b0 group by one p(false), in reverse order of opening, so moving a block
     * means moving its closing call with it.
     */
    @Override
    public final Object g(Object obj, Object obj2) {
        SharedFile message = this.$message;
        String name = message.name;
        String kind = message.kind;
        i2.t_2 composer = (i2.t_2) obj;
        int changed = (Integer) obj2;
        w2.f_2 alignCenter = w2.c_2.c0;
        // The body runs only when S returns true, given bit 0 of changed and whether its two low
        // bits differ from 2; for example changed = 2 makes the second argument false and changed
        // = 3 makes it true. Otherwise only V is called.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            l1.a0_2 fill = l1.b_2.e;
            w2.p_2 screenModifier = l1.b_2.v(l1.b_2.H(f1.p_2.f(AppColors.background, fill)));
            l1.c_2 top = l1.h.b;
            w2.f_2 alignStart = w2.c_2.b0;
            l1.w_2 columnPolicy = l1.u_2.a(top, alignStart, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            i2.q1_2 locals = composer.l();
            w2.p_2 materialized = w2.a_2.c(composer, screenModifier);
            v3.h.O.getClass();
            v3.f_2 constructor = v3.g_2.b;
            // The node is opened through k with constructor when the S field is true, otherwise
            // through o0; every child layout below repeats this same open sequence.
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            // Measure policy, locals, key hash and modifier are applied in this order, and each
            // later layout keeps the same order.
            v3.e_2 setMeasurePolicy = v3.g_2.f;
            i2.u_2.D(setMeasurePolicy, composer, columnPolicy);
            v3.e_2 setLocals = v3.g_2.e;
            i2.u_2.D(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            v3.e_2 setKeyHash = v3.g_2.g;
            i2.u_2.u(composer, keyHashValue, setKeyHash);
            v3.d_2 applyKeyHash = v3.g_2.h;
            i2.u_2.z(composer, applyKeyHash);
            v3.e_2 setModifier = v3.g_2.d;
            i2.u_2.D(setModifier, composer, materialized);
            w2.m_2 modifier = w2.m_2.a;
            w2.p_2 rowBase = l1.b_2.l(modifier, 1.0F);
            // small (6) and medium (10) are reused as spacings for the header padding, the gaps
            // between buttons, the banner padding, the preview top padding and the action-row
            // spacing.
            float small = 6;
            float medium = 10;
            w2.p_2 rowModifier = l1.b_2.C(rowBase, small, small, medium, 0.0F, 8);
            w2.g_2 centerVertically = w2.c_2.Z;
            l1.h1_2 rowPolicy = l1.g1_2.a(l1.h.a, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            i2.q1_2 rowLocals = composer.l();
            w2.p_2 rowMaterialized = w2.a_2.c(composer, rowModifier);
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            i2.u_2.D(setMeasurePolicy, composer, rowPolicy);
            i2.u_2.D(setLocals, composer, rowLocals);
            a6.c1_2.r(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            i2.u_2.D(setModifier, composer, rowMaterialized);
            p9.k_2 lazyIcon = AppIcons.lazyIcon;
            // The close button receives $onBack unchanged, so no stored wrapper is built for it.
            ComposeWidgetsKt.iconAction(AppIcons.close(),
                    j0.f_2.H(com.draralin.superterminal.R.string.close, composer), this.$onBack, null, null, 0.0F,
                    false, false, composer, 12582912, 120);
            // The same AppScreens.kindIcon lookup also supplies the larger icon in the no-preview
            // state.
            i3.f_2 kindIcon = AppScreens.kindIcon(kind);
            long iconTint = AppColors.iconTint;
            f2.i_2.b(kindIcon, null, l1.b_2.E(modifier, 18), iconTint, composer, 3504);
            l1.b_2.e(composer, l1.b_2.L(modifier, 8));
            w2.p_2 infoModifier = l1.i1.a();
            l1.w_2 infoPolicy = l1.u_2.a(top, alignStart, composer, 0);
            int infoKeyHash = Long.hashCode(composer.T);
            i2.q1_2 infoLocals = composer.l();
            w2.p_2 infoMaterialized = w2.a_2.c(composer, infoModifier);
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            i2.u_2.D(setMeasurePolicy, composer, infoPolicy);
            i2.u_2.D(setLocals, composer, infoLocals);
            a6.c1_2.r(infoKeyHash, composer, setKeyHash, composer, applyKeyHash);
            i2.u_2.D(setModifier, composer, infoMaterialized);
            f2.x_2.b(name, null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0, AppTypography.title, composer, 0, 12607872,
                    110590);
            // The size line is message.size formatted by AppScreens.formatSize.
            f2.x_2.b(AppScreens.formatSize(message.size), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    AppTypography.caption, composer, 0, 12582912, 131070);
            // Closes the info column; the header row stays open for the two buttons.
            composer.p(true);
            i2.b1_2 fileState = this.$fileState;
            // file is read once here and used for the enabled flags and as the share and save
            // argument; the preview box reads fileState again into file2.
            File file = (File) fileState.getValue();
            i3.f_2 shareIcon = (i3.f_2) AppIcons.share.getValue();
            String shareLabel = j0.f_2.H(com.draralin.superterminal.R.string.file_share, composer);
            boolean fileChanged = composer.h(file);
            Context context = this.$context;
            // The checks are joined with | rather than ||, so every check is evaluated on each
            // call even after one returns true.
            boolean shareChanged = fileChanged | composer.h(context) | composer.f(message);
            String caption = this.$caption;
            boolean shareInvalid = shareChanged | composer.f(caption);
            Object shareAction = composer.P();
            i2.b1_2 titleState = this.$titleState;
            i2.h empty = i2.o_2.a;
            // Traced: if shareInvalid is false but P returned the empty marker, an action is still
            // built and stored with l0. If shareInvalid is true, the action is rebuilt even though
            // P returned a stored one.
            if (shareInvalid || shareAction == empty) {
                FileIntentAction action = new FileIntentAction(file, context, message, caption, titleState);
                composer.l0(action);
                shareAction = action;
            }
            float buttonSize = 40;
            // Share is enabled only when file is non-null; buttonSize 40 is used for both share
            // and save.
            ComposeWidgetsKt.iconAction(shareIcon, shareLabel, (ea.a_2) shareAction, null, null, buttonSize,
                    file != null, false, composer, 196608, 152);
            l1.b_2.e(composer, l1.b_2.L(modifier, small));
            i3.f_2 saveIcon = (i3.f_2) AppIcons.save.getValue();
            String saveLabel = j0.f_2.H(com.draralin.superterminal.R.string.file_save, composer);
            boolean hasFile = file != null;
            boolean saveFileChanged = composer.h(file);
            pa.u_2 launcher = this.$launcher;
            // Save additionally depends on launcher and saveText, and its action receives
            // errorState as well as titleState.
            boolean saveChanged = saveFileChanged | composer.h(launcher) | composer.h(context) | composer.f(message);
            String saveText = this.$saveText;
            boolean saveInvalid = saveChanged | composer.f(saveText);
            Object saveAction = composer.P();
            i2.b1_2 errorState = this.$errorState;
            if (saveInvalid || saveAction == empty) {
                SaveFileAction action = new SaveFileAction(file, launcher, context, message, saveText, titleState,
                        errorState);
                composer.l0(action);
                saveAction = action;
            }
            // Save is the only header button given BadgeTone.Ember.
            ComposeWidgetsKt.iconAction(saveIcon, saveLabel, (ea.a_2) saveAction, null, BadgeTone.Ember, buttonSize,
                    hasFile, false, composer, 221184, 136);
            // Closes the header row.
            composer.p(true);
            // A non-null titleState shows a Done banner with that text; a null value still opens
            // and closes an empty b0 group, so the group calls stay paired.
            String str = (String) titleState.getValue();
            if (str == null) {
                composer.b0(443975243);
            } else {
                composer.b0(443975244);
                w2.p_2 bannerModifier = l1.b_2.z(modifier, 12, small);
                i3.f_2 doneIcon = AppIcons.done();
                ComposeWidgetsKt.statusBanner(str, bannerModifier, StatusLevel.Done, doneIcon, null, composer, 432, 16);
            }
            composer.p(false);
            // A non-null errorState value is converted by AppScreens.errorText before the
            // Attention banner shows it; the raw value itself is not displayed.
            String it = (String) errorState.getValue();
            if (it == null) {
                composer.b0(444120571);
            } else {
                composer.b0(444120572);
                String errorMessage = AppScreens.errorText(it, composer);
                w2.p_2 bannerModifier = l1.b_2.z(modifier, 12, small);
                i3.f_2 attentionIcon = AppIcons.attention();
                ComposeWidgetsKt.statusBanner(errorMessage, bannerModifier, StatusLevel.Attention, attentionIcon, null,
                        composer, 432, 16);
            }
            composer.p(false);
            w2.p_2 previewModifier = l1.b_2.C(l1.b_2.l(l1.x_2.a(), 1.0F), 0.0F, small, 0.0F, 0.0F, 13);
            t3.m0_2 boxPolicy = l1.o_2.d(w2.c_2.T, false);
            int boxKeyHash = Long.hashCode(composer.T);
            i2.q1_2 boxLocals = composer.l();
            w2.p_2 boxMaterialized = w2.a_2.c(composer, previewModifier);
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            i2.u_2.D(setMeasurePolicy, composer, boxPolicy);
            i2.u_2.D(setLocals, composer, boxLocals);
            a6.c1_2.r(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
            i2.u_2.D(setModifier, composer, boxMaterialized);
            // Branch order matters: the loading branch needs both file and error to be null, so a
            // failed download (no file, error set) falls to the empty branch below. The kind
            // checks run only once a File exists.
            File file2 = (File) fileState.getValue();
            if (file2 == null && (String) errorState.getValue() == null) {
                composer.b0(1617651514);
                w2.p_2 loadingModifier = l1.b_2.y(modifier, 32);
                l1.w_2 loadingPolicy = l1.u_2.a(top, alignCenter, composer, 48);
                int loadingKeyHash = Long.hashCode(composer.T);
                i2.q1_2 loadingLocals = composer.l();
                w2.p_2 loadingMaterialized = w2.a_2.c(composer, loadingModifier);
                composer.e0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.o0();
                }
                i2.u_2.D(setMeasurePolicy, composer, loadingPolicy);
                i2.u_2.D(setLocals, composer, loadingLocals);
                a6.c1_2.r(loadingKeyHash, composer, setKeyHash, composer, applyKeyHash);
                i2.u_2.D(setModifier, composer, loadingMaterialized);
                Object[] formatArgs = new Object[1];
                i2.g1_2 downloadProgress = this.$downloadProgress;
                // The int cast truncates: a fraction of 0.456 gives 45.6 and then 45, and 1.0
                // gives 100.
                formatArgs[0] = (int) (downloadProgress.h() * 100);
                f2.x_2.b(j0.f_2.I(com.draralin.superterminal.R.string.file_fetching, formatArgs, composer), null,
                        0L, 0L, 0L, null, 0L, 0, false, 0, 0, AppTypography.body, composer, 0, 12582912, 131070);
                ComposeWidgetsKt.progressBar(downloadProgress.h(), AppColors.accent,
                        l1.b_2.C(l1.b_2.l(l1.b_2.M(modifier, 0.0F, 280, 1), 1.0F), 0.0F, 12, 0.0F, 0.0F, 13),
                        composer, 432);
                // Closes the loading column and then its branch group.
                composer.p(true);
                composer.p(false);
            } else if (file2 == null) {
                // Error with no file: the box stays empty, and the error banner above is the only
                // feedback.
                composer.b0(-1392040352);
                composer.p(false);
            } else if (kind.equals("image")) {
                composer.b0(1617664880);
                AppScreens.imagePreview(file2, composer, 0);
                composer.p(false);
            } else if (kind.equals("video") || kind.equals("audio")) {
                composer.b0(1617667456);
                // Video and audio share mediaPreview; the boolean is true only for audio, and the
                // message name is passed along.
                AppScreens.mediaPreview(file2, kind.equals("audio"), name, composer, 0);
                composer.p(false);
            } else if (kind.equals("pdf")) {
                composer.b0(1617670735);
                AppScreens.pdfPreview(file2, composer, 0);
                composer.p(false);
            } else if (kind.equals("text") && file2.length() <= 2097152L) {
                composer.b0(1617673743);
                AppScreens.textPreview(file2, composer, 0);
                composer.p(false);
            } else {
                // Fallback shows the kind icon at 48 with the file_no_preview text below it.
                composer.b0(1617675484);
                w2.p_2 noPreviewModifier = l1.b_2.y(modifier, 28);
                l1.w_2 noPreviewPolicy = l1.u_2.a(top, alignCenter, composer, 48);
                int noPreviewKeyHash = Long.hashCode(composer.T);
                i2.q1_2 noPreviewLocals = composer.l();
                w2.p_2 noPreviewMaterialized = w2.a_2.c(composer, noPreviewModifier);
                composer.e0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.o0();
                }
                i2.u_2.D(setMeasurePolicy, composer, noPreviewPolicy);
                i2.u_2.D(setLocals, composer, noPreviewLocals);
                a6.c1_2.r(noPreviewKeyHash, composer, setKeyHash, composer, applyKeyHash);
                i2.u_2.D(setModifier, composer, noPreviewMaterialized);
                f2.i_2.b(AppScreens.kindIcon(kind), null, l1.b_2.E(modifier, 48), iconTint, composer, 3504);
                String noPreview = j0.f_2.H(com.draralin.superterminal.R.string.file_no_preview, composer);
                g4.n0_2 bodyStyle = AppTypography.body;
                f2.x_2.b(noPreview, l1.b_2.C(modifier, 0.0F, 12, 0.0F, 0.0F, 13), 0L, 0L, 0L, null, 0L, 0, false, 0,
                        0, bodyStyle, composer, 48, 12582912, 131068);
                composer.p(true);
                composer.p(false);
            }
            // Closes the preview box.
            composer.p(true);
            w2.p_2 actionsModifier = l1.b_2.y(l1.b_2.l(modifier, 1.0F), 12);
            l1.h1_2 actionsPolicy = l1.g1_2.a(l1.h.h(medium), w2.c_2.Y, composer, 6);
            int actionsKeyHash = Long.hashCode(composer.T);
            i2.q1_2 actionsLocals = composer.l();
            w2.p_2 actionsMaterialized = w2.a_2.c(composer, actionsModifier);
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            i2.u_2.D(setMeasurePolicy, composer, actionsPolicy);
            i2.u_2.D(setLocals, composer, actionsLocals);
            a6.c1_2.r(actionsKeyHash, composer, setKeyHash, composer, applyKeyHash);
            i2.u_2.D(setModifier, composer, actionsMaterialized);
            String openWith = j0.f_2.H(com.draralin.superterminal.R.string.file_open_with, composer);
            // The open action is given fileState itself rather than the file value, so its checks
            // leave out the file and it is not rebuilt when the download completes; share instead
            // captures the value read above.
            boolean openInvalid = composer.h(context) | composer.f(message) | composer.f(caption);
            Object openAction = composer.P();
            if (openInvalid || openAction == empty) {
                FileIntentAction action = new FileIntentAction(fileState, context, message, caption, titleState);
                composer.l0(action);
                openAction = action;
            }
            // Open-with is enabled from a fresh read of fileState, the same non-null rule as the
            // header buttons.
            ComposeWidgetsKt.labeledButton(openWith, (ea.a_2) openAction, l1.i1.a(), null, AppIcons.openWith(),
                    (File) fileState.getValue() != null, false, composer, 0, 72);
            // These two p(true) calls close the action row and then the outer column opened at the
            // top.
            composer.p(true);
            composer.p(true);
        } else {
            composer.V();
        }
        return p9.n_2.a;
    }
}
