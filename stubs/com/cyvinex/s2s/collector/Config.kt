// Stand-in for the measurement SDK's collector configuration.
package com.cyvinex.s2s.collector

open class Config
