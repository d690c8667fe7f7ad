package l1

import androidx.compose.ui.Modifier

/** A fill modifier as the files declare it (FillElement; [b_2.e] is fillMaxSize). */
class a0_2(modifier: Modifier) : w2.p_2(modifier)
