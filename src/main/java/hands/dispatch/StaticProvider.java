/*
 * A ProvidableLocal whose provided values carry no mutation policy and pass false as the last
 * flag.
 */
package hands.dispatch;

import kotlin.jvm.functions.Function0;

public final class StaticProvider extends ProvidableLocal {
    public StaticProvider(Function0 defaultFactory) {
        super(defaultFactory);
    }

    @Override
    public final LocalValue provide(Object value) {
        return new LocalValue(this, value, value == null, null, false);
    }
}
