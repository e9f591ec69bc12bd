// Stand-in for an obfuscated player SDK message receiver: it keeps the messages it is given, in order.
package com.bitmovin.player.core.u0

class e_2 {
    @JvmField
    val messages = ArrayList<String?>()

    companion object {
        @JvmStatic
        fun b(receiver: e_2?, message: String?) {
            receiver?.messages?.add(message)
        }
    }
}
