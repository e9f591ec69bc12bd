/*
 * Holds only typealiases: each binds a role name used by the graph builder to one of the
 * app.navigation.routes destination classes, so both names denote the same type and are
 * interchangeable.
 */
package routes

import app.navigation.routes.AppProfile
import app.navigation.routes.AppSection
import app.navigation.routes.AppVideo
import app.navigation.routes.Contact
import app.navigation.routes.Imprint
import app.navigation.routes.PrivacyPolicy

// The app graph's destinations after home, under the names the graph builder gives them.

/** The video player; it is the one destination that slides in and out. */
typealias AnimatedRoute = AppVideo

typealias PageRoute = Imprint

/** The privacy policy, which opens the consent preferences and so needs a Context. */
typealias ContextRoute = PrivacyPolicy

typealias SectionRoute = Contact

typealias ArgumentRoute = AppProfile

typealias ListRoute = AppSection
