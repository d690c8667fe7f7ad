package na

/** The lines of a text as the P files walk them (lineSequence's iterator). */
class b_2(text: CharSequence) : Iterator<String> by text.lineSequence().iterator()
