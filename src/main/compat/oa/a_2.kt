package oa

import java.nio.charset.Charset

/** kotlin.text.Charsets as map Q names it: `a` is UTF-8. */
object a_2 {
    @JvmField val a: Charset = Charsets.UTF_8
}
