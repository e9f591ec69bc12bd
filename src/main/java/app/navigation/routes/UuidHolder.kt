/*
 * Each instance gets a random UUID string, fixed when it is constructed.
 */
package app.navigation.routes

import java.util.UUID

class UuidHolder {
    val uuid: String = UUID.randomUUID().toString()
}
