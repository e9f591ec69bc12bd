/*
 * A base class whose class-level hooks start the sample server before a subclass's tests and stop
 * it after all of them; baseUrl keeps the server's address for the tests.
 */
package at.orf.kids

import org.junit.AfterClass
import org.junit.BeforeClass

/** Serves `sample/` on the local server around all the tests of a subclass; [baseUrl] is its address. */
abstract class SampleServedTest {
    companion object {
        lateinit var baseUrl: String

        @BeforeClass
        @JvmStatic
        fun serveTheSample() {
            baseUrl = StartupSupport.serveSample()
        }

        @AfterClass
        @JvmStatic
        fun stopServingTheSample() = StartupSupport.stopServing()
    }
}
