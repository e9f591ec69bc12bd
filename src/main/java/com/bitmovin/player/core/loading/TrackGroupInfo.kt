/*
 * Builds a List of size a whose element at each index is d[index].
 */
package com.bitmovin.player.core.loading

import e2.a
import e2.d
import e2.f0_2

internal fun f0_2.toList() = List(a) { index -> d[index] }
