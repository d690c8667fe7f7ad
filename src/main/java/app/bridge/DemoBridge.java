/*
 * Plays a fake PC for the demo, served over a loopback socket. serveClient reads length-prefixed
 * JSON frames and answers pings itself. Every other request is handed to an RpcResponder on
 * WorkerQueue, which works through dispatch and writes its reply with writeFrame. Because many
 * requests run at once on worker threads, the state they share is guarded: screenText and
 * talkActive are volatile, and the += on screenText and the pixelCardSent test-and-set run under
 * the bridge's own lock. Events such as talk state or pixel cards reach the phone through the
 * EventSink passed into dispatch.
 */
package app.bridge;

import android.content.Context;

import com.draralin.superterminal.R;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.dispatch.EventSink;
import app.runner.TaskRunner;
import app.ui3.ScreenshotLoader;
import b0.WorkerQueue;

/**
 * An in-app fake PC for the demo. It serves the wire protocol over a loopback socket and answers
 * every request with canned demo data.
 */
public final class DemoBridge {
    public final Context context;
    /**
     * Port 0 lets the system pick a free port, the backlog is 1, and the socket is bound only to
     * the loopback address, so only this device can connect.
     */
    public final ServerSocket listener;

    // Live terminal buffer for the demo session.
    public volatile String screenText;
    /**
     * Set by talk.start and cleared by talk.stop. It is read by pushTalkIfActive and talk.mute
     * from other threads, which is why it is volatile.
     */
    public volatile boolean talkActive;
    /**
     * Guarded by synchronized(this) in pixel.chat, not by volatile.
     */
    public boolean pixelCardSent;

    // Browser screenshot, resolved once on first use.
    public final p9.k_2 screenshot;

    public DemoBridge(Context context) throws IOException {
        this.context = context;
        this.listener = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        this.screenText = "> npm test\n\n  ✔ phone pairing (42 ms)\n"
                + "  ✔ hands broker (18 ms)\n  ✔ push relay (9 ms)\n"
                + "  ✔ session view (31 ms)\n  … running 2319 tests\n";
        this.screenshot = j8.b_2.D(new ScreenshotLoader(4));
    }

    /** Sends a talk event to the connected phone while talk is active. */
    public static final void pushTalkIfActive(DemoBridge bridge, EventSink sink, JSONObject owner) {
        boolean active = bridge.talkActive;
        if (!active) {
            return;
        }
        try {
            // JSONObject.put returns the same object, so the caller's owner object itself gains
            // owner "" and becomes the event payload.
            JSONObject payload = owner.put("owner", "");
            JSONObject event = talkEvent("talk", payload);
            sink.send(event);
        } catch (Throwable error) {
            // Failures building or sending the event are handed to x7.a_2.n instead of reaching
            // the caller.
            x7.a_2.n(error);
        }
    }

    /** Reads length-prefixed JSON frames and answers pings and requests until the stream fails. */
    public final void serveClient(Socket socket) throws IOException {
        DataInputStream input = new DataInputStream(socket.getInputStream());
        DataOutputStream output = new DataOutputStream(socket.getOutputStream());
        try {
            while (true) {
                // Each frame is a 4-byte big-endian length followed by that many bytes.
                int size = input.readInt();
                if (size < 0) {
                    // A negative length marks a frame to skip. With the sign bit masked off,
                    // 0x80000010 skips 16 bytes.
                    input.skipBytes(size & 0x7fffffff);
                    continue;
                }
                // A length over 1 MiB (1,048,576) ends serving at once, with no reply.
                if (size > 1024 * 1024) return;
                byte[] bytes = new byte[size];
                input.readFully(bytes);
                JSONObject json = new JSONObject(new String(bytes, na.a_2.a));
                if (json.has("ping")) {
                    // Pings are answered on this reader thread, so they are written before any
                    // request replies still pending on workers.
                    JSONObject put = new JSONObject().put("pong", json.opt("ping"));
                    writeFrame(output, put);
                    continue;
                }
                // A missing id reads as 0. A missing method reads as "", which dispatch rejects
                // with its default branch.
                int id = json.optInt("id");
                String method = json.optString("m");
                JSONObject params = json.optJSONObject("p");
                if (params == null) params = new JSONObject();
                // Answer each request on its own.
                WorkerQueue.launch(null, new RpcResponder(this, id, method, params, output), 29);
            }
        } catch (Throwable error) {
            // End of stream, bad JSON or any other failure ends the loop here, and the error goes
            // to x7.a_2.n.
            x7.a_2.n(error);
        }
    }

    /** Answers one request by its method name. */
    public final Object dispatch(String method, JSONObject p, EventSink sink) throws InterruptedException, JSONException, PairingException {
        switch (method) {
            case "hello": {
                // The reported language is the first entry of the device's current locale list.
                String lang = context.getResources().getConfiguration().getLocales().get(0).getLanguage();
                return new JSONObject()
                        .put("v", 1)
                        .put("pc", new JSONObject().put("name", str(R.string.demo_pc)))
                        .put("phone", new JSONObject().put("id", "demo").put("name", "demo"))
                        .put("lang", lang)
                        .put("pixel", pixelInfo());
            }
            case "sessions.list":
                // Each row's time is set relative to now. For example, demo-3's 180 minutes gives
                // now minus 10,800,000 ms.
                return new JSONObject().put("rows", new JSONArray()
                        .put(sessionRow("demo-1", "Release QA", "claude", "claude-opus",
                                "superterminal", true, "working", 2))
                        .put(sessionRow("demo-2", str(R.string.demo_session_landing), "codex", "gpt-6",
                                "website", true, "idle", 9))
                        .put(sessionRow("demo-3", str(R.string.demo_session_api), "grok", "grok-4",
                                "api", false, "saved", 180)));
            case "sessions.view":
                // Only demo-1 shows the live screenText that sessions.send adds to. demo-3 is the
                // only one reported as not running.
                return new JSONObject()
                        .put("text", "demo-1".equals(p.optString("id")) ? screenText : str(R.string.demo_screen_idle))
                        .put("running", !"demo-3".equals(p.optString("id")))
                        .put("state", "demo-1".equals(p.optString("id")) ? "working" : "idle");
            case "sessions.send": {
                String appended = "\n> " + na.e_2.r0(p.optString("text"), 200)
                        + "\n  " + str(R.string.demo_screen_reply) + "\n";
                synchronized (this) {
                    // += reads and then writes, so the lock keeps two concurrent sends from losing
                    // one of their appends.
                    screenText += appended;
                }
                return new JSONObject().put("sent", true);
            }
            case "sessions.key":
                return Boolean.TRUE;
            case "inbox.take":
                return new JSONObject().put("items", new JSONArray()
                        .put(new JSONObject().put("kind", "done").put("name", "Release QA")
                                .put("session", "demo-1"))
                        .put(new JSONObject().put("kind", "attention").put("name",
                                        str(R.string.demo_session_landing))
                                .put("session", "demo-2")));
            case "usage.get":
                // The reset times are in ms. For example, 2 * 3600_000L is 7,200,000 ms, two
                // hours.
                return new JSONObject().put("windows", new JSONArray()
                        .put(usageWindow("Claude", "5h", 64, 2 * 3600_000L))
                        .put(usageWindow("Claude", "7d", 38, 4 * 24 * 3600_000L))
                        .put(usageWindow("Codex", "5h", 12, 3 * 3600_000L)));
            case "browser.input":
            case "dev.state":
                return Boolean.TRUE;
            case "browser.list":
                return new JSONObject().put("sessions", new JSONArray()
                        .put(new JSONObject().put("id", "user-browser").put("title", "")
                                .put("project", "").put("global", true).put("open", true)
                                .put("url", "http://localhost:5173/"))
                        .put(new JSONObject().put("id", "demo-2")
                                .put("title", str(R.string.demo_session_landing))
                                .put("project", "website").put("open", true)
                                .put("url", "http://localhost:5173/")));
            case "browser.shot":
                // The first browser.shot loads the screenshot through the lazy holder, and later
                // calls reuse that value.
                return new JSONObject()
                        .put("jpeg", screenshot.getValue()).put("width", 720).put("height", 1280)
                        .put("url", "http://localhost:5173/").put("title", "Lumen")
                        .put("tabs", new JSONArray()
                                .put(new JSONObject().put("id", "t1").put("title", "Lumen")
                                        .put("url", "http://localhost:5173/"))
                                .put(new JSONObject().put("id", "t2").put("title", "Docs")
                                        .put("url", "http://localhost:5173/docs")))
                        .put("current", "t1");
            case "talk.start":
                // The flag is set before the TaskRunner is launched, so the runner and
                // pushTalkIfActive already see talk as active.
                talkActive = true;
                WorkerQueue.launch(null, new TaskRunner(15, this, sink), 29);
                return new JSONObject().put("state", "live").put("engine", "demo");
            case "talk.stop":
                talkActive = false;
                // The off event goes out directly, whatever the state of talkActive.
                JSONObject payload = new JSONObject().put("state", "off").put("owner", "");
                JSONObject event = talkEvent("talk", payload);
                sink.send(event);
                return new JSONObject().put("state", "off");
            case "talk.mute": {
                String state = talkActive ? "live" : "off";
                return new JSONObject().put("state", state).put("owner", "");
            }
            case "talk.said":
            case "tunnel.node":
                return Boolean.TRUE;
            case "hands.set":
                return Boolean.TRUE;
            case "hands.situation":
            case "hands.closed":
            case "hands.done":
                return Boolean.TRUE;
            case "push.register":
                return Boolean.TRUE;
            case "pixel.info":
                return pixelInfo();
            case "pixel.chat": {
                JSONObject thinking = new JSONObject().put("state", "thinking");
                JSONObject thinkingEvent = talkEvent("pixel.state", thinking);
                sink.send(thinkingEvent);
                // This blocks the worker thread for 1.2 s between the thinking and idle events. An
                // interrupt leaves dispatch as InterruptedException.
                Thread.sleep(1200);
                JSONObject idle = new JSONObject().put("state", "idle");
                JSONObject idleEvent = talkEvent("pixel.state", idle);
                sink.send(idleEvent);
                // Sends the demo consent card only once.
                // The flag is set before sending and never cleared, so only the first chat of
                // this bridge gets the card.
                boolean first;
                synchronized (this) {
                    first = !pixelCardSent;
                    pixelCardSent = true;
                }
                if (first) {
                    JSONObject card = new JSONObject()
                            .put("request", "00000000-0000-4000-8000-000000000001")
                            .put("tool", "prompt_session")
                            .put("head", str(R.string.demo_card_head))
                            .put("text", str(R.string.demo_card_text))
                            .put("editable", true)
                            .put("items", new JSONArray())
                            .put("yes", str(R.string.demo_card_yes))
                            .put("no", str(R.string.pair_cancel))
                            .put("danger", false);
                    JSONObject cardEvent = talkEvent("pixel.card", card);
                    sink.send(cardEvent);
                }
                return new JSONObject().put("text", str(R.string.demo_reply));
            }
            case "pixel.answer": {
                // The reply text depends on the ok flag of the request. A missing flag counts as
                // false, which gives the declined text.
                String reply = str(p.optBoolean("ok") ? R.string.demo_sent : R.string.demo_declined);
                JSONObject lines = new JSONObject()
                        .put("lines", new JSONArray().put(replyLine("n", reply, 0)));
                JSONObject linesEvent = talkEvent("pixel.lines", lines);
                sink.send(linesEvent);
                return Boolean.TRUE;
            }
            case "pixel.cancel":
            case "pixel.report":
                return Boolean.TRUE;
            default:
                // Any method not listed above, including "", fails with PairingException.
                throw new PairingException("demo");
        }
    }

    public final JSONObject pixelInfo() throws JSONException {
        JSONArray cards = new JSONArray();
        // The three history lines are dated 600,000, 300,000 and 290,000 ms before now, that is 10
        // min, 5 min and 4 min 50 s ago. The cards list is always empty.
        return new JSONObject()
                .put("agent", "claude")
                .put("model", "claude-haiku")
                .put("busy", false)
                .put("brief", new JSONObject().put("unseen", 2))
                .put("history", new JSONArray()
                        .put(replyLine("n", str(R.string.demo_notice), 600_000L))
                        .put(replyLine("u", str(R.string.demo_ask), 300_000L))
                        .put(replyLine("p", str(R.string.demo_answer), 290_000L)))
                .put("cards", cards);
    }

    public static JSONObject replyLine(String role, String text, long agoMs) throws JSONException {
        return new JSONObject().put("r", role).put("t", text)
                .put("at", System.currentTimeMillis() - agoMs);
    }

    public static JSONObject talkEvent(String ev, JSONObject payload) throws JSONException {
        return new JSONObject().put("ev", ev).put("p", payload);
    }

    public final String str(int res) {
        // The string is looked up through the stored context, so it follows that context's current
        // locale.
        String string = context.getString(res);
        return string;
    }

    public static JSONObject sessionRow(String id, String title, String agent, String model,
            String project, boolean running, String state, int minutesAgo) throws JSONException {
        return new JSONObject()
                .put("id", id).put("title", title).put("agent", agent).put("model", model)
                .put("project", project).put("running", running).put("state", state)
                .put("at", System.currentTimeMillis() - minutesAgo * 60_000L);
    }

    public static JSONObject usageWindow(String name, String label, int used, long resetIn)
            throws JSONException {
        return new JSONObject()
                .put("provider", name.toLowerCase(Locale.ROOT)).put("name", name)
                .put("label", label).put("used", used).put("resetIn", resetIn).put("runOut", false);
    }

    /** Sends one length-prefixed frame; synchronized on the stream so frames don't interleave. */
    public static final void writeFrame(DataOutputStream output, JSONObject json) {
        try {
            synchronized (output) {
                // The length prefix counts encoded bytes, not characters.
                byte[] bytes = json.toString().getBytes(na.a_2.a);
                output.writeInt(bytes.length);
                output.write(bytes);
                output.flush();
            }
        } catch (Throwable error) {
            // Write failures reach the calling responder as unchecked exceptions.
            throw sneakyThrow(error);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
