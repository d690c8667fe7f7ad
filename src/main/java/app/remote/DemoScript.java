/*
 * Scripted demo sequences run as an fa.a_2 task. Task 0 plays an agent turn and any other value
 * plays a voice call, and both push JSON events into the given EventSink with fixed sleeps between
 * them. Agent state, the row counter and the row list live on DemoServer and are touched only
 * inside its lock. Events are built from snapshots taken under that lock and are sent outside it.
 * The calling thread blocks for the whole script: 700 + 1100 = 1.8 s for the turn and 900 + 1400 +
 * 1200 + 1600 + 4200 = 9.3 s for the call.
 */
package app.remote;

import com.draralin.superterminal.R;

import org.json.JSONObject;

import app.screens.EventSink;

public final class DemoScript implements fa.a_2 {
    public final int task;
    public final DemoServer server;
    public final EventSink $out;

    public DemoScript(DemoServer demoServer, EventSink out, int i) {
        // The task value selects the script: 0 for the agent turn, anything else for the call.
        this.task = i;
        this.server = demoServer;
        this.$out = out;
    }

    @Override
    public final Object a() {
        try {
            switch (this.task) {
                case 0: {
                    // demo agent turn: busy status, half-streamed reply, final row, status again
                    DemoServer demoServer = this.server;
                    EventSink out = this.$out;
                    try {
                        // The state change and the buildStatus snapshot are taken in separate lock
                        // blocks, so the status sent reflects whatever holds when the second block
                        // runs.
                        synchronized (demoServer.lock) {
                            demoServer.agentState = "working";
                        }
                        JSONObject status;
                        synchronized (demoServer.lock) {
                            status = demoServer.buildStatus();
                        }
                        out.send(DemoServer.makeEvent("staff.status", status));
                        Thread.sleep(700L);
                        String reply = demoServer.getText(R.string.demo_agent_reply);
                        JSONObject stream = new JSONObject().put("id", "demovuk01")
                                .put("t", oa.e_2.l0(reply, reply.length() / 2));
                        out.send(DemoServer.makeEvent("staff.stream", stream));
                        Thread.sleep(1100L);
                        JSONObject row;
                        synchronized (demoServer.lock) {
                            demoServer.agentState = "idle";
                            // rowCounter is pre-incremented inside the lock, so each finished turn
                            // gets the id demo-N with N being the counter after the increment. The
                            // row is added to getRows() before the lock is released.
                            row = DemoServer.makeRow("demo-" + ++demoServer.rowCounter, 0, "agent", "agent", "agent", reply);
                            demoServer.getRows().add(row);
                        }
                        JSONObject rowData = new JSONObject().put("id", "demovuk01")
                                .put("row", new JSONObject(row.toString()));
                        out.send(DemoServer.makeEvent("staff.row", rowData));
                        JSONObject finalStatus;
                        synchronized (demoServer.lock) {
                            finalStatus = demoServer.buildStatus();
                        }
                        out.send(DemoServer.makeEvent("staff.status", finalStatus));
                    } catch (Throwable e) {
                        // Any failure in the turn, including an interrupted sleep, goes to
                        // k8.b_2.k, and the method still returns q9.n_2.a.
                        k8.b_2.k(e);
                    }
                    return q9.n_2.a;
                }
                default: {
                    // demo call: hearing, transcript, thinking, spoken reply, back to listening
                    DemoServer demoServer = this.server;
                    EventSink out = this.$out;
                    // This branch has no inner catch. An InterruptedException from any sleep
                    // leaves through the outer catch, and the remaining events are never sent.
                    Thread.sleep(900L);
                    JSONObject hearing = new JSONObject().put("activity", new JSONObject().put("state", "hearing"));
                    DemoServer.sendTalk(demoServer, out, hearing);
                    Thread.sleep(1400L);
                    JSONObject partial = new JSONObject().put("partial",
                            new JSONObject().put("text", demoServer.getText(R.string.demo_call_heard)));
                    DemoServer.sendTalk(demoServer, out, partial);
                    Thread.sleep(1200L);
                    JSONObject userLine = new JSONObject().put("line",
                            new JSONObject().put("role", "user").put("text", demoServer.getText(R.string.demo_call_heard)));
                    // The heard text is sent twice from the same demo_call_heard string, first as
                    // a partial and then as a user line.
                    DemoServer.sendTalk(demoServer, out, userLine);
                    JSONObject thinking = new JSONObject().put("activity", new JSONObject().put("state", "thinking"));
                    DemoServer.sendTalk(demoServer, out, thinking);
                    Thread.sleep(1600L);
                    JSONObject replyLine = new JSONObject().put("speaking", true).put("line",
                            new JSONObject().put("role", "comet").put("text", demoServer.getText(R.string.demo_call_reply)));
                    // speaking turns true together with the reply line and is cleared, together
                    // with the listening state, only after the 4.2 s pause.
                    DemoServer.sendTalk(demoServer, out, replyLine);
                    Thread.sleep(4200L);
                    JSONObject listening = new JSONObject().put("speaking", false)
                            .put("activity", new JSONObject().put("state", "listening"));
                    DemoServer.sendTalk(demoServer, out, listening);
                    return q9.n_2.a;
                }
            }
        } catch (Throwable t) {
            // Rethrows whatever the script threw without wrapping, so a checked exception reaches
            // the caller of a() as itself even though a() declares none.
            throw sneakyThrow(t);
        }
    }

    // rethrows checked exceptions unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
