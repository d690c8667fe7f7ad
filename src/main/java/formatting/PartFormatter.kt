package formatting

import android.net.Uri

/** The transform R8 merged into one class by selector; 27 URL-encodes one part of a notification deep link. */
class PartFormatter(private val which: Int) : fa.c_2 {
    override fun i(p: Any?): Any = Uri.encode(p.toString())
}
