/*
 * Runs one of three background jobs for a SessionHub, chosen by the stage number fixed at
 * construction. g and m follow the continuation protocol of the w9.i_2 base: g asks m for a fresh
 * copy bound to the given continuation, then runs p on that copy. Stage 0 reads the
 * AndroidKeyStore under a lock on KeyVault.INSTANCE and records in the hub's preferences which
 * kind of key was made. Stages 1 and 2 only touch the hub's pushSent, link and wiping state.
 */
package app.bridge;

import android.content.SharedPreferences;
import android.util.Base64;

import java.security.KeyStore;

import e9.AppPrefs;

/**
 * Background work for SessionHub: stage 0 creates or reads the approval key, stage 1 resets the
 * push flag and closes the open link, any other stage clears the session while a wipe is pending.
 */
public final class ApproveKeySetup extends w9.i_2 implements ea.e_2 {
	public final int stage;
	public final SessionHub model;

	/**
	 * Both the hub and the stage are fixed here, and every copy made by m keeps them.
	 */
	public ApproveKeySetup(SessionHub sessionHub, u9.c_2 continuation, int i) {
		super(2, continuation);
		this.stage = i;
		this.model = sessionHub;
	}

	@Override
	public final Object g(Object obj, Object obj2) {
		int i = this.stage;
		pa.u_2 scope = (pa.u_2) obj;
		u9.c_2 continuation = (u9.c_2) obj2;
		switch (i) {
			case 0:
				return ((ApproveKeySetup) m(scope, continuation)).p(p9.n_2.a);
			case 1: {
				ApproveKeySetup approveKeySetup = (ApproveKeySetup) m(scope, continuation);
				p9.n_2 unit = p9.n_2.a;
				approveKeySetup.p(unit);
				return unit;
			}
			default: {
				ApproveKeySetup approveKeySetup = (ApproveKeySetup) m(scope, continuation);
				p9.n_2 unit = p9.n_2.a;
				approveKeySetup.p(unit);
				return unit;
			}
		}
	}

	@Override
	public final u9.c_2 m(Object obj, u9.c_2 continuation) {
		// Each copy keeps this instance's hub and stage. Any stage above 1 is normalised to 2, and
		// p treats 2 as its default branch.
		switch (this.stage) {
			case 0:
				return new ApproveKeySetup(this.model, continuation, 0);
			case 1:
				return new ApproveKeySetup(this.model, continuation, 1);
			default:
				return new ApproveKeySetup(this.model, continuation, 2);
		}
	}

	@Override
	public final Object p(Object obj) {
		try {
			switch (this.stage) {
				case 0:
					x7.a_2.N(obj);
					KeyVault keyVault = KeyVault.INSTANCE;
					AppPrefs prefs = this.model.prefs;
					// The lock on the vault singleton stops two concurrent runs from both finding
					// the alias missing and generating the key twice.
					synchronized (keyVault) {
						KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
						// An AndroidKeyStore must be loaded before it can be queried. It takes no
						// stream or password, so null is passed.
						keyStore.load(null);
						if (!keyStore.containsAlias("ebst-approve-v1")) {
							// Prefer a biometric-bound key and fall back to an unbound one.
							String str = "none";
							try {
								KeyVault.generateKey("ebst-approve-v1", true, true);
								str = "biometric";
							} catch (Exception e) {
								try {
									KeyVault.generateKey("ebst-approve-v1", true, false);
									str = "biometric";
								} catch (Exception e2) {
									// This third attempt has no catch. If it fails, its exception
									// leaves p through sneakyThrow and nothing is written to
									// preferences.
									KeyVault.generateKey("ebst-approve-v1", false, false);
								}
							}
							SharedPreferences sharedPreferences = prefs.shared;
							SharedPreferences.Editor edit = sharedPreferences.edit();
							edit.putString("approve_auth", str);
							edit.apply();
						}
						// This step is reached whether the key was just generated or already
						// existed, so every run exports the public key from the stored
						// certificate.
						byte[] encoded = keyStore.getCertificate("ebst-approve-v1").getPublicKey().getEncoded();
						// Flag 11 combines Android's URL_SAFE, NO_WRAP and NO_PADDING, so the text
						// is one line with no trailing '='.
						String encodeToString = Base64.encodeToString(encoded, 11);
						// When the key already existed, the mode comes from an earlier run's
						// preference. If none was ever stored, it falls back to "none".
						String string = prefs.shared.getString("approve_auth", "none");
						if (string == null) {
							string = "none";
						}
						return new p9.g_2(encodeToString, string);
					}
				case 1:
					x7.a_2.N(obj);
					sa.j0_2 pushSent = this.model.pushSent;
					Boolean bool = Boolean.FALSE;
					pushSent.h(null, bool);
					Link link = this.model.link;
					if (link != null) {
						// A link that is already closed is treated like no link, so closeLink is
						// only called on an open one.
						Link link2 = (link.closed ? null : link);
						if (link2 != null) {
							this.model.closeLink(link2);
						}
					}
					return p9.n_2.a;
				default:
					x7.a_2.N(obj);
					SessionHub sessionHub = this.model;
					// The hub is only cleared while the wiping flag reads true. Otherwise this
					// stage does nothing.
					if (((Boolean) sessionHub.wiping.getValue()).booleanValue()) {
						sessionHub.clearSession();
					}
					return p9.n_2.a;
			}
		} catch (Throwable error) {
			throw sneakyThrow(error);
		}
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
