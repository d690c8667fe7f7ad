package ui

/** An Alignment.Vertical as the readable files name it. */
interface Alignment3 : w2.g_2
