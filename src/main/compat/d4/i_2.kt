package d4

/** A Role as map Q builds it: the same boxed Role. */
class i_2(value: Int) : h(value)
