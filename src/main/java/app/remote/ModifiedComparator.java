/*
 * Casts both arguments to File and passes the second one's lastModified first to k8.b_2.j,
 * reversing the usual argument order.
 */
package app.remote;

import java.io.File;
import java.util.Comparator;

// orders files newest first
public final class ModifiedComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return k8.b_2.j(((File) obj2).lastModified(), ((File) obj).lastModified());
    }
}
