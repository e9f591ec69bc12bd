/*
 * Mutable holder for manifest, data and optional variant factories, reassigned when wrapped.
 */
package com.bitmovin.player.core.R

import androidx.media3.datasource.e_2

internal data class DataSourceFactoryHolder(
    var manifestDataSourceFactory: e_2,
    var dataDataSourceFactory: e_2,
    var variantDataSourceFactory: e_2?
)
