/*
 * Draws the imprint and contact pages of the app graph on the shared InfoPage layout.
 * DestinationContent uses the same layout for the privacy page.
 */
package pages

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import app.kids.ui.ComposeHelpers
import io.sentry.compose.SentryModifier.sentryTag

/**
 * The content of an information page of the app graph: [kind] 1 the imprint, 0 the contact page.
 * [onBack] leaves the page. No page text is in the build, so each page shows its heading (the
 * start screen's entry for it) and the back button.
 */
class PageContent(
    val onBack: () -> Unit,
    val kind: Int,
) : (AnimatedContentScope, NavBackStackEntry) -> Unit {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Any kind other than 1 shows the contact heading.
        InfoPage(if (kind == 1) "Impressum/ Offenlegung" else "Kontakt", onBack)
    }
}

/** An information page: the back button, its [title], then its [content]; system back leaves it too. */
fun InfoPage(title: String, onBack: () -> Unit, content: () -> Unit = {}) {
    // Back is handled while the page is shown, so the system gesture calls onBack just like the
    // on-screen button.
    ComposeHelpers.BackHandlerEffect(true, onBack)
    Column(Modifier.sentryTag("InfoPage")) {
        Text("Zurück", Modifier.clickable(onClick = onBack))
        Text(title)
        // content runs last, under the heading, inside the same column.
        content()
    }
}
