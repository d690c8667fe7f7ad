/*
 * Answers the phone client's remote calls with fixed demo data over a loopback socket, keeping a
 * little changeable state so the demo reacts to the user. serve reads length-prefixed UTF-8 JSON
 * frames, answers pings itself, and hands every other call, with its id, method, params and the
 * output stream, to an RpcRequestTask. handle picks the reply by method name and pushes events
 * through an EventSink. The staff state (paused, epoch, agentState, rowCounter and the row list)
 * is read and changed only inside lock. writeFrame locks on the output stream so frames from
 * different threads never interleave.
 */
package app.remote;

import android.content.Context;

import com.draralin.superterminal.R;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

import app.bridge.PairingException;
import app.screens.EventSink;
import app.textaction.ScreenshotSource;
import common.Ranges;
import kotlin.Lazy;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for a paired desktop: listens on a loopback port and answers the
 * phone's calls with canned demo data.
 */
public final class DemoServer {

    /** Set once the demo card has been pushed to the pixel chat. */
    public boolean cardSent;
    /** Whether a talk session is live; read from other threads. */
    public volatile boolean talking;
    /**
     * When true, the agent is reported as "paused" in place of agentState; staff.pause changes it
     * inside lock.
     */
    public boolean paused;
    public final Context context;
    public final ServerSocket serverSocket;

    /** The pretend terminal pane of the first demo session. */
    public volatile String screenText;

    /** Handlers run concurrently; the staff state is shared, so it locks. */
    public final Object lock;

    /**
     * Starts at 1 and rises by one each time staff.pause moves from unpaused to paused; a repeated
     * pause or an unpause leaves it as is. It is sent with hello, staff.list and staff.pause.
     */
    public long epoch;

    /** The agent's state when not paused, e.g. idle. */
    public String agentState;

    /**
     * Number of the last "demo-N" row id handed out; starting at 4, the first sent staff message
     * gets "demo-5".
     */
    public int rowCounter;

    /** The staff chat rows, seeded on first use. */
    public final Lazy rows;

    /** The demo browser screenshot, built on first use. */
    public final Lazy shot;

    public DemoServer(Context context) throws IOException {
        this.context = context;
        // Port 0 lets the system pick a free port, and the backlog is 1. Binding to the loopback
        // address keeps the socket reachable only from this device.
        this.serverSocket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        this.screenText = "> npm test\n\n"
            + "  \u2714 phone pairing (42 ms)\n"
            + "  \u2714 hands broker (18 ms)\n"
            + "  \u2714 push relay (9 ms)\n"
            + "  \u2714 session view (31 ms)\n"
            + "  \u2026 running 2319 tests\n";
        this.lock = new Object();
        this.epoch = 1L;
        this.agentState = "idle";
        this.rowCounter = 4;
        // The row list comes from a DemoSeeder given this server; rows are later added and changed
        // in place through getRows.
        this.rows = Ranges.lazy(new DemoSeeder(this, 1));
        this.shot = Ranges.lazy(new ScreenshotSource(5));
    }

    /** Pushes a talk event while a talk session is live; a failed push is dropped. */
    public static void sendTalk(DemoServer server, EventSink sink, JSONObject state) {
        if (server.talking) {
            try {
                // org.json's put returns the object it was called on, so owner is added to the
                // caller's state object itself, and that object becomes the event's params.
                sink.send(makeEvent("talk", state.put("owner", "")));
            } catch (Throwable ignored) {
                // dropped on purpose
            }
        }
    }

    /**
     * Every pushed event uses this envelope: the event name under "ev" and its params under "p".
     */
    public static JSONObject makeEvent(String event, JSONObject params) throws JSONException {
        return new JSONObject().put("ev", event).put("p", params);
    }

    /** A chat line, dated the given milliseconds ago. */
    public static JSONObject makeLine(String role, String text, long ago) throws JSONException {
        // at is an epoch-millisecond time; with ago 600_000 the line reads as sent ten minutes
        // before now.
        return new JSONObject().put("r", role).put("t", text).put("at", System.currentTimeMillis() - ago);
    }

    public static JSONObject makeSession(
        String id,
        String title,
        String agent,
        String model,
        String project,
        boolean running,
        String state,
        int minutesAgo
    ) throws JSONException {
        // minutesAgo * 60_000L is computed in long, so large values don't overflow int; 180
        // minutes becomes 10_800_000 ms, three hours back.
        return new JSONObject().put("id", id).put("title", title).put("agent", agent).put("model", model).put("project", project).put("running", running).put("state", state).put("at", System.currentTimeMillis() - minutesAgo * 60_000L);
    }

    /** Writes one length-prefixed frame; the stream is shared between handler threads, so it locks. */
    public static void writeFrame(DataOutputStream out, JSONObject frame) throws IOException {
        synchronized (out) {
            // The length prefix counts UTF-8 bytes, not chars: a text holding one "é" has one char
            // but two bytes. writeInt writes the count as four big-endian bytes, and flushing
            // inside the lock sends each frame whole before another thread may write.
            byte[] bytes = frame.toString().getBytes(StandardCharsets.UTF_8);
            out.writeInt(bytes.length);
            out.write(bytes);
            out.flush();
        }
    }

    public static JSONObject makeChoice(
        String choice,
        String label,
        String tone,
        boolean sign
    ) throws JSONException {
        return new JSONObject().put("choice", choice).put("label", label).put("tone", tone).put("sign", sign);
    }

    public static JSONObject makeRow(
        String id,
        int minutesAgo,
        String kind,
        String by,
        String view,
        String text
    ) throws JSONException {
        // Same time arithmetic as makeSession; minutesAgo 0 dates the row at the current moment.
        return new JSONObject().put("id", id).put("at", System.currentTimeMillis() - minutesAgo * 60_000L).put("kind", kind).put("by", by).put("view", view).put("t", text);
    }

    public static JSONObject makeUsageWindow(String name, String label, int used, long resetIn) throws JSONException {
        // Locale.ROOT keeps the lower-casing independent of the device language, so a name "Api"
        // always gives provider "api"; runOut is always false here.
        return new JSONObject().put("provider", name.toLowerCase(Locale.ROOT)).put("name", name).put("label", label).put("used", used).put("resetIn", resetIn).put("runOut", false);
    }

    /** Answers one call; unknown methods are rejected with `demo`. */
    public Object handle(String method, JSONObject params, EventSink sink) throws InterruptedException, JSONException, PairingException {
        return switch (method) {
            // The language comes from the first locale in the device configuration.
            case "hello" -> {
                JSONObject result = new JSONObject()
                    .put("v", 1)
                    .put("pc", new JSONObject().put("name", getText(R.string.demo_pc)))
                    .put("phone", new JSONObject().put("id", "demo").put("name", "demo"))
                    .put("lang", context.getResources().getConfiguration().getLocales().get(0).getLanguage())
                    .put("pixel", buildPixelInfo());
                JSONObject staff;
                // Reading pending, paused and epoch inside one lock block makes them a consistent
                // snapshot.
                synchronized (lock) {
                    staff = new JSONObject()
                        .put("v", 1)
                        .put("agents", 1)
                        .put("pending", countPending())
                        .put("paused", paused)
                        .put("epoch", epoch);
                }
                yield result.put("staff", staff);
            }

            case "pixel.chat" -> {
                // The 1.2 second sleep between the two state events blocks only the thread running
                // this call.
                sink.send(makeEvent("pixel.state", new JSONObject().put("state", "thinking")));
                Thread.sleep(1_200L);
                sink.send(makeEvent("pixel.state", new JSONObject().put("state", "idle")));
                // cardSent flips on the first chat, so only the first chat in this server's
                // lifetime pushes the card.
                boolean first;
                synchronized (lock) {
                    first = !cardSent;
                    cardSent = true;
                }
                if (first) {
                    sink.send(makeEvent("pixel.card", new JSONObject()
                        .put("request", "00000000-0000-4000-8000-000000000001")
                        .put("tool", "prompt_session")
                        .put("head", getText(R.string.demo_card_head))
                        .put("text", getText(R.string.demo_card_text))
                        .put("editable", true)
                        .put("items", new JSONArray())
                        .put("yes", getText(R.string.demo_card_yes))
                        .put("no", getText(R.string.pair_cancel))
                        .put("danger", false)));
                }
                yield new JSONObject().put("text", getText(R.string.demo_reply));
            }

            case "pixel.answer" -> {
                // ok defaults to false, so an answer without the flag is reported as declined.
                sink.send(makeEvent("pixel.lines", new JSONObject().put("lines", new JSONArray().put(makeLine(
                    "n",
                    getText(params.optBoolean("ok", false)
                        ? R.string.demo_sent
                        : R.string.demo_declined
                    ), 0L))
                )));
                yield Boolean.TRUE;
            }

            case "pixel.info" -> buildPixelInfo();
            case "pixel.cancel" -> Boolean.TRUE;
            case "pixel.report" -> Boolean.TRUE;
            case "staff.list" -> {
                // buildAgent throws NoSuchElementException if the row list is empty.
                synchronized (lock) {
                    yield new JSONObject()
                        .put("paused", paused)
                        .put("epoch", epoch)
                        .put("agents", new JSONArray().put(buildAgent()));
                }
            }

            case "staff.pause" -> {
                JSONObject result;
                synchronized (lock) {
                    // A missing "on" counts as false and unpauses. Trace from epoch 1, unpaused:
                    // pause gives epoch 2, pause again keeps 2, unpause keeps 2, and the next
                    // pause gives 3.
                    if (params.optBoolean("on", false)) {
                        if (!paused) {
                            epoch++;
                        }
                        paused = true;
                    } else {
                        paused = false;
                    }
                    result = new JSONObject().put("paused", paused).put("epoch", epoch);
                }
                // The refresh event goes out after the lock is released, with empty params.
                sink.send(makeEvent("staff.list", new JSONObject()));
                yield result;
            }

            case "staff.chat" -> {
                synchronized (lock) {
                    // Only the one demo agent id is known; any other id, or none, is rejected as
                    // unknown.
                    if (!"demovuk01".equals(params.optString("id", ""))) {
                        throw new PairingException("unknown");
                    }
                    JSONObject result = new JSONObject().put("agent", buildAgent());
                    JSONArray rows;
                    // All rows come in the first page, so a request for older rows gets an empty
                    // list, and more is always false.
                    if (params.has("before")) {
                        rows = new JSONArray();
                    } else {
                        List current = getRows();
                        List<JSONObject> copies = new ArrayList<>(current.size());
                        for (Object row : current) {
                            // Each row is copied by reparsing its text, so the reply never shares
                            // JSONObjects with the stored list, which answerCard changes in place.
                            copies.add(new JSONObject(row.toString()));
                        }
                        rows = new JSONArray(copies);
                    }
                    yield result.put("rows", rows).put("more", false);
                }
            }

            // A missing text becomes the empty string before it is stored.
            case "staff.send" ->
                sendStaffMessage(
                    params.optString("text", ""),
                    sink
                );

            case "staff.answer" -> {
                JSONObject result;
                synchronized (lock) {
                    // If answerCard throws, the PairingException leaves handle and no status event is
                    // sent; otherwise the status is built in a second lock block and pushed after
                    // the lock is released.
                    result = answerCard(
                        params.optString("row", ""),
                        params.optString("choice", "")
                    );
                }
                JSONObject status;
                synchronized (lock) {
                    status = buildStatus();
                }
                sink.send(makeEvent("staff.status", status));
                yield result;
            }

            case "staff.stop" -> {
                synchronized (lock) {
                    // While paused, buildStatus still reports "paused", so stopping shows no
                    // change until an unpause.
                    agentState = "idle";
                }
                JSONObject status;
                synchronized (lock) {
                    status = buildStatus();
                }
                sink.send(makeEvent("staff.status", status));
                yield Boolean.TRUE;
            }

            case "staff.avatar" -> new JSONObject().put("v", "").put("jpeg", "");
            case "tunnel.node" -> Boolean.TRUE;
            case "staff.report" -> Boolean.TRUE;
            case "browser.list" -> new JSONObject().put("sessions", new JSONArray()
                .put(new JSONObject().put("id", "user-browser").put("title", "").put("project", "").put("global", true).put("kind", "global").put("shown", true).put("open", true).put("url", "http://localhost:5173/"))
                .put(new JSONObject().put("id", "demo-2").put("title", getText(R.string.demo_session_landing)).put("project", "website").put("kind", "session").put("open", true).put("url", "http://localhost:5173/"))
            );

            // The screenshot string is built once and reused for every call.
            case "browser.shot" -> new JSONObject()
                .put("jpeg", (String) shot.getValue())
                .put("width", 720).put("height", 1280)
                .put("url", "http://localhost:5173/").put("title", "Lumen")
                .put("tabs", new JSONArray()
                    .put(new JSONObject().put("id", "t1").put("title", "Lumen").put("url", "http://localhost:5173/"))
                    .put(new JSONObject().put("id", "t2").put("title", "Docs").put("url", "http://localhost:5173/docs")))
                .put("current", "t1");

            case "inbox.take" -> new JSONObject().put("items", new JSONArray()
                .put(new JSONObject().put("kind", "done").put("name", "Release QA").put("session", "demo-1"))
                .put(new JSONObject().put("kind", "attention").put("name", getText(R.string.demo_session_landing)).put("session", "demo-2"))
            );

            case "talk.start" -> {
                // talking is set before the script starts so its talk pushes through sendTalk are
                // not dropped; each talk.start starts another script thread.
                talking = true;
                Ranges.thread(
                    null,
                    new DemoScript(this, sink, 1),
                    29
                );
                yield new JSONObject().put("state", "live").put("engine", "demo");
            }

            case "talk.stop" -> {
                // Clearing talking makes later sendTalk calls drop their events, so the off event
                // is sent directly instead of through sendTalk.
                talking = false;
                sink.send(makeEvent("talk", new JSONObject().put("state", "off").put("owner", "")));
                yield new JSONObject().put("state", "off");
            }

            case "talk.mute" ->
                new JSONObject().put("state", talking ? "live" : "off").put("owner", "");

            case "talk.said" -> Boolean.TRUE;

            // These calls are accepted and ignored.
            case "push.register", "hands.set", "sessions.key", "staff.watch", "hands.done", "hands.situation", "hands.closed", "browser.input" ->
                Boolean.TRUE;

            case "sessions.list" -> new JSONObject().put("rows", new JSONArray()
                .put(makeSession(
                    "demo-1",
                    "Release QA",
                    "claude",
                    "claude-opus",
                    "superterminal",
                    true,
                    "working",
                    2
                ))
                .put(makeSession(
                    "demo-2",
                    getText(R.string.demo_session_landing),
                    "codex",
                    "gpt-6",
                    "website",
                    true,
                    "idle",
                    9
                ))
                .put(makeSession(
                    "demo-3",
                    getText(R.string.demo_session_api),
                    "grok",
                    "grok-4",
                    "api",
                    false,
                    "saved",
                    180
                ))
            );

            case "sessions.send" -> {
                String text = params.optString("text", "");
                // Only the first 200 chars are echoed, so a 250-char message shows its first 200;
                // screenText keeps growing with each send.
                synchronized (lock) {
                    screenText += "\n> " + text.substring(0, Math.min(text.length(), 200))
                        + "\n  " + getText(R.string.demo_screen_reply) + "\n";
                }
                yield new JSONObject().put("sent", true);
            }

            case "sessions.view" -> new JSONObject()
                .put("text", params.optString("id", "").equals("demo-1") ? screenText : getText(R.string.demo_screen_idle))
                .put("running", !params.optString("id", "").equals("demo-3"))
                .put("state", params.optString("id", "").equals("demo-1") ? "working" : "idle");

            case "dev.state" -> Boolean.TRUE;
            case "usage.get" -> new JSONObject().put("windows", new JSONArray()
                .put(makeUsageWindow("Claude", "5h", 64, 7_200_000L))
                .put(makeUsageWindow("Claude", "7d", 38, 345_600_000L))
                .put(makeUsageWindow("Codex", "5h", 12, 10_800_000L))
            );

            // Any method not listed, including an empty one, fails with "demo".
            default -> throw new PairingException("demo");
        };
    }

    /**
     * The raw List holds JSONObject rows and is the live list, not a copy; the callers here read
     * and change it only while holding lock.
     */
    public List getRows() {
        return (List) rows.getValue();
    }

    public JSONObject buildPixelInfo() throws JSONException {
        // The history lines are dated ten minutes, five minutes and 290 seconds back, with roles
        // n, u and p in that order.
        return new JSONObject()
            .put("agent", "claude")
            .put("model", "claude-haiku")
            .put("busy", false)
            .put("brief", new JSONObject().put("unseen", 2))
            .put("history", new JSONArray()
                .put(makeLine(
                    "n",
                    getText(R.string.demo_notice),
                    600_000L
                ))
                .put(makeLine(
                    "u",
                    getText(R.string.demo_ask),
                    300_000L
                ))
                .put(makeLine(
                    "p",
                    getText(R.string.demo_answer),
                    290_000L
                ))
            )
            .put("cards", new JSONArray());
    }

    public String getText(int id) {
        // Resolves a string resource through the context, so the demo texts follow the device
        // language.
        return context.getString(id);
    }

    /** Reads length-prefixed JSON frames until the connection ends; each call is handled on its own thread. */
    public void serve(Socket socket) throws IOException {
        DataInputStream in = new DataInputStream(socket.getInputStream());
        DataOutputStream out = new DataOutputStream(socket.getOutputStream());
        // Malformed JSON also ends the connection, because its JSONException reaches the catch
        // along with I/O errors.
        try {
            while (true) {
                // readInt throws EOFException when the peer closes, and the catch turns that into
                // a normal end of the loop.
                int length = in.readInt();
                // A negative prefix has its top bit set, and the frame is skipped by the count in
                // the low 31 bits: 0x80000010 skips 16 bytes and reading goes on.
                if (length < 0) {
                    in.skipBytes(length & Integer.MAX_VALUE);
                    continue;
                }
                // Anything over 1 << 20, that is 1,048,576 bytes, ends the connection instead of
                // allocating the buffer.
                if (length > 1 << 20) {
                    return;
                }
                byte[] data = new byte[length];
                in.readFully(data);
                JSONObject frame = new JSONObject(new String(data, StandardCharsets.UTF_8));
                // Pings are answered on this reading thread, echoing the ping value back under
                // pong.
                if (frame.has("ping")) {
                    writeFrame(out, new JSONObject().put("pong", frame.opt("ping")));
                    continue;
                }
                int id = frame.optInt("id", 0);
                String method = frame.optString("m", "");
                // A missing id reads as 0 and a missing method as "", and missing params become an
                // empty object so handlers can use opt calls without null checks.
                JSONObject params = frame.optJSONObject("p");
                if (params == null) {
                    params = new JSONObject();
                }
                // Reading continues at once, so a slow call such as pixel.chat, which sleeps, does
                // not hold up later frames.
                Ranges.thread(
                    null,
                    new RpcRequestTask(this, id, method, params, out),
                    29
                );
            }
        } catch (Throwable closed) {
            // a closed or broken connection ends the loop
        }
    }

    /** The demo agent's staff entry, with the first line of its latest row. */
    public JSONObject buildAgent() throws JSONException {
        List current = getRows();
        if (current.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        JSONObject last = (JSONObject) current.get(current.size() - 1);
        // optString returns "" for a missing key, so head is null only when the row has no card;
        // an empty head falls back to the row text.
        JSONObject card = last.optJSONObject("card");
        String head = card != null ? card.optString("head") : null;
        String body = head != null && !head.isEmpty() ? head : last.optString("t");
        // paused overrides agentState in the reported state.
        JSONObject agent = new JSONObject()
            .put("id", "demovuk01")
            .put("name", "Vuk")
            .put("role", getText(R.string.demo_agent_role))
            .put("color", "#ff4a1c")
            .put("avatar", "")
            .put("chief", false)
            .put("paused", paused)
            .put("state", paused ? "paused" : agentState)
            .put("queued", 0)
            .put("quotaUntil", 0)
            .put("error", "")
            .put("pending", countPending());
        // only the first line, as line breaks end it
        int end = 0;
        // The scan stops at the first \n or \r, so "a\r\nb" keeps "a"; the line is then cut to 160
        // chars.
        while (end < body.length() && body.charAt(end) != '\n' && body.charAt(end) != '\r') {
            end++;
        }
        String firstLine = body.substring(0, end);
        return agent.put("last", new JSONObject()
            .put("by", last.optString("by"))
            .put("t", firstLine.substring(0, Math.min(firstLine.length(), 160)))
            .put("at", last.optLong("at")));
    }

    /** Settles a waiting card; a card that is no longer waiting is rejected as `answered`. */
    public JSONObject answerCard(String id, String choice) throws JSONException, PairingException {
        JSONObject row = null;
        // Linear search; the first row with a matching id wins.
        for (Object candidate : getRows()) {
            if (((JSONObject) candidate).optString("id").equals(id)) {
                row = (JSONObject) candidate;
                break;
            }
        }
        // A missing row and a row without a card both fail as unknown.
        if (row == null) {
            throw new PairingException("unknown");
        }
        JSONObject card = row.optJSONObject("card");
        if (card == null) {
            throw new PairingException("unknown");
        }
        if (!"waiting".equals(card.optString("state"))) {
            throw new PairingException("answered");
        }
        // Any choice other than "decline" counts as approval.
        boolean declined = choice.equals("decline");
        // Removing actions and moving state off "waiting" makes a second answer fail as answered
        // and lowers countPending by one.
        card.remove("actions");
        // A question row keeps the chosen value itself as its result; other kinds get an approved
        // or declined text.
        card.put("state", declined ? "declined" : "done")
            .put("result", !"question".equals(row.optString("kind"))
                ? getText(declined ? R.string.demo_agent_declined : R.string.demo_agent_approved)
                : choice
            );
        // The reply carries a reparsed copy, so later changes to the stored row don't reach it.
        return new JSONObject().put("row", new JSONObject(row.toString()));
    }

    public JSONObject sendStaffMessage(String text, EventSink sink) throws JSONException {
        JSONObject row;
        synchronized (lock) {
            // rowCounter rises inside the lock, so concurrent sends never share an id; the text is
            // cut to 8000 chars.
            row = makeRow(
                "demo-" + (++rowCounter),
                0,
                "user",
                "user",
                "user",
                text.substring(0, Math.min(text.length(), 8000))
            );
            getRows().add(row);
        }
        // the agent answers a beat later, on its own thread
        Ranges.thread(null, new DemoScript(this, sink, 0), 29);
        return new JSONObject().put("row", new JSONObject(row.toString()));
    }

    /**
     * Reads paused, agentState and the row list, so every caller builds it inside lock.
     */
    public JSONObject buildStatus() throws JSONException {
        return new JSONObject()
            .put("id", "demovuk01")
            .put("state", paused ? "paused" : agentState)
            .put("queued", 0)
            .put("quotaUntil", 0)
            .put("pending", countPending())
            .put("error", "");
    }

    /** Counts the rows whose card is still waiting for an answer. */
    public int countPending() {
        List rows = getRows();
        // An empty list returns 0 early; rows without a card never count.
        if (rows.isEmpty()) {
            return 0;
        }
        int n = 0;
        for (Object r : rows) {
            JSONObject card = ((JSONObject) r).optJSONObject("card");
            if (card != null && "waiting".equals(card.optString("state"))) {
                n++;
            }
        }
        return n;
    }

}
