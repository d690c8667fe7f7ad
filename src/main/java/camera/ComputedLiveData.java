/*
 * Extends e0_2 with a value read through an optional source and a SourceMap of registered d0_2
 * entries. d() returns the source's d() value when a source is set, and otherwise the LinkCallback
 * given to the constructor. g() and h() each walk every entry in sources: g() passes each entry to
 * its a.f, and h() calls b() on it.
 */
package camera;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.d0_2;
import androidx.lifecycle.e0_2;

import collections.SourceMap;
import collections.SourceMapIterator;
import link.LinkCallback;
import transport.SessionEntry;

import java.util.Iterator;
import java.util.Map;

public final class ComputedLiveData extends e0_2 {
    public final SessionEntry computeHolder;
    public final LinkCallback initialValue;
    public c0_2 source;
    public SourceMap sources = new SourceMap();

    public ComputedLiveData(LinkCallback linkCallback) {
        SessionEntry sessionEntry = new SessionEntry(21);
        this.initialValue = linkCallback;
        this.computeHolder = sessionEntry;
    }

    @Override
    public final Object d() {
        c0_2 liveData = this.source;
        // With no source assigned, the constructor's LinkCallback is returned as the value.
        if (liveData == null) {
            return this.initialValue;
        }
        Object value = liveData.d();
        this.computeHolder.getClass();
        return value;
    }

    @Override
    public final void g() {
        Iterator iterator = this.sources.iterator();
        while (true) {
            // The SourceMap iterator is cast to SourceMapIterator on each pass, and the loop ends
            // only when hasNext reports no more entries.
            SourceMapIterator entries = (SourceMapIterator) iterator;
            if (entries.hasNext()) {
                d0_2 entrySource = (d0_2) ((Map.Entry) entries.next()).getValue();
                entrySource.a.f(entrySource);
            } else {
                return;
            }
        }
    }

    @Override
    public final void h() {
        Iterator iterator = this.sources.iterator();
        while (true) {
            SourceMapIterator entries = (SourceMapIterator) iterator;
            if (entries.hasNext()) {
                ((d0_2) ((Map.Entry) entries.next()).getValue()).b();
            } else {
                return;
            }
        }
    }
}
