/*
 * Renders a SlidePage as Compose UI in one of two layouts: a centered text block alone, or that
 * text block beside an optional image. Both public composables pass their work to the private
 * helpers. textColumn draws the title and the content items over the primary color, and showImage
 * loads the image path asynchronously over the secondary color. The props object supplies every
 * color and font size used here.
 */
package io.teldara.sdk.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import io.teldara.sdk.presentation.model.SlidePage

internal object PageModels {

    @Composable
    fun titleAndText(
        slide: SlidePage,
        props: PresentationProps,
    ) {
        // The box fills the available space so that Alignment.Center can center the text column
        // within it.
        Box(Modifier.fillMaxSize()) {
            textColumn(slide, props, Modifier.align(Alignment.Center))
        }
    }

    @Composable
    fun twoColors(
        slide: SlidePage,
        props: PresentationProps,
    ) {
        Box(Modifier.fillMaxSize()) {
            Row(
                modifier = Modifier.align(Alignment.Center),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // With weight(1f), the image is measured first and the text column takes the width
                // that remains.
                textColumn(slide, props, Modifier.weight(1f).fillMaxHeight())

                // A null imagePath draws no image, so the row holds only the text column.
                slide.imagePath?.let {
                    showImage(it, props, Modifier.fillMaxHeight())
                }
            }
        }
    }

    @Composable
    private fun textColumn(
        slide: SlidePage,
        props: PresentationProps,
        modifier: Modifier = Modifier,
    ){
        Box(modifier.background(props.colorPrimary)) {
            Column(
                modifier = Modifier.align(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = slide.title,
                    color = props.titleTextColor,
                    fontSize = props.titleFontSize,
                )

                // A 20 dp spacer comes before every item, so two items give two gaps below the
                // title. An item whose text is null still takes up a line as an empty Text.
                slide.content.forEach { item ->
                    Spacer(modifier = Modifier.height(20.dp))

                    Text(
                        text = item.text ?: "",
                        color = props.itemsTextColor,
                        fontSize = props.itemsFontSize,
                    )
                }
            }
        }
    }

    @Composable
    private fun showImage(
        imagePath: String,
        props: PresentationProps,
        modifier: Modifier = Modifier,
    ) {
        Box(modifier.background(props.colorSecondary)) {
            Column(
                modifier = Modifier.align(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A failed load is only printed to standard output, and the box still shows the
                // secondary background. A null contentDescription gives accessibility services no
                // label.
                AsyncImage(
                    model = imagePath,
                    contentDescription = null,
                    modifier = Modifier.fillMaxHeight(),
                    onError = { println("Error: ${it.result.throwable.message}") }
                )
            }
        }
    }
}
