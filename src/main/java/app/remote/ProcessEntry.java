/*
 * Pairs a started tunnel Process with the loopback port it forwards on, and passes only proc to
 * ga.k_2.e.
 */
package app.remote;

public final class ProcessEntry {
    public final Process proc;
    public final int port;

    public ProcessEntry(Process proc, int port) {
        this.proc = proc;
        this.port = port;
        ga.k_2.e(proc, "proc");
    }
}
