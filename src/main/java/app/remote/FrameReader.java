/*
 * Runs one of two loops over a SocketLink, chosen by mode. Mode 0 reads framed input from
 * link.input, passing binary payloads to link.frameHandler and JSON messages to
 * link.dispatchIncoming. Any other mode drains link.sendQueue into link.writeFrame while
 * link.closed is false. Both loops hand any Throwable to link.disconnect and then return q9.n_2.a.
 */
package app.remote;

import android.os.SystemClock;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import app.bridge.PairingException;

public final class FrameReader implements fa.a_2 {

    public final int        mode;
    public final SocketLink link;

    public FrameReader(final SocketLink link, final int mode) {
        this.mode = mode;
        this.link = link;
    }

    public final Object a() {
        switch (mode) {
            case 0: {
                // Reads frames until an error: a negative length marks a binary frame,
                // any other length a UTF-8 JSON message.
                try {
                    // The read loop has no exit of its own; it ends only when a read, a parse or a
                    // handler throws and the catch calls disconnect.
                    while (true) {
                        final int header = link.input.readInt();
                        if (header < 0) {
                            // Clearing the sign bit gives the binary length; for example, header
                            // 0x80000010 means a 16-byte frame. Lengths outside 1 to 65536 are
                            // rejected, and the lower bound keeps frame[0] in range.
                            final int length = header & 0x7fffffff;
                            if (length < 1 || length > 65536) throw new PairingException("bad_frame");
                            final byte[] frame = new byte[length];
                            link.input.readFully(frame);
                            // lastActivity is refreshed only after a whole frame has been read.
                            link.lastActivity = SystemClock.elapsedRealtime();
                            // Only frames whose first byte is 1 reach the handler, which receives
                            // the bytes after that first one; other binary frames are read and
                            // dropped.
                            if (frame[0] == 1) {
                                final fa.c_2 handler = link.frameHandler;
                                j0.g_2.o(length, length);
                                handler.i(Arrays.copyOfRange(frame, 1, length));
                            }
                        } else {
                            // A non-negative header is the JSON length in bytes, capped at
                            // 1048576. A zero length gives empty text, which JSONObject rejects,
                            // so the loop ends through disconnect.
                            if (header > 1048576) throw new PairingException("bad_frame");
                            final byte[] message = new byte[header];
                            link.input.readFully(message);
                            link.lastActivity = SystemClock.elapsedRealtime();
                            link.dispatchIncoming(new JSONObject(new String(message, oa.a_2.a)));
                        }
                    }
                } catch (final Throwable error) { link.disconnect(error); return q9.n_2.a; }
            }
            default: {
                // Sends queued payloads as type 1 frames until the link is closed.
                try {
                    while (!link.closed) {
                        // The 500 ms timeout lets the loop recheck closed about twice a second
                        // even when nothing is queued.
                        final byte[] payload = (byte[]) link.sendQueue.poll(500L, TimeUnit.MILLISECONDS);
                        if (payload == null) continue;
                        link.writeFrame(1, payload);
                    }
                } catch (final Throwable error) { link.disconnect(error); }
                return q9.n_2.a;
            }
        }
    }
}
