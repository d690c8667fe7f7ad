package b0

/** A regex MatchResult as map Q names it: [p] is its group values. */
class v1_2(private val match: MatchResult?) {
    /** Stand-in: Compose text's typeface tracker under the same name (ComposeBlockLambda 2, library code nothing constructs). */
    constructor(result: i2.z2_2, next: Any?) : this(null)
    @JvmField val Q: Any? = null

    fun p(): oa.c_2 = oa.c_2(match!!.groupValues)
}
