package a6

/** NoWhenBranchMatchedException. */
class v_2 : NoWhenBranchMatchedException()
