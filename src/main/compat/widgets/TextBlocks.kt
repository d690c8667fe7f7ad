package widgets

/** The work step's dot under the name its restart (StringActionRow 1) calls: ChatRenderer.stepDot. */
object TextBlocks {
    @JvmStatic
    fun TextBlock(tone: String, composer: i2.s_2, changed: Int) = app.ui3.ChatRenderer.stepDot(tone, composer, changed)
}
