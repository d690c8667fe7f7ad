/*
 * Holds a suspended StaffChatRepository.sendMessage, keeping agent, text and attachments alongside label
 * and result. q stores the resumed value, sets label's top bit and calls sendMessage again with three
 * nulls and this object.
 */
package app.remote;

import x9.c_2;

import java.util.List;

// Suspended state of StaffChatRepository.sendMessage.
public final class StaffSendStep extends c_2 {

    public int label;
    public Object result;
    public String agent;
    public String text;
    public List attachments;
    public final StaffChatRepository repository;

    public StaffSendStep(final StaffChatRepository repository, final c_2 completion) {
        super(completion);
        this.repository = repository;
    }

    public final Object q(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.sendMessage(null, null, null, this);
    }
}
