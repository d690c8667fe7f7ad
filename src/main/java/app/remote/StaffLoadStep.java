/*
 * Holds label and result for a suspended StaffChatRepository.refreshAgents. q stores the resumed value,
 * sets label's top bit and re-enters refreshAgents with this object as its only argument.
 */
package app.remote;

import x9.c_2;

// Suspended state of StaffChatRepository.refreshAgents.
public final class StaffLoadStep extends c_2 {

    public int label;
    public Object result;
    public final StaffChatRepository repository;

    public StaffLoadStep(final StaffChatRepository repository, final c_2 completion) {
        super(completion);
        this.repository = repository;
    }

    public final Object q(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.refreshAgents(this);
    }
}
