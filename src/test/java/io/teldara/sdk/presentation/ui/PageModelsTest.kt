/*
 * Checks the PageModels layouts through a Compose test rule: each test sets a slide whose items
 * include one null text, asserts that the title and both non-null items are displayed, and the
 * twoColors tests also read captured pixels to see where the primary colour and a red test image
 * land.
 */
package io.teldara.sdk.presentation.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import io.teldara.sdk.presentation.model.SlideItem
import io.teldara.sdk.presentation.model.SlidePage
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

class PageModelsTest {
    @get:Rule val rule = createComposeRule()
    private val props = PresentationProps()
    /**
     * The middle item has no text, so only "First" and "Second" are looked up.
     */
    private val items = listOf(SlideItem("First"), SlideItem(null), SlideItem("Second"))

    private fun showsTexts() = listOf("Title", "First", "Second").forEach { rule.onNodeWithText(it).assertIsDisplayed() }

    /**
     * Returns every x holding at least one pixel exactly equal to color; one red pixel at x 700
     * adds 700.
     */
    private fun columnsOf(color: Color): List<Int> {
        val map = rule.onRoot().captureToImage().toPixelMap()
        return (0 until map.width).filter { x -> (0 until map.height).any { y -> map[x, y] == color } }
    }

    @Test fun titleAndTextShowsTitleAndItems() {
        rule.setContent { PageModels.titleAndText(SlidePage("Title", items), props) }
        showsTexts()
    }

    @Test fun twoColorsDrawsImageBesideText() {
        val png = File("target/red.png")
        ImageIO.write(BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).apply { setRGB(0, 0, 0xFF0000) }, "png", png)
        rule.setContent { PageModels.twoColors(SlidePage("Title", items, png.absolutePath), props) }
        showsTexts()
        // Waits up to ten seconds for the red image to reach the capture before comparing columns.
        rule.waitUntil(10_000) { columnsOf(Color.Red).isNotEmpty() }
        // Passes only if every primary-coloured column lies left of every red one, e.g. primary up
        // to x 400 and red from 401.
        assertTrue(columnsOf(props.colorPrimary).max() < columnsOf(Color.Red).min())
    }

    @Test fun twoColorsWithoutImageShowsOnlyText() {
        rule.setContent { PageModels.twoColors(SlidePage("Title", items), props) }
        showsTexts()
        // Passes only when every column of the capture holds the primary colour somewhere.
        assertEquals(rule.onRoot().captureToImage().width, columnsOf(props.colorPrimary).size)
    }
}
