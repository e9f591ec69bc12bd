// Stand-in for Koin 3's KoinAppAlreadyStartedException, which the served Koin 4 names KoinApplicationAlreadyStartedException.
package org.koin.core.error

typealias KoinAppAlreadyStartedException = KoinApplicationAlreadyStartedException
