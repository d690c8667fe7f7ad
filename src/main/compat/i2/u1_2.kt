package i2

/** The Q files' restart holder: the same as the P files' one. */
class u1_2 : v1_2()
