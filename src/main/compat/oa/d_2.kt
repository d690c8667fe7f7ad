package oa

/** kotlin.text.Regex as map Q names it. */
class d_2(pattern: String) {
    @JvmField val regex = Regex(pattern)
}
