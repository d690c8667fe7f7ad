/*
 * An immutable value pairing an agent and a text with a files list and a code. equals, hashCode
 * and toString all cover the four fields in the same order.
 */
package app.remote;

import java.util.List;

public final class StaffUnsent {
    public final String agent;
    public final String code;
    public final List files;
    public final String text;

    public StaffUnsent(String agent, String text, List files, String code) {
        this.agent = agent;
        this.text = text;
        this.files = files;
        this.code = code;
        // ga.k_2.e is applied to agent and text only after all four fields are assigned, and it is
        // not applied to files or code.
        ga.k_2.e(agent, "agent");
        ga.k_2.e(text, "text");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StaffUnsent)) {
            return false;
        }
        StaffUnsent staffUnsent = (StaffUnsent) other;
        return ga.k_2.a(this.agent, staffUnsent.agent) && ga.k_2.a(this.text, staffUnsent.text) && ga.k_2.a(this.files, staffUnsent.files) && ga.k_2.a(this.code, staffUnsent.code);
    }

    @Override
    public int hashCode() {
        // Folds agent, text, files and code with multiplier 31 in the order equals compares them.
        return this.code.hashCode() + ((this.files.hashCode() + a5.b_2.e(this.agent.hashCode() * 31, 31, this.text)) * 31);
    }

    @Override
    public String toString() {
        return "StaffUnsent(agent=" + this.agent + ", text=" + this.text + ", files=" + this.files + ", code=" + this.code + ")";
    }
}
