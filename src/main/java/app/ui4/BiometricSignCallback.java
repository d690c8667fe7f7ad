/*
 * Handles a biometric prompt's result for signing payload: on success it signs the bytes with the
 * Signature carried in the result's crypto holder and forwards the encoded signature through
 * store.answerCard, while each failure path reports a code string through session.h. session must
 * also be a Function1, since it is cast and passed to answerCard as the completion callback.
 */
package app.ui4;

import android.util.Base64;

import androidx.biometric.BiometricPrompt;

import java.security.Signature;

import app.remote.Card;
import app.remote.RemoteSession;

public final class BiometricSignCallback extends b0.d_2 {
    public final ea.c_2 session;
    public final byte[] payload;
    public final RemoteSession store;
    public final Card keyRecord;
    public final String label;
    public final long timestamp;

    public BiometricSignCallback(ea.c_2 session, byte[] payload,
                                 RemoteSession store, Card keyRecord,
                                 String label, long timestamp) {
        this.session = session;
        this.payload = payload;
        this.store = store;
        this.keyRecord = keyRecord;
        this.label = label;
        this.timestamp = timestamp;
    }

    @Override
    public final void u(int errorCode, CharSequence errString) {
        fa.j_2.e(errString, "errString");
        String resultCode = null;
        // Cancellations report null, so they are not treated as failures. Every other error
        // reports "biometric".
        switch (errorCode) {
            case BiometricPrompt.ERROR_CANCELED:
            case BiometricPrompt.ERROR_USER_CANCELED:
            case BiometricPrompt.ERROR_NEGATIVE_BUTTON:
                resultCode = null;
                break;
            default:
                resultCode = "biometric";
                break;
        }
        this.session.h(resultCode);
    }

    @Override
    public final void v(r.k_2 result) {
        fa.j_2.e(result, "result");
        // A missing crypto holder, or one without a Signature, falls through to the final
        // "approve_key" report.
        e9.y_2 cryptoHolder = result.a;

        if (cryptoHolder != null) {
            Signature signature = (Signature) cryptoHolder.P;

            if (signature != null) {
                Object signed;
                try {
                    signature.update(this.payload);
                    byte[] signatureBytes = signature.sign();
                    fa.j_2.d(signatureBytes, "sign(...)");

                    // URL-safe Base64 without padding or line breaks; for example a 64-byte
                    // signature becomes 86 characters instead of 88.
                    String encoded = Base64.encodeToString(signatureBytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
                    fa.j_2.d(encoded, "encodeToString(...)");
                    signed = encoded;
                } catch (Throwable e) {
                    // A throw from update or sign is kept as a failure value in signed instead of
                    // propagating.
                    signed = x7.a_2.n(e);
                }

                if (!(signed instanceof p9.i_2)) {
                    String signature64 = (String) signed;
                    this.store.answerCard(this.keyRecord, true, this.label, signature64, this.timestamp, (kotlin.jvm.functions.Function1) this.session);
                }

                // A failure value yields its throwable here, so a signing error reports
                // "approve_key" and answerCard is not called.
                Throwable fault = p9.j_2.a(signed);
                if (fault != null) {
                    this.session.h("approve_key");
                }
                return;
            }
        }
        this.session.h("approve_key");
    }
}
