/*
 * Pairs a started Process with an int version, and passes only proc to ga.k_2.e.
 */
package app.remote;

public final class ProcessEntry {
    public final Process proc;
    public final int version;

    public ProcessEntry(Process proc, int version) {
        this.proc = proc;
        this.version = version;
        ga.k_2.e(proc, "proc");
    }
}
