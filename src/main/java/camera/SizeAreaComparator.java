/*
 * Compares camera sizes by pixel area, ascending by default or largest first when descending is
 * set.
 */
package camera;

import android.util.Size;

import java.util.Comparator;

public final class SizeAreaComparator implements Comparator {
    public final boolean descending;

    public SizeAreaComparator(boolean descending) {
        this.descending = descending;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Size size = (Size) obj;
        Size size2 = (Size) obj2;
        // Areas are multiplied as long so large sizes cannot overflow int. When ascending,
        // 1280x720 sorts before 1920x1080.
        int signum = Long.signum(((((long) size.getWidth()) * ((long) size.getHeight())) - (((long) size2.getWidth()) * ((long) size2.getHeight()))));
        return this.descending ? signum * -1 : signum;
    }
}
