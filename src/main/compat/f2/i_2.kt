package f2

import androidx.compose.material3.Icon

/** material3 Icon(imageVector, contentDescription, modifier, tint). */
object i_2 {
    @JvmStatic
    fun b(icon: i3.f_2, description: String?, modifier: w2.p_2, tint: Long, composer: i2.t_2, changed: Int) {
        composer.call { Icon(icon.a, description, modifier.a, d3.q_2.real(tint)) }
    }
}
