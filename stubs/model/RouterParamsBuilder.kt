// Stand-in for mediarouter's router parameters builder.
package model

class RouterParamsBuilder {
    var sessionTransfer = false
    var transferToLocal = false
    var outputSwitcher = false
}
