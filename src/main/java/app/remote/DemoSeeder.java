/*
 * Two DemoServer jobs run as fa.a_2 tasks. Task 0 waits for one connection on the server socket
 * and serves it. Any other task builds the four seed rows of the demo conversation and returns
 * them through k8.b_2.C. The rows are a user ask, an agent answer, an approval card waiting on a
 * command, and a question card with three browser choices.
 */
package app.remote;

import com.draralin.superterminal.R;

import java.net.ServerSocket;
import java.net.Socket;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DemoSeeder implements fa.a_2 {
    public final int task;
    public final DemoServer server;

    public DemoSeeder(DemoServer demoServer, int i) {
        this.task = i;
        this.server = demoServer;
    }

    @Override
    public final Object a() {
        try {
            switch (this.task) {
                case 0: {
                    // accept a single client, then stop listening and serve it
                    DemoServer demoServer = this.server;
                    ServerSocket serverSocket = demoServer.serverSocket;
                    Object accepted;
                    try {
                        accepted = serverSocket.accept();
                    } catch (Throwable e) {
                        accepted = k8.b_2.k(e);
                    }
                    Socket socket = (Socket) (accepted instanceof q9.i_2 ? null : accepted);
                    try {
                        // The listening socket is closed right after the first accept, whether it
                        // succeeded or not, so no second client is taken. A failure to close is
                        // handed to k8.b_2.k.
                        serverSocket.close();
                    } catch (Throwable e) {
                        k8.b_2.k(e);
                    }
                    if (socket != null) {
                        try {
                            // If serve throws, the finally block passes the socket and the error
                            // to ia.a_2.A before the error propagates. The explicit close below
                            // runs only after a normal return.
                            demoServer.serve(socket);
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                ia.a_2.A(socket, e);
                            }
                        }
                        socket.close();
                    }
                    return q9.n_2.a;
                }
                default: {
                    JSONObject[] jSONObjectArr = new JSONObject[4];
                    DemoServer demoServer = this.server;
                    JSONObject staffRow = DemoServer.makeRow("demo-1", 42, "user", "user", "user", demoServer.getText(R.string.demo_agent_ask));
                    ga.k_2.d(staffRow, "staffRow(...)");
                    jSONObjectArr[0] = staffRow;
                    JSONObject staffRow2 = DemoServer.makeRow("demo-2", 40, "agent", "agent", "agent", demoServer.getText(R.string.demo_agent_answer));
                    ga.k_2.d(staffRow2, "staffRow(...)");
                    jSONObjectArr[1] = staffRow2;
                    // The approval card carries the same command as both the row text and its mono
                    // line. Approve is passed as primary with true, and decline as ghost with
                    // false, in makeChoice.
                    JSONObject approvalRow = DemoServer.makeRow("demo-3", 39, "approval", "agent", "card", "npm run test:update-snapshots").put("card", new JSONObject().put("icon", "shield").put("head", demoServer.getText(R.string.demo_agent_card_head)).put("sub", demoServer.getText(R.string.demo_agent_card_sub)).put("mono", "npm run test:update-snapshots").put("state", "waiting").put("actions", new JSONArray().put(DemoServer.makeChoice("approve", demoServer.getText(R.string.push_approve), "primary", true)).put(DemoServer.makeChoice("decline", demoServer.getText(R.string.push_decline), "ghost", false))));
                    ga.k_2.d(approvalRow, "put(...)");
                    jSONObjectArr[2] = approvalRow;
                    // The question card reuses demo_agent_question as both the row text and the
                    // card head. Each of its three choices passes the same string as choice and
                    // label, with tone ghost and the flag false.
                    JSONObject questionRow = DemoServer.makeRow("demo-4", 38, "question", "agent", "card", demoServer.getText(R.string.demo_agent_question)).put("card", new JSONObject().put("icon", "ask").put("head", demoServer.getText(R.string.demo_agent_question)).put("state", "waiting").put("actions", new JSONArray().put(DemoServer.makeChoice("Firefox", "Firefox", "ghost", false)).put(DemoServer.makeChoice("Safari", "Safari", "ghost", false)).put(DemoServer.makeChoice("Edge", "Edge", "ghost", false))));
                    ga.k_2.d(questionRow, "put(...)");
                    jSONObjectArr[3] = questionRow;
                    // The array order fixes the order the rows come back in: ask, answer,
                    // approval, question.
                    return k8.b_2.C(jSONObjectArr);
                }
            }
        } catch (Throwable t) {
            // Rethrows the original Throwable unwrapped, checked exceptions included.
            throw sneakyThrow(t);
        }
    }

    // rethrows checked exceptions unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
