/*
 * q stores the resumed value and sets label's top bit. It then calls migrate again with null as
 * the first argument and this object, so only the values held here carry over.
 */
package prefs;

import x9.c_2;

// Suspended state of PreferenceMigration.migrate.
public final class PrefsStep extends c_2 {

    public PreferenceMigration current;
    public Object result;
    public int label;
    public final PreferenceMigration migration;

    public PrefsStep(final PreferenceMigration migration, final c_2 completion) {
        super(completion);
        this.migration = migration;
    }

    public final Object q(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.migration.migrate(null, this);
    }
}
