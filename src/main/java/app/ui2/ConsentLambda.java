/*
 * Consent action that optionally records consent for a capability and then reports a choice. If
 * enabled is true, consent for capability.id is stored first. Then callback receives "on" for
 * kind 0 and "ask" for any other kind, whether or not consent was stored.
 */
package app.ui2;

import android.content.Context;

import app.bluetooth.CapabilityType;

import java.util.Set;

public final class ConsentLambda implements fa.a_2 {
        public final int kind;
        public final boolean enabled;
        public final Context context;
        public final CapabilityType capability;
        public final fa.c_2 callback;

        /**
         * kind comes last in the constructor but is assigned first; call sites must pass it in the
         * final position.
         */
        public ConsentLambda(boolean enabled, Context context, CapabilityType capability, fa.c_2 callback, int kind) {
            this.kind = kind;
            this.enabled = enabled;
            this.context = context;
            this.capability = capability;
            this.callback = callback;
        }

        @Override
        public final Object a() {
            int kind = this.kind;
            q9.n_2 a = q9.n_2.a;
            fa.c_2 callback = this.callback;
            CapabilityType capability = this.capability;
            Context context = this.context;
            boolean enabled = this.enabled;
            switch (kind) {
                case 0:
                    if (enabled) {
                        Set set = ConsentHelper.supportedLanguages;
                        ga.k_2.b(capability);
                        // This stores 1 under the key, so needsConsent returns false afterwards
                        // for this capability.
                        ConsentHelper.grantConsent(context, capability.id);
                    }
                    callback.i("on");
                    return a;
                default:
                    if (enabled) {
                        Set set2 = ConsentHelper.supportedLanguages;
                        ga.k_2.b(capability);
                        ConsentHelper.grantConsent(context, capability.id);
                    }
                    // The callback runs even when enabled is false, so the choice is reported
                    // without any consent being recorded.
                    callback.i("ask");
                    return a;
            }
        }
    }
