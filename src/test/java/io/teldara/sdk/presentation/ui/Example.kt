/*
 * Renders one command-line slide with each PageModels layout in a 1024 by 768 off-screen scene and
 * writes it to a PNG named after the layout.
 */
package io.teldara.sdk.presentation.ui

import androidx.compose.ui.ImageComposeScene
import io.teldara.sdk.presentation.model.SlideItem
import io.teldara.sdk.presentation.model.SlidePage
import java.io.File

fun main(args: Array<String>) {
    // Needs at least two arguments: the title, the image path, then item texts.
    val slide = SlidePage(args[0], args.drop(2).map(::SlideItem), args[1])
    for (name in listOf("titleAndText", "twoColors")) {
        val scene = ImageComposeScene(1024, 768) {
            if (name == "twoColors") PageModels.twoColors(slide, PresentationProps())
            else PageModels.titleAndText(slide, PresentationProps())
        }
        // Repeated frames leave about two seconds for delayed content to appear.
        repeat(20) { scene.render(); Thread.sleep(100) }
        File("$name.png").writeBytes(scene.render().encodeToData()!!.bytes)
        scene.close()
    }
}
