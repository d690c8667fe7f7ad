package i2

/** The type of the Q files' empty-slot marker (i2.n_2.a). */
interface g_2
