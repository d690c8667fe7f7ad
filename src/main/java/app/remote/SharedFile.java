/*
 * An immutable description of a shared file: a ref, display name, size, kind, mime string and an
 * at timestamp, plus a Companion instance. mimeType resolves a content type for the file, and
 * equals, hashCode and toString cover all six fields.
 */
package app.remote;

import android.webkit.MimeTypeMap;

import java.util.Locale;

public final class SharedFile {
    public static final SharedFileCompanion Companion = new SharedFileCompanion();
    public final long at;
    public final String kind;
    public final String mime;
    public final long size;
    public final String name;
    public final String ref;

    public SharedFile(String ref, String name, long size, String kind, String mime, long at) {
        this.ref = ref;
        this.name = name;
        this.size = size;
        this.kind = kind;
        this.mime = mime;
        this.at = at;
    }

    // falls back to the extension's type when no mime was sent
    public final String mimeType() {
        String mime = this.mime;
        // Any non-empty mime is returned exactly as sent. No check is made that it names a real
        // type.
        if (mime.length() != 0) {
            return mime;
        }
        // The text from oa.e_2.k0(name, '.', "") is lowercased with Locale.ROOT, so the case
        // mapping does not depend on the device language, before MimeTypeMap looks it up. For
        // example, "jpg" maps to image/jpeg.
        String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(oa.e_2.k0(this.name, '.', "").toLowerCase(Locale.ROOT));
        if (mimeTypeFromExtension != null) {
            return mimeTypeFromExtension;
        }
        // When MimeTypeMap knows no type for the text, the generic binary type is returned.
        // mimeType therefore never returns null.
        return "application/octet-stream";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SharedFile)) {
            return false;
        }
        SharedFile sharedFile = (SharedFile) other;
        return ga.k_2.a(this.ref, sharedFile.ref) && ga.k_2.a(this.name, sharedFile.name) && this.size == sharedFile.size && ga.k_2.a(this.kind, sharedFile.kind) && ga.k_2.a(this.mime, sharedFile.mime) && this.at == sharedFile.at;
    }

    @Override
    public int hashCode() {
        // Folds ref, name, size, kind and mime with multiplier 31 and adds the hash of at last,
        // following the same field order equals uses.
        int head = a5.b_2.e(this.ref.hashCode() * 31, 31, this.name);
        int rest = a5.b_2.e(a5.b_2.e(a5.b_2.g(this.size, head, 31), 31, this.kind), 31, this.mime);
        return Long.hashCode(this.at) + rest;
    }

    @Override
    public String toString() {
        String ref = this.ref;
        String name = this.name;
        long size = this.size;
        String kind = this.kind;
        String mime = this.mime;
        long at = this.at;
        StringBuilder sb = u.w_2.e("SharedFile(ref=", ref, ", name=", name, ", size=");
        sb.append(size);
        sb.append(", kind=");
        sb.append(kind);
        sb.append(", mime=");
        sb.append(mime);
        sb.append(", at=");
        sb.append(at);
        sb.append(")");
        return sb.toString();
    }
}
