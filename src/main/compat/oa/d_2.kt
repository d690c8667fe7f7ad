package oa

/** kotlin.text.Regex as map Q names it: [a] finds its first match in a text. */
class d_2(pattern: String) {
    @JvmField val regex = Regex(pattern)

    companion object {
        @JvmStatic
        fun a(regex: d_2, input: CharSequence): b0.v1_2? = regex.regex.find(input)?.let { b0.v1_2(it) }
    }
}
