// Stand-in for the Compose runtime's rememberComposableLambda under the made-up name the files use: the stand-in remembers nothing, so the block itself is the lambda.
package lambdas

import androidx.compose.runtime.Composer

object ComposableLambdas {
    fun <T> rememberLambda(key: Int, block: T, composer: Composer): T = block
}
