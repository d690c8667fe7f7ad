package b0

/** A regex MatchResult as map Q names it: [p] is its group values. */
class v1_2(private val match: MatchResult) {
    fun p(): oa.c_2 = oa.c_2(match.groupValues)
}
