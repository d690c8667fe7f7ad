package i2

/** The type of the P files' empty-slot marker (i2.o_2.a). */
interface h
