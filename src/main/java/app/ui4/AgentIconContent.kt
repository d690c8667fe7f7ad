package app.ui4

/** Composes [agentIcon] again with its arguments (from either of its two exits). */
class AgentIconContent(
    private val agent: String, private val size: Float, private val flags: Int, private val which: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        agentIcon(agent, size, composer as i2.t_2, i2.u_2.G(flags or 1))
        return p9.n_2.a
    }
}
