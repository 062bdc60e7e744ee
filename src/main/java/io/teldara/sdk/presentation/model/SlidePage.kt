/*
 * Holds one slide's title, its text items and an optional image path.
 */
package io.teldara.sdk.presentation.model

data class SlidePage(
    val title: String,
    val content: List<SlideItem>,
    val imagePath: String? = null,
)

data class SlideItem(val text: String?)
