package f2

import androidx.compose.material3.MaterialTheme

/** The MaterialTheme object ([a]). */
object b_2 {
    @JvmField val a = MaterialTheme
}
