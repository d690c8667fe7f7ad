package app.ui2

/** The pairing flow's step when no pairing runs: the intro, the scanner, the paste field, the confirmation. */
enum class FlowStep { Intro, Scan, Paste, Confirm }
