package norlenex.holisongs.jogira.ui.theme

import androidx.compose.ui.graphics.Color

// Dark backgrounds under white and light text; the accent carries white text and reads on the dark.
val primaryDarkColor = Color(0xFF16122B)
val primaryDarkLightColor = Color(0xFF2E2850)
val primaryLightColor = Color(0xFF8C85B5)
val accentColor = Color(0xFFD81B60)
val accentLightColor = Color(0xFFF8A5C2)
