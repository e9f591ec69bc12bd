/*
 * ProviderLambda is the no-argument partner of ConfigLambda: kind selects a constant, a fresh
 * value or a failure. Kinds 0–4 return the values ConfigLambda kind 0 uses as element descriptors.
 * Several kinds throw IllegalStateException naming a value that was never supplied, so they act as
 * defaults that fail when read. The last group builds route entries through zb.z_2 from a fully
 * qualified route name and its singleton, and the else branch catches every kind from 29 upward.
 */
package spec

import S.Q_2
import app.navigation.routes.Contact
import app.navigation.routes.Home
import app.navigation.routes.Imprint
import app.navigation.routes.Live
import app.navigation.routes.MyContent
import app.navigation.routes.MyContentScreen
import app.navigation.routes.PrivacyPolicy
import app.navigation.routes.Start
import app.navigation.routes.TestSettings
import app.player.DefaultPlayerEnvironment
import app.player.PlayerEnvironment
import app.player.TrackedPlayerEnvironment
import app.pointer.wrapper.ScrollStateDeltaProvider
import at.orf.videoplayer.TaldeLorKit
import x.r0_2

/** No-argument lambdas sharing one class; [kind] selects the body. */
class ProviderLambda(@JvmField val kind: Int) : Function0<Any?> {
    /**
     * Each call runs the body again, so kinds that build objects return a new one every time.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> Ab.F_2.b
            1 -> Ab.x_2.b
            2 -> Ab.u_2.b
            3 -> Ab.C_2.b
            4 -> Ab.g_2.b
            5 -> Ab.x_2.a
            // Kinds 6–9, 12 and 17–20 only throw, with a message naming what was not provided.
            6 -> throw IllegalStateException("No ORFColors provided")
            7 -> throw IllegalStateException("No ORFDimensions provided")
            8 -> throw IllegalStateException("No ORFShapes provided")
            9 -> throw IllegalStateException("No local ViewportSize configured.")
            10 -> {
                // A new state starting at 0 is made on every call, so each caller gets its own
                // pair; kind 14 repeats this body.
                val scrollState = r0_2(0)
                scrollState to ScrollStateDeltaProvider(scrollState)
            }
            // Kind 15 returns the same expression.
            11 -> S.e_2.M(false, Q_2.m)
            12 -> throw IllegalStateException("No ORFTypography provided")
            13 -> false
            14 -> {
                val scrollState = r0_2(0)
                scrollState to ScrollStateDeltaProvider(scrollState)
            }
            15 -> S.e_2.M(false, Q_2.m)
            // Creates the shared video kit on first use and returns its site id, with a fallback.
            16 -> {
                // The kit is stored in the static instance, so only the first call configures it
                // and later calls read whatever environment has been set since.
                if (TaldeLorKit.instance == null) {
                    val kit = TaldeLorKit()
                    kit.scriptUrl = "https://player.example/oon/media/8.5.1/main-ui.js"
                    kit.styleUrl = "https://player.example/oon/media/8.5.1/main-ui.css"
                    kit.extraConfig = ""
                    kit.environment = DefaultPlayerEnvironment
                    TaldeLorKit.instance = kit
                }
                val kit = TaldeLorKit.instance as TaldeLorKit
                // The fallback site id is returned when the environment is not a
                // TrackedPlayerEnvironment, as with the DefaultPlayerEnvironment a new kit starts
                // with.
                val environment = kit.environment as PlayerEnvironment
                (environment as? TrackedPlayerEnvironment)?.siteId ?: "example.agtt"
            }
            17 -> throw IllegalStateException("No local KidsColors configured.")
            18 -> throw IllegalStateException("No KidsDimensions configured")
            19 -> throw IllegalStateException("No loader provided")
            20 -> throw IllegalStateException("No KidsTypography provided")
            // Each route kind passes its full name, the route singleton and no annotations;
            // because else takes the MyContentScreen route, an unknown kind returns that route and
            // does not fail.
            21 -> zb.z_2("at.orf.kids.core.routes.AppRoute.Contact", Contact.INSTANCE, emptyArray<Annotation>())
            22 -> zb.z_2("at.orf.kids.core.routes.AppRoute.Home", Home.INSTANCE, emptyArray<Annotation>())
            23 -> zb.z_2("at.orf.kids.core.routes.AppRoute.Imprint", Imprint.INSTANCE, emptyArray<Annotation>())
            24 -> zb.z_2("at.orf.kids.core.routes.AppRoute.PrivacyPolicy", PrivacyPolicy.INSTANCE, emptyArray<Annotation>())
            25 -> zb.z_2("at.orf.kids.core.routes.AppRoute.TestSettings", TestSettings.INSTANCE, emptyArray<Annotation>())
            26 -> zb.z_2("at.orf.kids.core.routes.HomeScreenRoute.Live", Live.INSTANCE, emptyArray<Annotation>())
            27 -> zb.z_2("at.orf.kids.core.routes.HomeScreenRoute.MyContent", MyContent.INSTANCE, emptyArray<Annotation>())
            28 -> zb.z_2("at.orf.kids.core.routes.HomeScreenRoute.Start", Start.INSTANCE, emptyArray<Annotation>())
            else -> zb.z_2("at.orf.kids.core.routes.MyContentRoute.MyContentScreen", MyContentScreen.INSTANCE, emptyArray<Annotation>())
        }
    }
}
