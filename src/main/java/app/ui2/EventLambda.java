/*
 * Action that starts a load through BrowserUi.launchLoad, using the captured scope, session and
 * three state holders. Every kind makes the same call with the same arguments, so kind has no
 * effect on the result.
 */
package app.ui2;

import app.remote.RemoteSession;

public final class EventLambda implements fa.a_2 {
        public final int kind;
        public final qa.u_2 scope;
        public final RemoteSession session;
        public final i2.a1_2 first;
        public final i2.a1_2 second;
        public final i2.a1_2 third;

        /**
         * kind is the last constructor argument; the three states are passed to launchLoad in the
         * order first, second, third.
         */
        public EventLambda(qa.u_2 scope, RemoteSession session, i2.a1_2 first, i2.a1_2 second, i2.a1_2 third, int kind) {
            this.kind = kind;
            this.scope = scope;
            this.session = session;
            this.first = first;
            this.second = second;
            this.third = third;
        }

        @Override
        public final Object a() {
            switch (this.kind) {
                case 0:
                    i2.a1_2 mutableState2 = this.second;
                    i2.a1_2 mutableState3 = this.third;
                    BrowserUi.launchLoad(this.scope, this.session, this.first, mutableState2, mutableState3);
                    return q9.n_2.a;
                default:
                    i2.a1_2 mutableState5 = this.second;
                    i2.a1_2 mutableState4 = this.third;
                    BrowserUi.launchLoad(this.scope, this.session, this.first, mutableState5, mutableState4);
                    return q9.n_2.a;
            }
        }
    }
