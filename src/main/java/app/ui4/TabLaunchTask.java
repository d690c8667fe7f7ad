/*
 * Click action for an action row: each b() call builds a new KeySendTask from hub, repository, url
 * and settings and hands it with scope to pa.w_2.r, then returns p9.n_2.a. ActionListItem keeps
 * one instance per row, so repeated clicks reuse it but start fresh KeySendTasks.
 */
package app.ui4;

import app.remote.RemoteSession;
import app.remote.SessionRow;

public final class TabLaunchTask implements ea.a_2 {
    public final String url;
    public final pa.u_2 scope;
    public final RemoteSession hub;
    public final SessionRow repository;
    public final i2.b1_2 settings;

    public TabLaunchTask(String str, pa.u_2 coroutineScope, RemoteSession sessionHub, SessionRow sessionRow, i2.b1_2 property) {
        this.url = str;
        this.scope = coroutineScope;
        this.hub = sessionHub;
        this.repository = sessionRow;
        this.settings = property;
    }

    @Override
    public final Object b() {
        int defaultIndex = SessionScreensKt.defaultIndex;
        KeySendTask launchEngine = new KeySendTask(this.hub, this.repository, this.url, this.settings);
        pa.w_2.r(this.scope, null, launchEngine, 3);
        return p9.n_2.a;
    }
}
