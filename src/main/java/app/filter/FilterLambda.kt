/*
 * Turns a click that takes no argument into a fixed navigation step on the main controller.
 */
package app.filter

import androidx.navigation.NavHostController
import app.navigation.routes.Contact
import app.navigation.routes.Imprint
import app.navigation.routes.PrivacyPolicy
import app.navigation.routes.TestSettings

/**
 * Navigation without an argument on the app's main controller; [kind] picks the target. Kinds 9, 4,
 * 5 and 6 are the home screen's info pages, kinds 7, 8 and 10 to 13 go back from a detail screen.
 */
class FilterLambda(
    private val navController: NavHostController,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Every kind not listed here pops the back stack instead of failing, including kinds
        // outside the documented ranges.
        when (kind) {
            9 -> navController.navigate(Imprint.INSTANCE)
            4 -> navController.navigate(PrivacyPolicy.INSTANCE)
            5 -> navController.navigate(Contact.INSTANCE)
            // TestSettings can only be reached because AppScreenCallback registers it after the
            // graph builder's destinations.
            6 -> navController.navigate(TestSettings.INSTANCE)
            else -> navController.popBackStack()
        }
    }
}
