/*
 * A ProvidableLocal with two modes, chosen by which constructor is used. Built from a Function1
 * (kind 0), its default comes from a ComputedValueHolder wrapping that function, and provided
 * values carry no mutation policy. Built from a Function0 (kind 1), it keeps the inherited default
 * and uses MoodParams.INSTANCE as the policy.
 */
package hands.dispatch;

import functions.Function0;
import functions.Function1;
import app.textmenu.DefaultLocalProvider;

public final class DerivedProvider extends ProvidableLocal {
    public final int kind;
    public final Object holder;

    public DerivedProvider(Function1 valueFactory) {
        super(new DefaultLocalProvider(22));
        this.kind = 0;
        this.holder = new ComputedValueHolder(valueFactory);
    }

    @Override
    public final LocalValue provide(Object value) {
        switch (this.kind) {
            case 0:
                LocalValue localValue = new LocalValue(this, value, value == null, null, true);
                return localValue;
            default:
                return new LocalValue(this, value, value == null, (MutationPolicy) this.holder, true);
        }
    }

    public DerivedProvider(Function0 defaultFactory) {
        super(defaultFactory);
        this.kind = 1;
        this.holder = MoodParams.INSTANCE;
    }

    @Override
    public Evaluator getDefaultHolder() {
        switch (this.kind) {
            case 0:
                return (ComputedValueHolder) this.holder;
            default:
                return super.getDefaultHolder();
        }
    }
}
