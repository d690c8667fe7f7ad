/*
 * Stateless adapter whose g picks a screen by kind. Kinds 0 and 1 both call
 * SettingsScreens.showLanguageSection, 2 calls AppScreens.UpdateInfo, and any other value calls
 * AppScreens.UpdateScreen with the base modifier w2.m_2.a.
 */
package app.ui4;

public final class ComposeLambdaB implements ea.e_2 {

    public final int kind;

    /**
     * Only kind is kept; the first argument i is ignored.
     */
    public ComposeLambdaB(int i, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                i2.t_2 composer = (i2.t_2) obj;
                ((Integer) obj2).intValue();
                // Each branch passes i2.u_2.G(1) as its changed value and only unboxes the Integer
                // argument.
                SettingsScreens.showLanguageSection(i2.u_2.G(1), composer);
                return p9.n_2.a;
            case 1:
                i2.t_2 composer2 = (i2.t_2) obj;
                ((Integer) obj2).intValue();
                SettingsScreens.showLanguageSection(i2.u_2.G(1), composer2);
                return p9.n_2.a;
            case 2:
                i2.t_2 composer3 = (i2.t_2) obj;
                ((Integer) obj2).intValue();
                AppScreens.UpdateInfo(i2.u_2.G(1), composer3);
                return p9.n_2.a;
            default:
                i2.t_2 composer4 = (i2.t_2) obj;
                ((Integer) obj2).intValue();
                int changed = i2.u_2.G(1);
                AppScreens.UpdateScreen(w2.m_2.a, composer4, changed);
                return p9.n_2.a;
        }
    }
}
