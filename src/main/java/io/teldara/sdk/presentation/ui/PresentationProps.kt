/*
 * Bundles the colours and font sizes handed to the PageModels layouts; every field has a default,
 * so PresentationProps() works unconfigured.
 */
package io.teldara.sdk.presentation.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

data class PresentationProps(
    val colorPrimary: Color = Color.White,
    val colorSecondary: Color = Color.LightGray,
    val titleTextColor: Color = Color.Black,
    val itemsTextColor: Color = Color.DarkGray,
    val titleFontSize: TextUnit = 32.sp,
    val itemsFontSize: TextUnit = 20.sp,
)
